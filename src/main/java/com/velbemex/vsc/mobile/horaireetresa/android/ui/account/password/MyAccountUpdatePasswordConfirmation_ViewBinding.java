package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.password;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

/**
 * Binds the login button of the update-password confirmation screen.
 */
public class MyAccountUpdatePasswordConfirmation_ViewBinding implements Unbinder {
  private MyAccountUpdatePasswordConfirmation target;

  @UiThread
  public MyAccountUpdatePasswordConfirmation_ViewBinding(
      MyAccountUpdatePasswordConfirmation target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or if the view is not a Button.
    target.mLoginButton = Utils.findRequiredViewAsType(source, R.id.my_account_confirmed_update_password_login_btn, "field 'mLoginButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAccountUpdatePasswordConfirmation target = this.target;
    // target is cleared before the fields, so a repeated unbind() fails at the check above instead
    // of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoginButton = null;
  }
}
