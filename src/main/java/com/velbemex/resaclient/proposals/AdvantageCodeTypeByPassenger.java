/*
 * Pairs a passenger id with an advantage code type; the Gson adapter requires both and skips
 * unknown keys.
 */
package com.velbemex.resaclient.proposals;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable
public interface AdvantageCodeTypeByPassenger {
    String getPassengerId();
    String getAdvantageCodeType();
}
