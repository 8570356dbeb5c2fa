package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.TravelerCoverFlow;

public class BookingPassengersFragment$$ViewBinder<T extends BookingPassengersFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is missing from the inflated layout, so every bound field
   * needs a matching view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.booking_passengers_coverflow, "field 'mPassengersCoverFlow'");
    target.mPassengersCoverFlow = finder.castView(view, R.id.booking_passengers_coverflow, "field 'mPassengersCoverFlow'");
    view = finder.findRequiredView(source, R.id.booking_passengers_add_passenger_validate, "field 'addPassengerValidateView'");
    target.addPassengerValidateView = view;
    view = finder.findRequiredView(source, R.id.booking_passengers_add_passenger_title, "field 'addPassengertitleView'");
    target.addPassengertitleView = view;
    view = finder.findRequiredView(source, R.id.bottom, "field 'bottom'");
    target.bottom = view;
    view = finder.findRequiredView(source, R.id.booking_passengers, "field 'mPassengerViewContainer'");
    target.mPassengerViewContainer = finder.castView(view, R.id.booking_passengers, "field 'mPassengerViewContainer'");
  }

  /**
   * After unbind every bound field is null, so late callbacks such as the fade-in listener must
   * check before use.
   */
  @Override public void unbind(final T target) {
    target.mPassengersCoverFlow = null;
    target.addPassengerValidateView = null;
    target.addPassengertitleView = null;
    target.bottom = null;
    target.mPassengerViewContainer = null;
  }
}
