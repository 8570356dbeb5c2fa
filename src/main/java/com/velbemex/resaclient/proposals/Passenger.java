/*
 * Immutable, Gson-mapped passenger entry of a proposal; every attribute is nullable, so a JSON
 * object without any of these keys still deserializes.
 */
package com.velbemex.resaclient.proposals;

import android.annotation.Nullable;

import java.util.List;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable
public interface Passenger {

    @Nullable
    String getId();

    @Nullable
    String getAgeProfile();

    @Nullable
    String getPromoCodeType();

    @Nullable
    Double getPrice();

    @Nullable
    String getType();

    /**
     * Null when absent, which differs from an empty list.
     */
    @Nullable
    List<Quotation> getQuotations();


    @Nullable
    String getFidelityCard();

    @Nullable
    String getFidelityPoints();

}
