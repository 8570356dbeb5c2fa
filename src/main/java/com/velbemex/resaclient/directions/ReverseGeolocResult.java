/*
 * Response of a reverse geocoding request: a required alert list and the resolved location, which
 * may be null.
 */
package com.velbemex.resaclient.directions;

import android.annotation.Nullable;

import com.velbemex.resaclient.Alert;

import java.util.List;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
public interface ReverseGeolocResult {

    List<Alert> getAlerts();
    @Nullable
    ReverseGeoloc getReverseGeoloc();
}
