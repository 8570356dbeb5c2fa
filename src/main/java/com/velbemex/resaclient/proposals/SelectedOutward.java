package com.velbemex.resaclient.proposals;

import java.util.List;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * A previously selected outward train when searching inward.
 */
@Value.Immutable
@Gson.TypeAdapters
public interface SelectedOutward {

    /**
     * Segments, quotations and advantage codes of the chosen outward. Lists are non-null and empty
     * when unset.
     */
    List<SelectedSegment> getSegments();

    List<SelectedQuotation> getQuotations();

    List<AdvantageCodeTypeByPassenger> getAdvantageCodeTypeByPassengers();
}
