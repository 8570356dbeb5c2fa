/*
 * Holds the single required end date of an option.
 */
package com.velbemex.resaclient.common;

import java.util.Date;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable
@Gson.TypeAdapters
public interface Option {

    Date getEndDate();
}
