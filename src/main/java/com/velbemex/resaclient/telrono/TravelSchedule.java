/*
 * Gson-mapped schedule pairing an optional week-day string with an optional TimeRange slot and
 * DateRange; ImmutableTravelSchedule implements it.
 */
package com.velbemex.resaclient.telrono;

import android.annotation.Nullable;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable
public interface TravelSchedule {
    @Nullable
    String getWeekDay();

    @Nullable
    TimeRange getTimeSlotRange();

    @Nullable
    DateRange getDateRange();
}
