/*
 * Binds BusinessCodeActivity's root_layout to mRootLayout and drops the reference again on unbind.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.FrameLayout;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class BusinessCodeActivity_ViewBinding implements Unbinder {
  private BusinessCodeActivity target;

  public BusinessCodeActivity_ViewBinding(final BusinessCodeActivity target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.root_layout, "field 'mRootLayout'");
    // castView throws IllegalStateException if root_layout exists but is not a FrameLayout, so
    // changing the layout's root type breaks binding.
    target.mRootLayout = Utils.castView(view, R.id.root_layout, "field 'mRootLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    BusinessCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mRootLayout = null;
  }
}
