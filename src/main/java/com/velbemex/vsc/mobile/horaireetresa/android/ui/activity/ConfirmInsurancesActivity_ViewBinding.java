/*
 * Binds ConfirmInsurancesActivity's parent_layout to mParentLayout as a FrameLayout, and unbind
 * undoes it.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.FrameLayout;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class ConfirmInsurancesActivity_ViewBinding implements Unbinder {
  private ConfirmInsurancesActivity target;

  public ConfirmInsurancesActivity_ViewBinding(final ConfirmInsurancesActivity target, View source) {
    this.target = target;
    View view;
    // parent_layout is resolved only under source, so another screen using the same id is not
    // picked up. A view there that is not a FrameLayout throws.
    view = Utils.findRequiredView(source, R.id.parent_layout, "field 'mParentLayout'");
    target.mParentLayout = Utils.castView(view, R.id.parent_layout, "field 'mParentLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ConfirmInsurancesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mParentLayout = null;
  }
}
