/*
 * Connects a FinalizeExchangeActivity to its layout. The constructor finds three ViewStub
 * placeholders, the confirm button and a message block inside the given root view and stores them
 * in the activity's fields. unbind clears those fields again and can run only once.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.exchange;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class FinalizeExchangeActivity_ViewBinding implements Unbinder {
  private FinalizeExchangeActivity target;

  @UiThread
  public FinalizeExchangeActivity_ViewBinding(FinalizeExchangeActivity target, View source) {
    this.target = target;

    // The three stubs are bound as placeholders, not as their inflated content. A required lookup
    // throws IllegalStateException if an id is absent or, for typed lookups, if the view is not of
    // the stated class.
    target.mExchangeDebitViewStub = Utils.findRequiredViewAsType(source, R.id.stub_finalizeexchange_debit_case, "field 'mExchangeDebitViewStub'", ViewStub.class);
    target.mExchangeRefundViewStub = Utils.findRequiredViewAsType(source, R.id.stub_finalizeexchange_refund_case, "field 'mExchangeRefundViewStub'", ViewStub.class);
    target.mExchangePayNothingViewStub = Utils.findRequiredViewAsType(source, R.id.stub_finalizeexchange_pay_nothing_case, "field 'mExchangePayNothingViewStub'", ViewStub.class);
    target.mConfirmButton = Utils.findRequiredViewAsType(source, R.id.finalizeexchange_button_confirm, "field 'mConfirmButton'", Button.class);
    target.mExchangeSecurityMessageBloc = Utils.findRequiredView(source, R.id.payment_security_message, "field 'mExchangeSecurityMessageBloc'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FinalizeExchangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the fields makes a repeat call fail at the null check rather
    // than run twice.
    this.target = null;

    target.mExchangeDebitViewStub = null;
    target.mExchangeRefundViewStub = null;
    target.mExchangePayNothingViewStub = null;
    target.mConfirmButton = null;
    target.mExchangeSecurityMessageBloc = null;
  }
}
