/*
 * Immutable fare name paired with its list of condition texts; both are nullable.
 */
package com.velbemex.resaclient.telrono;

import android.annotation.Nullable;

import java.util.List;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable
@Gson.TypeAdapters
public interface FareCondition {

    @Nullable
    String getFareName();

    @Nullable
    List<String> getConditions();
}
