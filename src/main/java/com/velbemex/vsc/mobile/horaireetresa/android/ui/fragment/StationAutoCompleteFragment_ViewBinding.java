/*
 * Extends the base binding with four views used by the station search screen: the closest-stations
 * header, the enable-geolocation text, the closest-stations RecyclerView and the geolocation
 * progress view. The parent binds the shared views first, and unbind clears the station fields
 * before handing over to the parent's unbind.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class StationAutoCompleteFragment_ViewBinding extends AbstractAutoCompleteFragment_ViewBinding {
  /**
   * Kept separately because the parent's target field is private and typed to the base fragment.
   */
  private StationAutoCompleteFragment target;

  public StationAutoCompleteFragment_ViewBinding(StationAutoCompleteFragment target,
      View source) {
    // Binds the shared base views first, so a missing base view fails before any station view is
    // looked up.
    super(target, source);

    this.target = target;

    target.mClosestStationView = Utils.findRequiredView(source, R.id.autocomplete_top_closest_stations, "field 'mClosestStationView'");
    target.mEnableGeoLocalisationView = Utils.findRequiredView(source, R.id.autocomplete_geoloc_enable_text, "field 'mEnableGeoLocalisationView'");
    target.mClosestStationsListView = Utils.findRequiredViewAsType(source, R.id.autocomplete_closest_stations_list, "field 'mClosestStationsListView'", RecyclerView.class);
    target.mGeolocProgress = Utils.findRequiredView(source, R.id.autocomplete_geoloc_progressBar, "field 'mGeolocProgress'");
  }

  @Override
  public void unbind() {
    StationAutoCompleteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClosestStationView = null;
    target.mEnableGeoLocalisationView = null;
    target.mClosestStationsListView = null;
    target.mGeolocProgress = null;

    // Runs after the station fields are cleared, so the parent's own once-only check and field
    // clearing still take place.
    super.unbind();
  }
}
