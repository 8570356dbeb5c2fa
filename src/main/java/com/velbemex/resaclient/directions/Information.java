/*
 * Describes the transit line and transport mode of a section, with Gson adapters generated from
 * the annotations; every attribute except the transport type may be null.
 */
package com.velbemex.resaclient.directions;

import android.annotation.Nullable;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
public interface Information {

    @Nullable
    String getLineName();

    @Nullable
    String getLineColor();

    @Nullable
    String getLineDirection();

    @Nullable
    String getLinePictoSvg();

    @Nullable
    String getTransportName();

    @Nullable
    String getTransportPictoSvg();

    /**
     * This attribute is not marked nullable, so the generated builder refuses to build without it.
     */
    String getTransportType();
}
