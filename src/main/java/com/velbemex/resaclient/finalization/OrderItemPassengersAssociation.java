/*
 * Pairs a nullable order item id with a nullable passenger list, implemented by
 * ImmutableOrderItemPassengersAssociation.
 */
package com.velbemex.resaclient.finalization;

import android.annotation.Nullable;

import com.velbemex.resaclient.SkipNulls;
import com.velbemex.resaclient.common.MobilePassenger;

import java.util.List;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable
@Gson.TypeAdapters
public interface OrderItemPassengersAssociation {
    @Nullable
    String getOrderItemId();

    /**
     * The immutable implementation drops null entries from this list when building or copying it.
     */
    @Nullable
    @SkipNulls
    List<MobilePassenger> getPassengers();
}
