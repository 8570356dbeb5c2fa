/*
 * Immutable Gson-mapped station with an optional code and label, used as a Segment origin or
 * destination.
 */
package com.velbemex.resaclient.telrono;

import android.annotation.Nullable;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable
public interface Station {
    @Nullable
    String getCode();

    @Nullable
    String getLabel();
}
