/*
 * Immutable offer read from JSON linking two stations to a URL and a float price; the departure
 * date and locale-currency price may be null.
 */
package com.velbemex.resaclient.proposals;

import android.annotation.Nullable;

import java.util.Date;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable
@Gson.TypeAdapters
public interface OuiPushEligibility {
    @Nullable Date getDepartureDate();
    TownInfo getDepartureStation();
    TownInfo getArrivalStation();
    String getUrl();
    float getPrice();
    @Nullable
    LocaleCurrencyPrice getLocaleCurrencyPrice();
}
