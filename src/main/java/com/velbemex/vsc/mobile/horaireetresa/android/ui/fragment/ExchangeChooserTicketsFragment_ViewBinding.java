/*
 * Binds fifteen views of an ExchangeChooserTicketsFragment: two CheckBoxes, one Button and twelve
 * TextViews. The TextViews form matching outward and inward sets of date, departure time, arrival
 * time, departure station, arrival station and class fields. The constructor fills every field
 * from the root view it is given. unbind() clears the stored fragment and then nulls all fifteen
 * fields, so it must be called at most once per instance.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class ExchangeChooserTicketsFragment_ViewBinding implements Unbinder {
  private ExchangeChooserTicketsFragment target;

  /**
   * source must be the root of an already inflated layout that contains all fifteen ids. The first
   * missing id or wrong view type throws IllegalStateException, and the fields bound before it
   * stay assigned.
   */
  public ExchangeChooserTicketsFragment_ViewBinding(final ExchangeChooserTicketsFragment target, View source) {
    this.target = target;
    View view;
    // Outward and inward bindings are interleaved rather than grouped. No binding depends on
    // another, so adding or moving one only needs a matching line in unbind().
    view = Utils.findRequiredView(source, R.id.inward_departure_time_text_view, "field 'mInwardDepartureTimeTextView'");
    target.mInwardDepartureTimeTextView = Utils.castView(view, R.id.inward_departure_time_text_view, "field 'mInwardDepartureTimeTextView'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.validate_button, "field 'mValidateButton'");
    // castView checks the view's runtime class against the class passed as its last argument, so a
    // view at validate_button that is not a Button fails here.
    target.mValidateButton = Utils.castView(view, R.id.validate_button, "field 'mValidateButton'", android.widget.Button.class);
    view = Utils.findRequiredView(source, R.id.inward_class_text_view, "field 'mInwardClassTextView'");
    target.mInwardClassTextView = Utils.castView(view, R.id.inward_class_text_view, "field 'mInwardClassTextView'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.inward_arrival_station_text_view, "field 'mInwardArrivalStationTextView'");
    target.mInwardArrivalStationTextView = Utils.castView(view, R.id.inward_arrival_station_text_view, "field 'mInwardArrivalStationTextView'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.outward_arrival_station_text_view, "field 'mOutwardArrivalStationTextView'");
    target.mOutwardArrivalStationTextView = Utils.castView(view, R.id.outward_arrival_station_text_view, "field 'mOutwardArrivalStationTextView'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.inward_date_text_view, "field 'mInwardDateTextView'");
    target.mInwardDateTextView = Utils.castView(view, R.id.inward_date_text_view, "field 'mInwardDateTextView'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.outward_check_box, "field 'mOutwardCheckBox'");
    // The two CheckBox fields use the android.widget.CheckBox class. The outward and inward boxes
    // come from separate ids and are bound independently of each other.
    target.mOutwardCheckBox = Utils.castView(view, R.id.outward_check_box, "field 'mOutwardCheckBox'", android.widget.CheckBox.class);
    view = Utils.findRequiredView(source, R.id.outward_departure_station_text_view, "field 'mOutwardDepartureStationTextView'");
    target.mOutwardDepartureStationTextView = Utils.castView(view, R.id.outward_departure_station_text_view, "field 'mOutwardDepartureStationTextView'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.outward_class_text_view, "field 'mOutwardClassTextView'");
    target.mOutwardClassTextView = Utils.castView(view, R.id.outward_class_text_view, "field 'mOutwardClassTextView'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.inward_departure_station_text_view, "field 'mInwardDepartureStationTextView'");
    target.mInwardDepartureStationTextView = Utils.castView(view, R.id.inward_departure_station_text_view, "field 'mInwardDepartureStationTextView'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.outward_date_text_view, "field 'mOutwardDateTextView'");
    // Date, time, station and class labels are all plain TextView casts. A view of another type at
    // any of these ids stops the constructor with an IllegalStateException.
    target.mOutwardDateTextView = Utils.castView(view, R.id.outward_date_text_view, "field 'mOutwardDateTextView'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.outward_arrival_time_text_view, "field 'mOutwardArrivalTimeTextView'");
    target.mOutwardArrivalTimeTextView = Utils.castView(view, R.id.outward_arrival_time_text_view, "field 'mOutwardArrivalTimeTextView'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.inward_arrival_time_text_view, "field 'mInwardArrivalTimeTextView'");
    target.mInwardArrivalTimeTextView = Utils.castView(view, R.id.inward_arrival_time_text_view, "field 'mInwardArrivalTimeTextView'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.inward_check_box, "field 'mInwardCheckBox'");
    // This binding pairs with mOutwardCheckBox above; the two boxes are not linked to each other
    // in any way.
    target.mInwardCheckBox = Utils.castView(view, R.id.inward_check_box, "field 'mInwardCheckBox'", android.widget.CheckBox.class);
    view = Utils.findRequiredView(source, R.id.outward_departure_time_text_view, "field 'mOutwardDepartureTimeTextView'");
    target.mOutwardDepartureTimeTextView = Utils.castView(view, R.id.outward_departure_time_text_view, "field 'mOutwardDepartureTimeTextView'", android.widget.TextView.class);
  }

  @Override
  public void unbind() {
    ExchangeChooserTicketsFragment target = this.target;
    // Because the first call sets this.target to null right below, a second call throws here
    // instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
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
    // Every field set in the constructor is cleared here. A field added to the constructor but not
    // here would keep its view after unbind().
    target.mOutwardDepartureTimeTextView = null;
  }
}
