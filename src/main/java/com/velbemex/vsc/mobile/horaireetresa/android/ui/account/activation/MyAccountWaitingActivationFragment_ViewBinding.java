/*
 * Binds the e-mail text view and the open-mail button of MyAccountWaitingActivationFragment and
 * clears both on unbind. Both ids are required, so a layout missing either one makes the
 * constructor throw.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.activation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class MyAccountWaitingActivationFragment_ViewBinding implements Unbinder {
  private MyAccountWaitingActivationFragment target;

  @UiThread
  public MyAccountWaitingActivationFragment_ViewBinding(MyAccountWaitingActivationFragment target,
      View source) {
    this.target = target;

    target.mEmail = Utils.findRequiredViewAsType(source, R.id.my_account_waiting_activation_email, "field 'mEmail'", TextView.class);
    target.mOpenEmail = Utils.findRequiredViewAsType(source, R.id.open_email_btn, "field 'mOpenEmail'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAccountWaitingActivationFragment target = this.target;
    // Copying target to a local and nulling the field first makes any second unbind throw instead
    // of touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmail = null;
    target.mOpenEmail = null;
  }
}
