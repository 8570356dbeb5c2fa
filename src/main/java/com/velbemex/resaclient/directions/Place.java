/*
 * A geocoded place. The identifier, type, label, country and coordinates are required, while the
 * address, category, locality, postal code, region, timezone, score and code may be null.
 */
package com.velbemex.resaclient.directions;

import android.annotation.Nullable;

import java.util.List;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
public interface Place {

    String getId();
    String getType();
    String getLabel();
    String getCountry();
    Double getLatitude();
    Double getLongitude();
    @Nullable
    AddressInfo getAddress();
    @Nullable
    String getCategory();
    @Nullable
    String getLocality();
    @Nullable
    String getPostalCode();
    @Nullable
    String getAdminRegion();
    @Nullable
    String getTimezone();
    /**
     * The services list defaults to empty rather than null.
     */
    List<String> getServices();
    @Nullable
    Double getScore();
    @Nullable
    String getRrCode();
}
