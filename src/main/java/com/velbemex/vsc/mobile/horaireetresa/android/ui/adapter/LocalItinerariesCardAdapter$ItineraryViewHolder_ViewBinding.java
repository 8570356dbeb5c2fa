/*
 * Connects ItineraryViewHolder to the seven views of an itinerary card: label, duration, price,
 * changes, transport icon, details and the wrapping CardView. The constructor finds each one by id
 * and stores it in the holder. unbind clears every field and marks the binding as used.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class LocalItinerariesCardAdapter$ItineraryViewHolder_ViewBinding implements Unbinder {
  private LocalItinerariesCardAdapter.ItineraryViewHolder target;

  @UiThread
  public LocalItinerariesCardAdapter$ItineraryViewHolder_ViewBinding(LocalItinerariesCardAdapter.ItineraryViewHolder target, View source) {
    this.target = target;

    // Each typed lookup throws an IllegalStateException that names the field when the id is absent
    // or the view is not of the given class.
    target.label = Utils.findRequiredViewAsType(source, R.id.itinerary_card_label, "field 'label'", TextView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.itinerary_card_duration, "field 'duration'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.itinerary_card_price, "field 'price'", TextView.class);
    target.changes = Utils.findRequiredViewAsType(source, R.id.itinerary_card_changes, "field 'changes'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.itinerary_card_transport_icon, "field 'icon'", ImageView.class);
    target.details = Utils.findRequiredViewAsType(source, R.id.itinerary_card_details, "field 'details'", TextView.class);
    // The wrapper must be a CardView. The adapter reads its tag on click and sets its enabled and
    // clickable state.
    target.mView = Utils.findRequiredViewAsType(source, R.id.itinerary_card_wrapper, "field 'mView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocalItinerariesCardAdapter.ItineraryViewHolder target = this.target;
    // The null check on target makes unbind usable once. Later calls throw instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label = null;
    target.duration = null;
    target.price = null;
    target.changes = null;
    target.icon = null;
    target.details = null;
    target.mView = null;
  }
}
