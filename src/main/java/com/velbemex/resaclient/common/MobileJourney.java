/*
 * Models one direction of a trip as segments, passengers, connections, flexibility proposals,
 * insurances and supplementary services, together with a required price. The list attributes are
 * not nullable, so a built journey never holds null for any of them.
 */
package com.velbemex.resaclient.common;

import android.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable
@Gson.TypeAdapters
public abstract class MobileJourney {

    @Nullable
    public abstract Integer getJourneyId();

    public abstract List<MobileSegment> getSegments();

    public abstract List<MobilePassenger> getPassengers();

    public abstract List<MobileConnection> getConnections();

    /**
     * Read from and written to the JSON key proposals, not a key built from the getter name.
     */
    @SerializedName("proposals")
    public abstract List<ProposalFlexibilityLevel> getProposalFlexibilityLevels();

    @Nullable
    public abstract Long getDurationInMillis();

    /**
     * Required, so a journey without a price cannot be built.
     */
    public abstract Double getPrice();

    @Nullable
    public abstract LocaleCurrencyPrice getLocaleCurrencyPrice();

    /**
     * This flag and the perturbation flag below both fall back to false when absent.
     */
    @Value.Default
    @SerializedName("fullTrain")
    public boolean isFullTrain() {
        return false;
    }

    public abstract List<Insurance> getInsurances();

    public abstract List<MobileSupplementaryService> getSupplementaryServices();

    @Value.Default
    @SerializedName("perturbation")
    public boolean isPerturbation() {
        return false;
    }

    @Nullable
    public abstract Disruption getJourneyDisruption();
}
