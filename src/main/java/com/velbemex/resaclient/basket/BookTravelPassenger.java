/*
 * Passenger details for a stateless booking, read and written through Gson type adapters. Every
 * field may be null, so a partly known passenger can still be sent.
 */
package com.velbemex.resaclient.basket;

import android.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
public interface BookTravelPassenger {

    /**
     * The JSON keys are lowercase firstname and lastname, unlike the camel-case accessor names.
     */
    @SerializedName("firstname")
    @Nullable
    String getFirstName();

    @SerializedName("lastname")
    @Nullable
    String getLastName();

    @Nullable
    Date getBirthDate();

    @Nullable
    String getAgeRank();

    @Nullable
    String getAdvantageCode();

    /**
     * The JSON key fidelityCardName maps to this accessor, whose name says type.
     */
    @SerializedName("fidelityCardName")
    @Nullable
    String getFidelityCardType();

    @Nullable
    String getFidelityCardNumber();

    @Nullable
    String getBradeLiaType();

    @Nullable
    String getBradeLiaNumber();

    @Nullable
    String getPetType();
}
