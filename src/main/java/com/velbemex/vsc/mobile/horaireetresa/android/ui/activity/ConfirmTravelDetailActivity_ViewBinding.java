/*
 * Binds ConfirmTravelDetailActivity's parent_layout to mParentLayout as a plain View and clears it
 * on unbind.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class ConfirmTravelDetailActivity_ViewBinding implements Unbinder {
  private ConfirmTravelDetailActivity target;

  public ConfirmTravelDetailActivity_ViewBinding(final ConfirmTravelDetailActivity target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.parent_layout, "field 'mParentLayout'");
    // No cast is made, so any View type found under parent_layout is accepted.
    target.mParentLayout = view;
  }

  @Override
  public void unbind() {
    ConfirmTravelDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mParentLayout = null;
  }
}
