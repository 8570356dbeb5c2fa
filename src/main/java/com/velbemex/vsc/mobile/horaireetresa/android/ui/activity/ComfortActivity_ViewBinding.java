/*
 * Binds ComfortActivity's comfort_root_layout to mRootLayout, typed as FrameLayout, and unbinds it
 * once.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.FrameLayout;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class ComfortActivity_ViewBinding implements Unbinder {
  private ComfortActivity target;

  public ComfortActivity_ViewBinding(final ComfortActivity target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.comfort_root_layout, "field 'mRootLayout'");
    target.mRootLayout = Utils.castView(view, R.id.comfort_root_layout, "field 'mRootLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ComfortActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mRootLayout = null;
  }
}
