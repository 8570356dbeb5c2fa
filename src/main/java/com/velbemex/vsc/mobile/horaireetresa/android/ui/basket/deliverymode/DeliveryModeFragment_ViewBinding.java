/*
 * Wires five view fields of DeliveryModeFragment for ButterKnife. These are the journey
 * origin-destination block, its texts and date, and the choices RecyclerView. The constructor
 * looks them up in the source view, and unbind clears them once.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.deliverymode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class DeliveryModeFragment_ViewBinding implements Unbinder {
  private DeliveryModeFragment target;

  @UiThread
  public DeliveryModeFragment_ViewBinding(DeliveryModeFragment target, View source) {
    this.target = target;

    // findRequiredView returns the view without a type cast. The four views after it are checked
    // against TextView or RecyclerView, and a mismatch throws.
    target.mJourneyOD = Utils.findRequiredView(source, R.id.deliverymode_journey_od_layout, "field 'mJourneyOD'");
    target.mJourneyOrigin = Utils.findRequiredViewAsType(source, R.id.deliverymode_journey_od_origin, "field 'mJourneyOrigin'", TextView.class);
    target.mJourneyDestination = Utils.findRequiredViewAsType(source, R.id.deliverymode_journey_od_destination, "field 'mJourneyDestination'", TextView.class);
    target.mJourneyDate = Utils.findRequiredViewAsType(source, R.id.deliverymode_journey_date, "field 'mJourneyDate'", TextView.class);
    target.mChoicesList = Utils.findRequiredViewAsType(source, R.id.deliverymode_choices_list, "field 'mChoicesList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryModeFragment target = this.target;
    // Single-use guard: a repeated unbind throws IllegalStateException because target was already
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's hold on the RecyclerView and text views after
    // unbind.
    target.mJourneyOD = null;
    target.mJourneyOrigin = null;
    target.mJourneyDestination = null;
    target.mJourneyDate = null;
    target.mChoicesList = null;
  }
}
