/*
 * Immutable service entry with its own id and a partner id, both required, plus optional name,
 * types, description, link, origin and destination.
 */
package com.velbemex.resaclient.directions;

import android.annotation.Nullable;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
public interface D2DPartnersService {
    String getId();

    String getPartnerId();

    @Nullable String getName();

    @Nullable String getGeometryType();

    @Nullable String getDescription();

    @Nullable String getType();

    @Nullable D2DPartnersLocation getOrigin();

    @Nullable D2DPartnersLocation getDestination();

    @Nullable String getLink();
}
