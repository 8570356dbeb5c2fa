package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

/**
 * Dynamic automatically generated file. DO NOT MODIFY
 */
public class MyAccountModifyPasswordFragment$$ViewBinder<T extends com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account.MyAccountModifyPasswordFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Fails if any of the four views is missing from the inflated layout. Each found view is cast to
   * the declared type of its field.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131756045, "field 'newPasswordTextInputLayout'");
    target.newPasswordTextInputLayout = finder.castView(view, 2131756045, "field 'newPasswordTextInputLayout'");
    view = finder.findRequiredView(source, 2131756043, "field 'oldPasswordTextInputLayout'");
    target.oldPasswordTextInputLayout = finder.castView(view, 2131756043, "field 'oldPasswordTextInputLayout'");
    view = finder.findRequiredView(source, 2131756049, "field 'validateButton'");
    target.validateButton = finder.castView(view, 2131756049, "field 'validateButton'");
    view = finder.findRequiredView(source, 2131756047, "field 'confirmPasswordTextInputLayout'");
    target.confirmPasswordTextInputLayout = finder.castView(view, 2131756047, "field 'confirmPasswordTextInputLayout'");
  }

  @Override
  public void unbind(final T target) {
    // After unbind every field is null, so code touching these views must run only while they are
    // bound.
    target.newPasswordTextInputLayout = null;
    target.oldPasswordTextInputLayout = null;
    target.validateButton = null;
    target.confirmPasswordTextInputLayout = null;
  }
}
