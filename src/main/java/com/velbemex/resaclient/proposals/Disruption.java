/*
 * Immutable value holding two optional strings, reason and delay, with Gson type adapters.
 */
package com.velbemex.resaclient.proposals;

import android.annotation.Nullable;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable
@Gson.TypeAdapters
public interface Disruption {

    @Nullable
    String getReason();

    @Nullable
    String getDelay();
}
