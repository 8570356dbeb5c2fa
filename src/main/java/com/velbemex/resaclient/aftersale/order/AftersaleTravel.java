/*
 * Models one travel of a folder: origin, destination, dates, passenger ids, connections,
 * supplementary services, a disruption and the segments that make it up. Only the segment list is
 * required and it is empty rather than null when absent, while classification and type fall back
 * to DOMESTIC and GL.
 */
package com.velbemex.resaclient.aftersale.order;

import android.annotation.Nullable;

import com.velbemex.resaclient.SkipNulls;
import com.velbemex.resaclient.common.Disruption;
import com.velbemex.resaclient.common.MobileSupplementaryService;

import java.util.Date;
import java.util.List;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable
public abstract class AftersaleTravel {

    @Nullable
    public abstract Date getArrivalDate();

    /**
     * Boxed Double, null when the JSON has no bvdAmount.
     */
    @Nullable
    public abstract Double getBvdAmount();

    @Value.Default
    public String getClassification() {
        return "DOMESTIC";
    }

    @Nullable
    @SkipNulls
    public abstract List<AftersaleConnection> getConnections();

    @Nullable
    public abstract Date getDepartureDate();

    @Nullable
    public abstract AftersaleTownInfo getDestination();

    @Nullable
    public abstract Long getDurationInMillis();

    @Nullable
    public abstract String getInventory();

    @Nullable
    public abstract AftersaleTownInfo getOrigin();

    @Nullable
    @SkipNulls
    public abstract List<String> getPassengerIds();

    @Nullable
    public abstract Disruption getSegmentDisruption();

    /**
     * Not nullable, unlike the other lists here, so callers may iterate it without a null check.
     */
    public abstract List<AftersaleSegment> getSegments();

    @Nullable
    public abstract List<MobileSupplementaryService> getSupplementaryServices();

    @Value.Default
    public String getType() {
        return "GL";
    }
}
