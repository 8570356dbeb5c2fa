/*
 * Immutable point with optional coordinates and name, used as a service's origin or destination.
 */
package com.velbemex.resaclient.directions;

import android.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
public interface D2DPartnersLocation {
    @Nullable Double getLatitude();

    @Nullable Double getLongitude();

    @Nullable String getName();

    /**
     * Read from the JSON key dist and kept as text.
     */
    @Nullable
    @SerializedName("dist")
    String getDistance();
}
