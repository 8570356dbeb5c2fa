package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class ExchangeChooserTicketsFragment$$ViewBinder<T extends com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.ExchangeChooserTicketsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the layout has no view with this id, so every bound id must
    // exist in the layout. The quoted string names the field in that failure.
    view = finder.findRequiredView(source, R.id.inward_departure_time_text_view, "field 'mInwardDepartureTimeTextView'");
    // castView fails when the view found is not a TextView. Changing a widget's type in the layout
    // requires changing the field type as well.
    target.mInwardDepartureTimeTextView = (TextView) finder.castView(view, R.id.inward_departure_time_text_view, "field 'mInwardDepartureTimeTextView'");
    view = finder.findRequiredView(source, R.id.validate_button, "field 'mValidateButton'");
    target.mValidateButton = (Button) finder.castView(view, R.id.validate_button, "field 'mValidateButton'");
    view = finder.findRequiredView(source, R.id.inward_class_text_view, "field 'mInwardClassTextView'");
    target.mInwardClassTextView = (TextView) finder.castView(view, R.id.inward_class_text_view, "field 'mInwardClassTextView'");
    view = finder.findRequiredView(source, R.id.inward_arrival_station_text_view, "field 'mInwardArrivalStationTextView'");
    target.mInwardArrivalStationTextView = (TextView) finder.castView(view, R.id.inward_arrival_station_text_view, "field 'mInwardArrivalStationTextView'");
    view = finder.findRequiredView(source, R.id.outward_arrival_station_text_view, "field 'mOutwardArrivalStationTextView'");
    target.mOutwardArrivalStationTextView = (TextView) finder.castView(view, R.id.outward_arrival_station_text_view, "field 'mOutwardArrivalStationTextView'");
    view = finder.findRequiredView(source, R.id.inward_date_text_view, "field 'mInwardDateTextView'");
    target.mInwardDateTextView = (TextView) finder.castView(view, R.id.inward_date_text_view, "field 'mInwardDateTextView'");
    view = finder.findRequiredView(source, R.id.outward_check_box, "field 'mOutwardCheckBox'");
    target.mOutwardCheckBox = (CheckBox) finder.castView(view, R.id.outward_check_box, "field 'mOutwardCheckBox'");
    view = finder.findRequiredView(source, R.id.outward_departure_station_text_view, "field 'mOutwardDepartureStationTextView'");
    target.mOutwardDepartureStationTextView = (TextView) finder.castView(view, R.id.outward_departure_station_text_view, "field 'mOutwardDepartureStationTextView'");
    view = finder.findRequiredView(source, R.id.outward_class_text_view, "field 'mOutwardClassTextView'");
    target.mOutwardClassTextView = (TextView) finder.castView(view, R.id.outward_class_text_view, "field 'mOutwardClassTextView'");
    view = finder.findRequiredView(source, R.id.inward_departure_station_text_view, "field 'mInwardDepartureStationTextView'");
    target.mInwardDepartureStationTextView = (TextView) finder.castView(view, R.id.inward_departure_station_text_view, "field 'mInwardDepartureStationTextView'");
    view = finder.findRequiredView(source, R.id.outward_date_text_view, "field 'mOutwardDateTextView'");
    target.mOutwardDateTextView = (TextView) finder.castView(view, R.id.outward_date_text_view, "field 'mOutwardDateTextView'");
    view = finder.findRequiredView(source, R.id.outward_arrival_time_text_view, "field 'mOutwardArrivalTimeTextView'");
    target.mOutwardArrivalTimeTextView = (TextView) finder.castView(view, R.id.outward_arrival_time_text_view, "field 'mOutwardArrivalTimeTextView'");
    view = finder.findRequiredView(source, R.id.inward_arrival_time_text_view, "field 'mInwardArrivalTimeTextView'");
    target.mInwardArrivalTimeTextView = (TextView) finder.castView(view, R.id.inward_arrival_time_text_view, "field 'mInwardArrivalTimeTextView'");
    view = finder.findRequiredView(source, R.id.inward_check_box, "field 'mInwardCheckBox'");
    target.mInwardCheckBox = (CheckBox) finder.castView(view, R.id.inward_check_box, "field 'mInwardCheckBox'");
    view = finder.findRequiredView(source, R.id.outward_departure_time_text_view, "field 'mOutwardDepartureTimeTextView'");
    target.mOutwardDepartureTimeTextView = (TextView) finder.castView(view, R.id.outward_departure_time_text_view, "field 'mOutwardDepartureTimeTextView'");
  }

  /**
   * Clears every bound field. After this, the fragment's listeners and initJourneys would
   * dereference null, so they must not run once the views are unbound.
   */
  @Override public void unbind(T target) {
    target.mInwardDepartureTimeTextView = null;
    target.mValidateButton = null;
    target.mInwardClassTextView = null;
    target.mInwardArrivalStationTextView = null;
    target.mOutwardArrivalStationTextView = null;
    target.mInwardDateTextView = null;
    target.mOutwardCheckBox = null;
    target.mOutwardDepartureStationTextView = null;
    target.mOutwardClassTextView = null;
    target.mInwardDepartureStationTextView = null;
    target.mOutwardDateTextView = null;
    target.mOutwardArrivalTimeTextView = null;
    target.mInwardArrivalTimeTextView = null;
    target.mInwardCheckBox = null;
    target.mOutwardDepartureTimeTextView = null;
  }
}
