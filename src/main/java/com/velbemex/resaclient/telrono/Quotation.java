/*
 * Immutable Gson-mapped fare quote reached through Segment.getQuotation, holding string fare
 * fields and an optional FareCondition; every attribute may be null.
 */
package com.velbemex.resaclient.telrono;

import android.annotation.Nullable;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable
public interface Quotation {

    @Nullable
    String getCos();

    @Nullable
    String getCosLevel();

    @Nullable
    FareCondition getFareCondition();

    @Nullable
    String getPassengerType();

    @Nullable
    String getFareCode();

    @Nullable
    String getFareSequence();

    @Nullable
    String getFareSpecificRule();
}
