/*
 * Immutable autocomplete suggestion parsed from JSON, where id, label, country and type must be
 * present as strings and every other field may be null.
 */
package com.velbemex.resaclient.directions;

import android.annotation.Nullable;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable
@Gson.TypeAdapters
public interface AutocompleteLocation {
    String getId();

    String getLabel();

    @Nullable Double getLatitude();

    @Nullable Double getLongitude();

    @Nullable String getCategory();

    String getCountry();

    @Nullable String getPostalCode();

    /**
     * Mapped to the JSON key rRCode.
     */
    @Nullable String getRRCode();

    String getType();

    @Nullable Double getScore();

    @Nullable String getAdminRegion();
}
