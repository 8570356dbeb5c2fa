/*
 * Value contract with a required code and a nullable description; the generated
 * ImmutablePreferredPlacement compares, hashes and prints by code only.
 */
package com.velbemex.resaclient.login;

import android.annotation.Nullable;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy=false)
@Gson.TypeAdapters
public interface PreferredPlacement {
    String getCode();

    @Nullable
    @Value.Auxiliary()
    String getDescription();

}
