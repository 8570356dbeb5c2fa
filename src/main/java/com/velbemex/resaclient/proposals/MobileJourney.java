/*
 * Immutable journey model read from JSON through generated Gson adapters, holding proposals,
 * segments, connections, insurances, passengers and services, plus flags that read false when
 * their keys are absent. The departure and arrival segments are derived from the segment list by
 * lowest and highest segment id. The duration is then derived from those two segments' dates. All
 * three are fixed when an instance is built and are skipped by the adapters.
 */
package com.velbemex.resaclient.proposals;

import android.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable
@Gson.TypeAdapters
public abstract class MobileJourney {
    @Nullable
    public abstract Integer getEventId();
    public abstract List<MobileProposal> getProposals();
    public abstract List<MobileSegment> getSegments();
    public abstract List<MobileConnection> getConnections();

    public abstract List<Insurance> getInsurances();
    public abstract List<MobilePassenger> getPassengers();
    @Nullable
    public abstract Integer getJourneyId();
    @SerializedName("perturbation")
    @Value.Default public boolean isPerturbation() { return false;}
    @SerializedName("flashExchangeEligible")
    @Value.Default public boolean isFlashExchangeEligible() { return false;};
    @SerializedName("alternative")
    @Value.Default public boolean isAlternative() {return false; }
    @SerializedName("otherNightTrainPhysicalSpacesAvailable")
    @Value.Default public boolean isOtherNightTrainPhysicalSpacesAvailable() { return false; }
    @Nullable
    public abstract Disruption getJourneyDisruption();
    public abstract Double getPrice();
    @Nullable
    public abstract LocaleCurrencyPrice getLocaleCurrencyPrice();
    public abstract List<MobileSupplementaryService> getSupplementaryServices();

    @Gson.Ignore
    @Value.Derived
    @Nullable
    public MobileSegment getDepartureSegment() {
        // With several segments the loop keeps the one with the smallest id, and on equal ids the
        // first in list order stays because the comparison is strict. Segment ids 7, 3, 5 give the
        // segment with id 3, and an empty list returns null.
        MobileSegment departureSegment = null;
        if (getSegments().size() == 1) {
            departureSegment = getSegments().get(0);
        } else {
            for (MobileSegment segment : getSegments()) {
                if ((departureSegment == null) || (departureSegment.getIdSegment() > segment.getIdSegment())) {
                    departureSegment = segment;
                }
            }
        }
        return departureSegment;
    }

    @Gson.Ignore
    @Value.Derived
    @Nullable
    public MobileSegment getArrivalSegment() {
        MobileSegment arrivalSegment = null;
        if (getSegments().size() == 1) {
            arrivalSegment = getSegments().get(0);
        } else {
            for (MobileSegment segment : getSegments()) {
                // Mirror of the departure search: it keeps the largest id and the first one wins
                // on ties, so ids 7, 3, 5 give 7, and an empty list returns null.
                if ((arrivalSegment == null) || (arrivalSegment.getIdSegment() < segment.getIdSegment())) {
                    arrivalSegment = segment;
                }
            }
        }
        return arrivalSegment;
    }

    /**
     * The duration of the journey is the time between the departure of the first segment
     * and the arrival of the last segment.
     */

    @Gson.Ignore
    @Value.Derived
    public long getDurationInMillis() {
        // Derived values are computed when the instance is built, so a journey without segments
        // reads 0. Departure 10:00 and arrival 13:30 give 12,600,000.
        if (getSegments().isEmpty()) {
            return 0L;
        }
        // Arrival comes from the highest-id segment and departure from the lowest-id one, chosen
        // by id rather than by date, so the result follows id order.
        return getArrivalSegment().getArrivalDate().getTime()  - getDepartureSegment().getDepartureDate().getTime();
    }

    @Deprecated
    @Nullable
    public abstract Date getDuration();
}
