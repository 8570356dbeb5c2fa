/*
 * Runs proposal searches against the reservation web service and turns the result into the app's
 * Proposals model. getOutwardProposals and getInwardProposals build a ProposalsQuery from the
 * user's wishes (passengers, promo code, features) and register an alert collector around the
 * search call. REST failures are turned into a ServiceException tagged with service "MAQ", and
 * results with no journeys are rejected. fillProposal then maps fares, journeys and push offers,
 * gives each proposal the fares its quotations use, and flags the quickest journeys. The static
 * code lists and predicates let callers classify error codes in either spelling.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.business.service;

import android.annotation.SuppressLint;

import com.velbemex.core.model.Error;
import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.common.ImmutableMobilePassenger;
import com.velbemex.resaclient.proposals.ImmutableAdvantageCodeTypeByPassenger;
import com.velbemex.resaclient.proposals.ImmutableSelectedOutward;
import com.velbemex.resaclient.proposals.ImmutableSelectedQuotation;
import com.velbemex.resaclient.proposals.ImmutableSelectedSegment;
import com.velbemex.resaclient.proposals.ProposalsQuery;
import com.velbemex.resaclient.proposals.ProposalsResult;
import com.velbemex.resaclient.retrofit.ResaRestError;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.ConverterExt;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Profile;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.TravelSelection;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserWishes;
import com.velbemex.vsc.mobile.horaireetresa.android.placement.eligibility.PlacementEligibility;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.login.LoginSession;
import com.velbemex.vsc.mobile.horaireetresa.android.login.ResaServices;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Fare;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileSegment;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.UserBradeLia;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.proposal.AlternativeOfferPush;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.proposal.CheapestProposalOfTheDay;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.proposal.MobileProposal;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.proposal.MobileProposalJourney;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.proposal.MobileProposalPassenger;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.proposal.MobileProposalQuotation;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.proposal.ProposalDate;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.proposal.Proposals;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.BasketType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FidelityProgram;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils;

import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;
import app.ui.dimens.Logger2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ProposalService {

    /**
     * Each code list holds the underscore and hyphen spellings of one code, so the contains checks
     * further down match either form.
     */
    public static final List<String> brp0100Codes = CollectionUtils.listOf(new String[]{"BRP_0100", "BRP-0100"});
    public static final List<String> brp0102Codes = CollectionUtils.listOf(new String[]{"BRP_0102", "BRP-0102"});

    private static final List<String> brp0031Codes = CollectionUtils.listOf(new String[]{"BRP_0031", "BRP-0031"});
    private static final List<String> brp0019Codes = CollectionUtils.listOf(new String[]{"BRP_0019", "BRP-0019"});

    private static final List<String> err0102Codes = CollectionUtils.listOf(new String[]{"ERR_0102", "ERR-0102"});

    private static final List<String> brp0001Codes = CollectionUtils.listOf(new String[]{"BRP_0001", "BRP-0001"});

    private static void fillProposal(Proposals proposals, ProposalsResult proposalswebservice) {
        proposals.fares = mapFares(proposalswebservice.getFares());
        proposals.journeys = Adapters.fromIterable(proposalswebservice.getJourneys(), new MobileProposalJourney.CreateFromProposalsMobileJourney());
        proposals.busPushEligibility = Adapters.from(proposalswebservice.getBusPushEligibility(), new AlternativeOfferPush.CreateFromAlternativeOfferPush());
        proposals.izyThalysPushEligibility = Adapters.from(proposalswebservice.getIzyThalysPushEligibility(), new AlternativeOfferPush.CreateFromAlternativeOfferPush());
        proposals.cheapestProposalOfTheDay = Adapters.from(proposalswebservice.getCheapestProposalOfTheDay(), new CheapestProposalOfTheDay.CreateFromCheapestProposalOfTheDay());
        proposals.proposalDateList = Adapters.fromIterable(proposalswebservice.getWeeklyProposalList(), new ProposalDate.CreateFromWeeklyProposal());
        proposals.wishIdForBusQuotation = proposalswebservice.getWishIdForBusQuotation();
        // A null or empty basket type leaves the field at its Proposals default; a name that
        // matches no BasketType constant falls back to MRE_BOOK_TRAVELS instead of throwing.
        String basketTypeString = proposalswebservice.getBasketType();
        if (StringUtils.isNotEmpty(basketTypeString)) {
            try {
                proposals.basketType = BasketType.valueOf(basketTypeString);
            } catch (IllegalArgumentException e) {
                proposals.basketType = BasketType.MRE_BOOK_TRAVELS;
            }
        }

        // These must run after the fare map and journeys are set, since attaching reads both and
        // quickest-journey marking only looks at journeys that already carry proposals.
        attachFaresToProposals(proposals.fares, proposals.journeys);
        markQuickestJourney(proposals.journeys);

    }

    /**
     * Every traveler gets a passenger type. Only a HumanTraveler also adds name, birthday, age and
     * age rank. It adds the bradeLia type and number when bradeLia is set, and, unless the program
     * is NO_PROGRAM, a fidelity number built as the program prefix followed by the card number.
     */
    private static void fillPassenger(Traveler traveler, ImmutableMobilePassenger.Builder passengerQueryBuilder) {
        Profile p = traveler.profile;
        passengerQueryBuilder.passengerType(p.passengerType.name());
        if (traveler instanceof HumanTraveler) {
            HumanTraveler humanTraveler = (HumanTraveler) traveler;
            passengerQueryBuilder.firstName(humanTraveler.firstName)
                    .lastName(humanTraveler.lastName)
                    .birthday(humanTraveler.birthday)
                    .age(humanTraveler.age)
                    .ageRank(p.ageRank.name());
            UserBradeLia userCard = p.bradeLia;
            if (userCard != null) {
                passengerQueryBuilder.bradeLia(userCard.type.name())
                        .cardNumber(userCard.cardNumber);
            }
            FidelityProgram fidelityCard = p.fidelityCard;
            if (!FidelityProgram.NO_PROGRAM.equals(fidelityCard)) {
                passengerQueryBuilder.fidNumber(fidelityCard.prefix + p.fidelityProgramCardNumber);
            }
        }
    }

    private static ImmutableAdvantageCodeTypeByPassenger advantageCodeType2(String index, String promoCode) {
        return ImmutableAdvantageCodeTypeByPassenger.builder()
                .passengerId(index)
                .advantageCodeType(promoCode)
                .build();
    }

    /**
     * Returns at most one entry, always tied to passenger id "1"; with no promo code the list is
     * empty.
     */
    private static List<ImmutableAdvantageCodeTypeByPassenger> buildAdvantageCodes(UserWishes userWishes) {
        List<ImmutableAdvantageCodeTypeByPassenger> advantageCodes = new ArrayList<>();
        if (StringUtils.isNotEmpty(userWishes.promoCode)) {
            advantageCodes.add(advantageCodeType2("1", userWishes.promoCode));
        }
        return advantageCodes;
    }

    private static ProposalsQuery.Builder buildQuery(UserWishes outwardWishes) {

        List<ImmutableMobilePassenger> passengers = new ArrayList<>();

        List<Traveler> listModel = outwardWishes.passengers;
        boolean nonEmptyCodeFound = false;
        // With a null passenger list the query still builds, just with no passengers.
        if (listModel != null) {
            for (Traveler traveler : listModel) {
                ImmutableMobilePassenger.Builder passengerQueryBuilder = ImmutableMobilePassenger.builder();
                fillPassenger(traveler, passengerQueryBuilder);
                // Example with travelers A (not eligible), B and C (both eligible): code "abc" is
                // sent only on B, as "ABC"; code "VP1" is sent on B and C. The VP test runs on the
                // code as typed, before upper-casing, so "vp1" is handled like any other code.
                String promoCode = outwardWishes.promoCode;
                // The promo code goes to the first eligible passenger only, unless it is a "VP" code
                if (StringUtils.isNotEmpty(promoCode)
                        && (!nonEmptyCodeFound || promoCode.startsWith("VP"))
                        && PlacementEligibility.INSTANCE.isEligibleForPlacement(ConverterExt.getToModel(traveler), ConverterExt.travelersToModel(listModel))) {
                    passengerQueryBuilder.advantageCode(promoCode.toUpperCase());
                    nonEmptyCodeFound = true;
                }
                passengers.add(passengerQueryBuilder.build());
            }
        }

        // Origin and destination must be set; their codeRR values become the departure and
        // destination town codes.
        return ProposalsQuery.builder()
                .departureTownCode(outwardWishes.origin.codeRR)
                .destinationTownCode(outwardWishes.destination.codeRR)
                .outwardDate(outwardWishes.outwardDate)
                .inwardDate(outwardWishes.inwardDate)
                .features(buildFeatures(outwardWishes))
                .businessCode(outwardWishes.businessCode)
                .addAllPassengers(passengers);
    }

    /**
     * Used for stateless baskets. The server receives the whole chosen outward journey: its
     * segments, the quotations of the chosen proposal, and the promo code entry if one was given.
     */
    private static ImmutableSelectedOutward buildSelectedOutward(UserWishes outwardWishes, TravelSelection bookTravelsQuery) {
        ImmutableSelectedOutward.Builder builder = ImmutableSelectedOutward.builder();
        MobileProposalJourney outwardSelection = bookTravelsQuery.getOutwardSelection().getJourney();
        builder.addAllSegments(buildSelectedSegments(outwardSelection.segments));
        builder.addAllQuotations(findSelectedQuotations(outwardSelection.proposals, bookTravelsQuery.getOutwardSelection().getProposalId()));
        builder.addAllAdvantageCodeTypeByPassengers(buildAdvantageCodes(outwardWishes));
        return builder.build();
    }

    /**
     * Produces one entry per quotation of each passenger. Fare code, sequence, specific rule and
     * return flag come from the proposal's fare whose id matches the quotation's
     * fareInformationId.
     */
    private static List<ImmutableSelectedQuotation> buildSelectedQuotations(MobileProposal proposal) {
        List<ImmutableSelectedQuotation> quotations = new ArrayList<>();
        for (MobileProposalPassenger mobileProposalPassenger : proposal.passengers) {
            for (MobileProposalQuotation mobileProposalQuotation : mobileProposalPassenger.quotations) {
                Fare fare = findFare(proposal.fares, mobileProposalQuotation.fareInformationId);
                ImmutableSelectedQuotation
                        selectedQuotation = ImmutableSelectedQuotation.builder()
                        .classOfService(mobileProposalQuotation.classOfService)
                        .classOfServiceLevel(mobileProposalQuotation.classOfServiceLevel)
                        .fareCode(fare.code)
                        .fareSequence(fare.sequence)
                        .fareSpecificRule(fare.specificRule)
                        .passengerId(mobileProposalPassenger.id)
                        .passengerType(mobileProposalQuotation.passengerType)
                        .isReturnMandatory(fare.returnMandatory)
                        .segmentId(mobileProposalQuotation.segmentId)
                        .build();
                quotations.add(selectedQuotation);
            }
        }
        return quotations;
    }

    /**
     * Takes the first proposal whose id equals proposalId; when none matches, the outward
     * selection is sent with no quotations.
     */
    private static List<ImmutableSelectedQuotation> findSelectedQuotations(List<MobileProposal> proposals, int proposalId) {
        for (MobileProposal proposal : proposals) {
            if (proposal.id == proposalId) {
                return buildSelectedQuotations(proposal);
            }
        }
        return Collections.emptyList();
    }

    /**
     * Copies the segment id, the RR codes of both stations, the dates, and the train, carrier and
     * inventory data field by field into the selected-segment form the query expects.
     */
    private static ImmutableSelectedSegment buildSelectedSegment(MobileSegment segment) {
        ImmutableSelectedSegment selectedSegment = ImmutableSelectedSegment.builder()
                .id(segment.idSegment)
                .departureCode(segment.departureStation.stationRRCode)
                .destinationCode(segment.destinationStation.stationRRCode)
                .departureDate(segment.departureDate)
                .arrivalDate(segment.arrivalDate)
                .bookingType(segment.bookingType)
                .ticketProvider(segment.ticketProvider)
                .trainNumber(segment.trainNumber)
                .trainType(segment.trainType)
                .carrierCode(segment.carrierCode)
                .inventory(segment.inventory)
                .build();
        return selectedSegment;
    }

    /**
     * Keeps the segment order of the journey.
     */
    private static List<ImmutableSelectedSegment> buildSelectedSegments(List<MobileSegment> segments) {
        List<ImmutableSelectedSegment> selectedSegments = new ArrayList<>();
        for (MobileSegment segment : segments) {
            selectedSegments.add(buildSelectedSegment(segment));
        }
        return selectedSegments;
    }

    /**
     * A result with null or empty journeys becomes the same failure as a server-reported empty
     * result. Its code is ERR_0102, the first entry of err0102Codes, which isEmptyResultCode
     * recognises.
     */
    private static void checkEmptyJourneys(ProposalsResult proposalsWebservice) throws ServiceException {
        if (CollectionUtils.isNullOrEmpty(proposalsWebservice.getJourneys())) {
            Logger2.logDebug("Proposals - Server sent result with empty journeys and without telling us by exception...");

            ServiceException.Builder exceptionBuilder = new ServiceException.Builder();
            exceptionBuilder.setCode(err0102Codes.get(0));
            exceptionBuilder.setExceptionType("EmptyTravelResultException");
            exceptionBuilder.setService("MAQ");

            throw exceptionBuilder.build();
        }
    }

    @SuppressLint("UseSparseArrays")
    private static Map<String, com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Fare> mapFares(List<com.velbemex.resaclient.proposals.Fare> fareRefs) {
        // A null input gives a null map, which makes attachFaresToProposals do nothing. The map is
        // keyed by fare id, so a repeated id keeps the last fare.
        if (fareRefs == null)
            return null;
        Map<String, com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Fare> map = new HashMap<>();
        for (com.velbemex.resaclient.proposals.Fare fareRef : fareRefs) {
            map.put(fareRef.getId(), Adapters.from(fareRef, new Fare.CreateFromProposalsFare()));
        }
        return map;
    }

    private static void attachFaresToProposals(Map<String, com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Fare> fares, List<MobileProposalJourney> journeys) {
        if (fares == null || journeys == null)
            return;

        // Proposals without passengers are skipped and keep whatever fares they already had.
        for (MobileProposalJourney journey : journeys) {
            for (MobileProposal proposal : journey.proposals) {
                if (CollectionUtils.isNotNullOrEmpty(proposal.passengers)) {
                    attachFaresToProposal(fares, proposal);
                }
            }
        }
    }

    /**
     * Linear scan by id; when no fare matches it returns the first fare in the list, and an empty
     * list throws IndexOutOfBoundsException.
     */
    private static com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Fare findFare(List<com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Fare> faresMap, String fareId) {
        for (com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Fare fare : faresMap) {
            if (fare.id.equals(fareId))
                return fare;
        }

        return faresMap.get(0);
    }

    /**
     * Example: with pushBusWished and recliningSeats both true the result is ["PUSH_BUS",
     * "RECLINING_SEATS"]; with neither it is an empty list.
     */
    static List<String> buildFeatures(UserWishes userWishes) {
        List<String> result = new ArrayList<>();

        if (userWishes.pushBusWished) {
            result.add("PUSH_BUS");
        }

        if (userWishes.recliningSeats) {
            result.add("RECLINING_SEATS");
        }

        return result;
    }

    static com.velbemex.vsc.mobile.horaireetresa.android.business.alerts.AlertHolder<Proposals> getInwardProposals(UserWishes outwardWishes, TravelSelection bookTravelsQuery) throws ServiceException {
        Logger2.logDebug("Service getInwardProposals");

        ProposalsQuery.Builder builder = buildQuery(outwardWishes).features(buildFeatures(outwardWishes));

        // A stateless basket sends the full selected outward through buildSelectedOutward. Any
        // other basket type, including null, identifies the outward only by its journey id and
        // proposal id.
        BasketType basketType = bookTravelsQuery.getBasketType();
        if (BasketType.MRE_BOOK_TRAVELS_STATELESS.equals(basketType)) {
            ImmutableSelectedOutward selectedOutward = buildSelectedOutward(outwardWishes, bookTravelsQuery);
            builder.selectedOutward(selectedOutward);
        } else {
            Integer outwardJourneyId = bookTravelsQuery.getOutwardSelection().getJourney().id;
            Integer outwardProposalId = bookTravelsQuery.getOutwardSelection().getProposalId();
            builder.outwardJourneyId(outwardJourneyId)
                    .outwardProposalId(outwardProposalId);
        }

        ProposalsResult proposalsWebservice = null;
        // Created before the call so that a null response still yields a non-null Proposals.
        Proposals result = new Proposals();

        ProposalsQuery query = builder.build();


        com.velbemex.vsc.mobile.horaireetresa.android.business.alerts.AlertHolder<Proposals> holder;
        // The listener is registered before the search so alerts raised during it land in this
        // session's list, and the finally block removes it whether the call succeeds or throws.
        AlertCollector.Session alertHolder = AlertCollector.createAlertCollector();
        ResaServices.addAlertListener2(alertHolder.getListener());
        try {
            proposalsWebservice = LoginSession.getInstance().getProposalService().search(query);

        } catch (RuntimeException re) {
            ResaRestError resaRestError = ResaServices.toResaRestError(re);
            if (resaRestError != null) {
                ServiceException serviceException = new ResaServices.ServiceExceptionConverter().from(resaRestError);
                serviceException.service = "MAQ";
                throw serviceException;
            }
            throw re;
        } finally {
            ResaServices.removeAlertListener(alertHolder.getListener());
        }
        // A null response skips validation and mapping, so the caller gets an empty Proposals
        // together with any collected alerts.
        if (proposalsWebservice != null) {
            checkEmptyJourneys(proposalsWebservice);
            fillProposal(result, proposalsWebservice);
        }

        holder = new com.velbemex.vsc.mobile.horaireetresa.android.business.alerts.AlertHolder<>(result, alertHolder.getAlerts());

        return holder;
    }

    static com.velbemex.vsc.mobile.horaireetresa.android.business.alerts.AlertHolder<Proposals> getOutwardProposals(UserWishes wishes) throws ServiceException {
        Logger2.logDebug("Service getOutwardProposals");

        ProposalsResult proposalsResultWebservice = null;
        Proposals result = new Proposals();

        // The outward query carries only the wishes, with no selected outward and no outward ids.
        ProposalsQuery query = buildQuery(wishes).build();


        com.velbemex.vsc.mobile.horaireetresa.android.business.alerts.AlertHolder<Proposals> holder;
        AlertCollector.Session alertHolder = AlertCollector.createAlertCollector();
        ResaServices.addAlertListener2(alertHolder.getListener());
        // Same alert registration, error conversion and empty-journey check as getInwardProposals.
        try {
            proposalsResultWebservice = LoginSession.getInstance().getProposalService().search(query);
        } catch (RuntimeException re) {
            ResaRestError resaRestError = ResaServices.toResaRestError(re);
            if (resaRestError != null) {
                ServiceException serviceException = new ResaServices.ServiceExceptionConverter().from(resaRestError);
                serviceException.service = "MAQ";
                throw serviceException;
            }
            throw re;
        } finally {
            ResaServices.removeAlertListener(alertHolder.getListener());
        }

        if (proposalsResultWebservice != null) {
            checkEmptyJourneys(proposalsResultWebservice);
            fillProposal(result, proposalsResultWebservice);
        }
        holder = new com.velbemex.vsc.mobile.horaireetresa.android.business.alerts.AlertHolder<>(result, alertHolder.getAlerts());

        return holder;
    }


    private static Long getDurationInMillis(MobileProposalJourney journey) {

        // When the disruption's new duration is present and positive it replaces the journey's
        // own. For example, 95 minutes gives 95 * 60 * 1000 = 5,700,000 ms.
        Long durationInMillis = journey.durationInMillis;

        // A disruption's new duration is given in minutes
        if ((journey.disruption != null) && (journey.disruption.newDuration != null) && (journey.disruption.newDuration > 0L)) {
            durationInMillis = journey.disruption.newDuration * 60 * 1000;
        }
        return durationInMillis;
    }

    /**
     * True for ERR-0102 and BRP-0102 in either spelling; null or empty codes give false.
     */
    public static boolean isEmptyResultCode(String errorCode) {
        return StringUtils.isNotEmpty(errorCode)
                && (err0102Codes.contains(errorCode) || brp0102Codes.contains(errorCode));
    }

    /**
     * Null-safe; true only for the two spellings of BRP-0031.
     */
    public static boolean isBrp0031Code(String errorCode) {
        return errorCode != null && brp0031Codes.contains(errorCode);
    }

    /**
     * A null error gives false; otherwise the error's code is checked against both spellings.
     */
    public static boolean isBrp0100Error(Error error) {
        return error != null && brp0100Codes.contains(error.getCode());
    }

    public static boolean isBrp0102Error(Error error) {
        return error != null && brp0102Codes.contains(error.getCode());
    }

    /**
     * The error's code is checked against both the 0001 and 0019 lists, in either spelling.
     */
    public static boolean isBrp0001Or0019Error(Error error) {
        return error != null && (brp0001Codes.contains(error.getCode()) || brp0019Codes.contains(error.getCode()));
    }

    @SuppressLint("UseSparseArrays")
    private static void attachFaresToProposal(Map<String, com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Fare> fares, MobileProposal proposal) {
        // Collects each distinct fareInformationId used by any quotation of any passenger, so a
        // fare shared by several passengers appears once. The resulting list follows HashMap
        // iteration order, not quotation order.
        List<MobileProposalPassenger> passengers = proposal.passengers;
        Map<String, com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Fare> faresPerPassenger = new HashMap<>();
        for (MobileProposalPassenger passenger : passengers) {
            for (MobileProposalQuotation quotation : passenger.quotations) {
                if (!faresPerPassenger.containsKey(quotation.fareInformationId)) {
                    faresPerPassenger.put(quotation.fareInformationId, fares.get(quotation.fareInformationId));
                }
            }
        }
        // Replaces any fares the proposal carried before.
        proposal.fares = new ArrayList<>(faresPerPassenger.values());
    }

    private static void markQuickestJourney(List<MobileProposalJourney> journeys) {
        // First pass finds the smallest duration among journeys that have proposals; second pass
        // flags every such journey with that duration, so ties are all flagged. Example: with
        // proposals at 120 and 95 minutes and a 60-minute journey without any, only the 95-minute
        // one is flagged. If no journey has proposals, none is flagged.
        if (CollectionUtils.isNotNullOrEmpty(journeys)) {
            Long minDurationMillis = Long.MAX_VALUE;
            for (MobileProposalJourney journey : journeys) {
                Long durationInMillis = getDurationInMillis(journey);
                if (CollectionUtils.isNotNullOrEmpty(journey.proposals)
                        && durationInMillis < minDurationMillis) {
                    minDurationMillis = durationInMillis;
                }
            }
            for (MobileProposalJourney journey : journeys) {
                journey.quickest = CollectionUtils.isNotNullOrEmpty(journey.proposals) && getDurationInMillis(journey).equals(minDurationMillis);
            }
        }
    }
}
