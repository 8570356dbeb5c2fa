/*
 * Binds DeliveryModeActivity's background_view to mView and clears it in unbind.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class DeliveryModeActivity_ViewBinding implements Unbinder {
  private DeliveryModeActivity target;

  public DeliveryModeActivity_ViewBinding(final DeliveryModeActivity target, View source) {
    this.target = target;
    View view;
    // Any view type is accepted for background_view; binding throws only if it is absent under
    // source.
    view = Utils.findRequiredView(source, R.id.background_view, "field 'mView'");
    target.mView = view;
  }

  @Override
  public void unbind() {
    DeliveryModeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mView = null;
  }
}
