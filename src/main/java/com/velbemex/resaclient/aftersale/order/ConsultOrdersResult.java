/*
 * Immutable value holding a nullable list of aftersale order entries, carried in JSON as "orders".
 */
package com.velbemex.resaclient.aftersale.order;

import android.annotation.Nullable;

import java.util.List;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable
public interface ConsultOrdersResult {

    @Nullable
    List<AftersaleOrder> getOrders();
}
