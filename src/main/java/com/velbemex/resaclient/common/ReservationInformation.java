/*
 * Immutables-generated value type holding one Option that may be null, with Gson adapters.
 */
package com.velbemex.resaclient.common;

import android.annotation.Nullable;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable
@Gson.TypeAdapters
public interface ReservationInformation {

    @Nullable
    Option getOption();
}
