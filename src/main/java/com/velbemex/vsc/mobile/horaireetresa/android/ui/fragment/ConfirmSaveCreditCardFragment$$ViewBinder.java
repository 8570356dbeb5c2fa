package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Fills the three view fields by id. findRequiredView fails when the layout lacks an id, and
 * castView checks the view's type.
 */
public class ConfirmSaveCreditCardFragment$$ViewBinder<T extends com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.ConfirmSaveCreditCardFragment>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131755791, "field 'mSavingPaymentInfoLabel'");
    target.mSavingPaymentInfoLabel = finder.castView(view, 2131755791, "field 'mSavingPaymentInfoLabel'");
    view = finder.findRequiredView(source, 2131755789, "field 'mSavingPaymentProgressBar'");
    target.mSavingPaymentProgressBar = finder.castView(view, 2131755789, "field 'mSavingPaymentProgressBar'");
    view = finder.findRequiredView(source, 2131755790, "field 'mSavePaymentButton'");
    target.mSavePaymentButton = finder.castView(view, 2131755790, "field 'mSavePaymentButton'");
  }

  @Override
  public void unbind(T target) {
    // Clears the view fields so the fragment no longer refers to views.
    target.mSavingPaymentInfoLabel = null;
    target.mSavingPaymentProgressBar = null;
    target.mSavePaymentButton = null;
  }
}
