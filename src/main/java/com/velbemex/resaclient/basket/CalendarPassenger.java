/*
 * Passenger in a calendar booking, read and written as JSON through Gson type adapters; only the
 * typology is non-null.
 */
package com.velbemex.resaclient.basket;

import android.annotation.Nullable;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
public interface CalendarPassenger {
    String getTypology();
    @Nullable Double getPercentReductionFamilyCard();
    @Nullable String getBeginFidNum();
    @Nullable String getCardname();
    @Nullable String getFidProg();
}
