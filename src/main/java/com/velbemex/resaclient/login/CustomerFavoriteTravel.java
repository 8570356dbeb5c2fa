/*
 * Attribute-less immutable value; its annotations still generate an implementation and Gson
 * adapters.
 */
package com.velbemex.resaclient.login;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
public interface CustomerFavoriteTravel {
}
