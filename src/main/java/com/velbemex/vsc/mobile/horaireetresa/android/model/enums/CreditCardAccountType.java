/*
 * Account types a credit card can belong to, STANDARD or OUIPRO.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.enums;

public enum CreditCardAccountType {
  STANDARD, OUIPRO
}
