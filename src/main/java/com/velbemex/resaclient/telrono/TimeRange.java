/*
 * Gson-mapped time window whose start and end stay unparsed nullable strings; ImmutableTimeRange
 * implements it.
 */
package com.velbemex.resaclient.telrono;

import android.annotation.Nullable;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable
public interface TimeRange {
    @Nullable
    String getStart();

    @Nullable
    String getEnd();
}
