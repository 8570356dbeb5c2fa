/*
 * A priced proposal mapped to and from JSON through generated Gson adapters, holding fares,
 * flexibility level, display flags and the per-segment proposals it covers.
 */
package com.velbemex.resaclient.common;

import android.annotation.Nullable;

import java.util.List;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable
@Gson.TypeAdapters
public abstract class MobileProposal {

    public abstract List<Fare> getFares();

    public abstract String getFlexibilityLevel();

    /**
     * Nullable, so this may be left unset or be null; getTopLevelPriceGap below works the same
     * way.
     */
    @Nullable
    public abstract LocaleCurrencyPrice getLocaleCurrencyPrice();

    public abstract double getPrice();

    /**
     * These flags default to false when they are not set.
     */
    @Value.Default
    public boolean isOtcAllowed() {
        return false;
    }

    @Value.Default
    public boolean isFirstDisplayedLevel() {
        return false;
    }

    @Value.Default
    public boolean isTopLevelDisplayed() {
        return false;
    }

    @Nullable
    public abstract Double getTopLevelPriceGap();

    public abstract int getProposalId();

    public abstract String getProposalType();

    public abstract List<MobileSegmentProposal> getSegmentProposals();
}
