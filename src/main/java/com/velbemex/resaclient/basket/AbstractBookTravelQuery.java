/*
 * Spec for BookTravelQuery, which selects outward and inward journeys and proposals by integer id.
 * It also carries fidelity codes and optional seat placements for each direction, and every member
 * except the fidelity codes may be null.
 */
package com.velbemex.resaclient.basket;

import android.annotation.Nullable;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Value.Style(typeAbstract = "Abstract*", typeImmutable = "*")
public abstract class AbstractBookTravelQuery {

    @Nullable
    public abstract Integer getOutwardJourneyId();

    @Nullable
    public abstract Integer getOutwardProposalId();

    @Nullable
    public abstract Integer getInwardJourneyId();

    @Nullable
    public abstract Integer getInwardProposalId();

    /**
     * This default applies only when the builder never sets fidelity codes. Any add or replace
     * call on the builder discards it, even one with no elements, which leaves an empty list
     * instead of this one-element list.
     */
    @Value.Default
    public List<String> getFidelityCodes() {
        return Collections.singletonList("");
    }

    @Nullable
    public abstract List<PlacementSelection> getOutwardPlacements();

    @Nullable
    public abstract List<PlacementSelection> getInwardPlacements();
}
