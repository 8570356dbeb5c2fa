/*
 * Models one train or road leg of a journey: dates, stations, train data, fares, placements and a
 * disruption. Three converters fill it from different sources. Booked client segments supply
 * fares, placements, class and overbooking; search proposals supply schedule changes and inventory
 * data; the core model supplies the scheduled departure and transport details. Which fields are
 * set therefore depends on the source. The predicates classify the leg by train type, through
 * TransportCodeRules and the client's type sets, and by station codes for domestic or foreign.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import app.aftersale.rules.TransportCodeRules;
import com.velbemex.core.model.proposal.Segment;
import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.proposals.ProposalSegment;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.proposal.MobilePlacementOptions;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.UserTravelClass;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Serializable with a fixed serialVersionUID of 1.
 */
public class MobileSegment implements Serializable {

    // -----------------------------------------------------------------------------------------
    // FIELDS
    // -----------------------------------------------------------------------------------------
    private static final long serialVersionUID = 1L;
    /**
     * Stored as text whatever the source's id type; the two client converters pass the id through
     * String.valueOf.
     */
    public String idSegment;
    /**
     * Set only by CreateFromModelSegment.
     */
    public Date scheduledDepartureDate;
    public Date departureDate;
    public Date arrivalDate;
    /** The times before a schedule change (search proposals only); null when unchanged. */
    public Date deprecatedDepartureDate;
    public Date deprecatedArrivalDate;
    public Long durationInMillis;
    /**
     * Key by which MobileOrderItem merges the segments of several folders into one per train.
     */
    public String trainNumber;
    public String trainType;
    public String trainLabel;
    public String trainCategory;
    public TownInfo departureStation;
    public TownInfo destinationStation;
    public String carrierCode;
    /**
     * Set only by CreateFromMobileSegment; getFirstFare reads the head of this list.
     */
    public List<Fare> fares;
    public List<MobilePlacement> placements;
    public List<String> onboardServices;
    public Disruption segmentDisruption;
    public boolean womenOnlyCompartment;
    /**
     * Read by MobileOrder.isOverbooking on the reference journey.
     */
    public boolean overbooking;
    public UserTravelClass travelClass;
    /**
     * Compared with "O" in isFullTrain.
     */
    public String fullTrainIndicator;
    public String inventory;
    public String bookingType;
    public String ticketProvider;
    public MobilePlacementOptions placementOptions;
    /** The segment's 2D-barcode tickets, kept across a folder refresh (MyTicketsBusinessService). */
    public List<MobileTicket> ticketing;

    // -----------------------------------------------------------------------------------------
    // CONSTRUCTORS
    // -----------------------------------------------------------------------------------------
    public MobileSegment() {
        // Explicit defaults, equal to Java's defaults for boolean fields.
        womenOnlyCompartment = false;
        overbooking = false;
    }

    /**
     * The reservation system marks a full train with the indicator "O".
     */
    public boolean isFullTrain() {
        return "O".equals(fullTrainIndicator);
    }

    /**
     * True when the departure or the arrival time was changed (a previous time is kept).
     */
    public boolean isScheduleModified() {
        return deprecatedDepartureDate != null || deprecatedArrivalDate != null;
    }

    /**
     * The seat line of a ticket shows for the first segment of the journey to come, and for each
     * later one that has not left yet.
     */
    public boolean isPlacementToBeDisplayed(boolean isFirstSegment) {
        // The date check uses the device clock. A segment without a departure date shows only when
        // it is the first. Example: a later segment leaving tomorrow shows, while one that left an
        // hour ago does not.
        return isFirstSegment || (departureDate != null && departureDate.after(new Date()));
    }

    public Fare getFirstFare() {
        // First fare, or null for a null or empty list.
        return fares != null && !fares.isEmpty() ? fares.get(0) : null;
    }

    public boolean isOuigo() {
        return TransportCodeRules.INSTANCE.isOuigo(trainType);
    }

    /**
     * An IDTGV train, whose seats are not chosen from placement options.
     */
    public boolean isIdTgv() {
        return com.velbemex.resaclient.proposals.MobileSegment.IDTGV_TRAIN_TYPES.contains(trainType);
    }

    /** A night train (the resaclient's night train types). */
    public boolean isNightTrain() {
        return com.velbemex.resaclient.proposals.MobileSegment.NIGHT_TRAIN_TYPES.contains(trainType);
    }

    public boolean isEurostar() {
        return TransportCodeRules.INSTANCE.isEuroTrain(trainType);
    }

    /**
     * A road leg: bus or coach.
     */
    public boolean isCoach() {
        // Either a bus type or a car code in trainType counts as road.
        return TransportCodeRules.INSTANCE.isBusType(trainType) || TransportCodeRules.INSTANCE.isCarCode(trainType);
    }

    /**
     * Both stations French (resarail code "FR..."), the server segment's rule.
     */
    public boolean isDomestic() {
        // A station without a code makes isDomestic and isForeign both false, and so does a mixed
        // pair.
        return hasCode(departureStation, true) && hasCode(destinationStation, true);
    }

    /**
     * Neither station French, the server segment's rule.
     */
    public boolean isForeign() {
        return hasCode(departureStation, false) && hasCode(destinationStation, false);
    }

    private static boolean hasCode(TownInfo station, boolean french) {
        String code = station != null ? station.stationRRCode : null;
        // The prefix test must equal the wanted side. Example: "FRXYZ" to "DEABC" fails both
        // isDomestic and isForeign.
        return code != null && code.startsWith("FR") == french;
    }

    // -----------------------------------------------------------------------------------------
    // LITTLES CONVERTERS
    // -----------------------------------------------------------------------------------------
    public static class CreateFromMobileSegment implements Adapters.Convert<com.velbemex.resaclient.common.MobileSegment, MobileSegment> {

        @Override
        public MobileSegment from(com.velbemex.resaclient.common.MobileSegment rawSegment) {
            MobileSegment mobileSegment = new MobileSegment();
            mobileSegment.idSegment = String.valueOf(rawSegment.getIdSegment());
            mobileSegment.departureDate = rawSegment.getDepartureDate();
            mobileSegment.arrivalDate = rawSegment.getArrivalDate();
            mobileSegment.durationInMillis = rawSegment.getDurationInMillis();
            mobileSegment.departureStation = Adapters.from(rawSegment.getDepartureStation(), new TownInfo.CreateFromTownInfo());
            mobileSegment.destinationStation = Adapters.from(rawSegment.getDestinationStation(), new TownInfo.CreateFromTownInfo());
            mobileSegment.trainNumber = rawSegment.getTransportNumber();
            mobileSegment.trainType = rawSegment.getTransportType();
            mobileSegment.trainLabel = rawSegment.getTransportLabel();
            mobileSegment.trainCategory = rawSegment.getTransportCategory();
            mobileSegment.carrierCode = rawSegment.getCarrierCode();
            mobileSegment.fares = Adapters.fromIterable(rawSegment.getFares(), new Fare.CreateFromFare());
            mobileSegment.onboardServices = rawSegment.getOnboardServices();
            mobileSegment.fullTrainIndicator = rawSegment.getFullTrainIndicator();
            // travelClass stays null when absent. A present value must name a UserTravelClass, as
            // valueOf is not guarded here.
            if (rawSegment.getTravelClass() != null) {
                mobileSegment.travelClass = UserTravelClass.valueOf(rawSegment.getTravelClass());
            }
            mobileSegment.womenOnlyCompartment = rawSegment.isWomenOnlyCompartment();
            mobileSegment.overbooking = rawSegment.isOverbooking();
            // Placements and fares from this converter are the lists that MobileOrderItem's
            // segment merge appends to.
            mobileSegment.placements = Adapters.fromIterable(rawSegment.getPlacements(), new MobilePlacement.CreateFromMobilePlacement());
            mobileSegment.segmentDisruption = Adapters.from(rawSegment.getSegmentDisruption(), new Disruption.CreateFromDisruption());
            return mobileSegment;
        }
    }

    public static class CreateFromProposalsMobileSegment implements Adapters.Convert<ProposalSegment, MobileSegment> {

        /**
         * Only proposals carry the previous times, so only segments built here can make
         * isScheduleModified true. Fares, placements, class and overbooking are not set.
         */
        @Override
        public MobileSegment from(ProposalSegment rawSegment) {
            MobileSegment mobileSegment = new MobileSegment();
            mobileSegment.idSegment = String.valueOf(rawSegment.getId());
            mobileSegment.departureDate = rawSegment.getDepartureDate();
            mobileSegment.arrivalDate = rawSegment.getArrivalDate();
            mobileSegment.deprecatedDepartureDate = rawSegment.getDeprecatedDepartureDate();
            mobileSegment.deprecatedArrivalDate = rawSegment.getDeprecatedArrivalDate();
            mobileSegment.durationInMillis = rawSegment.getDurationInMillis();
            mobileSegment.departureStation = Adapters.from(rawSegment.getDepartureStation(), new TownInfo.CreateFromTownInfo());
            mobileSegment.destinationStation = Adapters.from(rawSegment.getDestinationStation(), new TownInfo.CreateFromTownInfo());
            mobileSegment.trainNumber = rawSegment.getTrainNumber();
            mobileSegment.trainType = rawSegment.getTrainType();
            mobileSegment.trainLabel = rawSegment.getTrainLabel();
            mobileSegment.trainCategory = rawSegment.getTrainCategory();
            mobileSegment.carrierCode = rawSegment.getCarrierCode();
            mobileSegment.inventory = rawSegment.getInventory();
            mobileSegment.bookingType = rawSegment.getBookingType();
            mobileSegment.ticketProvider = rawSegment.getTicketProvider();
            mobileSegment.onboardServices = rawSegment.getOnboardServices();
            mobileSegment.segmentDisruption = Adapters.from(rawSegment.getDisruption(), new Disruption.CreateFromDisruption());
            return mobileSegment;
        }
    }

    public static class CreateFromModelSegment implements Adapters.Convert<Segment, MobileSegment> {

        /**
         * Needs getTransport to be non-null, since the train fields, inventory, booking type and
         * ticket provider are read from it. Stations use the model's own TownInfo converter.
         */
        @Override
        public MobileSegment from(Segment rawSegment) {
            MobileSegment mobileSegment = new MobileSegment();
            mobileSegment.idSegment = rawSegment.getId();
            mobileSegment.departureDate = rawSegment.getDepartureDate();
            mobileSegment.scheduledDepartureDate = rawSegment.getScheduleDepartureDate();
            mobileSegment.arrivalDate = rawSegment.getArrivalDate();
            mobileSegment.durationInMillis = rawSegment.getDurationInMillis();
            mobileSegment.trainNumber = rawSegment.getTransport().getNumber();
            mobileSegment.trainType = rawSegment.getTransport().getType();
            mobileSegment.trainLabel = rawSegment.getTransport().getLabel();
            mobileSegment.trainCategory = rawSegment.getTransport().getCategory();
            mobileSegment.carrierCode = rawSegment.getCarrierCode();
            mobileSegment.inventory = rawSegment.getTransport().getInventory();
            mobileSegment.bookingType = rawSegment.getTransport().getBookingType();
            mobileSegment.ticketProvider = rawSegment.getTransport().getTicketProvider();
            mobileSegment.onboardServices = rawSegment.getOnboardServices();
            mobileSegment.departureStation = Adapters.from(rawSegment.getDepartureStation(),
                                                           new TownInfo.CreateTrainTownInfoFromModel());
            mobileSegment.destinationStation = Adapters.from(rawSegment.getDestinationStation(),
                                                             new TownInfo.CreateTrainTownInfoFromModel());
            mobileSegment.segmentDisruption = Adapters.from(rawSegment.getDisruption(), new Disruption.CreateFromModel());
            return mobileSegment;
        }
    }
}
