package com.velbemex.resaclient.common;

import com.google.gson.annotations.SerializedName;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * Defines features for a complete credit card.
 */
@Value.Immutable
@Gson.TypeAdapters
public interface CreditCardFeatures {

    /**
     * @return The type of the credit card.
     */
    public String getType();

    /**
     * @return Whether the card is eligible to 3DS.
     */
    @SerializedName(value = "payment3DSEligibility")
    public boolean isPayment3DSEligibility();
}
