/*
 * Groups the folders of one travel with its total, initial and BVD amounts, each paired with a
 * local-currency price. Only the travel id is required.
 */
package com.velbemex.resaclient.common;

import android.annotation.Nullable;

import java.util.List;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable
@Gson.TypeAdapters
public abstract class MobileTravel {

    public abstract String getTravelId();

    /**
     * When unset, type falls back to GL and classification to DOMESTIC, so neither is ever null in
     * a built travel.
     */
    @Value.Default
    public String getType() {
        return "GL";
    }

    @Value.Default
    public String getClassification() {
        return "DOMESTIC";
    }

    @Nullable
    public abstract Double getTotalPrice();

    @Nullable
    public abstract LocaleCurrencyPrice getLocaleCurrencyTotalPrice();

    @Nullable
    public abstract List<MobileFolder> getFolderReferences();

    @Nullable
    public abstract Avis getAvis();

    @Nullable
    public abstract Double getInitialPrice();

    @Nullable
    public abstract LocaleCurrencyPrice getLocaleCurrencyInitialPrice();

    @Nullable
    public abstract Double getBvdAmount();

    @Nullable
    public abstract LocaleCurrencyPrice getLocaleCurrencyBVDAmount();
}
