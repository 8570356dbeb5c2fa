/*
 * Looks up the fragment placeholder FrameLayout in the given root view and stores it in the
 * activity; unbind nulls it again and throws if called a second time.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.FrameLayout;

public class FaresConditionsActivity_ViewBinding implements Unbinder {
  private FaresConditionsActivity target;

  public FaresConditionsActivity_ViewBinding(final FaresConditionsActivity target, View source) {
    this.target = target;
    View view;
    // findRequiredView throws IllegalStateException naming the field when the root holds no view
    // with this id, so a layout without it fails at bind time.
    view = Utils.findRequiredView(source, 2131755205, "field 'mFragmentPlaceholder'");
    target.mFragmentPlaceholder = Utils.castView(view, 2131755205, "field 'mFragmentPlaceholder'", android.widget.FrameLayout.class);
  }

  @Override
  public void unbind() {
    FaresConditionsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mFragmentPlaceholder = null;
  }
}
