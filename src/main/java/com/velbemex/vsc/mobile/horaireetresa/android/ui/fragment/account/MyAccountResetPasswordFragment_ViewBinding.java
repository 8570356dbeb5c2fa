/*
 * Binds the login edit text and validate button of a password reset screen into the fragment's
 * fields, and unbind nulls both once, throwing if called again.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;

public class MyAccountResetPasswordFragment_ViewBinding implements Unbinder {
  private MyAccountResetPasswordFragment target;

  /**
   * Both lookups throw IllegalStateException naming the field if the id is absent under source or
   * the view has another class.
   */
  public MyAccountResetPasswordFragment_ViewBinding(final MyAccountResetPasswordFragment target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, 2131756068, "field 'loginEditText'");
    target.loginEditText = Utils.castView(view, 2131756068, "field 'loginEditText'", android.widget.EditText.class);
    view = Utils.findRequiredView(source, 2131756069, "field 'validateButton'");
    target.validateButton = Utils.castView(view, 2131756069, "field 'validateButton'", android.widget.Button.class);
  }

  @Override
  public void unbind() {
    MyAccountResetPasswordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.loginEditText = null;
    target.validateButton = null;
  }
}
