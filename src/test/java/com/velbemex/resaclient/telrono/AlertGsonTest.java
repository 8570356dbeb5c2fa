/*
 * Reads one price alert with an outward schedule and a passenger through the Gson adapters of the
 * alert models. It then checks that writing the alert and parsing it again gives an equal alert.
 */
package com.velbemex.resaclient.telrono;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.Test;

/**
 * A price alert as the alert service sends it, read and written through the client's Gson adapters.
 */
public class AlertGsonTest {

    /**
     * Registers one factory for each nested model: the alert, the traveler, the schedule, and the
     * time and date ranges.
     */
    private static final Gson GSON = new GsonBuilder()
            .registerTypeAdapterFactory(new GsonAdaptersAlert())
            .registerTypeAdapterFactory(new GsonAdaptersTraveler())
            .registerTypeAdapterFactory(new GsonAdaptersTravelSchedule())
            .registerTypeAdapterFactory(new GsonAdaptersTimeRange())
            .registerTypeAdapterFactory(new GsonAdaptersDateRange())
            .create();

    @Test
    public void alertKeepsItsTravelerNotificationThroughARoundTrip() {
        Alert alert = GSON.fromJson("{\"origin\":\"FRPLY\",\"destination\":\"FRLPD\",\"price\":2550,"
                + "\"outward\":{\"weekDay\":\"FRIDAY\"},"
                + "\"passenger\":{\"age\":26,\"travelCard\":\"NO_CARD\",\"email\":\"jean@example.org\","
                + "\"mobile\":{\"contactId\":\"jean@example.org\"}}}", Alert.class);

        // The price is read as a whole Integer.
        assertEquals(Integer.valueOf(2550), alert.getPrice());
        // No inward key is sent, so the inward schedule stays null.
        assertNull(alert.getInward());
        // The passenger's "mobile" object is read through getNotification.
        assertEquals("jean@example.org", alert.getPassenger().getNotification().getContactId());
        assertEquals(alert, GSON.fromJson(GSON.toJson(alert), Alert.class));
    }
}
