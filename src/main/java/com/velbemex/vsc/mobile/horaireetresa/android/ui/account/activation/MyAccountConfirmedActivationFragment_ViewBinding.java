/*
 * Binds the login button of MyAccountConfirmedActivationFragment and releases it again: the
 * constructor finds the button in the inflated view and stores it on the fragment, and unbind sets
 * that field back to null.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.activation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class MyAccountConfirmedActivationFragment_ViewBinding implements Unbinder {
  private MyAccountConfirmedActivationFragment target;

  @UiThread
  public MyAccountConfirmedActivationFragment_ViewBinding(MyAccountConfirmedActivationFragment target,
      View source) {
    this.target = target;

    // The lookup is required, so a layout without this id makes the constructor throw.
    target.mLoginBtn = Utils.findRequiredViewAsType(source, R.id.my_account_confirmed_activation_login_btn, "field 'mLoginBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAccountConfirmedActivationFragment target = this.target;
    // Because target is nulled on the first call, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoginBtn = null;
  }
}
