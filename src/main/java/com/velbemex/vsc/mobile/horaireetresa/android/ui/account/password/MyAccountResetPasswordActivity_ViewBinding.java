package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.password;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

/**
 * Binds the reset-password screen's background image. unbind() may be called only once.
 */
public class MyAccountResetPasswordActivity_ViewBinding implements Unbinder {
  private MyAccountResetPasswordActivity target;

  @UiThread
  public MyAccountResetPasswordActivity_ViewBinding(MyAccountResetPasswordActivity target,
      View source) {
    this.target = target;

    // Throws if the layout has no activity_background view or if that view is not an ImageView.
    target.mActivityImageBackground = Utils.findRequiredViewAsType(source, R.id.activity_background, "field 'mActivityImageBackground'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAccountResetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActivityImageBackground = null;
  }
}
