/*
 * Fills the fragment's four view fields by id from the inflated view and clears them again on
 * unbind. findRequiredViewAsType fails when a view is missing or has another type. unbind nulls
 * both the fields and the stored target, so each binding can be unbound once.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.password;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class MyAccountModifyPasswordFragment_ViewBinding implements Unbinder {
  private MyAccountModifyPasswordFragment target;

  @UiThread
  public MyAccountModifyPasswordFragment_ViewBinding(MyAccountModifyPasswordFragment target, View source) {
    this.target = target;

    target.validateButton = Utils.findRequiredViewAsType(source, R.id.my_account_modify_password_validate_button, "field 'validateButton'", Button.class);
    target.oldPasswordTextInputLayout = Utils.findRequiredViewAsType(source, R.id.my_account_modify_password_old_password_input, "field 'oldPasswordTextInputLayout'", TextInputLayout.class);
    target.newPasswordTextInputLayout = Utils.findRequiredViewAsType(source, R.id.my_account_modify_password_new_password_input, "field 'newPasswordTextInputLayout'", TextInputLayout.class);
    target.confirmPasswordTextInputLayout = Utils.findRequiredViewAsType(source, R.id.my_account_modify_password_password_confirmation_input, "field 'confirmPasswordTextInputLayout'", TextInputLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAccountModifyPasswordFragment target = this.target;
    // A null target means unbind already ran; a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so this binding holds no reference to the fragment
    // afterwards.
    this.target = null;

    target.validateButton = null;
    target.oldPasswordTextInputLayout = null;
    target.newPasswordTextInputLayout = null;
    target.confirmPasswordTextInputLayout = null;
  }
}
