/*
 * Kinds of after-sale operation on a booking, such as cancellation, payment, and inward or outward
 * exchange.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.enums;

public enum AfterSaleOperation {
  CANCEL,
  CANCEL_OPTION,
  RAD,
  PAYMENT,
  EXCHANGE_INWARD,
  EXCHANGE_OUTWARD,
  REAL_EXCHANGE_OUTWARD,
  REAL_EXCHANGE_INWARD,
}
