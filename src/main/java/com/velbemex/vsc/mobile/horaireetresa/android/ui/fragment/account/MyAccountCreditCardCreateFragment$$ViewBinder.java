package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account;

import android.view.View;

import butterknife.ButterKnife;

public class MyAccountCreditCardCreateFragment$$ViewBinder<T extends MyAccountCreditCardCreateFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the layout lacks the id, so every bound view must exist in the
    // inflated layout.
    view = finder.findRequiredView(source, 2131756397, "field 'mCreditCardExpirationYearSpinner'");
    target.mCreditCardExpirationYearSpinner = finder.castView(view, 2131756397, "field 'mCreditCardExpirationYearSpinner'");
    view = finder.findRequiredView(source, 2131755990, "field 'mCreditCardCreateButton'");
    target.mCreditCardCreateButton = finder.castView(view, 2131755990, "field 'mCreditCardCreateButton'");
    view = finder.findRequiredView(source, 2131756394, "field 'mCreditCardNumberTextInputLayout'");
    target.mCreditCardNumberTextInputLayout = finder.castView(view, 2131756394, "field 'mCreditCardNumberTextInputLayout'");
    view = finder.findRequiredView(source, 2131756870, "field 'mAmexViewGroup'");
    target.mAmexViewGroup = finder.castView(view, 2131756870, "field 'mAmexViewGroup'");
    view = finder.findRequiredView(source, 2131756396, "field 'mCreditCardExpirationMonthSpinner'");
    target.mCreditCardExpirationMonthSpinner = finder.castView(view, 2131756396, "field 'mCreditCardExpirationMonthSpinner'");
  }

  @Override public void unbind(T target) {
    // Clears the view references so the fragment holds no views after unbinding.
    target.mCreditCardExpirationYearSpinner = null;
    target.mCreditCardCreateButton = null;
    target.mCreditCardNumberTextInputLayout = null;
    target.mAmexViewGroup = null;
    target.mCreditCardExpirationMonthSpinner = null;
  }
}
