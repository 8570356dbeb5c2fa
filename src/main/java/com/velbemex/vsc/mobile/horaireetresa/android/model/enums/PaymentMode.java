/*
 * Payment modes: STANDARD or MPAYMENT.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.enums;

public enum PaymentMode {
  STANDARD, MPAYMENT
}
