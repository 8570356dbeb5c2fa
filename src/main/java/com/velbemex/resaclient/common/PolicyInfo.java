/*
 * Immutables-generated value type holding a label and a description, with Gson adapters.
 */
package com.velbemex.resaclient.common;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable
@Gson.TypeAdapters
public interface PolicyInfo {

    String getLabel();

    String getDescription();
}
