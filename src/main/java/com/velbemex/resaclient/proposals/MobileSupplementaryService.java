/*
 * Immutable supplementary service offer read from JSON. Each price exists as a required double and
 * an optional locale-currency value, while the availability, selected and reserved counts are
 * required ints.
 */
package com.velbemex.resaclient.proposals;

import android.annotation.Nullable;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable
@Gson.TypeAdapters
public interface MobileSupplementaryService {

    String getCode();
    double getPrice();
    @Nullable
    LocaleCurrencyPrice getLocaleCurrencyPrice();
    int getAvailability();
    int getSelected();
    int getReserved();
    double getTotalAvailabilityPrice();
    @Nullable
    LocaleCurrencyPrice getLocaleCurrencyTotalAvailabilityPrice();
    @Nullable
    String getAlertCode();
    @Nullable
    String getAdditionalInfo();
}
