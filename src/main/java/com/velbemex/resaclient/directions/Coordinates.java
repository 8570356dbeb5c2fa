/*
 * Immutable latitude and longitude pair, kept as strings, either of which may be null.
 */
package com.velbemex.resaclient.directions;

import android.annotation.Nullable;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
public interface Coordinates {
    @Nullable String getLatitude();

    @Nullable String getLongitude();
}
