package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account;

import android.view.View;

import butterknife.ButterKnife;

public class MyAccountPetFragment$$ViewBinder<T extends MyAccountPetFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every view is required. A missing id in the layout makes binding fail instead of leaving a
   * field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131756058, "field 'mPetTitleTextView'");
    target.mPetTitleTextView = finder.castView(view, 2131756058, "field 'mPetTitleTextView'");
    view = finder.findRequiredView(source, 2131756066, "field 'mDeleteButton'");
    target.mDeleteButton = finder.castView(view, 2131756066, "field 'mDeleteButton'");
    view = finder.findRequiredView(source, 2131756061, "field 'mPetProfileTypeSpinner'");
    target.mPetProfileTypeSpinner = finder.castView(view, 2131756061, "field 'mPetProfileTypeSpinner'");
    view = finder.findRequiredView(source, 2131756067, "field 'mOkButton'");
    target.mOkButton = finder.castView(view, 2131756067, "field 'mOkButton'");
    view = finder.findRequiredView(source, 2131756063, "field 'mPetAvatarButton'");
    target.mPetAvatarButton = finder.castView(view, 2131756063, "field 'mPetAvatarButton'");
    view = finder.findRequiredView(source, 2131756064, "field 'mPetNameTextInputLayout'");
    target.mPetNameTextInputLayout = finder.castView(view, 2131756064, "field 'mPetNameTextInputLayout'");
  }

  /**
   * Clears each field bound above, so views are not held after unbinding. Keep both lists in step
   * when adding a binding.
   */
  @Override public void unbind(T target) {
    target.mPetTitleTextView = null;
    target.mDeleteButton = null;
    target.mPetProfileTypeSpinner = null;
    target.mOkButton = null;
    target.mPetAvatarButton = null;
    target.mPetNameTextInputLayout = null;
  }
}
