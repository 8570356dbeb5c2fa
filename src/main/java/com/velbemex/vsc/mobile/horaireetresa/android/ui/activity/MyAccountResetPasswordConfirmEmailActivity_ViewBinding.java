/*
 * Binds a background ImageView and a DialogCardView for the reset-password email confirmation
 * screen, and unbind nulls both after checking that it has not already run.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;

// Generated code from Butter Knife. Do not modify!
public class MyAccountResetPasswordConfirmEmailActivity_ViewBinding implements Unbinder {
  private MyAccountResetPasswordConfirmEmailActivity target;

  public MyAccountResetPasswordConfirmEmailActivity_ViewBinding(final MyAccountResetPasswordConfirmEmailActivity target, View source) {
    this.target = target;
    View view;
    // Both lookups are required: a missing id throws during construction before the second field
    // is bound, so mResetPwdCardDialog stays unset if this lookup fails.
    view = Utils.findRequiredView(source, 2131755280, "field 'mActivityImageBackground'");
    target.mActivityImageBackground = Utils.castView(view, 2131755280, "field 'mActivityImageBackground'", android.widget.ImageView.class);
    view = Utils.findRequiredView(source, 2131755284, "field 'mResetPwdCardDialog'");
    target.mResetPwdCardDialog = Utils.castView(view, 2131755284, "field 'mResetPwdCardDialog'", com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.DialogCardView.class);
  }

  @Override
  public void unbind() {
    MyAccountResetPasswordConfirmEmailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mActivityImageBackground = null;
    target.mResetPwdCardDialog = null;
  }
}
