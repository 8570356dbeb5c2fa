package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Assigns each view field of the fragment from the given source. The field names must match those
 * in MyAccountFidelityCardCreateFragment.
 */
public class MyAccountFidelityCardCreateFragment$$ViewBinder<T extends com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account.MyAccountFidelityCardCreateFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the view is absent from the layout. The error names the field.
    view = finder.findRequiredView(source, 2131756019, "field 'mForgotPasswordButton'");
    // castView fails if the view does not match the field's declared type. The same id is used for
    // lookup and for the error.
    target.mForgotPasswordButton = finder.castView(view, 2131756019, "field 'mForgotPasswordButton'");
    view = finder.findRequiredView(source, 2131756006, "field 'mFidelityProgramSpinner'");
    target.mFidelityProgramSpinner = finder.castView(view, 2131756006, "field 'mFidelityProgramSpinner'");
    view = finder.findRequiredView(source, 2131756013, "field 'mFidInfoContainerRelativeLayout'");
    target.mFidInfoContainerRelativeLayout = finder.castView(view, 2131756013, "field 'mFidInfoContainerRelativeLayout'");
    view = finder.findRequiredView(source, 2131756010, "field 'mCardNumberTextInputLayout'");
    target.mCardNumberTextInputLayout = finder.castView(view, 2131756010, "field 'mCardNumberTextInputLayout'");
    view = finder.findRequiredView(source, 2131756012, "field 'mDownloadCardCheckBox'");
    target.mDownloadCardCheckBox = finder.castView(view, 2131756012, "field 'mDownloadCardCheckBox'");
    view = finder.findRequiredView(source, 2131756007, "field 'mFidEditInfoContainerLinearLayout'");
    target.mFidEditInfoContainerLinearLayout = finder.castView(view, 2131756007, "field 'mFidEditInfoContainerLinearLayout'");
    view = finder.findRequiredView(source, 2131756018, "field 'mSaveButton'");
    target.mSaveButton = finder.castView(view, 2131756018, "field 'mSaveButton'");
    view = finder.findRequiredView(source, 2131756008, "field 'mFidCarNumberPrefixTextInputLayout'");
    target.mFidCarNumberPrefixTextInputLayout = finder.castView(view, 2131756008, "field 'mFidCarNumberPrefixTextInputLayout'");
    view = finder.findRequiredView(source, 2131756015, "field 'mFidAccountPasswordTextInputLayout'");
    target.mFidAccountPasswordTextInputLayout = finder.castView(view, 2131756015, "field 'mFidAccountPasswordTextInputLayout'");
    view = finder.findRequiredView(source, 2131756017, "field 'mFidPasswordInfoButton'");
    target.mFidPasswordInfoButton = finder.castView(view, 2131756017, "field 'mFidPasswordInfoButton'");
  }

  /**
   * Clears every field set by bind, so the fragment no longer references the views afterwards.
   */
  @Override
  public void unbind(T target) {
    target.mForgotPasswordButton = null;
    target.mFidelityProgramSpinner = null;
    target.mFidInfoContainerRelativeLayout = null;
    target.mCardNumberTextInputLayout = null;
    target.mDownloadCardCheckBox = null;
    target.mFidEditInfoContainerLinearLayout = null;
    target.mSaveButton = null;
    target.mFidCarNumberPrefixTextInputLayout = null;
    target.mFidAccountPasswordTextInputLayout = null;
    target.mFidPasswordInfoButton = null;
  }
}
