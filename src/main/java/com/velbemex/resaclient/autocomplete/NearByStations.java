/*
 * Holds the station list that JSON carries under the nearbyStations key, the result type of
 * NearByStationsService lookups.
 */
package com.velbemex.resaclient.autocomplete;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(copy = false)
public interface NearByStations {
    @SuppressWarnings("unused")
    @SerializedName("nearbyStations")
    List<Station> getStations();
}
