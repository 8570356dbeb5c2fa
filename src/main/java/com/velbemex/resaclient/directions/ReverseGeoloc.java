/*
 * A place resolved from coordinates. The identifier, type and country are required; the label,
 * locality, postal code, region and timezone may be null.
 */
package com.velbemex.resaclient.directions;

import android.annotation.Nullable;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
public interface ReverseGeoloc {

    String getId();
    String getType();
    @Nullable
    String getLabel();
    String getCountry();
    /**
     * Unlike in Place, latitude and longitude here may be null.
     */
    @Nullable
    Double getLatitude();
    @Nullable
    Double getLongitude();
    @Nullable
    String getLocality();
    @Nullable
    String getPostalCode();
    @Nullable
    String getAdminRegion();
    @Nullable
    String getTimezone();
}
