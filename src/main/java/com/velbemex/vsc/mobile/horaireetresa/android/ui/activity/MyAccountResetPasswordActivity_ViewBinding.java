/*
 * Binds the screen's ImageView to mActivityImageBackground from the given root view, and unbind
 * releases it.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;

// Generated code from Butter Knife. Do not modify!
public class MyAccountResetPasswordActivity_ViewBinding implements Unbinder {
  private MyAccountResetPasswordActivity target;

  public MyAccountResetPasswordActivity_ViewBinding(final MyAccountResetPasswordActivity target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, 2131755280, "field 'mActivityImageBackground'");
    // castView throws with the quoted field description if the found view is not an ImageView, so
    // the field's declared type and the layout must agree.
    target.mActivityImageBackground = Utils.castView(view, 2131755280, "field 'mActivityImageBackground'", android.widget.ImageView.class);
  }

  @Override
  public void unbind() {
    MyAccountResetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mActivityImageBackground = null;
  }
}
