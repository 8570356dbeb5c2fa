/*
 * Immutable value with no attributes, with generated Gson adapters.
 */
package com.velbemex.resaclient.telrono;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable
@Gson.TypeAdapters
public abstract class TelroNoDeleteResult {
}
