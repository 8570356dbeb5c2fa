package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account;

import android.view.View;

import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

/**
 * Binds each view field of MyAccountCreateFragment to its id in the creation layout.
 */
public class MyAccountCreateFragment$$ViewBinder<T extends MyAccountCreateFragment> implements ButterKnife.ViewBinder<T> {

  /**
   * Every view is required: a missing id throws in findRequiredView, and a view of the wrong type
   * throws in castView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_account_creation_email_edittext, "field 'mCreationLoginEditText'");
    target.mCreationLoginEditText = finder.castView(view, R.id.fragment_account_creation_email_edittext, "field 'mCreationLoginEditText'");
    view = finder.findRequiredView(source, R.id.fragment_account_already_have_account_btn, "field 'mSwitchModeButton'");
    target.mSwitchModeButton = finder.castView(view, R.id.fragment_account_already_have_account_btn, "field 'mSwitchModeButton'");
    view = finder.findRequiredView(source, R.id.fragment_account_creation_password_edittext, "field 'mCreationPasswordEditText'");
    target.mCreationPasswordEditText = finder.castView(view, R.id.fragment_account_creation_password_edittext, "field 'mCreationPasswordEditText'");
    view = finder.findRequiredView(source, R.id.fragment_account_cgv, "field 'mCGVTextView'");
    target.mCGVTextView = finder.castView(view, R.id.fragment_account_cgv, "field 'mCGVTextView'");
    view = finder.findRequiredView(source, R.id.fragment_account_show_password_checkbox, "field 'mShowPassword'");
    target.mShowPassword = finder.castView(view, R.id.fragment_account_show_password_checkbox, "field 'mShowPassword'");
    view = finder.findRequiredView(source, R.id.fragment_account_next_button, "field 'mNextStepsButton'");
    target.mNextStepsButton = finder.castView(view, R.id.fragment_account_next_button, "field 'mNextStepsButton'");
  }

  /**
   * Releases the bound views. Every field set in bind must be nulled here.
   */
  @Override public void unbind(T target) {
    target.mCreationLoginEditText = null;
    target.mSwitchModeButton = null;
    target.mCreationPasswordEditText = null;
    target.mCGVTextView = null;
    target.mShowPassword = null;
    target.mNextStepsButton = null;
  }
}
