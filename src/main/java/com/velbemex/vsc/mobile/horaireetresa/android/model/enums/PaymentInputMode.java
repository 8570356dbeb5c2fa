/*
 * Payment input modes: STD or EASY.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.enums;

public enum PaymentInputMode {
  STD, EASY;
}
