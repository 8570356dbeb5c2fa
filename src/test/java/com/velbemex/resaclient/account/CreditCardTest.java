/*
 * Checks that a card counts as expired only once its expiration month has ended and that its year
 * and month come from its date. It also checks that a list of cards read back through the card
 * adapter keeps the flags set on it.
 */
package com.velbemex.resaclient.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Test;

/**
 * The stored cards of an account: what a card works out from its expiration date, and the list
 * the account service sends, read through the client's Gson adapters.
 */
public class CreditCardTest {

    /**
     * This Gson registers only the card adapter factory; the List<CreditCard> type token is
     * handled by Gson's own collection support around it.
     */
    private static final Gson GSON = new GsonBuilder().registerTypeAdapterFactory(new GsonAdaptersCreditCard()).create();

    @Test
    public void cardExpiresOnceItsExpirationMonthIsOver() {
        // A date one month back has an ended month, while today's date is in a month not yet over.
        Calendar lastMonth = Calendar.getInstance();
        lastMonth.add(Calendar.MONTH, -1);
        Calendar december = Calendar.getInstance();
        december.set(2031, Calendar.DECEMBER, 1);

        CreditCard thisMonth = card(new Date());
        CreditCard expired = card(lastMonth.getTime());
        CreditCard future = card(december.getTime());

        assertFalse(thisMonth.isExpired());
        assertTrue(expired.isExpired());
        assertFalse(future.isExpired());
        // Months come back 1-based: Calendar.DECEMBER is 11 and the card reports 12, as the +1
        // below also assumes.
        assertEquals(2031, future.getExpirationYear());
        assertEquals(12, future.getExpirationMonth());
        assertEquals(lastMonth.get(Calendar.MONTH) + 1, expired.getExpirationMonth());
    }

    @Test
    public void storedCardsSurviveARoundTripAndKeepTheServiceFlags() {
        // The expiration date, 1_900_000_000_000 ms, falls in 2030, yet isExpired is set true.
        // Reading it back as true shows the flag travels through JSON rather than being worked out
        // from the date.
        CreditCard card = ImmutableCreditCard.builder().from(card(new Date(1_900_000_000_000L)))
                .id("C1").label("Perso").isDefault(true).is3DSCapable(true).isExpired(true).build();
        List<CreditCard> cards = Collections.singletonList(card);
        String json = GSON.toJson(cards, new TypeToken<List<CreditCard>>() { }.getType());

        List<CreditCard> read = GSON.fromJson(json, new TypeToken<List<CreditCard>>() { }.getType());

        assertEquals(cards, read);
        assertTrue(read.get(0).isExpired());
        assertTrue(read.get(0).isDefault());
        // JSON without isDefault reads as false.
        assertFalse(GSON.fromJson("{\"type\":\"VISA\",\"number\":\"XXXX1234\",\"expirationDate\":"
                + GSON.toJson(new Date(1_900_000_000_000L)) + "}", CreditCard.class).isDefault());
    }

    private static CreditCard card(Date expirationDate) {
        return ImmutableCreditCard.builder().type("VISA").number("XXXX1234").expirationDate(expirationDate).build();
    }
}
