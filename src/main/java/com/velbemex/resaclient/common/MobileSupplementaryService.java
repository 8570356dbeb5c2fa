/*
 * Describes a bookable extra by code, with its availability, unit price, selected and reserved
 * counts and totals. Only the reserved total, the extra information and the alert code may be
 * null.
 */
package com.velbemex.resaclient.common;

import android.annotation.Nullable;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable
@Gson.TypeAdapters
public interface MobileSupplementaryService {

    String getCode();

    int getAvailability();

    double getPrice();

    int getSelected();

    int getReserved();

    double getTotalAvailabilityPrice();

    @Nullable
    Double getTotalReservedPrice();

    @Nullable
    String getAdditionalInfo();

    @Nullable
    String getAlertCode();
}
