/*
 * Builds one Gson from the adapter factories of the order's nested types, plus the price and
 * cancellation types, and checks it against a fixed order JSON. The checks cover keys renamed to
 * getter names, defaults for absent values, equal round trips, and a required attribute that fails
 * the read when absent.
 */
package com.velbemex.resaclient.aftersale.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapterFactory;
import com.velbemex.resaclient.aftersale.cancellation.CancelResult;
import com.velbemex.resaclient.aftersale.cancellation.GsonAdaptersCancelResult;
import com.velbemex.resaclient.aftersale.cancellation.GsonAdaptersQuoteCancellationResult;
import com.velbemex.resaclient.aftersale.cancellation.QuoteCancellationResult;
import com.velbemex.resaclient.common.GsonAdaptersLocaleCurrencyPrice;

import org.junit.Test;

/**
 * A customer's order as the after-sale consultation sends it, and a cancellation quote, read and
 * written through the client's Gson adapters.
 */
public class ConsultOrderGsonTest {

    /**
     * The static helper below is called from this initializer, so the factories are registered
     * once for all tests.
     */
    private static final Gson GSON = gson(
            new GsonAdaptersConsultOrderResult(), new GsonAdaptersAftersaleFolder(), new GsonAdaptersAftersaleTravel(),
            new GsonAdaptersAftersaleSegment(), new GsonAdaptersAftersaleTownInfo(), new GsonAdaptersAftersalePassenger(),
            new GsonAdaptersAftersaleToddler(), new GsonAdaptersAftersaleXsell(), new GsonAdaptersLocaleCurrencyPrice(),
            new GsonAdaptersQuoteCancellationResult(), new GsonAdaptersCancelResult());

    /**
     * One folder with one travel, one segment, and one passenger with one toddler. The travel sets
     * classification but no type, the destination has no townRRCode, and the passenger has no
     * ageRank or type, so those fields show their defaults.
     */
    private static final String ORDER = "{\"inventoryId\":\"INV1\",\"folders\":[{\"pnr\":\"ABC123\",\"name\":\"DUPONT\","
            + "\"business\":true,\"price\":42.5,\"localeCurrencyPrice\":{\"currency\":\"EUR\",\"price\":42.5,\"symbol\":\"\u20ac\"},"
            + "\"travels\":[{\"inventory\":\"RESARAIL\",\"classification\":\"FOREIGN\","
            + "\"origin\":{\"stationName\":\"Paris Gare de Lyon\",\"resarailCode\":\"FRPLY\",\"townRRCode\":\"FRPAR\"},"
            + "\"destination\":{\"stationName\":\"Lyon Part Dieu\",\"resarailCode\":\"FRLPD\"},"
            + "\"segments\":[{\"id\":\"S1\",\"trainNumber\":\"6601\",\"overbooking\":true,\"assocTicketingPassenger\":{\"P1\":1},"
            + "\"fares\":[],\"onboardServices\":[\"BAR\"],\"placements\":[],"
            + "\"departureStation\":{\"stationName\":\"Paris Gare de Lyon\",\"resarailCode\":\"FRPLY\"}}]}],"
            + "\"passengers\":[{\"firstname\":\"Jean\",\"lastname\":\"Dupont\",\"rank\":\"1\",\"fidNumber\":\"29090101\","
            + "\"registeredToddlers\":[{\"firstname\":\"Lou\",\"lastname\":\"Dupont\",\"rank\":\"1\"}]}],"
            + "\"xsell\":{\"idCabURL\":\"https://cab.example.org\"}}]}";

    /**
     * Registers the factories in the order given and returns the built Gson.
     */
    private static Gson gson(TypeAdapterFactory... factories) {
        GsonBuilder builder = new GsonBuilder();
        for (TypeAdapterFactory factory : factories) {
            builder.registerTypeAdapterFactory(factory);
        }
        return builder.create();
    }

    @Test
    public void orderReadsRenamedKeysAndSurvivesARoundTrip() {
        ConsultOrderResult result = GSON.fromJson(ORDER, ConsultOrderResult.class);

        AftersaleFolder folder = result.getFolders().get(0);
        AftersaleTravel travel = folder.getTravels().get(0);
        AftersalePassenger passenger = folder.getPassengers().get(0);
        assertEquals("ABC123", folder.getPnr());
        assertTrue(folder.isBusiness());
        // The JSON keys resarailCode and townRRCode come back as the station and town codes; the
        // destination, which has no townRRCode, gives null.
        assertEquals("FRPLY", travel.getOrigin().getStationCode());
        assertEquals("FRPAR", travel.getOrigin().getTownCode());
        assertNull(travel.getDestination().getTownCode());
        assertTrue(travel.getSegments().get(0).isOverbooking());
        // The map keeps its key P1 and reads its value as an Integer.
        assertEquals(Integer.valueOf(1), travel.getSegments().get(0).getAssocTicketingPassenger().get("P1"));
        assertEquals("Jean", passenger.getFirstName());
        assertEquals("Lou", passenger.getRegisteredToddlers().get(0).getFirstName());
        assertEquals("https://cab.example.org", folder.getXsell().getIdCabURL());
        assertNull(folder.getXsell().getExpediaHotelsURL());

        // Writing then reading must give an equal result, so every key written has to be one the
        // reader accepts.
        assertEquals(result, GSON.fromJson(GSON.toJson(result), ConsultOrderResult.class));
    }

    @Test
    public void absentValuesTakeTheirDefaults() {
        AftersaleFolder folder = GSON.fromJson(ORDER, ConsultOrderResult.class).getFolders().get(0);
        AftersalePassenger passenger = folder.getPassengers().get(0);

        assertFalse(folder.isConcurTransmitted());
        // The classification given in the JSON is kept; the last check shows DOMESTIC when it is
        // absent.
        assertEquals("FOREIGN", folder.getTravels().get(0).getClassification());
        // None of these keys is in ORDER, so each value is the model's default.
        assertEquals("GL", folder.getTravels().get(0).getType());
        assertEquals("ADULT", passenger.getAgeRank());
        assertEquals("HUMAN", passenger.getType());
        assertTrue(passenger.isIdentityAlterable());
        assertFalse(passenger.isTicketLess());
        assertEquals("DOMESTIC", GSON.fromJson("{\"segments\":[]}", AftersaleTravel.class).getClassification());
    }

    @Test
    public void passengerKeepsItsCardOnReading() {
        AftersalePassenger passenger = GSON.fromJson("{\"firstname\":\"Jean\",\"bradeLia\":\"AVANTAGE_ADULTE\"}",
                AftersalePassenger.class);

        // bradeLia is read from the JSON key of the same name.
        assertEquals("AVANTAGE_ADULTE", passenger.getBradeLia());
    }

    @Test
    public void cancellationQuoteReadsItsFlagsAndNeedsItsResult() {
        QuoteCancellationResult quote = GSON.fromJson("{\"cancelResult\":{\"fee\":5.0,\"refundedTotalAmount\":37.5,"
                + "\"voucherSpent\":true,\"holderCardNumber\":\"XXXX1234\"}}", QuoteCancellationResult.class);
        CancelResult cancel = quote.getCancelResult();

        // The amount is read as a boxed Double.
        assertEquals(Double.valueOf(37.5), cancel.getRefundedTotalAmount());
        assertTrue(cancel.isVoucherSpent());
        // This flag is absent here; it is a nullable Boolean that stays null, unlike the folder's
        // flag, which defaults to false.
        assertNull(cancel.isConcurTransmitted());
        assertEquals(quote, GSON.fromJson(GSON.toJson(quote), QuoteCancellationResult.class));
        // An empty object lacks cancelResult, so the read throws a JsonSyntaxException whose cause
        // names the missing attribute.
        try {
            GSON.fromJson("{}", QuoteCancellationResult.class);
            fail("a quote needs its cancel result");
        } catch (JsonSyntaxException e) {
            assertTrue(e.getMessage(), e.getCause().getMessage().contains("cancelResult"));
        }
    }
}
