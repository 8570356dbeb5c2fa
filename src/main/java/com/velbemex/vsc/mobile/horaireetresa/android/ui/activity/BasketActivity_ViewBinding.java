/*
 * Attaches BasketActivity's root layout and content frame to its fields from the source view.
 * unbind clears them, after which the binding cannot be unbound again.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.FrameLayout;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class BasketActivity_ViewBinding implements Unbinder {
  private BasketActivity target;

  public BasketActivity_ViewBinding(final BasketActivity target, View source) {
    this.target = target;
    View view;
    // findRequiredView throws IllegalStateException naming this field if base_activity is not
    // under source. mParentLayout takes the plain View, so no cast is done.
    view = Utils.findRequiredView(source, R.id.base_activity, "field 'mParentLayout'");
    target.mParentLayout = view;
    view = Utils.findRequiredView(source, R.id.content_frame, "field 'mFragmentPlaceholder'");
    target.mFragmentPlaceholder = Utils.castView(view, R.id.content_frame, "field 'mFragmentPlaceholder'", android.widget.FrameLayout.class);
  }

  @Override
  public void unbind() {
    BasketActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mParentLayout = null;
    target.mFragmentPlaceholder = null;
  }
}
