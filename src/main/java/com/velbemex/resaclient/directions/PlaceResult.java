/*
 * Response of a place lookup: a required alert list plus the place, which is null when the
 * response carries none.
 */
package com.velbemex.resaclient.directions;

import android.annotation.Nullable;

import com.velbemex.resaclient.Alert;

import java.util.List;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
public interface PlaceResult {

    List<Alert> getAlerts();
    @Nullable
    Place getPlace();
}
