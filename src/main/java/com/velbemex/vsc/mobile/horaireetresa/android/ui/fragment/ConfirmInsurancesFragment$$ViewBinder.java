package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Connects the insurance container field to its view in the inflated layout.
 */
public class ConfirmInsurancesFragment$$ViewBinder<T extends ConfirmInsurancesFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fails when the container ID is missing or is not a LinearLayout.
    view = finder.findRequiredView(source, 2131755785, "field 'mInsurancesPlaceholderLinearLayout'");
    target.mInsurancesPlaceholderLinearLayout = finder.castView(view, 2131755785, "field 'mInsurancesPlaceholderLinearLayout'");
  }

  /**
   * Clears the reference once the views are gone.
   */
  @Override public void unbind(T target) {
    target.mInsurancesPlaceholderLinearLayout = null;
  }
}
