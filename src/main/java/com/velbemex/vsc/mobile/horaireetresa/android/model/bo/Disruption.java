/*
 * Disruption describes a delay or change on a journey: free-text reason and delay, coded reasons,
 * departure and arrival delays, new times and duration, and possibly new origin and destination
 * towns. Two converters fill it, one from the core model and one from the reservation-client type,
 * with the nested reasons and towns converted by their own classes. Only the reservation-client
 * converter sets the new origin and destination.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import com.velbemex.resaclient.Adapters;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class Disruption implements Serializable {
    private static final long serialVersionUID = 1L;

    public String reason;
    public String delay;
    public List<DisruptionReason> reasons;
    public Long departureDelay;
    public Long arrivalDelay;
    public Date newDepartureDate;
    public Date newArrivalDate;
    public Long newDuration;
    public TownInfo newOrigin;
    public TownInfo newDestination;

    /**
     * True when at least one delay is positive. For example, departureDelay 0 and arrivalDelay 5
     * give true, while both null or both 0 give false.
     */
    public boolean containsValidDelay() {
        return (departureDelay != null && departureDelay > 0 || arrivalDelay != null && arrivalDelay > 0);
    }

    /**
     * Leaves newOrigin and newDestination null, because the core model source is not read for
     * towns here.
     */
    public static class CreateFromModel implements Adapters.Convert<com.velbemex.core.model.common.Disruption, Disruption> {
        @Override
        public Disruption from(com.velbemex.core.model.common.Disruption from) {

            Disruption to = new Disruption();

            to.reason = from.getReason();
            to.delay = from.getDelay();
            to.reasons =
                    Adapters.fromIterable(
                            from.getReasons(),
                            new DisruptionReason.ConvertFromModelReason());
            to.departureDelay = from.getDepartureDelay();
            to.arrivalDelay = from.getArrivalDelay();
            to.newDepartureDate = from.getNewDepartureDate();
            to.newArrivalDate = from.getNewArrivalDate();
            to.newDuration = from.getNewDuration();

            return to;
        }
    }
    public static class CreateFromDisruption implements Adapters.Convert<com.velbemex.resaclient.common.Disruption, Disruption> {
        @Override
        public Disruption from(com.velbemex.resaclient.common.Disruption from) {

            Disruption to = new Disruption();

            to.reason = from.getReason();
            to.delay = from.getDelay();
            to.reasons =
                    Adapters.fromIterable(
                            from.getReasons(),
                            new DisruptionReason.ConvertFromDisruptionReason());
            to.departureDelay = from.getDepartureDelay();
            to.arrivalDelay = from.getArrivalDelay();
            to.newDepartureDate = from.getNewDepartureDate();
            to.newArrivalDate = from.getNewArrivalDate();
            to.newDuration = from.getNewDuration();
            // Each town is converted through Adapters.from with TownInfo's converter.
            to.newOrigin = Adapters.from(from.getNewOrigin(), new TownInfo.CreateFromTownInfo());
            to.newDestination = Adapters.from(from.getNewDestination(), new TownInfo.CreateFromTownInfo());

            return to;
        }
    }

}
