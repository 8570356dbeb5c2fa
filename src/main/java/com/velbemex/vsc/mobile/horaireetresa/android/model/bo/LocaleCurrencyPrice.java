/*
 * Holds a price with its currency symbol and code, and converts it from two different source
 * types. Each converter reads a non-null input and copies three values into a new instance.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import com.velbemex.resaclient.Adapters;

import java.io.Serializable;

public class LocaleCurrencyPrice implements Serializable {

    public Double price;
    public String symbol;
    public String currency;

    public static class CreateFromModel implements Adapters.Convert<com.velbemex.core.model.common.LocaleCurrencyPrice, LocaleCurrencyPrice> {
        @Override
        public LocaleCurrencyPrice from(com.velbemex.core.model.common.LocaleCurrencyPrice input) {
            LocaleCurrencyPrice ret = new LocaleCurrencyPrice();
            // The core model names its amount value, while the response type at 536 names it
            // price.
            ret.price = input.getValue();
            ret.symbol = input.getSymbol();
            ret.currency = input.getCurrency();

            return ret;
        }
    }

    public static class CreateFromResponse implements Adapters.Convert<com.velbemex.resaclient.common.LocaleCurrencyPrice, LocaleCurrencyPrice> {
        @Override
        public LocaleCurrencyPrice from(com.velbemex.resaclient.common.LocaleCurrencyPrice input) {
            LocaleCurrencyPrice ret = new LocaleCurrencyPrice();
            ret.price = input.getPrice();
            ret.symbol = input.getSymbol();
            ret.currency = input.getCurrency();

            return ret;
        }
    }

}
