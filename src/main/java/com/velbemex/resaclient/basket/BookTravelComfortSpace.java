/*
 * Comfort space that a placement asks for, given as an optional code, type and fare segmentation.
 */
package com.velbemex.resaclient.basket;

import android.annotation.Nullable;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
public interface BookTravelComfortSpace {

    @Nullable
    String getCode();

    @Nullable
    String getType();

    @Nullable
    String getFareSegmentation();
}
