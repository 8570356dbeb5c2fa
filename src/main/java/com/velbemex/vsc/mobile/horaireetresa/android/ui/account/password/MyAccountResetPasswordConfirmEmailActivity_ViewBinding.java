package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.password;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

/**
 * Binds the email text and the open-email button. unbind() may run only once; a second call
 * throws.
 */
public class MyAccountResetPasswordConfirmEmailActivity_ViewBinding implements Unbinder {
  private MyAccountResetPasswordConfirmEmailActivity target;

  @UiThread
  public MyAccountResetPasswordConfirmEmailActivity_ViewBinding(
      MyAccountResetPasswordConfirmEmailActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the layout or holds a view of another type.
    target.mEmailTextView = Utils.findRequiredViewAsType(source, R.id.my_account_reset_password_email, "field 'mEmailTextView'", TextView.class);
    target.mOpenEmail = Utils.findRequiredViewAsType(source, R.id.open_email_btn, "field 'mOpenEmail'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAccountResetPasswordConfirmEmailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the views be collected after unbind.
    target.mEmailTextView = null;
    target.mOpenEmail = null;
  }
}
