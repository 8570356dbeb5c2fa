/*
 * Runs the booking operations against the remote basket service and turns each reply into a
 * BookingResult paired with the alerts reported during the call. The operations are booking a
 * journey, booking supplementary services, unbooking a travel, booking from calendar proposals and
 * reading the basket. Each public call method follows the same order: build the client query,
 * register an alert listener through getAlerts, call the basket service, then convert the
 * BasketResult with getBasketResponse. A RuntimeException that carries a ResaRestError is turned
 * into a ServiceException tagged with SERVICE_NAME, and any other RuntimeException is rethrown
 * unchanged. Static predicates that check placement options and find a supplementary service
 * carrying an alert code are also provided; they share no state with the booking calls.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.business.service;

import android.support.annotation.NonNull;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.AlertListeners;
import com.velbemex.resaclient.basket.BasketResult;
import com.velbemex.resaclient.basket.BookCalendarTravelQuery;
import com.velbemex.resaclient.basket.BookServicesQuery;
import com.velbemex.resaclient.basket.BookTravelQuery;
import com.velbemex.resaclient.basket.CalendarPassenger;
import com.velbemex.resaclient.basket.CalendarUserWishes;
import com.velbemex.resaclient.basket.ImmutableCalendarPassenger;
import com.velbemex.resaclient.basket.ImmutableCalendarUserWishes;
import com.velbemex.resaclient.basket.ImmutablePlacementSelection;
import com.velbemex.resaclient.basket.UnbookTravelQuery;
import com.velbemex.resaclient.common.ImmutableMobileBerthLevel;
import com.velbemex.resaclient.retrofit.ResaRestError;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserWishes;
import com.velbemex.vsc.mobile.horaireetresa.android.business.bean.ReturnType;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.helper.OrderIntegrationHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.BankDetails;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.BookingResult;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.CalendarProposal;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.DeliveryModeCreditCardAssociation;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileAfterSaleReport;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileBerthLevel;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.proposal.MobileProposalJourney;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobilePlacementOptions;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileProposal;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileSegmentProposal;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileSupplementaryService;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileTravel;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileTravelServicesAssociation;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileTravelSupplementaryServiceAssociation;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.PlacementSelection;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FidelityProgram;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.PaymentInputMode;
import com.velbemex.vsc.mobile.horaireetresa.android.restapi.RestClient;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Service layer for Booking Module
 */
public final class BookingBusinessService {

    /** Service name */
    private static final String SERVICE_NAME = "MRE";

    /**
     * Books an outward journey and an optional return journey. A proposal id of -1 selects the
     * journey's first proposal. A null inwardJourney leaves the return part out of the query.
     * Returns null, without calling the service, when the outward journey is null or has no
     * proposals.
     */
    public static ReturnType<BookingResult> bookTravel(MobileProposalJourney outwardJourney,
                                                       int outwardProposalId,
                                                       ArrayList<PlacementSelection> outwardPlacementSelections,
                                                       MobileProposalJourney inwardJourney,
                                                       int inwardProposalId,
                                                       ArrayList<PlacementSelection> inwardPlacementSelections,
                                                       UserWishes userWishes) throws ServiceException {
        // Stays null when input validation fails, so callers must handle a null ReturnType as well
        // as exceptions.
        ReturnType<BookingResult> result = null;
        // Verify input
        if (outwardJourney == null || outwardJourney.proposals == null || outwardJourney.proposals.isEmpty()) {
            // Only logs; nothing is thrown and the method falls through to return null.
            Log.e("No outwardJourney was provided");
        } else {
            // Build booking request
            BookTravelQuery mreRequest = buildMreRequest(
                    outwardJourney,
                    outwardProposalId,
                    outwardPlacementSelections,
                    inwardJourney,
                    inwardProposalId,
                    inwardPlacementSelections,
                    userWishes);
            // The outward proposals are known to be non-empty here, so buildMreRequest can read
            // proposal 0 when outwardProposalId is -1.
            BasketResult returnedOrder = null;

            // Initialize and register listener for recovery of alerts
            ArrayList<Alert> alerts = getAlerts();
            // Booking Call
            try {
                // The alert listener is registered just before this call, so alerts the client
                // reports for this request can reach the alerts list.
                returnedOrder = RestClient.instance().getBasketService().bookOrder(mreRequest);
            } catch (RuntimeException re) {
                // Returns non-null only when the runtime failure carries a structured reservation
                // error from the server.
                ResaRestError resaRestError = RestClient.getResaRestError(re);
                if (resaRestError != null) {
                    // The server error is converted into the checked ServiceException declared by
                    // this method and tagged with SERVICE_NAME, so callers can tell which backend
                    // failed.
                    ServiceException se = new RestClient.ServiceExceptionConvert().from(resaRestError);
                    se.service = SERVICE_NAME;
                    throw se;
                }
                // Failures without a ResaRestError keep their original type and propagate
                // unchecked.
                throw re;
            }
            // getBasketResponse dereferences the result, so a null returnedOrder would fail here
            // with NullPointerException.
            BookingResult bookingResult = getBasketResponse(returnedOrder);
            // Pairs the converted booking with the same alerts list instance that the listener
            // fills.
            result = new ReturnType<>(bookingResult, alerts);
        }
        return result;
    }


    /**
     * Takes no input and performs no validation. It either returns a non-null ReturnType or
     * throws.
     */
    public static ReturnType<BookingResult> consultBasket() throws ServiceException {
        ReturnType<BookingResult> result;
        // Initialize and register listener for recovery of alerts
        ArrayList<Alert> alerts = getAlerts();

        // Consult basket Call
        BasketResult basketResult = null;
        // Uses the same error translation as the other basket calls: a ResaRestError becomes a
        // ServiceException tagged with SERVICE_NAME, and anything else is rethrown.
        try {
            basketResult = RestClient.instance().getBasketService().consultBasket();
        } catch (RuntimeException re) {
            ResaRestError resaRestError = RestClient.getResaRestError(re);
            if (resaRestError != null) {
                ServiceException se = new RestClient.ServiceExceptionConvert().from(resaRestError);
                se.service = SERVICE_NAME;
                throw se;
            }
            throw re;
        }
        BookingResult bookingResult = getBasketResponse(basketResult);
        // Each consultation registers a fresh listener and alerts list, so alerts are not shared
        // between calls made through this method.
        result = new ReturnType<>(bookingResult, alerts);

        return result;
    }

    /**
     * @param travelSupplementaryServicesMapAssociations Map, TravelId, list d'association
     * @return ReturnType
     */
    public static ReturnType<BookingResult> bookServices(
            Map<String, List<MobileTravelSupplementaryServiceAssociation>> travelSupplementaryServicesMapAssociations)
            throws ServiceException {
        // Stays null for a null or empty map, in which case the service is not called.
        ReturnType<BookingResult> result = null;
        // Verify input
        if (travelSupplementaryServicesMapAssociations == null
                || travelSupplementaryServicesMapAssociations.size() == 0) {
            // As in bookTravel, bad input only logs and the method returns null.
            Log.e("No Travel Supplementary Services was provided");
        } else {
            // Build booking request
            BookServicesQuery mreRequest = buildMreBookServicesRequest(travelSupplementaryServicesMapAssociations);
            // Initialize and register listener for recovery of alerts
            ArrayList<Alert> alerts = getAlerts();
            // Booking Services Call
            BasketResult returnedOrder = null;
            try {
                // Sends one association per travel id in the map; the server's reply is converted
                // exactly like a travel booking.
                returnedOrder = RestClient.instance().getBasketService().bookServices(mreRequest);
            } catch (RuntimeException re) {
                ResaRestError resaRestError = RestClient.getResaRestError(re);
                if (resaRestError != null) {
                    ServiceException se = new RestClient.ServiceExceptionConvert().from(resaRestError);
                    se.service = SERVICE_NAME;
                    throw se;
                }
                throw re;
            }
            BookingResult bookResult = getBasketResponse(returnedOrder);
            // The alerts list may still be empty if the client reported no alerts for this
            // request.
            result = new ReturnType<>(bookResult, alerts);
        }
        return result;
    }

    /**
     * @param orderItemId (Travel identifier)
     * @return ReturnType
     * @throws ServiceException
     */
    public static ReturnType<BookingResult> unbookTravel(String orderItemId) throws ServiceException {
        // Build booking request
        UnbookTravelQuery mreRequest = buildMreUnbookTravelRequest(orderItemId);
        // Initialize and register listener for recovery of alerts
        ArrayList<Alert> alerts = getAlerts();
        // UnbookTravel Services Call
        BasketResult returnedOrder = null;
        // Unlike the other mutating calls, orderItemId is not validated here; a null or empty id
        // is passed straight into the query.
        try {
            // The reply is the updated basket after removal, converted by getBasketResponse like
            // every other basket call.
            returnedOrder = RestClient.instance().getBasketService().unbookTravel(mreRequest);
        } catch (RuntimeException re) {
            ResaRestError resaRestError = RestClient.getResaRestError(re);
            if (resaRestError != null) {
                ServiceException se = new RestClient.ServiceExceptionConvert().from(resaRestError);
                se.service = SERVICE_NAME;
                throw se;
            }
            throw re;
        }
        BookingResult bookResult = getBasketResponse(returnedOrder);
        return new ReturnType<>(bookResult, alerts);
    }

    /**
     * @param travelSupplementaryServicesMapAssociations (Map keyed by TravelId)
     * @return BookServicesQuery
     */
    static BookServicesQuery buildMreBookServicesRequest(
            Map<String, List<MobileTravelSupplementaryServiceAssociation>> travelSupplementaryServicesMapAssociations) {
        // A null map yields a null query rather than an empty one; bookServices filters null and
        // empty maps before calling.
        BookServicesQuery result = null;
        if (travelSupplementaryServicesMapAssociations != null) {
            ArrayList<MobileTravelServicesAssociation> travelsServicesAssociations = new ArrayList<>();
            // One association is built per map entry, in the map's iteration order, with the key
            // used as the travel id.
            for (Map.Entry<String, List<MobileTravelSupplementaryServiceAssociation>> entry : travelSupplementaryServicesMapAssociations
                    .entrySet()) {
                // An entry whose list is null produces a null association, which is added to the
                // list as is.
                travelsServicesAssociations.add(buildMobileTravelServicesAssociation(entry.getKey(), entry.getValue()));
            }
            // The app-side associations are converted into the client's type by
            // Adapters.fromIterable with CreateFromMTSSAssociation before the query is built.
            result = BookServicesQuery
                    .builder()
                    .travelServicesAssociations(
                            Adapters.fromIterable(travelsServicesAssociations,
                                    new MobileTravelServicesAssociation.CreateFromMTSSAssociation())).build();
        }
        return result;
    }

    /**
     * Splits each travel's service associations into two parallel lists, one outward and one
     * inward, that share index positions. For example, associations A and B give outward
     * [A.outward, B.outward] and inward [A.inward, B.inward]. A null side stays in the list as
     * null, which keeps the two lists aligned. Returns null when the list itself is null.
     */
    static MobileTravelServicesAssociation buildMobileTravelServicesAssociation(String travelId,
                                                                                List<MobileTravelSupplementaryServiceAssociation> value) {
        // Stays null for a null list; an empty list instead gives an association with two empty
        // lists.
        MobileTravelServicesAssociation result = null;
        if (value != null) {
            result = new MobileTravelServicesAssociation();

            // Both lists are filled in the same loop, so their sizes always equal the input size.
            List<MobileSupplementaryService> outwardSupplementaryServiceList = new ArrayList<>();
            List<MobileSupplementaryService> inwardSupplementaryServiceList = new ArrayList<>();
            for (MobileTravelSupplementaryServiceAssociation mobileTravelSupplementaryServiceAssociation : value) {
                outwardSupplementaryServiceList.add(mobileTravelSupplementaryServiceAssociation.outwardSupplementaryService);
                inwardSupplementaryServiceList.add(mobileTravelSupplementaryServiceAssociation.inwardSupplementaryService);
            }

            // The travel id comes from the map key in buildMreBookServicesRequest, not from the
            // associations themselves.
            result.setTravelId(travelId);
            result.setOutwardSupplementaryServices(outwardSupplementaryServiceList);
            result.setInwardSupplementaryServices(inwardSupplementaryServiceList);
        }
        return result;
    }

    /**
     * Build BookTravelQuery object.
     */
    // CHECKSTYLE:OFF
    private static BookTravelQuery buildMreRequest(MobileProposalJourney outwardJourney,
                                                   int outwardProposalId,
                                                   ArrayList<PlacementSelection> outwardPlacementSelections,
                                                   MobileProposalJourney inwardJourney,
                                                   int inwardProposalId,
                                                   ArrayList<PlacementSelection> inwardPlacementSelections,
                                                   UserWishes userWishes) {
    // CHECKSTYLE:ON
        BookTravelQuery.Builder mreRequest = BookTravelQuery.builder();
        // The outward part is always added; the outward journey must be non-null with at least one
        // proposal, which bookTravel checks first.
        mreRequest = addOutwardJourney(mreRequest, outwardJourney, outwardProposalId, outwardPlacementSelections);
        // A return leg is added only when an inward journey exists; otherwise the inward ids and
        // placements stay unset on the builder.
        if (inwardJourney != null) {
            mreRequest = addInwardJourney(mreRequest, inwardJourney, inwardProposalId, inwardPlacementSelections);
        }
        // Fidelity codes are added for every booking, one per passenger, so userWishes and its
        // passenger list must be non-null.
        mreRequest = addFidelityCodes(mreRequest, userWishes);
        return mreRequest.build();
    }


    /**
     * Books from calendar proposals. It does no input validation, unlike bookTravel and
     * bookServices, so a null userWishes fails while the query is being built, before any service
     * call.
     */
    public static ReturnType<BookingResult> bookCalendarTravel(CalendarProposal outwardProposal,
                                                               CalendarProposal inwardProposal,
                                                               UserWishes userWishes) throws ServiceException {
        // The query is built before the listener is registered, so a failure while building it
        // registers no listener.
        BookCalendarTravelQuery mreCalendarRequest = buildBookCalendarTravelQuery(outwardProposal, inwardProposal, userWishes);

        // Initialize and register listener for recovery of alerts
        ArrayList<Alert> alerts = getAlerts();
        // Calendar booking Call
        BasketResult returnedOrder = null;
        try {
            returnedOrder = RestClient.instance().getBasketService().bookCalendarTravel(mreCalendarRequest);
        } catch (RuntimeException re) {
            ResaRestError resaRestError = RestClient.getResaRestError(re);
            if (resaRestError != null) {
                ServiceException se = new RestClient.ServiceExceptionConvert().from(resaRestError);
                se.service = SERVICE_NAME;
                throw se;
            }
            throw re;
        }
        BookingResult bookResult = getBasketResponse(returnedOrder);
        return new ReturnType<>(bookResult, alerts);
    }

    /**
     * Builds the calendar query from the search wishes, one CalendarPassenger per traveler, and
     * both proposals adapted to the client's type. For example, two passengers with outwardDate
     * set and inwardDate null give isRoundTrip false, passengerNbr 2, and a passengers list of two
     * entries in the original order.
     */
    private static BookCalendarTravelQuery buildBookCalendarTravelQuery(CalendarProposal outwardProposal,
                                                                        CalendarProposal inwardProposal,
                                                                        UserWishes userWishes) {

        // isRoundTrip is derived only from inwardDate being set. passengerNbr and the passenger
        // list built below come from the same collection, so their counts always match.
        // userWishes, travelClass, origin, destination, and each passenger's profile, ageRank,
        // bradeLia and card type must be non-null, because they are dereferenced or name()
        // is called on them.
        CalendarUserWishes calendarUserWishes = ImmutableCalendarUserWishes
                .builder()
                .outwardDate(userWishes.outwardDate)
                .inwardDate(userWishes.inwardDate)
                .isRoundTrip(userWishes.inwardDate != null)
                .travelClass(userWishes.travelClass.name())
                .departureRRCode(userWishes.origin.codeRR)
                .destinationRRCode(userWishes.destination.codeRR)
                .passengerNbr(userWishes.passengers.size())
                .build();
        // Passengers keep the order of userWishes.passengers, so each position matches the same
        // traveler in the original wishes.
        List<CalendarPassenger> resultPassengers = new ArrayList<>();
        for (Traveler passenger : userWishes.passengers) {
            // Both typology and cardname are sent as enum constant names, not as display labels.
            CalendarPassenger calendarPassenger = ImmutableCalendarPassenger.builder()
                    .typology(passenger.profile.ageRank.name())
                    .cardname(passenger.profile.bradeLia.type.name())
                    .build();
            resultPassengers.add(calendarPassenger);
        }
        // Both proposals go through the same adapter; the inward one is converted even for a
        // one-way search, whatever Adapters.from does with a null value.
        return BookCalendarTravelQuery
                .builder()
                .outwardProposal(Adapters.from(outwardProposal, new CalendarProposal.CreateFromCalendarProposal()))
                .inwardProposal(Adapters.from(inwardProposal, new CalendarProposal.CreateFromCalendarProposal()))
                .userWishes(calendarUserWishes)
                .passengers(resultPassengers)
                .build();
    }

    /**
     * Add outward journey to Booking request.
     */
    private static BookTravelQuery.Builder addOutwardJourney(BookTravelQuery.Builder mreRequest,
                                                             MobileProposalJourney outwardJourney,
                                                             int outwardProposalId,
                                                             List<PlacementSelection> outwardPlacementSelections) {
        // A proposal id of -1 means no choice was made and the first proposal is used. For
        // example, outwardProposalId -1 with proposals of ids [12, 15] sends 12, while an explicit
        // 15 is sent as is.
        if (outwardProposalId != -1) {
            mreRequest.outwardProposalId(outwardProposalId);
        } else {
            mreRequest.outwardProposalId(outwardJourney.proposals.get(0).id);
        }
        // The journey id is always taken from the journey object, whichever proposal id was
        // chosen.
        mreRequest.outwardJourneyId(outwardJourney.id);
        // A null selection list is sent as an empty list, so the query never carries a null
        // outward placement list.
        if (outwardPlacementSelections == null) {
            mreRequest.outwardPlacements(new ArrayList<com.velbemex.resaclient.basket.PlacementSelection>());
        } else {
            mreRequest.outwardPlacements(adaptPlacement(outwardPlacementSelections));
        }
        return mreRequest;
    }

    /**
     * Maps each app placement selection to the client's immutable type field by field, so the
     * output has the same size and order as the input. Berth levels are passed through unchanged
     * rather than rebuilt.
     */
    private static List<com.velbemex.resaclient.basket.PlacementSelection> adaptPlacement(
            List<PlacementSelection> placementSelections) {
        List<com.velbemex.resaclient.basket.PlacementSelection> result = new ArrayList<>();
        for (PlacementSelection placement : placementSelections) {
            ImmutablePlacementSelection.Builder builder =
                    ImmutablePlacementSelection.builder()
                                               .berthLevelSelection(placement.berthLevels)
                                               .placementCode(placement.placementCode)
                                               .isFacingForward(placement.facingForward)
                                               .isWomenOnlyCompartment(placement.womenOnlyCompartment)
                                               .segmentId(placement.segmentId);
            // A fresh builder is used for each placement, so no fields carry over from one
            // selection to the next.
            result.add(builder.build());
        }
        return result;
    }

    /**
     * Copies each app berth level into the client's immutable type, keeping only code and
     * description. A null input returns null and an empty input returns an empty list.
     */
    private static List<com.velbemex.resaclient.common.MobileBerthLevel> getBirthLevelSelection(List<MobileBerthLevel> berthLevelSelection) {
        List<com.velbemex.resaclient.common.MobileBerthLevel> result = null;
        if (berthLevelSelection != null) {
            result = new ArrayList<>();
            for (MobileBerthLevel berthLevel : berthLevelSelection) {
                com.velbemex.resaclient.common.MobileBerthLevel resultBirthLevel = ImmutableMobileBerthLevel.builder()
                                                         .code(berthLevel.code)
                                                         .description(berthLevel.description).build();
                result.add(resultBirthLevel);
            }
        }
        return result;
    }


    /**
     * Add inward journey to Booking request.
     */
    private static BookTravelQuery.Builder addInwardJourney(BookTravelQuery.Builder mreRequest,
                                                            MobileProposalJourney inwardJourney,
                                                            int inwardProposalId,
                                                            ArrayList<PlacementSelection> inwardPlacementSelections) {
        // Same -1 rule as the outward leg, but bookTravel checks only the outward proposals. An
        // inward journey with no proposals and id -1 would fail at get(0).
        if (inwardProposalId != -1) {
            mreRequest.inwardProposalId(inwardProposalId);
        } else {
            mreRequest.inwardProposalId(inwardJourney.proposals.get(0).id);
        }
        // The inward journey id is set even when an explicit proposal id was given.
        mreRequest.inwardJourneyId(inwardJourney.id);
        // Mirrors the outward leg: null inward selections become an empty list.
        if (inwardPlacementSelections == null) {
            mreRequest.inwardPlacements(new ArrayList<com.velbemex.resaclient.basket.PlacementSelection>());
        } else {
            mreRequest.inwardPlacements(adaptPlacement(inwardPlacementSelections));
        }
        return mreRequest;
    }

    /**
     * Add fidelity code to Booking request.
     */
    private static BookTravelQuery.Builder addFidelityCodes(BookTravelQuery.Builder mreRequest, UserWishes userWishes) {
        // Builds one code per passenger, in passenger order, so position i belongs to passenger i.
        // A passenger without a usable card still takes a slot through an empty entry. For
        // example, passengers [no program, program with card number] give ["", the prefixed
        // number].
        ArrayList<String> fidelityCodes = new ArrayList<>();
        // Declared outside the loop, this variable only holds the current passenger's prefixed
        // code; it has no effect beyond each iteration.
        String fidelityCodeWanted = null;
        for (Traveler passenger : userWishes.passengers) {
            // A passenger counts as having no card when the program is NO_PROGRAM or the card
            // number is null or empty. Any one of these conditions is enough.
            if (passenger.profile.fidelityCard == FidelityProgram.NO_PROGRAM
                    || (passenger.profile.fidelityProgramCardNumber == null)
                    || (passenger.profile.fidelityProgramCardNumber.length() <= 0)) {
                fidelityCodes.add("");
            } else {
                // The card number is combined with its program through FidelityProgram.addPrefix
                // before it is sent.
                fidelityCodeWanted = FidelityProgram.addPrefix(passenger.profile.fidelityProgramCardNumber,
                        passenger.profile.fidelityCard);
                fidelityCodes.add(fidelityCodeWanted);
            }
        }

        // An empty passenger list sends an empty code list rather than leaving the field unset.
        mreRequest.fidelityCodes(fidelityCodes);

        return mreRequest;
    }


    /**
     * An IDTGV proposal is reported as having placement without its options being inspected.
     * Otherwise the result is true as soon as any placement option allows a day or night choice,
     * and false for an empty option list. proposal and its placementOptions must be non-null in
     * the non-IDTGV case.
     */
    public static boolean hasPlacementAvailable(MobileProposal proposal, boolean isIdtgv) {
        // Not IDTGV
        if (!isIdtgv) {
            for (MobilePlacementOptions segProposal : proposal.placementOptions) {
                // Short-circuits on the first entry with any choice, so later entries are not
                // examined.
                if (hasDayPlacementAvailable(segProposal) || hasNightPlacementAvailable(segProposal)) {
                    return true;
                }
            }
        } else { // IDTGV
            return true;
        }
        return false;
    }

    /**
     * Delegates to the options overload, so segProposal must be non-null, though its options may
     * be null.
     */
    public static boolean hasDayPlacementAvailable(MobileSegmentProposal segProposal) {
        return hasDayPlacementAvailable(segProposal.placementOptions);
    }

    /**
     * A null options object counts as no choice. facingForwardAllowed alone is enough; otherwise
     * the result is true if any of the four option lists is non-null and non-empty. For example,
     * facingForwardAllowed false, empty seat positions and deck levels ["x"] gives true.
     */
    public static boolean hasDayPlacementAvailable(MobilePlacementOptions placementOptions) {
        if (placementOptions == null) {
            return false;
        } else {
            if (placementOptions.facingForwardAllowed) {
                return true;
            } else {
                // Each list is checked for null before isEmpty, so a missing list counts the same
                // as an empty one.
                boolean seatPositionsAllowed = placementOptions.seatPositionsAllowed != null
                        && !placementOptions.seatPositionsAllowed.isEmpty();
                boolean deckLevelsAllowed = placementOptions.deckLevelsAllowed != null
                        && !placementOptions.deckLevelsAllowed.isEmpty();
                boolean coachTypesAllowed = placementOptions.coachTypesAllowed != null
                        && !placementOptions.coachTypesAllowed.isEmpty();
                boolean spaceComfortsAllowed = placementOptions.spaceComfortsAllowed != null
                        && !placementOptions.spaceComfortsAllowed.isEmpty();
                return seatPositionsAllowed || deckLevelsAllowed || coachTypesAllowed || spaceComfortsAllowed;
            }
        }
    }

    /**
     * Same delegation as the day check; a null segProposal throws here.
     */
    public static boolean hasNightPlacementAvailable(MobileSegmentProposal segProposal) {
        return hasNightPlacementAvailable(segProposal.placementOptions);
    }

    /**
     * Night placement depends only on berth levels: true only for a non-null, non-empty list, and
     * false otherwise or when the options are null.
     */
    public static boolean hasNightPlacementAvailable(MobilePlacementOptions placementOptions) {
        if (placementOptions == null) {
            return false;
        } else {
            List<String> berthLevelsAllowed = placementOptions.berthLevelsAllowed;
            if ( berthLevelsAllowed != null && berthLevelsAllowed.isEmpty() == false ) {
                return true;
            }
        }

        // Reached for null options and for a null or empty berth level list.
        return false;
    }

    /**
     * retourne la première mobileSupplementaryService contenant un alertCode, null sinon
     */
    public static MobileTravelSupplementaryServiceAssociation getFirstServiceInAlert(MobileOrder mobileOrder) {
        // A null order or travel list returns null, the same result as finding no alerted service.
        if (mobileOrder == null || mobileOrder.travels == null) {
            return null;
        } else {
            //for outward and inward
            for (MobileTravel mobileTravel: mobileOrder.travels) {
                // Travels are scanned in list order and then each travel's associations in order,
                // so the first match found wins.
                List<MobileTravelSupplementaryServiceAssociation> mobileTravelSupplementaryServiceAssociations = mobileTravel.getSupplementaryServices();
                if (CollectionUtils.isNotEmpty(mobileTravelSupplementaryServiceAssociations)) {
                    for (MobileTravelSupplementaryServiceAssociation mobileTravelSupplementaryServiceAssociation : mobileTravelSupplementaryServiceAssociations) {
                        // The alert code is read from the merged service, which must be non-null;
                        // a null or empty code does not count as an alert.
                        if (StringUtils.isNotEmpty(mobileTravelSupplementaryServiceAssociation.getMergedSupplementaryService().alertCode)) {
                            return mobileTravelSupplementaryServiceAssociation;
                        }
                    }
                }
            }
        }
        // Reached when no association in any travel has a non-empty alert code.
        return null;
    }

    /**
     * @param orderItemId
     * @return UnbookTravelQuery
     */
    private static UnbookTravelQuery buildMreUnbookTravelRequest(String orderItemId) {
        // Wraps only the order item id; no other query field is set.
        return UnbookTravelQuery.builder().orderItemId(orderItemId).build();
    }

    /**
     * Convert the MRE basket result into a BookingResult.
     */
    private static BookingResult getBasketResponse(BasketResult response) {
        // A separate converter is created for each reply type: the order, the after-sale report
        // and the delivery mode to credit card associations.
        MobileOrder.CreateFromMobileOrder convertMobileOrder = new MobileOrder.CreateFromMobileOrder();
        MobileAfterSaleReport.createFromAfterSaleReport convertAfterSaleReport = new MobileAfterSaleReport.createFromAfterSaleReport();
        DeliveryModeCreditCardAssociation.CreateFromDeliveryModeCreditCardAssociation convertDMCAssociation = new DeliveryModeCreditCardAssociation.CreateFromDeliveryModeCreditCardAssociation();
        // Every field is converted from the raw reply, so response must be non-null. Payment modes
        // go through convertPaymentMethods, which requires a non-null list.
        BookingResult bookingResult = new BookingResult.Builder()
                .order(Adapters.from(response.getOrder(), convertMobileOrder))
                .creditCards(Adapters.fromIterable(response.getCreditCards(), new com.velbemex.vsc.mobile.horaireetresa.android.model.bo.CreditCard.CreateFromCreditCard()))
                .mobileAfterSaleReport(Adapters.from(response.getAfterSaleReport(), convertAfterSaleReport))
                .paymentInputModes(convertPaymentMethods(response.getPaymentInputModes()))
                .deliveryModeCreditCardAssociations(
                        Adapters.fromIterable(response.getDeliveryModeCreditCardAssociations(), convertDMCAssociation))
                .build();
        // Refine order
        OrderIntegrationHelper.refineOrder(bookingResult.order);
        // The returned result holds the order after OrderIntegrationHelper.refineOrder has
        // processed it.
        return bookingResult;
    }

    /**
     * Maps each server string to the PaymentInputMode constant of the same name, keeping the
     * order. Enum.valueOf throws IllegalArgumentException for an unknown name and
     * NullPointerException for a null element, and a null list fails in the loop.
     */
    private static List<PaymentInputMode> convertPaymentMethods(List<String> paymentInputModes) {
        List<PaymentInputMode> paymentModes = new ArrayList<>();
        for (String mode: paymentInputModes) {
            PaymentInputMode resultMode = PaymentInputMode.valueOf(mode);
            paymentModes.add(resultMode);
        }
        return paymentModes;
    }


    @NonNull
    private static ArrayList<Alert> getAlerts() {
        // Declared final so the anonymous listener can capture it; the listener and the caller
        // hold the same list.
        final ArrayList<Alert> alerts = new ArrayList<>();
        // The listener converts each reported client alert to the app's Alert and appends it to
        // the captured list.
        AlertListeners.AlertListener alertListener = new AlertListeners.AlertListener() {
            @Override
            public void onAlerts(Iterable<com.velbemex.resaclient.Alert> responseAlerts) {
                alerts.addAll(Adapters.fromIterable(responseAlerts, new Alert.ConvertFromResaAlert()));
            }
        };
        // Registration must happen before the basket call, which is why each booking method calls
        // getAlerts before invoking the service. The returned list is empty at first and grows
        // only when onAlerts is called.
        RestClient.addAlertsListener(alertListener);
        return alerts;
    }

}
