/*
 * Holds the station list that JSON carries under the locations key; the annotations request Gson
 * adapters and an immutable implementation.
 */
package com.velbemex.resaclient.autocomplete;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(copy = false)
public interface Locations {
    @SuppressWarnings("unused")
    @SerializedName("locations")
    List<Station> getStations();
}
