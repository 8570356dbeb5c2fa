/*
 * Binds one required, untyped view to monoFragmentOpaque and nulls it on unbind; a second unbind
 * throws.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;

public class PassengerProfileActivity_ViewBinding implements Unbinder {
  private PassengerProfileActivity target;

  public PassengerProfileActivity_ViewBinding(final PassengerProfileActivity target, View source) {
    this.target = target;
    View view;
    // findRequiredView throws with the quoted field description if the root has no view with this
    // id.
    view = Utils.findRequiredView(source, 2131755281, "field 'monoFragmentOpaque'");
    target.monoFragmentOpaque = view;
  }

  @Override
  public void unbind() {
    PassengerProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.monoFragmentOpaque = null;
  }
}
