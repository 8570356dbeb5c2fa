/*
 * Finds the new, old and confirm password input layouts and a validate button under a root view
 * and stores each in a field of the fragment. The constructor binds all four in one pass, so the
 * fields are usable as soon as it returns. Unbind may run once after that; a second call finds the
 * target gone and throws IllegalStateException.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;

/**
 * Dynamic automatically generated file. DO NOT MODIFY
 */
public class MyAccountModifyPasswordFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards is what marks the bindings as
   * cleared.
   */
  private MyAccountModifyPasswordFragment target;

  public MyAccountModifyPasswordFragment_ViewBinding(final MyAccountModifyPasswordFragment target, View source) {
    this.target = target;
    View view;
    // findRequiredView throws with this description in its message if the id is absent, and
    // castView does the same if the view is of another class.
    view = Utils.findRequiredView(source, 2131756045, "field 'newPasswordTextInputLayout'");
    target.newPasswordTextInputLayout = Utils.castView(view, 2131756045, "field 'newPasswordTextInputLayout'", android.support.design.widget.TextInputLayout.class);
    view = Utils.findRequiredView(source, 2131756043, "field 'oldPasswordTextInputLayout'");
    target.oldPasswordTextInputLayout = Utils.castView(view, 2131756043, "field 'oldPasswordTextInputLayout'", android.support.design.widget.TextInputLayout.class);
    view = Utils.findRequiredView(source, 2131756049, "field 'validateButton'");
    target.validateButton = Utils.castView(view, 2131756049, "field 'validateButton'", android.widget.Button.class);
    view = Utils.findRequiredView(source, 2131756047, "field 'confirmPasswordTextInputLayout'");
    target.confirmPasswordTextInputLayout = Utils.castView(view, 2131756047, "field 'confirmPasswordTextInputLayout'", android.support.design.widget.TextInputLayout.class);
  }

  @Override
  public void unbind() {
    MyAccountModifyPasswordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.newPasswordTextInputLayout = null;
    target.oldPasswordTextInputLayout = null;
    target.validateButton = null;
    target.confirmPasswordTextInputLayout = null;
  }
}
