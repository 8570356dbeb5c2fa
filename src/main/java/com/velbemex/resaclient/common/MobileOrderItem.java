/*
 * Ties one order item to the ids of its outward and inward travels and to an optional Avis; every
 * attribute is nullable.
 */
package com.velbemex.resaclient.common;

import android.annotation.Nullable;

import java.util.List;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable
@Gson.TypeAdapters
public interface MobileOrderItem {

    @Nullable
    String getId();

    @Nullable
    List<String> getOutwardTravelIds();

    @Nullable
    List<String> getInwardTravelIds();

    @Nullable
    Avis getAvis();
}
