/*
 * Binds the view with id activity_monofragment_opaque into
 * PassengerInformationActivity.mBackgroundView and releases it in unbind; unbinding twice throws.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.passenger;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class PassengerInformationActivity_ViewBinding implements Unbinder {
  private PassengerInformationActivity target;

  @UiThread
  public PassengerInformationActivity_ViewBinding(PassengerInformationActivity target, View source) {
    this.target = target;

    // This is a required lookup, so binding fails with the quoted field name if the layout lacks
    // this id; no type check is made.
    target.mBackgroundView = Utils.findRequiredView(source, R.id.activity_monofragment_opaque, "field 'mBackgroundView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PassengerInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackgroundView = null;
  }
}
