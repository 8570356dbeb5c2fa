package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.password;

import android.support.annotation.UiThread;
import android.view.View;

import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.HRACloseActivity_ViewBinding;

/**
 * Binds the update-password confirmation screen: it has no bound field of its own (it looks its views up with findViewById),
 * so only the views of HRACloseActivity are bound.
 */
public class MyAccountUpdatePasswordConfirmation_ViewBinding extends HRACloseActivity_ViewBinding {
  @UiThread
  public MyAccountUpdatePasswordConfirmation_ViewBinding(MyAccountUpdatePasswordConfirmation target, View source) {
    super(target, source);
  }
}
