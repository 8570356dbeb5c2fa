package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.view.View;

/**
 * Each field is looked up by its resource id and is required, so binding throws if the layout
 * lacks any of these views.
 */
public class FinalizeExchangeActivity$$ViewBinder<T extends com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.FinalizeExchangeActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, 2131755682, "field 'mConfirmButton'");
        target.mConfirmButton = finder.castView(view, 2131755682, "field 'mConfirmButton'");
        view = finder.findRequiredView(source, 2131755679, "field 'mExchangePayNothingViewStub'");
        target.mExchangePayNothingViewStub = finder.castView(view, 2131755679, "field 'mExchangePayNothingViewStub'");
        view = finder.findRequiredView(source, 2131755675, "field 'mExchangeDebitViewStub'");
        target.mExchangeDebitViewStub = finder.castView(view, 2131755675, "field 'mExchangeDebitViewStub'");
        view = finder.findRequiredView(source, 2131755677, "field 'mExchangeRefundViewStub'");
        target.mExchangeRefundViewStub = finder.castView(view, 2131755677, "field 'mExchangeRefundViewStub'");
    }

    @Override
    public void unbind(T target) {
        target.mConfirmButton = null;
        target.mExchangePayNothingViewStub = null;
        target.mExchangeDebitViewStub = null;
        target.mExchangeRefundViewStub = null;
    }
}
