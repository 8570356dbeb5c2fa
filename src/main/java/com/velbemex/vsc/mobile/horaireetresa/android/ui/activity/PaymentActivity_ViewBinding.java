/*
 * Binds the payment screen's fragment placeholder and background view from source onto the
 * activity's fields, and clears both on unbind. The constructor fails at once if either view is
 * missing, and unbind may run only once.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.FrameLayout;

public class PaymentActivity_ViewBinding implements Unbinder {
  private PaymentActivity target;

  public PaymentActivity_ViewBinding(final PaymentActivity target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, 2131755205, "field 'mFragmentPlaceHolder'");
    target.mFragmentPlaceHolder = Utils.castView(view, 2131755205, "field 'mFragmentPlaceHolder'", android.widget.FrameLayout.class);
    view = Utils.findRequiredView(source, 2131755282, "field 'mBackgroundView'");
    // The background is kept as a plain View, so no type check is made for it.
    target.mBackgroundView = view;
  }

  @Override
  public void unbind() {
    PaymentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mFragmentPlaceHolder = null;
    target.mBackgroundView = null;
  }
}
