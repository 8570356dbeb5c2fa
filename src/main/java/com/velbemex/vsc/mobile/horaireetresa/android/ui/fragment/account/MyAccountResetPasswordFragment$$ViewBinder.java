package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account;

import android.view.View;

import butterknife.ButterKnife;

public class MyAccountResetPasswordFragment$$ViewBinder<T extends MyAccountResetPasswordFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Both views are required, so binding fails if either id is missing from the layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131756068, "field 'loginEditText'");
    target.loginEditText = finder.castView(view, 2131756068, "field 'loginEditText'");
    view = finder.findRequiredView(source, 2131756069, "field 'validateButton'");
    target.validateButton = finder.castView(view, 2131756069, "field 'validateButton'");
  }

  /**
   * Clears the fields bound above so their views are not kept after unbinding.
   */
  @Override public void unbind(T target) {
    target.loginEditText = null;
    target.validateButton = null;
  }
}
