/*
 * Reads an identified user with one order and a staff profile through a Gson made of five adapter
 * factories, then checks the nested values and an equal round trip. It also checks that the
 * profile's nested enums declare the same names, in the same order, as the app's enums.
 */
package com.velbemex.resaclient.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.velbemex.core.model.common.AgentCardStatus;
import com.velbemex.core.model.common.AgentTravelDelegationType;
import com.velbemex.core.model.common.TravelClass;

import java.util.Arrays;
import java.util.Date;

import org.junit.Test;

/**
 * The identified user that a login returns, with its orders and its railway staff profile, read
 * and written through the client's Gson adapters.
 */
public class IdentifiedUserGsonTest {

    private static final Gson GSON = new GsonBuilder()
            .registerTypeAdapterFactory(new GsonAdaptersIdentifiedUser())
            .registerTypeAdapterFactory(new GsonAdaptersOrder())
            .registerTypeAdapterFactory(new GsonAdaptersKisProfile())
            .registerTypeAdapterFactory(new GsonAdaptersSncfAgent())
            .registerTypeAdapterFactory(new GsonAdaptersSncfRecipient())
            .create();

    @Test
    public void userKeepsItsOrdersAndStaffProfileThroughARoundTrip() {
        // The token date is written by this same Gson, so the JSON holds it in whatever form the
        // adapter reads back.
        IdentifiedUser user = GSON.fromJson("{\"firstname\":\"Jean\",\"lastname\":\"Dupont\",\"login\":\"jean\","
                + "\"orders\":[{\"departureCity\":\"Paris\",\"arrivalCity\":\"Lyon\",\"roundTrip\":true,\"pnrCode\":\"ABC123\"}],"
                + "\"kisProfile\":{\"sncfAgentProfile\":{\"id\":\"A1\",\"reservationPaymentExemptionCounter\":3,"
                + "\"cardStatus\":\"VALID\",\"lastTokenExpirationDate\":" + GSON.toJson(new Date(1_900_000_000_000L)) + ",\"delegationType\":\"RESTRICTED\","
                + "\"delegatedAgentIds\":[\"A2\",\"A3\"],\"linkedTravelClass\":\"FIRST\"}}}", IdentifiedUser.class);

        Order order = user.getOrders().get(0);
        SncfAgent agent = user.getKisProfile().getSncfAgentProfile();
        // isRoundTrip returns a boxed Boolean, hence the comparison with Boolean.TRUE.
        assertEquals(Boolean.TRUE, order.isRoundTrip());
        assertEquals("ABC123", order.getPnrCode());
        assertEquals(3, agent.getReservationPaymentExemptionCounter());
        // The string RESTRICTED maps to the nested enum constant of that name.
        assertEquals(SncfAgent.DelegationType.RESTRICTED, agent.getDelegationType());
        assertEquals(Arrays.asList("A2", "A3"), agent.getDelegatedAgentIds());
        // There is no sncfRecipientProfile key, so that profile is null.
        assertNull(user.getKisProfile().getSncfRecipientProfile());

        assertEquals(user, GSON.fromJson(GSON.toJson(user), IdentifiedUser.class));
    }

    @Test
    public void staffProfileEnumsCarryTheNamesOfTheAppModel() {
        // The app converts these enums by name, both ways.
        assertEquals(names(AgentCardStatus.values()), names(SncfAgent.CardStatus.values()));
        assertEquals(names(AgentTravelDelegationType.values()), names(SncfAgent.DelegationType.values()));
        assertEquals(names(TravelClass.values()), names(SncfAgent.TravelClass.values()));
        assertEquals(names(TravelClass.values()), names(SncfRecipient.TravelClass.values()));
    }

    /**
     * Arrays.toString lists the names in declaration order, so two enums compare equal only when
     * they have the same names in the same order.
     */
    private static String names(Enum<?>[] values) {
        return Arrays.toString(Arrays.stream(values).map(Enum::name).toArray());
    }
}
