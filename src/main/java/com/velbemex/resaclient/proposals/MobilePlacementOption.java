/*
 * Code and description pair read from JSON; equality and hashing use the code alone.
 */
package com.velbemex.resaclient.proposals;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable
@Gson.TypeAdapters
public interface MobilePlacementOption {
    String getCode();
    @Value.Auxiliary
    String getDescription();
}
