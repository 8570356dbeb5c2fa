/*
 * Checks the proposal models of a train search against JSON through the generated Gson adapters,
 * and checks the values that segment and journey models derive from their own fields. One shared
 * Gson parses a fixed answer, which two tests read: one covers keys whose JSON name differs from
 * the getter plus a write-then-read round trip, and the other covers values the answer leaves out.
 * Segments and journeys are also built directly through the immutable builders, with times placed
 * in whole minutes after the epoch.
 */
package com.velbemex.resaclient.proposals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapterFactory;

import java.util.Date;

import org.junit.Test;

/**
 * The proposals of a train search read and written through the client's Gson adapters, and the
 * values the proposal models compute.
 */
public class ProposalsResultGsonTest {

    /**
     * Registers one adapter factory for each model the answer nests, including the station and
     * mobile passenger models of the common package. Gson instances are immutable, so all tests
     * share this one.
     */
    private static final Gson GSON = gson(
            new GsonAdaptersProposalsResult(), new GsonAdaptersProposalJourney(), new GsonAdaptersProposal(),
            new GsonAdaptersProposalSegment(), new com.velbemex.resaclient.common.GsonAdaptersTownInfo(), new GsonAdaptersPassenger(),
            new com.velbemex.resaclient.common.GsonAdaptersMobilePassenger(), new GsonAdaptersPlacementOptions());

    /**
     * Holds one journey with one segment, one passenger and one proposal. The station code sits
     * under "code", the name under "firstname" and the display flag under "topLevelDisplay". The
     * type, subType and remainingSeats keys are absent, as is anything for the journey's
     * perturbation or advantage-code flags.
     */
    private static final String RESULT = "{\"basketType\":\"TRAIN\",\"journeys\":[{\"id\":3,\"price\":29.0,\"cheapest\":true,"
            + "\"segments\":[{\"id\":1,\"trainNumber\":\"6601\",\"onboardServices\":[\"BAR\"],"
            + "\"departureStation\":{\"stationName\":\"Paris Gare de Lyon\",\"code\":\"FRPLY\"},"
            + "\"destinationStation\":{\"stationName\":\"Lyon Part Dieu\",\"code\":\"FRLPD\"}}],"
            + "\"passengers\":[{\"firstname\":\"Jean\",\"passengerType\":\"HUMAN\",\"fidNumber\":\"29090101\"}],"
            + "\"proposals\":[{\"id\":7,\"price\":29.0,\"flexibilityLevel\":\"SEMIFLEX\",\"fares\":[12],"
            + "\"topLevelDisplay\":true,\"flags\":[\"BEST_PRICE\"],"
            + "\"passengers\":[{\"id\":\"1\",\"ageProfile\":\"ADULT\",\"price\":29.0}],"
            + "\"placements\":[{\"travelClass\":\"2\",\"segmentId\":1,\"modesAllowed\":[\"SEAT\"],\"overbooking\":false}]}]}]}";

    /**
     * Adds each factory to one builder in the order given and creates the Gson once.
     */
    private static Gson gson(TypeAdapterFactory... factories) {
        GsonBuilder builder = new GsonBuilder();
        for (TypeAdapterFactory factory : factories) {
            builder.registerTypeAdapterFactory(factory);
        }
        return builder.create();
    }

    @Test
    public void proposalReadsRenamedKeysAndSurvivesARoundTrip() {
        ProposalsResult result = GSON.fromJson(RESULT, ProposalsResult.class);

        ProposalJourney journey = result.getJourneys().get(0);
        Proposal proposal = journey.getProposals().get(0);
        assertTrue(journey.isCheapest());
        // The station's "code" key is read through getResarailCode, one of the renamed keys.
        assertEquals("FRPLY", journey.getSegments().get(0).getDepartureStation().getResarailCode());
        assertEquals("SEMIFLEX", proposal.getFlexibilityLevel());
        assertEquals(29.0, proposal.getPrice(), 0);
        assertTrue(proposal.isTopLevelDisplayed());
        assertEquals("ADULT", proposal.getPassengers().get(0).getAgeProfile());
        assertEquals("SEAT", proposal.getPlacements().get(0).getModesAllowed().get(0));
        assertEquals("Jean", journey.getPassengers().get(0).getFirstName());

        // Writing the result and parsing it again gives an equal graph, so the write side uses the
        // same key names as the read side and loses no field.
        assertEquals(result, GSON.fromJson(GSON.toJson(result), ProposalsResult.class));
    }

    @Test
    public void absentValuesTakeTheirDefaults() {
        ProposalJourney journey = GSON.fromJson(RESULT, ProposalsResult.class).getJourneys().get(0);
        Proposal proposal = journey.getProposals().get(0);

        // None of these keys appear in RESULT, so each value is the model's own default: two fixed
        // type strings, a null seat count and two false flags.
        assertEquals("REFERENCE", proposal.getType());
        assertEquals("NONE", proposal.getSubType());
        assertNull(proposal.getRemainingSeats());
        assertFalse(journey.isPerturbation());
        assertFalse(journey.isAdvantageCodeEligible());
    }

    @Test
    public void segmentIsDomesticForeignOrInternationalByItsStationCodes() {
        // The cases differ in station codes and train type: two FR codes, an FR code with a GB
        // code, and a BE code with a GB code. The asserts require exactly one of the three flags
        // to hold in each case.
        MobileSegment domestic = segment(1, "TGA", "FRPLY", "FRLPD", 0, 1);
        MobileSegment international = segment(1, "TGT", "FRPNO", "GBSPX", 0, 1);
        MobileSegment foreign = segment(1, "TGR", "BEBMI", "GBSPX", 0, 1);

        assertTrue(domestic.isDomestic());
        assertFalse(domestic.isInternational() || domestic.isForeign());
        assertTrue(international.isInternational());
        assertFalse(international.isDomestic() || international.isForeign());
        assertTrue(foreign.isForeign());
        assertFalse(foreign.isDomestic() || foreign.isInternational());
    }

    @Test
    public void segmentProductTypeAndTrainKind() {
        MobileSegment tgv = segment(1, "TGA", "FRPLY", "FRLPD", 0, 1);
        MobileSegment ouigo = segment(1, "ASP", "FRPLY", "FRLPD", 0, 1);
        MobileSegment idTgv = segment(1, "ID_TGV", "FRPLY", "FRLPD", 0, 1);
        MobileSegment eurostar = segment(1, "TGT", "FRPNO", "GBSPX", 0, 1);

        // The train type maps to the product type: TGA gives GL, ASP stays ASP, and ID_TGV gives
        // IDTGV.
        assertEquals("GL", tgv.getProductType());
        assertEquals("ASP", ouigo.getProductType());
        assertEquals("IDTGV", idTgv.getProductType());
        assertTrue(tgv.isTGV());
        assertTrue(eurostar.isEurostar() && eurostar.isEuropean());
        assertFalse(tgv.isFullTrain());
        // An indicator of "O" turns isFullTrain on for a copy that is otherwise identical.
        assertTrue(ImmutableMobileSegment.builder().from(tgv).fullTrainIndicator("O").build().isFullTrain());
        assertFalse(tgv.isScheduleModified());
        // Setting the deprecated arrival date, even to the epoch, is enough to flag a schedule
        // change.
        assertTrue(ImmutableMobileSegment.builder().from(tgv).deprecatedArrivalDate(new Date(0)).build().isScheduleModified());
    }

    @Test
    public void journeyRunsFromItsLowestToItsHighestSegmentId() {
        MobileSegment second = segment(2, "TGA", "FRLPD", "FRMSC", 150, 250);
        MobileSegment first = segment(1, "TGA", "FRPLY", "FRLPD", 10, 120);
        // The segments are added highest id first, so the departure and arrival segments must come
        // from the ids, not from the order of addition.
        MobileJourney journey = ImmutableMobileJourney.builder()
                .addSegments(second, first)
                .price(49.0)
                .build();

        assertSame(first, journey.getDepartureSegment());
        assertSame(second, journey.getArrivalSegment());
        // Segment 1 departs at minute 10 and segment 2 arrives at minute 250, which gives 240
        // minutes, or 14,400,000 ms.
        assertEquals(240 * 60_000L, journey.getDurationInMillis());
    }

    /**
     * Each date is the given number of minutes after the epoch, the station name equals its code,
     * and the train number is "66" followed by the id.
     */
    private static MobileSegment segment(int id, String trainType, String from, String to, int departureMinute, int arrivalMinute) {
        return ImmutableMobileSegment.builder()
                .idSegment(id)
                .trainType(trainType)
                .trainCategory("TGV")
                .trainNumber("66" + id)
                .travelClass("2")
                .departureStation(ImmutableTownInfo.builder().stationName(from).resarailCode(from).build())
                .destinationStation(ImmutableTownInfo.builder().stationName(to).resarailCode(to).build())
                .departureDate(new Date(departureMinute * 60_000L))
                .arrivalDate(new Date(arrivalMinute * 60_000L))
                .build();
    }
}
