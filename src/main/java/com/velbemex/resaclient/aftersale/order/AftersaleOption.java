/*
 * Holds the delivery modes offered for after-sale payment and an optional end date.
 */
package com.velbemex.resaclient.aftersale.order;

import android.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable
public interface AftersaleOption {

    /**
     * Required list read from the JSON key shown; when absent it is empty, not null.
     */
    @SerializedName("deliveryModesAvailablesForAfterSalePayment") List<String> getAvailableDeliveryModes();

    @Nullable
    Date getEndDate();

}
