// In-memory state of the local replacement of the native app's servers (stubs/server): searches'
// offers, carts, orders, finalizations, exchanges, refund quotes, accounts and their tokens.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

final class Store {

    /** One direction of a booked travel: its legs, fare and class, and the price of each passenger. */
    static final class Trip {
        final String kind, fare, travelClass, direction;
        final List<Timetable.Leg> legs;
        final Map<String, Double> prices = new LinkedHashMap<>();
        /** Coach and seat of each passenger on each leg: key "passengerId@legKey". */
        final Map<String, int[]> seats = new LinkedHashMap<>();

        Trip(String kind, List<Timetable.Leg> legs, String fare, String travelClass, String direction) {
            this.kind = kind;
            this.legs = legs;
            this.fare = fare;
            this.travelClass = travelClass;
            this.direction = direction;
        }

        double amount() {
            return prices.values().stream().mapToDouble(Double::doubleValue).sum();
        }

        Date departure() {
            return legs.get(0).departure;
        }
    }

    /** A travel put into a cart: its PNR, trips and passengers (as the search query gave them). */
    static final class Item {
        final String id, pnr;
        final List<Trip> trips = new ArrayList<>();
        final List<JsonObject> passengers = new ArrayList<>();
        final JsonArray services = new JsonArray();
        double servicesAmount;
        /** The insurance chosen and paid with the travel (name, price, policy number, its payment's id), or null. */
        JsonObject insurance;

        Item(String id, String pnr) {
            this.id = id;
            this.pnr = pnr;
        }

        double amount() {
            return trips.stream().mapToDouble(Trip::amount).sum() + servicesAmount;
        }
    }

    static final class Cart {
        final String id;
        final List<Item> items = new ArrayList<>();
        final List<JsonObject> cards = new ArrayList<>();
        String voucherId;
        double voucherAmount;
        String token;
        /** PNR of the option order that this cart pays, if any. */
        String optionPnr;

        Cart(String id) {
            this.id = id;
        }

        double amount() {
            double amount = items.stream().mapToDouble(Item::amount).sum();
            for (JsonObject card : cards) {
                amount += card.getAsJsonObject("amount").get("price").getAsDouble();
            }
            return Math.max(0, amount - voucherAmount);
        }
    }

    /** A paid (or optioned) order: one folder. */
    static final class Order {
        final String pnr, folderId, name;
        final Item item;
        final JsonObject contact;
        final Date created = new Date();
        final List<JsonObject> transactions = new ArrayList<>();
        String status = "ACTIVE";
        Date optionEnd;
        String account;
        int emailsSent;
        double paid;

        Order(String pnr, String folderId, String name, Item item, JsonObject contact) {
            this.pnr = pnr;
            this.folderId = folderId;
            this.name = name;
            this.item = item;
            this.contact = contact;
        }
    }

    /** A finalization waiting for a retry or a resume. */
    static final class Finalization {
        final String id, cartId;
        final JsonObject query;
        String state;

        Finalization(String id, String cartId, JsonObject query) {
            this.id = id;
            this.cartId = cartId;
            this.query = query;
        }
    }

    static final class Exchange {
        final String id;
        final Order order;
        final Map<String, Trip> proposals = new LinkedHashMap<>();
        Trip chosen;
        boolean booked;

        Exchange(String id, Order order) {
            this.id = id;
            this.order = order;
        }
    }

    static final class Account {
        final String id;
        String email, password, token;
        final JsonObject account;
        final List<String> orders = new ArrayList<>();
        final List<JsonObject> alerts = new ArrayList<>();

        Account(String id, String email, String password, JsonObject account) {
            this.id = id;
            this.email = email;
            this.password = password;
            this.account = account;
        }
    }

    final Map<Integer, JsonObject> offers = new ConcurrentHashMap<>();
    final Map<String, Cart> carts = new ConcurrentHashMap<>();
    final Map<String, Order> orders = new ConcurrentHashMap<>();
    final Map<String, Finalization> finalizations = new ConcurrentHashMap<>();
    final Map<String, Exchange> exchanges = new ConcurrentHashMap<>();
    final Map<String, JsonObject> refundQuotes = new ConcurrentHashMap<>();
    final Map<String, JsonObject> cardProposals = new ConcurrentHashMap<>();
    final Map<String, Account> accounts = new ConcurrentHashMap<>();
    final Map<String, Account> tokens = new ConcurrentHashMap<>();
    /** Price alerts of visitors without an account, by device identifier. */
    final Map<String, List<JsonObject>> deviceAlerts = new ConcurrentHashMap<>();
    private final AtomicInteger counter = new AtomicInteger(1000);
    private final Random random = new Random();

    int next() {
        return counter.incrementAndGet();
    }

    String id(String prefix) {
        return prefix + next();
    }

    /** A new six-character booking reference. */
    synchronized String pnr() {
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        String pnr;
        do {
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                b.append(letters.charAt(random.nextInt(letters.length())));
            }
            pnr = b.toString();
        } while (orders.containsKey(pnr) || pnrInCart(pnr));
        return pnr;
    }

    private boolean pnrInCart(String pnr) {
        for (Cart cart : carts.values()) {
            for (Item item : cart.items) {
                if (item.pnr.equals(pnr)) {
                    return true;
                }
            }
        }
        return false;
    }

    String token() {
        return Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
    }

    /** The order of a reference and a name (the folder's name or a passenger's last name). */
    Order order(String pnr, String name) {
        Order order = pnr == null ? null : orders.get(pnr.toUpperCase());
        if (order == null || name == null) {
            return null;
        }
        if (order.name.equalsIgnoreCase(name.trim())) {
            return order;
        }
        for (JsonObject p : order.item.passengers) {
            if (name.trim().equalsIgnoreCase(BackendServer.Json.str(p, "lastName"))) {
                return order;
            }
        }
        return null;
    }
}
