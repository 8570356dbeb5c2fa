/*
 * Holds a folder's optional insurance data: a name, a police number, a link, two after-sale
 * cancellation strings and a price given both as a Double and as a LocaleCurrencyPrice.
 */
package com.velbemex.resaclient.aftersale.order;

import android.annotation.Nullable;

import com.velbemex.resaclient.common.LocaleCurrencyPrice;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable
public interface AftersaleInsurance {

    @Nullable
    String getAfterSaleCancellationSinister();

    @Nullable
    String getAfterSaleCancellationSinisterFinalized();

    @Nullable
    LocaleCurrencyPrice getLocaleCurrencyPrice();

    @Nullable
    String getName();

    @Nullable
    String getPoliceNumber();

    @Nullable
    Double getPrice();

    @Nullable
    String getUrl();
}
