package com.velbemex.resaclient.proposals;

import android.annotation.Nullable;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * The interface Insurance.
 */
@Value.Immutable
@Gson.TypeAdapters
public interface Insurance {

    /**
     * Gets police number.
     *
     * @return the police number
     */
    @Nullable
    String getPoliceNumber();

    /**
     * Gets type.
     *
     * @return the type
     */
    String getType();

    /**
     * Gets price.
     *
     * @return the price
     */
    double getPrice();

    /**
     * May be null, unlike getPrice, which is a primitive double and always present.
     */
    @Nullable
    LocaleCurrencyPrice getLocaleCurrencyPrice();

}
