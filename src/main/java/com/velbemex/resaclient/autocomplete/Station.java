/*
 * Read-only contract for one station: the coordinates are primitive doubles and so always have a
 * value, while the text attributes and the score may be null.
 */
package com.velbemex.resaclient.autocomplete;

import android.annotation.Nullable;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(copy = false)
public interface Station {

    @Nullable String getId();

    @Nullable String getLabel();

    double getLatitude();

    double getLongitude();

    @Nullable String getCategory();

    @Nullable String getCountry();

    @Nullable String getRrCode();

    @Nullable String getType();

    @Nullable Double getScore();
}
