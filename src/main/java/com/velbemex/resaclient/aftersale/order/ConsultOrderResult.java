/*
 * Holds a nullable list of folders and a nullable inventory id, read from JSON through Gson
 * adapters.
 */
package com.velbemex.resaclient.aftersale.order;

import android.annotation.Nullable;

import java.util.List;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable
public interface ConsultOrderResult {

    @Nullable
    List<AftersaleFolder> getFolders();

    @Nullable
    String getInventoryId();

}
