/*
 * Holds one aftersale travel as a serializable object with public fields for dates, places,
 * passengers, prices, segments and connections. Its accessors read the first and last entries of
 * the ordered segment list. The deprecated nested converter builds an instance from the core
 * aftersale model: it copies plain values, maps enums by constant name, and hands towns,
 * disruption, segments and connections to their own converters through Adapters.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale;

import com.velbemex.resaclient.Adapters;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Disruption;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileSupplementaryService;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.ClassificationType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.TravelType;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class AftersaleTravel implements Serializable {

    private static final long serialVersionUID = 1L;
    public Date               departureDate;
    public Date               arrivalDate;
    public TravelType         type;
    public List<String>       passengerIds;
    public ClassificationType classification;
    public AftersaleTownInfo  origin;
    public AftersaleTownInfo  destination;
    public Disruption         disruption;
    public boolean            feasible;
    public Double             totalPrice;
    public String             inventory;
    public List<AftersaleSegment> segments;
    public List<AftersaleConnection> connections;
    public List<MobileSupplementaryService> supplementaryServices;
    public Long durationInMillis;
    public Double bvdAmount;

    /**
     * The last segment is the arrival leg; with three segments this returns index 2, and it
     * returns null when the list is null or empty.
     */
    public AftersaleSegment getArrivalSegment() {
        return segments != null && CollectionUtils.isNotNullOrEmpty(segments) ? segments.get(segments.size() - 1) : null;
    }

    /**
     * The first segment is the departure leg; null when segments is null or empty.
     */
    public AftersaleSegment getDepartureSegment() {
        return CollectionUtils.isNotNullOrEmpty(segments) ? segments.get(0) : null;
    }

    /**
     * Emptiness depends only on segments, so a travel with dates and places but no segments still
     * counts as empty.
     */
    public boolean isEmpty() {
        return CollectionUtils.isNullOrEmpty(this.segments);
    }

    @Deprecated
    public static class CreateFromModel implements Adapters.Convert<com.velbemex.core.model.aftersale.AftersaleTravel, AftersaleTravel> {

        @Override
        public AftersaleTravel from(com.velbemex.core.model.aftersale.AftersaleTravel source) {

            final AftersaleTravel result = new AftersaleTravel();
            result.departureDate = source.getDepartureDate();
            result.arrivalDate = source.getArrivalDate();

            // Type
            final com.velbemex.core.model.common.TravelType travelType = source.getType();
            // A missing source type falls back to OUTWARD rather than leaving the field null.
            if (travelType == null) {
                result.type = TravelType.OUTWARD;
            } else {
                // Mapped by constant name, so valueOf throws IllegalArgumentException if the core
                // enum has a name this enum lacks; the classification mapping below works the same
                // way.
                result.type = TravelType.valueOf(travelType.name());
            }

            // Passengers
            result.passengerIds = source.getPassengerIds();

            // Cancellation & Exchange
            result.classification = ClassificationType.valueOf(source.getClassification().name());

            // Travel places
            result.origin = Adapters.from(source.getOrigin(), new AftersaleTownInfo.CreateFromModel());
            result.destination = Adapters.from(source.getDestination(), new AftersaleTownInfo.CreateFromModel());

            // Disruption informations
            result.disruption = Adapters.from(source.getDisruption(), new Disruption.CreateFromModel());

            // Feasible
            result.feasible = source.isFeasible();

            // Segments
            result.segments = Adapters.fromIterable(source.getSegments(), new AftersaleSegment.CreateFromModel());

            // Connections
            result.connections = Adapters.fromIterable(source.getConnections(), new AftersaleConnection.CreateFromModel());

            // totalPrice, inventory, supplementaryServices, durationInMillis and bvdAmount are
            // never assigned here and keep their default values.
            return result;
        }

    }
}
