/*
 * Connects a BookingPassengersFragment to five views in its layout. The constructor looks up each
 * view under the root view it is given and writes it straight into the fragment's fields. unbind()
 * later clears those fields again. The constructor needs the layout to be inflated already, and
 * unbind() may be called only once per instance.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;
import android.view.ViewGroup;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.TravelerCoverFlow;

public class BookingPassengersFragment_ViewBinding implements Unbinder {
  private BookingPassengersFragment target;

  public BookingPassengersFragment_ViewBinding(final BookingPassengersFragment target, View source) {
    this.target = target;
    View view;
    // findRequiredView throws IllegalStateException, quoting the field description, if the id is
    // missing under source. castView does the same if the view found there is not a
    // TravelerCoverFlow.
    view = Utils.findRequiredView(source, R.id.booking_passengers_coverflow, "field 'mPassengersCoverFlow'");
    target.mPassengersCoverFlow = Utils.castView(view, R.id.booking_passengers_coverflow, "field 'mPassengersCoverFlow'", com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.TravelerCoverFlow.class);
    view = Utils.findRequiredView(source, R.id.booking_passengers_add_passenger_validate, "field 'addPassengerValidateView'");
    // The validate and title views are stored as plain View with no cast, so any view type at
    // those ids is accepted.
    target.addPassengerValidateView = view;
    view = Utils.findRequiredView(source, R.id.booking_passengers_add_passenger_title, "field 'addPassengertitleView'");
    target.addPassengertitleView = view;
    view = Utils.findRequiredView(source, R.id.bottom, "field 'bottom'");
    target.bottom = view;
    view = Utils.findRequiredView(source, R.id.booking_passengers, "field 'mPassengerViewContainer'");
    target.mPassengerViewContainer = Utils.castView(view, R.id.booking_passengers, "field 'mPassengerViewContainer'", android.view.ViewGroup.class);
  }

  @Override
  public void unbind() {
    BookingPassengersFragment target = this.target;
    // A second call finds this.target already null and throws, because the first call nulls it
    // before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mPassengersCoverFlow = null;
    target.addPassengerValidateView = null;
    target.addPassengertitleView = null;
    target.bottom = null;
    target.mPassengerViewContainer = null;
  }
}
