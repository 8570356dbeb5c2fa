package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.password;

import android.support.annotation.UiThread;
import android.view.View;

import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.HRAActivity_ViewBinding;

/**
 * Binds the reset-password screen: it has no bound field of its own (it looks its views up with findViewById),
 * so only the views of HRAActivity are bound.
 */
public class MyAccountResetPasswordActivity_ViewBinding extends HRAActivity_ViewBinding {
  @UiThread
  public MyAccountResetPasswordActivity_ViewBinding(MyAccountResetPasswordActivity target, View source) {
    super(target, source);
  }
}
