/*
 * Immutable postal address read from JSON, in which the street address, postal code and city may
 * each be absent or null.
 */
package com.velbemex.resaclient.directions;

import android.annotation.Nullable;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
public interface AddressInfo {
    @Nullable String getStreetAddress();

    @Nullable String getPostalCode();

    @Nullable String getCity();
}
