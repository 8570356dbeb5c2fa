package com.velbemex.resaclient.common;

import android.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * Defines a credit card owner for a payment.
 */
@Value.Immutable(copy = false)
@Gson.TypeAdapters
public interface CreditCardOwner {

    /**
     * @return The first name of the card holder.
     */
    @Nullable
    @SerializedName(value = "firstname")
    String getFirstName();

    /**
     * @return The last name of the card holder.
     */
    @Nullable
    @SerializedName(value = "lastname")
    String getLastName();

    /**
     * @return The cardholder's address.
     */
    @Nullable
    String getAddress();

    /**
     * @return The cardholder's city.
     */
    @Nullable
    String getCity();

    /**
     * @return The zip code of the cardholder's address.
     */
    @Nullable
    String getZipCode();

    /**
     * @return The cardholder's country code.
     */
    @Nullable
    String getCountryCode();

    /**
     * @return The cardholder's mobile number.
     */
    @Nullable
    String getMobileNumber();

    /**
     * @return The cardholder's email address.
     */
    @Nullable
    String getEmail();
}
