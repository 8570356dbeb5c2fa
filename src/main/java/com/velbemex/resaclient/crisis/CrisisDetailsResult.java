/*
 * Declares an immutable value holding a nullable label and a nullable detail link.
 */
package com.velbemex.resaclient.crisis;

import android.annotation.Nullable;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(copy = false)
public interface CrisisDetailsResult {

    @Nullable
    String getLabel();

    @Nullable
    String getDetailLink();
}
