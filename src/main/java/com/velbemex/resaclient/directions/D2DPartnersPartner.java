/*
 * Immutable partner description in which only the id is required; name, logo URL, description and
 * URL may be null.
 */
package com.velbemex.resaclient.directions;

import android.annotation.Nullable;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
public interface D2DPartnersPartner {
    String getId();

    @Nullable String getName();

    @Nullable String getLogoUrl();

    @Nullable String getDescription();

    @Nullable String getUrl();
}
