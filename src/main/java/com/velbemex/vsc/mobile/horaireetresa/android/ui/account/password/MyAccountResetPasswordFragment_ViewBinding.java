/*
 * Connects the reset fragment's two view fields to views in its inflated layout and releases them
 * again.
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

public class MyAccountResetPasswordFragment_ViewBinding implements Unbinder {
  private MyAccountResetPasswordFragment target;

  @UiThread
  public MyAccountResetPasswordFragment_ViewBinding(MyAccountResetPasswordFragment target, View source) {
    this.target = target;

    // Each lookup requires the view to exist with the expected type; the quoted field name appears
    // in the error if it does not.
    target.mLoginInputLayout = Utils.findRequiredViewAsType(source, R.id.my_account_reset_password_email_input_layout, "field 'mLoginInputLayout'", TextInputLayout.class);
    target.mValidateButton = Utils.findRequiredViewAsType(source, R.id.my_account_reset_password_validate_button, "field 'mValidateButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAccountResetPasswordFragment target = this.target;
    // A second unbind throws instead of passing silently, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoginInputLayout = null;
    target.mValidateButton = null;
  }
}
