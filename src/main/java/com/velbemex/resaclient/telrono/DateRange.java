/*
 * Immutable pair of start and end dates, each nullable, with generated Gson adapters.
 */
package com.velbemex.resaclient.telrono;

import android.annotation.Nullable;

import java.util.Date;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable
@Gson.TypeAdapters
public interface DateRange {

    @Nullable
    Date getStart();

    @Nullable
    Date getEnd();
}
