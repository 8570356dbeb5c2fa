/*
 * Fare requested for one passenger on one segment, with every field optional.
 */
package com.velbemex.resaclient.basket;

import android.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
public interface BookTravelPassengerFare {

    @Nullable
    String getCode();

    @Nullable
    String getPassengerType();

    /**
     * A boxed Boolean lets null mean the value is absent, and the explicit name fixes the JSON key
     * whatever accessor prefix is used.
     */
    @SerializedName("fixedPriceQuotation")
    @Nullable
    Boolean isFixedPriceQuotation();

    @Nullable
    String getCos();

    @Nullable
    String getCosLevel();

    @SerializedName("advantageCodeEligible")
    @Nullable
    Boolean isAdvantageCodeEligible();

    @Nullable
    String getSpecificRule();
}
