package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Binds this fragment's fields on top of those bound for AbstractPaymentFragment.
 */
public class StandardPaymentFragment$$ViewBinder<T extends com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.StandardPaymentFragment> extends com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.AbstractPaymentFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent's fields are bound first.
    super.bind(finder, target, source);
    View view;
    // findRequiredView throws if the layout lacks the view. castView checks that it matches the
    // field type.
    view = finder.findRequiredView(source, 2131756290, "field 'mCryptoTextInputLayout'");
    target.mCryptoTextInputLayout = finder.castView(view, 2131756290, "field 'mCryptoTextInputLayout'");
    view = finder.findRequiredView(source, 2131756287, "field 'mCardNumberTextInputLayout'");
    target.mCardNumberTextInputLayout = finder.castView(view, 2131756287, "field 'mCardNumberTextInputLayout'");
    // No cast is needed, because the field is declared as View.
    target.mLogos3DSView = finder.findRequiredView(source, 2131756418, "field 'mLogos3DSView'");
    view = finder.findRequiredView(source, 2131756294, "field 'mYearExpirationSpinner'");
    target.mYearExpirationSpinner = finder.castView(view, 2131756294, "field 'mYearExpirationSpinner'");
    view = finder.findRequiredView(source, 2131756870, "field 'mAmexLayout'");
    target.mAmexLayout = finder.castView(view, 2131756870, "field 'mAmexLayout'");
    view = finder.findRequiredView(source, 2131756286, "field 'mCardTypeSpinner'");
    target.mCardTypeSpinner = finder.castView(view, 2131756286, "field 'mCardTypeSpinner'");
    view = finder.findRequiredView(source, 2131755889, "field 'confirmButton'");
    target.confirmButton = finder.castView(view, 2131755889, "field 'confirmButton'");
    view = finder.findRequiredView(source, 2131756292, "field 'mMonthExpirationSpinner'");
    target.mMonthExpirationSpinner = finder.castView(view, 2131756292, "field 'mMonthExpirationSpinner'");
  }

  /**
   * The fields are nulled so the fragment keeps no view references once unbound.
   */
  @Override public void unbind(T target) {
    super.unbind(target);
    target.mCryptoTextInputLayout = null;
    target.mCardNumberTextInputLayout = null;
    target.mLogos3DSView = null;
    target.mYearExpirationSpinner = null;
    target.mAmexLayout = null;
    target.mCardTypeSpinner = null;
    target.confirmButton = null;
    target.mMonthExpirationSpinner = null;
  }
}
