/*
 * Pairs a nullable order item id with a nullable insurance list, implemented by
 * ImmutableOrderItemInsurancesAssociation.
 */
package com.velbemex.resaclient.finalization;

import android.annotation.Nullable;

import com.velbemex.resaclient.SkipNulls;
import com.velbemex.resaclient.common.Insurance;

import java.util.List;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable
@Gson.TypeAdapters
public interface OrderItemInsurancesAssociation {
    @Nullable
    String getOrderItemId();

    /**
     * The immutable implementation drops null entries from this list.
     */
    @Nullable
    @SkipNulls
    List<Insurance> getInsurances();
}
