package com.velbemex.resaclient.proposals;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * The interface Locale currency price.
 */
@Value.Immutable
@Gson.TypeAdapters
public interface LocaleCurrencyPrice {

    /**
     * Gets price.
     *
     * @return the price
     */
    double getPrice();

    /**
     * Gets currency.
     *
     * @return the currency
     */
    String getCurrency();

    /**
     * Gets symbol.
     *
     * @return the symbol
     */
    String getSymbol();

}
