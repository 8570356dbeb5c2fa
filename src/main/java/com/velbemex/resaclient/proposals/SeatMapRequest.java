/*
 * Immutable value with Gson type adapters holding seat map request inputs; no attribute is
 * @Nullable, so all are required.
 */
package com.velbemex.resaclient.proposals;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable
public abstract class SeatMapRequest {
    public abstract String getLanguage();

    public abstract String getPaoCookie();

    public abstract String getPaoRailTransportationId();

    public abstract String getPaoTrainSegmentId();

    /**
     * Boxed, yet still required.
     */
    public abstract Integer getNumberOfPassengers();
}
