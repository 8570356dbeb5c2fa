/*
 * Binds two FrameLayouts, mParentLayout and mFragmentPlaceholder, from the given root view to the
 * activity, and unbind nulls both.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.FrameLayout;

public class PassengersInformationActivity_ViewBinding implements Unbinder {
  private PassengersInformationActivity target;

  public PassengersInformationActivity_ViewBinding(final PassengersInformationActivity target, View source) {
    this.target = target;
    View view;
    // Each lookup is required and cast-checked, so both views must exist and be FrameLayouts or
    // the constructor throws before returning.
    view = Utils.findRequiredView(source, 2131755282, "field 'mParentLayout'");
    target.mParentLayout = Utils.castView(view, 2131755282, "field 'mParentLayout'", android.widget.FrameLayout.class);
    view = Utils.findRequiredView(source, 2131755205, "field 'mFragmentPlaceholder'");
    target.mFragmentPlaceholder = Utils.castView(view, 2131755205, "field 'mFragmentPlaceholder'", android.widget.FrameLayout.class);
  }

  @Override
  public void unbind() {
    PassengersInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, so any later unbind trips the null check above.
    this.target = null;
    target.mParentLayout = null;
    target.mFragmentPlaceholder = null;
  }
}
