/*
 * A stop along a section, implemented by ImmutableStop; both the label and the coordinates may be
 * null.
 */
package com.velbemex.resaclient.directions;

import android.annotation.Nullable;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
public interface Stop {

    @Nullable
    String getLabel();

    @Nullable
    Coordinates getCoordinates();

}
