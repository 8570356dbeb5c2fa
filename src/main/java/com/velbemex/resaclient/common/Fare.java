/*
 * Immutable fare value with generated Gson adapters; every attribute is nullable, so partial fare
 * JSON still builds.
 */
package com.velbemex.resaclient.common;

import android.annotation.Nullable;

import java.util.List;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable
@Gson.TypeAdapters
public interface Fare {

    @Nullable
    String getFareId();
    @Nullable
    String getFareName();
    @Nullable
    String getFareConditions();
    @Nullable
    List<String> getFareFlags();
}
