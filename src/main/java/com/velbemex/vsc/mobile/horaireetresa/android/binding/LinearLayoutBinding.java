/*
 * Wraps a view that is itself a LinearLayout, with nothing to look up inside it.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LinearLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout layout;

  private LinearLayoutBinding(LinearLayout rootView, LinearLayout layout) {
    this.rootView = rootView;
    this.layout = layout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LinearLayoutBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view of any other class throws ClassCastException here; layout and rootView end up as the
    // same object.
    LinearLayout layout = (LinearLayout) rootView;

    return new LinearLayoutBinding((LinearLayout) rootView, layout);
  }
}
