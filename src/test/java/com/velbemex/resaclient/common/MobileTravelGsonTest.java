/*
 * Reads a fixed travel JSON through a Gson built from the mobile models' adapter factories. It
 * checks renamed keys, defaults for absent values, required attributes, a derived flag that is
 * read but not written, and an equal round trip. A separate Gson covers the car directions model.
 */
package com.velbemex.resaclient.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapterFactory;
import com.velbemex.resaclient.directions.CarData;
import com.velbemex.resaclient.directions.GsonAdaptersCarData;
import com.velbemex.resaclient.directions.GsonAdaptersD2DPartnersData;
import com.velbemex.resaclient.directions.GsonAdaptersPedestrianOrCarData;
import com.velbemex.resaclient.directions.GsonAdaptersPublicTransportData;

import org.junit.Test;

/**
 * An order's travel read from the service JSON through the Gson adapters of the client models,
 * and the values those models compute.
 */
public class MobileTravelGsonTest {

    private static final Gson GSON = gson(
            new GsonAdaptersMobileTravel(), new GsonAdaptersMobileFolder(), new GsonAdaptersMobileJourney(),
            new GsonAdaptersMobileSegment(), new GsonAdaptersMobilePassenger(), new GsonAdaptersTownInfo(),
            new GsonAdaptersProposalFlexibilityLevel(), new GsonAdaptersMobileConnection(), new GsonAdaptersInsurance(),
            new GsonAdaptersMobileSupplementaryService(), new GsonAdaptersReservationInformation(),
            new GsonAdaptersOption(), new GsonAdaptersLocaleCurrencyPrice(), new GsonAdaptersAddress());

    /**
     * One folder with an outward journey of one segment and one passenger. The keys code and
     * proposals differ from the getter names, the fidNumber is blank, and no type, perturbation or
     * womenOnlyCompartment key is given, so those take their defaults.
     */
    private static final String TRAVEL = "{\"travelId\":\"T1\",\"classification\":\"FOREIGN\",\"folderReferences\":[{"
            + "\"pnr\":\"ABC123\",\"name\":\"DUPONT\",\"business\":true,"
            + "\"localeCurrencyPrice\":{\"currency\":\"EUR\",\"price\":42.5,\"symbol\":\"\u20ac\"},"
            + "\"outward\":{\"price\":42.5,\"fullTrain\":true,"
            + "\"segments\":[{\"transportNumber\":\"6601\",\"overbooking\":true,"
            + "\"departureStation\":{\"stationName\":\"Paris Gare de Lyon\",\"code\":\"FRPLY\",\"townName\":\"Paris\"},"
            + "\"destinationStation\":{\"stationName\":\"Lyon Part Dieu\",\"code\":\"FRLPD\"}}],"
            + "\"passengers\":[{\"firstname\":\"Jean\",\"lastname\":\"Dupont\",\"passengerType\":\"HUMAN\",\"fidNumber\":\"  \"}],"
            + "\"connections\":[],\"proposals\":[{\"flexibilityLevel\":\"SEMIFLEX\"}],"
            + "\"insurances\":[],\"supplementaryServices\":[]}}]}";

    private static Gson gson(TypeAdapterFactory... factories) {
        GsonBuilder builder = new GsonBuilder();
        for (TypeAdapterFactory factory : factories) {
            builder.registerTypeAdapterFactory(factory);
        }
        return builder.create();
    }

    @Test
    public void travelReadsRenamedKeysAndSurvivesARoundTrip() {
        MobileTravel travel = GSON.fromJson(TRAVEL, MobileTravel.class);

        MobileFolder folder = travel.getFolderReferences().get(0);
        MobileJourney outward = folder.getOutward();
        MobileSegment segment = outward.getSegments().get(0);
        assertEquals("ABC123", folder.getPnr());
        assertTrue(folder.isBusiness());
        assertEquals("EUR", folder.getLocaleCurrencyPrice().getCurrency());
        assertTrue(outward.isFullTrain());
        // The proposals key is read into the flexibility levels list.
        assertEquals("SEMIFLEX", outward.getProposalFlexibilityLevels().get(0).getFlexibilityLevel());
        // The station key code comes back through getResarailCode.
        assertEquals("FRPLY", segment.getDepartureStation().getResarailCode());
        assertEquals("Paris", segment.getDepartureStation().getTownName());
        // Only the departure station has a townName.
        assertNull(segment.getDestinationStation().getTownName());
        assertTrue(segment.isOverbooking());
        assertEquals("Jean", outward.getPassengers().get(0).getFirstName());

        // An equal object after writing and reading means each written key is one the reader takes
        // back.
        assertEquals(travel, GSON.fromJson(GSON.toJson(travel), MobileTravel.class));
    }

    @Test
    public void absentFlagsAndCodesTakeTheirDefaults() {
        MobileTravel travel = GSON.fromJson(TRAVEL, MobileTravel.class);
        MobileJourney outward = travel.getFolderReferences().get(0).getOutward();
        MobilePassenger passenger = outward.getPassengers().get(0);

        assertEquals("FOREIGN", travel.getClassification());
        // TRAVEL gives no type, so GL is the default; the flags below are likewise absent from it.
        assertEquals("GL", travel.getType());
        assertFalse(outward.isPerturbation());
        assertFalse(outward.getSegments().get(0).isWomenOnlyCompartment());
        assertTrue(passenger.isIdentityAlterable());
        assertFalse(passenger.isTicketLess());
        // travelId is given because the read fails without it, and classification falls back to
        // DOMESTIC.
        assertEquals("DOMESTIC", GSON.fromJson("{\"travelId\":\"T2\"}", MobileTravel.class).getClassification());
        // An address with no country reads as FR.
        assertEquals("FR", GSON.fromJson("{\"field3\":\"1 rue de la Gare\",\"zipCode\":\"69003\",\"city\":\"Lyon\"}", Address.class).getCountry());
    }

    @Test
    public void passengerIsRegisteredOnlyWithANonBlankFidelityNumber() {
        // isRegistered is false with no fidNumber or with one made only of spaces, and true once
        // it holds digits.
        assertFalse(passenger("{\"passengerType\":\"HUMAN\"}").isRegistered());
        assertFalse(passenger("{\"passengerType\":\"HUMAN\",\"fidNumber\":\"  \"}").isRegistered());
        assertTrue(passenger("{\"passengerType\":\"HUMAN\",\"fidNumber\":\"29090101\"}").isRegistered());
        // Derived, so it is not written out.
        assertFalse(GSON.toJson(passenger("{\"passengerType\":\"HUMAN\",\"fidNumber\":\"1\"}")).contains("egistered"));
    }

    @Test
    public void readFailsWhenARequiredAttributeIsMissing() {
        try {
            // A travel without travelId fails with a JsonSyntaxException whose cause names the
            // missing attribute. The same holds for a TownInfo without stationName, even when its
            // code is given.
            GSON.fromJson("{\"classification\":\"DOMESTIC\"}", MobileTravel.class);
            fail("a travel needs its travelId");
        } catch (JsonSyntaxException e) {
            assertTrue(e.getMessage(), e.getCause().getMessage().contains("travelId"));
        }
        try {
            GSON.fromJson("{\"code\":\"FRPLY\"}", TownInfo.class);
            fail("a town needs its station name");
        } catch (JsonSyntaxException e) {
            assertTrue(e.getMessage(), e.getCause().getMessage().contains("stationName"));
        }
    }

    @Test
    public void carDirectionsReadTheirCarDataLikeThePedestrianData() {
        // A Gson made only of the directions factories, apart from the travel one.
        Gson gson = gson(new GsonAdaptersCarData(), new GsonAdaptersPedestrianOrCarData(),
                new GsonAdaptersPublicTransportData(), new GsonAdaptersD2DPartnersData());
        // pedestrianData and carData carry different distances, 900 and 4200, so reading 4200
        // shows carData is not filled from pedestrianData. The empty objects for the other two
        // parts are accepted.
        CarData directions = gson.fromJson("{\"pedestrianData\":{\"distance\":900,\"duration\":600},"
                + "\"carData\":{\"distance\":4200,\"duration\":300},\"publicTransportData\":{},\"d2DPartnersData\":{}}",
                CarData.class);
        assertEquals(4200, directions.getCarData().getDistance());
    }

    /**
     * Reads one passenger with the shared travel Gson.
     */
    private static MobilePassenger passenger(String json) {
        return GSON.fromJson(json, MobilePassenger.class);
    }
}
