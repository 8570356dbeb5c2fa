/*
 * A journey endpoint with optional type, label and coordinates; any of the three may be null.
 */
package com.velbemex.resaclient.directions;

import android.annotation.Nullable;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
public interface Location {
    @Nullable
    String getType();
    @Nullable
    String getLabel();
    @Nullable
    Coordinates getCoordinates();
}
