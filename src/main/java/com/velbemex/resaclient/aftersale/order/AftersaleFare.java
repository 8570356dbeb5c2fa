/*
 * Holds an optional fare name, its conditions text and the passenger id it applies to, all read
 * through Gson adapters.
 */
package com.velbemex.resaclient.aftersale.order;

import android.annotation.Nullable;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
public interface AftersaleFare {
    @Nullable String getConditions();
    @Nullable String getName();
    @Nullable String getPassengerId();
}
