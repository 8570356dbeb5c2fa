/*
 * Pairs a required berth code with an optional description. Equality and hashing ignore the
 * description, so levels compare by code alone.
 */
package com.velbemex.resaclient.common;

import android.annotation.Nullable;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable
@Gson.TypeAdapters
public interface MobileBerthLevel {

    String getCode();

    @Value.Auxiliary
    @Nullable
    String getDescription();
}
