/*
 * Fills the password step fragment's six view fields by id and clears them on unbind. The two
 * buttons, the password input layout and the three text views are each looked up with
 * findRequiredViewAsType, which fails if a view is missing or of another type. unbind nulls every
 * field and the stored target, so the fragment holds no stale views afterwards, and a second
 * unbind on the same binding throws IllegalStateException.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.password;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import com.google.android.material.textfield.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class MyAccountPasswordStepFragment_ViewBinding implements Unbinder {
  private MyAccountPasswordStepFragment target;

  @UiThread
  public MyAccountPasswordStepFragment_ViewBinding(MyAccountPasswordStepFragment target, View source) {
    this.target = target;

    target.mResetPasswordButton = Utils.findRequiredViewAsType(source, R.id.my_account_password_reset_button, "field 'mResetPasswordButton'", Button.class);
    target.mNextStepsButton = Utils.findRequiredViewAsType(source, R.id.my_account_password_validate_button, "field 'mNextStepsButton'", Button.class);
    target.mPasswordInputLayout = Utils.findRequiredViewAsType(source, R.id.my_account_password_edit_layout, "field 'mPasswordInputLayout'", TextInputLayout.class);
    target.mPasswordTitleView = Utils.findRequiredViewAsType(source, R.id.my_account_password_title, "field 'mPasswordTitleView'", TextView.class);
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.password_step_email, "field 'mEmail'", TextView.class);
    target.mInfoText = Utils.findRequiredViewAsType(source, R.id.my_account_password_infos, "field 'mInfoText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAccountPasswordStepFragment target = this.target;
    // A null target means this binding was already unbound, so the call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mResetPasswordButton = null;
    target.mNextStepsButton = null;
    target.mPasswordInputLayout = null;
    target.mPasswordTitleView = null;
    target.mEmail = null;
    target.mInfoText = null;
  }
}
