/*
 * Holds one leg of an after-sale order: train identity, times, stations, seats, fares, services,
 * class and disruption. CreateFromModel builds it from the core segment and hands each nested
 * object to its own converter through Adapters: AftersaleTownInfo for both stations,
 * AftersalePlacement for seats, AftersaleFare for fares. The train fields are copied flat from the
 * transport and the transport is also converted whole, so both forms stay available.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale;

import com.velbemex.core.model.aftersale.Transport;
import com.velbemex.resaclient.Adapters;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Disruption;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.UserTravelClass;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class AftersaleSegment implements Serializable {

    private static final long serialVersionUID = 1L;

    public String id;
    public String trainNumber;
    public String trainType;
    public String trainLabel;
    public String trainCategory;
    /**
     * Both dates start as the moment of construction. CreateFromModel replaces them with the
     * source segment's dates.
     */
    public Date departureDate = new Date();
    public Date arrivalDate = new Date();
    public Long durationInMillis;
    public AftersaleTownInfo departureStation;
    public AftersaleTownInfo destinationStation;
    public AftersaleTransport transport;
    public List<AftersalePlacement> placements;
    public List<AftersaleFare> fares;
    public List<String> onBoardServices;
    public UserTravelClass travelClass;
    public Disruption disruption;
    public Map<String, Integer> assocTicketingPassenger;
    public boolean overbooking;

    /**
     * Sets only the id; every other field keeps its default.
     */
    public AftersaleSegment(String id) {
        this.id = id;
    }

    // Adapters
    @Deprecated
    public static class CreateFromModel implements Adapters.Convert<com.velbemex.core.model.aftersale.AftersaleSegment, AftersaleSegment> {
        @Override
        public AftersaleSegment from(com.velbemex.core.model.aftersale.AftersaleSegment segment) {
            AftersaleSegment aftersaleSegment = new AftersaleSegment();
            aftersaleSegment.id = segment.getId();

            Transport transport = segment.getTransport();
            // The four train fields are filled only when the source has a transport, and otherwise
            // stay null.
            if (transport != null) {
                aftersaleSegment.trainNumber = transport.getNumber();
                aftersaleSegment.trainType = transport.getType();
                aftersaleSegment.trainLabel = transport.getLabel();
                aftersaleSegment.trainCategory = transport.getCategory();
            }

            // The same transport is converted again into its own object, independent of the flat
            // fields above.
            aftersaleSegment.transport = Adapters.from(transport, new AftersaleTransport.CreateFromModel());
            aftersaleSegment.departureDate = segment.getDepartureDate();
            aftersaleSegment.arrivalDate = segment.getArrivalDate();
            aftersaleSegment.durationInMillis = segment.getDurationInMillis();
            aftersaleSegment.departureStation = Adapters.from(segment.getDepartureStation(), new AftersaleTownInfo.CreateFromModel());
            aftersaleSegment.destinationStation = Adapters.from(segment.getDestinationStation(), new AftersaleTownInfo.CreateFromModel());
            aftersaleSegment.placements = Adapters.fromIterable(segment.getPlacements(), new AftersalePlacement.CreateFromModel());
            aftersaleSegment.fares = Adapters.fromIterable(segment.getFares(), new AftersaleFare.CreateFromModel());
            aftersaleSegment.onBoardServices = segment.getOnBoardServices();
            // A null class is left null. A non-null one is matched by constant name, and an
            // unmatched name throws IllegalArgumentException out of from().
            if (segment.getTravelClass() != null) {
                aftersaleSegment.travelClass = UserTravelClass.valueOf(segment.getTravelClass().name());
            }
            aftersaleSegment.disruption = Adapters.from(segment.getDisruption(), new Disruption.CreateFromModel());
            aftersaleSegment.assocTicketingPassenger = segment.getAssocTicketingPassenger();
            aftersaleSegment.overbooking = segment.isOverbooking();

            return aftersaleSegment;
        }
    }

    /**
     * Leaves id null, both dates at construction time, overbooking false and the rest null.
     */
    public AftersaleSegment() {

    }
}
