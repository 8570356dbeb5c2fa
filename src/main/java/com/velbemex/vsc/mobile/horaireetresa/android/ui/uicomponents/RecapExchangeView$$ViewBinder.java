/*
 * Binds the annotated fields of RecapExchangeView. bind looks up each required child view by its
 * numeric id and stores it, casting it to the field's type unless the field is a plain View;
 * unbind sets every field back to null. findRequiredView fails when an id is absent and puts the
 * quoted field name in its message, so the layout must contain all eight views.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.view.View;

import butterknife.ButterKnife;

public class RecapExchangeView$$ViewBinder<T extends RecapExchangeView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131756796, "field 'mNewPriceView'");
    target.mNewPriceView = finder.castView(view, 2131756796, "field 'mNewPriceView'");
    view = finder.findRequiredView(source, 2131756798, "field 'mTotalPriceLabel'");
    target.mTotalPriceLabel = finder.castView(view, 2131756798, "field 'mTotalPriceLabel'");
    view = finder.findRequiredView(source, 2131756794, "field 'voucherBloc'");
    // voucherBloc is a plain View field, so it needs no cast.
    target.voucherBloc = view;
    view = finder.findRequiredView(source, 2131756800, "field 'mExchangeConfirmMessage'");
    target.mExchangeConfirmMessage = finder.castView(view, 2131756800, "field 'mExchangeConfirmMessage'");
    view = finder.findRequiredView(source, 2131756793, "field 'mInitialPriceView'");
    target.mInitialPriceView = finder.castView(view, 2131756793, "field 'mInitialPriceView'");
    view = finder.findRequiredView(source, 2131756797, "field 'mHeldAmountView'");
    target.mHeldAmountView = finder.castView(view, 2131756797, "field 'mHeldAmountView'");
    view = finder.findRequiredView(source, 2131756799, "field 'mTotalPriceView'");
    target.mTotalPriceView = finder.castView(view, 2131756799, "field 'mTotalPriceView'");
    view = finder.findRequiredView(source, 2131756795, "field 'voucherTextView'");
    target.voucherTextView = finder.castView(view, 2131756795, "field 'voucherTextView'");
  }

  /**
   * Once the fields are cleared, the target's display method would dereference null until bind
   * runs again.
   */
  @Override public void unbind(T target) {
    target.mNewPriceView = null;
    target.mTotalPriceLabel = null;
    target.voucherBloc = null;
    target.mExchangeConfirmMessage = null;
    target.mInitialPriceView = null;
    target.mHeldAmountView = null;
    target.mTotalPriceView = null;
    target.voucherTextView = null;
  }
}
