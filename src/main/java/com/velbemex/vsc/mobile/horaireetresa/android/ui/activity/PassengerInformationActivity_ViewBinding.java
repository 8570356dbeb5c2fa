/*
 * Binds one required view to mBackgroundView as a plain View with no type check, and clears it on
 * unbind.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;

public class PassengerInformationActivity_ViewBinding implements Unbinder {
  private PassengerInformationActivity target;

  public PassengerInformationActivity_ViewBinding(final PassengerInformationActivity target, View source) {
    this.target = target;
    View view;
    // A missing id throws IllegalStateException naming the field when the binding is constructed.
    view = Utils.findRequiredView(source, 2131755281, "field 'mBackgroundView'");
    target.mBackgroundView = view;
  }

  @Override
  public void unbind() {
    PassengerInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mBackgroundView = null;
  }
}
