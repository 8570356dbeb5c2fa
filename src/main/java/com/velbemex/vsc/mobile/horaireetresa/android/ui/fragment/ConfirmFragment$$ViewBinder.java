package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Connects each annotated field of ConfirmFragment to its view in the inflated layout.
 */
public class ConfirmFragment$$ViewBinder<T extends ConfirmFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the ID is absent, so each field is non-null after bind. castView
    // fails when the view type does not match the field.
    view = finder.findRequiredView(source, 2131755782, "field 'mOrderItemsPlaceholderView'");
    target.mOrderItemsPlaceholderView = finder.castView(view, 2131755782, "field 'mOrderItemsPlaceholderView'");
    view = finder.findRequiredView(source, 2131755781, "field 'mConfirmConcurBloc'");
    target.mConfirmConcurBloc = finder.castView(view, 2131755781, "field 'mConfirmConcurBloc'");
    view = finder.findRequiredView(source, 2131755780, "field 'mDisruptionPlaceholderView'");
    target.mDisruptionPlaceholderView = finder.castView(view, 2131755780, "field 'mDisruptionPlaceholderView'");
    view = finder.findRequiredView(source, 2131755783, "field 'mInsurancesInfoStub'");
    target.mInsurancesInfoStub = finder.castView(view, 2131755783, "field 'mInsurancesInfoStub'");
    view = finder.findRequiredView(source, 2131755779, "field 'mConfirmHeaderView'");
    target.mConfirmHeaderView = finder.castView(view, 2131755779, "field 'mConfirmHeaderView'");
    view = finder.findRequiredView(source, 2131755784, "field 'mPaymentTransactionBloc'");
    target.mPaymentTransactionBloc = finder.castView(view, 2131755784, "field 'mPaymentTransactionBloc'");
  }

  /**
   * Drops the view references so the fragment does not keep views after they are destroyed.
   */
  @Override public void unbind(T target) {
    target.mOrderItemsPlaceholderView = null;
    target.mConfirmConcurBloc = null;
    target.mDisruptionPlaceholderView = null;
    target.mInsurancesInfoStub = null;
    target.mConfirmHeaderView = null;
    target.mPaymentTransactionBloc = null;
  }
}
