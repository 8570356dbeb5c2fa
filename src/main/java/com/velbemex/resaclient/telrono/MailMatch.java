/*
 * Immutable Gson-mapped value holding an optional outward date and an optional inward date, either
 * of which may be null.
 */
package com.velbemex.resaclient.telrono;

import android.annotation.Nullable;

import java.util.Date;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable
public interface MailMatch {
    @Nullable
    Date getOutwardDate();

    @Nullable
    Date getInwardDate();
}
