/*
 * Wires TravelDepartureView's two text fields to views in its inflated layout and releases them
 * later. ButterKnife.bind in that view creates this object.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class TravelDepartureView_ViewBinding implements Unbinder {
  private TravelDepartureView target;

  @UiThread
  public TravelDepartureView_ViewBinding(TravelDepartureView target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view is not a TextView, and the message names
    // the field.
    target.orientationView = Utils.findRequiredViewAsType(source, R.id.travel_date_orientation, "field 'orientationView'", TextView.class);
    target.dateView = Utils.findRequiredViewAsType(source, R.id.travel_date_date, "field 'dateView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelDepartureView target = this.target;
    // The first unbind drops the target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orientationView = null;
    target.dateView = null;
  }
}
