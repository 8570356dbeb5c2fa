/*
 * Callbacks for confirming or cancelling a payment step.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.payment;

public interface PaymentStepListener {
  void onPaymentStepConfirm();

  void onPaymentStepCancel();
}
