/*
 * Read-only value with three nullable attributes: an order, an order id carried in JSON as
 * idVscOrder, and an authentication URL.
 */
package com.velbemex.resaclient.finalization;

import android.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.velbemex.resaclient.common.MobileOrder;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable
@Gson.TypeAdapters
public interface FinalizationResult {

    @Nullable
    MobileOrder getOrder();

    @Nullable
    @SerializedName("idVscOrder")
    String getOrderId();

    @Nullable
    String getAuthenticationUrl();
}
