/*
 * Binds the confirm button and three ViewStubs from the exchange layout to the activity, and
 * unbind nulls all four fields again. The stubs are stored as ViewStub objects and are not
 * inflated here. Binding stops at the first missing or mistyped view, leaving later fields unset.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;

public class FinalizeExchangeActivity_ViewBinding implements Unbinder {
  private FinalizeExchangeActivity target;

  public FinalizeExchangeActivity_ViewBinding(final FinalizeExchangeActivity target, View source) {
    this.target = target;
    View view;
    // Each id literal appears twice, in the lookup and in the cast's error report, and both must
    // name the same view.
    view = Utils.findRequiredView(source, 2131755682, "field 'mConfirmButton'");
    target.mConfirmButton = Utils.castView(view, 2131755682, "field 'mConfirmButton'", android.widget.Button.class);
    view = Utils.findRequiredView(source, 2131755679, "field 'mExchangePayNothingViewStub'");
    target.mExchangePayNothingViewStub = Utils.castView(view, 2131755679, "field 'mExchangePayNothingViewStub'", android.view.ViewStub.class);
    view = Utils.findRequiredView(source, 2131755675, "field 'mExchangeDebitViewStub'");
    target.mExchangeDebitViewStub = Utils.castView(view, 2131755675, "field 'mExchangeDebitViewStub'", android.view.ViewStub.class);
    view = Utils.findRequiredView(source, 2131755677, "field 'mExchangeRefundViewStub'");
    target.mExchangeRefundViewStub = Utils.castView(view, 2131755677, "field 'mExchangeRefundViewStub'", android.view.ViewStub.class);
  }

  @Override
  public void unbind() {
    FinalizeExchangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mConfirmButton = null;
    target.mExchangePayNothingViewStub = null;
    target.mExchangeDebitViewStub = null;
    target.mExchangeRefundViewStub = null;
  }
}
