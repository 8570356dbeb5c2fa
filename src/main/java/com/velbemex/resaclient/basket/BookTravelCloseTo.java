/*
 * Optional coach and seat numbers that a placement request sits next to; either one may be null.
 */
package com.velbemex.resaclient.basket;

import android.annotation.Nullable;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
public interface BookTravelCloseTo {

    @Nullable
    Integer getCoach();

    @Nullable
    Integer getSeat();
}
