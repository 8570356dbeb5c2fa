// Legacy mobile web service part of the local replacement of the native app's servers (stubs/server;
// server E, under mobile/): proposals search from the timetable, booking of a searched proposal (by
// its ids) or of a described journey (stateless) into a basket kept as a cart, consultation of that
// basket, and its payment (finalization) into an order kept under its PNR. Bodies come in the
// {"request": {...}} envelope; errors are answered with HTTP 200 in the envelope's error fields
// (exceptionType, code, message, service), which the client turns into its service error.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import server.BackendServer.Call;
import server.BackendServer.Fail;
import server.BackendServer.Json;
import server.Store.Cart;
import server.Store.Item;
import server.Store.Trip;
import server.Timetable.Leg;
import server.Timetable.Station;

final class MobileRoutes {

    private static final String BASE = "mobile/horaireetresasam/json/";
    /** The code of a search without any journey, which the app tells apart from other errors. */
    private static final String NO_RESULT = "ERR-0102";

    private final Timetable tt;
    private final Store store;

    private MobileRoutes(BackendServer server) {
        this.tt = server.timetable;
        this.store = server.store;
    }

    static void register(BackendServer s) {
        MobileRoutes r = new MobileRoutes(s);
        s.route("POST", BASE + "maqService", c -> r.answer("MAQ", () -> r.search(request(c))));
        s.route("POST", BASE + "mreService/v2/bookTravels", c -> r.answer("MRE", () -> r.bookTravel(c, request(c))));
        s.route("POST", BASE + "mreService/v2/bookTravelsStateLess", c -> r.answer("MRE", () -> r.bookStateless(c, request(c))));
        s.route("POST", BASE + "mreService/consultBasket", c -> r.answer("MRE", () -> r.consultBasket(c)));
        s.route("POST", "mobile/json/mfoService/v2", c -> r.answer("MFO", () -> r.finalizeOrder(request(c))));
    }

    // ---- envelope ----

    interface Answer {
        JsonObject get() throws Fail;
    }

    /** The answer, or the error in the envelope's fields (a dash in the code is read as an underscore). */
    private Object answer(String service, Answer answer) {
        try {
            return answer.get();
        } catch (Fail fail) {
            return Json.obj("exceptionType", fail.code.equals(NO_RESULT) ? "EmptyTravelResultException" : "BusinessException",
                    "code", fail.code, "message", fail.getMessage(), "service", service, "alerts", null);
        }
    }

    private static JsonObject request(Call c) throws Fail {
        JsonObject request = Json.child(c.body, "request");
        if (request == null) {
            throw new Fail(400, "ERR-0001", "Requête incomplète");
        }
        return request;
    }

    /** A date of the request: the client's Gson writes dates in its default US form, or ISO. */
    static Date date(JsonObject o, String name) {
        String text = Json.str(o, name);
        Date date = BackendServer.parseDate(text);
        if (date != null || text == null) {
            return date;
        }
        try {
            return DateFormat.getDateTimeInstance(DateFormat.DEFAULT, DateFormat.DEFAULT, Locale.US).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /** Passengers normalized as SalesRoutes.passengers does, from the search or booking wishes' keys. */
    private static List<JsonObject> passengers(List<JsonObject> query) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject q : query) {
            String pet = Json.str(q, "petType");
            String type = pet != null ? pet : q.has("passengerType") ? Json.str(q, "passengerType") : "HUMAN";
            Date birthday = date(q, q.has("birthDate") ? "birthDate" : "birthday");
            String card = q.has("bradeLiaType") ? Json.str(q, "bradeLiaType") : Json.str(q, "bradeLia");
            list.add(Json.obj("id", String.valueOf(list.size() + 1), "rank", list.size(), "type", type,
                    "ageRank", Json.str(q, "ageRank") != null ? Json.str(q, "ageRank") : "HUMAN".equals(type) ? "ADULT" : null,
                    "age", q.get("age"), "birthday", birthday == null ? null : BackendServer.dateTime(birthday),
                    "cardType", card, "cardNumber", q.has("bradeLiaNumber") ? Json.str(q, "bradeLiaNumber") : Json.str(q, "cardNumber"),
                    "fidNumber", q.has("fidelityCardNumber") ? Json.str(q, "fidelityCardNumber") : Json.str(q, "fidNumber"),
                    "firstName", Json.str(q, "firstname"), "lastName", Json.str(q, "lastname"), "civility", null,
                    "email", null, "phone", null));
        }
        if (list.isEmpty()) {
            list.add(Json.obj("id", "1", "rank", 0, "type", "HUMAN", "ageRank", "ADULT", "age", null, "birthday", null,
                    "cardType", null, "cardNumber", null, "fidNumber", null, "firstName", null, "lastName", null,
                    "civility", null, "email", null, "phone", null));
        }
        return list;
    }

    private static JsonObject passenger(JsonObject p) {
        return Json.obj("idPassenger", Json.str(p, "id"), "firstname", Json.str(p, "firstName"), "lastname", Json.str(p, "lastName"),
                "birthday", Json.str(p, "birthday"), "passengerType", Json.str(p, "type"), "ageRank", Json.str(p, "ageRank"),
                "age", p.get("age"), "bradeLia", Json.str(p, "cardType"), "cardNumber", Json.str(p, "cardNumber"),
                "fidNumber", Json.str(p, "fidNumber"));
    }

    private static JsonObject station(Station s) {
        return Json.obj("stationName", s.name, "townName", s.city, "code", s.code, "townRRCode", s.cityCode);
    }

    private static String classOfService(String travelClass) {
        return "FIRST".equals(travelClass) ? "A" : "B";
    }

    // ---- search ----

    private JsonObject search(JsonObject q) throws Fail {
        String from = Json.str(q, "departureTownCode"), to = Json.str(q, "destinationTownCode");
        if (tt.stationsFor(from).isEmpty() || tt.stationsFor(to).isEmpty() || !Collections.disjoint(tt.stationsFor(from), tt.stationsFor(to))) {
            throw new Fail(400, "MAQ-0001", "Gare de départ ou d'arrivée inconnue");
        }
        boolean inward = q.has("outwardProposalId") && !q.get("outwardProposalId").isJsonNull() || Json.child(q, "selectedOutward") != null;
        Date date = date(q, inward ? "inwardDate" : "outwardDate");
        if (date == null) {
            throw new Fail(400, "MAQ-0002", "Date de voyage manquante");
        }
        List<JsonObject> passengers = passengers(Json.objects(q, "passengers"));
        JsonArray passengerList = new JsonArray();
        passengers.forEach(p -> passengerList.add(passenger(p)));
        Date now = new Date();
        List<String> fareIds = new ArrayList<>();
        JsonArray fares = new JsonArray();
        List<JsonObject> journeys = new ArrayList<>();
        for (List<Leg> legs : tt.journeys(inward ? to : from, inward ? from : to, date, "TRAIN")) {
            if (legs.get(0).departure.before(now) || Json.bool(q, "directTravel") && legs.size() > 1) {
                continue;
            }
            int journeyId = store.next();
            int seats = tt.remainingSeats(legs);
            JsonArray proposals = new JsonArray();
            Double best = null;
            // Both classes: the client sends its default class ("SECOND") whatever the traveller's choice.
            for (String cls : new String[]{"SECOND", "FIRST"}) {
                for (JsonObject fare : seats < passengers.size() ? new ArrayList<JsonObject>() : tt.faresFor(legs, now)) {
                    String fareKey = Json.str(fare, "code") + "-" + cls;
                    if (!fareIds.contains(fareKey)) {
                        fareIds.add(fareKey);
                        fares.add(Json.obj("id", String.valueOf(fareIds.size()), "sequence", String.valueOf(fareIds.size()),
                                "code", Json.str(fare, "code"), "name", Json.str(fare, "name") + ("FIRST".equals(cls) ? " 1re classe" : " 2de classe"),
                                "conditions", Json.str(fare, "conditions"), "returnMandatory", false,
                                "specialOffer", Json.str(fare, "code").equals("PROMO")));
                    }
                    JsonObject proposal = proposal(journeyId, legs, fare, cls, fareIds.indexOf(fareKey) + 1, passengers, seats, now);
                    best = best == null ? proposal.get("price").getAsDouble() : Math.min(best, proposal.get("price").getAsDouble());
                    proposals.add(proposal);
                }
            }
            journeys.add(journey(journeyId, legs, proposals, best, seats, passengerList));
        }
        if (journeys.isEmpty()) {
            throw new Fail(404, NO_RESULT, "Aucun train ne correspond à votre recherche");
        }
        double cheapest = journeys.stream().mapToDouble(j -> j.get("price").getAsDouble()).filter(p -> p > 0).min().orElse(0);
        journeys.forEach(j -> j.addProperty("cheapest", j.get("price").getAsDouble() == cheapest));
        return Json.obj("journeys", Json.list(journeys), "fares", fares, "basketType", "MRE_BOOK_TRAVELS",
                "weeklyProposals", null, "dailyProposal", null, "cheapestProposalOfTheDay", null,
                "busPushEligibility", null, "izyThalysPushEligibility", null, "wishIdForBusQuotation", null, "alerts", null);
    }

    private JsonObject journey(int id, List<Leg> legs, JsonArray proposals, Double best, int seats, JsonArray passengers) {
        JsonArray segments = new JsonArray();
        JsonArray connections = new JsonArray();
        for (int i = 0; i < legs.size(); i++) {
            Leg leg = legs.get(i);
            segments.add(Json.obj("id", i + 1, "departureDate", leg.departure, "arrivalDate", leg.arrival,
                    "departureStation", station(leg.from), "destinationStation", station(leg.to),
                    "durationInMillis", leg.arrival.getTime() - leg.departure.getTime(), "trainNumber", leg.run.number,
                    "trainType", leg.run.type, "trainLabel", leg.run.label, "trainCategory", "TGV", "transportKind", leg.run.kind,
                    "carrierCode", "SN", "operator", "SNCF", "inventory", "MI", "bookingType", null, "ticketProvider", null,
                    "onboardServices", Json.arr("BAR", "WIFI")));
            if (i > 0) {
                connections.add(Json.obj("id", String.valueOf(i), "departureStation", station(leg.from), "arrivalStation", station(leg.from),
                        "sameStation", true, "duration", leg.departure.getTime() - legs.get(i - 1).arrival.getTime()));
            }
        }
        Leg first = legs.get(0), last = legs.get(legs.size() - 1);
        return Json.obj("id", id, "price", best == null ? 0.0 : best, "durationInMillis", last.arrival.getTime() - first.departure.getTime(),
                "remainingSeats", seats, "unsellableReason", proposals.size() == 0 ? "FULL_TRAIN" : null,
                "segments", segments, "connections", connections, "passengers", passengers, "proposals", proposals);
    }

    private JsonObject proposal(int journeyId, List<Leg> legs, JsonObject fare, String travelClass, int fareId,
                                List<JsonObject> passengers, int seats, Date now) {
        double base = tt.basePrice(legs, travelClass, fare, now);
        JsonArray pax = new JsonArray();
        double total = 0;
        for (JsonObject p : passengers) {
            double price = tt.passengerPrice(base, Json.str(p, "type"), Json.str(p, "ageRank"), Json.str(p, "cardType"));
            total += price;
            JsonArray quotations = new JsonArray();
            for (int i = 0; i < legs.size(); i++) {
                quotations.add(Json.obj("segmentId", i + 1, "fareInformationId", fareId, "classOfService", classOfService(travelClass),
                        "classOfServiceLevel", "1", "passengerType", Json.str(p, "type"), "advantageCodeEligible", false));
            }
            pax.add(Json.obj("id", Json.str(p, "id"), "ageProfile", Json.str(p, "ageRank"), "type", Json.str(p, "type"),
                    "price", price, "quotations", quotations, "fidelityCard", Json.str(p, "fidNumber")));
        }
        JsonArray placements = new JsonArray();
        for (int i = 0; i < legs.size(); i++) {
            placements.add(Json.obj("travelClass", travelClass, "segmentId", i + 1, "modesAllowed", Json.arr(),
                    "coachTypesAllowed", Json.arr(), "berthLevelsAllowed", Json.arr(), "deckLevelsAllowed", Json.arr(),
                    "seatPositionsAllowed", Json.arr(), "options", Json.arr(), "spaceComfortsAllowed", Json.arr(), "overbooking", false,
                    "isMandatoryComfortSpace", false));
        }
        int id = store.next();
        store.offers.put(id, Json.obj("key", SalesRoutes.offerKey("TRAIN", legs, Json.str(fare, "code"), travelClass),
                "journeyId", journeyId, "passengers", Json.list(passengers)));
        return Json.obj("id", id, "type", "NORMAL", "subType", Json.str(fare, "subType"), "flexibilityLevel", Json.str(fare, "flexibility"),
                "fares", Json.arr(fareId), "price", Json.round(total), "remainingSeats", seats, "passengers", pax,
                "placements", placements, "offerServices", Json.arr(), "topLevelDisplay", false);
    }

    // ---- booking ----

    /** Booking of searched proposals, by the ids that the search gave. */
    private JsonObject bookTravel(Call c, JsonObject q) throws Fail {
        JsonObject outward = offer(q, "outward");
        JsonObject inward = q.has("inwardProposalId") && !q.get("inwardProposalId").isJsonNull() ? offer(q, "inward") : null;
        List<JsonObject> passengers = Json.objects(outward, "passengers");
        List<Trip> trips = new ArrayList<>();
        trips.add(SalesRoutes.trip(tt, Json.str(outward, "key"), passengers, "OUTWARD"));
        if (inward != null) {
            trips.add(SalesRoutes.trip(tt, Json.str(inward, "key"), passengers, "INWARD"));
        }
        return basket(c, passengers, trips);
    }

    private JsonObject offer(JsonObject q, String way) throws Fail {
        Integer proposalId = Json.integer(q, way + "ProposalId");
        JsonObject offer = proposalId == null ? null : store.offers.get(proposalId);
        Integer journeyId = Json.integer(q, way + "JourneyId");
        if (offer == null || journeyId != null && !journeyId.equals(Json.integer(offer, "journeyId"))) {
            throw new Fail(400, "MRE-0001", "Proposition inconnue");
        }
        return offer;
    }

    /** Booking of journeys described in full: trains, stations, departures and fares of each segment. */
    private JsonObject bookStateless(Call c, JsonObject q) throws Fail {
        JsonObject wishes = Json.child(q, "userWishes");
        if (wishes == null || Json.child(q, "outwardJourney") == null) {
            throw new Fail(400, "MRE-0002", "Voyage à réserver manquant");
        }
        List<JsonObject> passengers = passengers(Json.objects(wishes, "passengers"));
        List<Trip> trips = new ArrayList<>();
        trips.add(wishedTrip(Json.child(q, "outwardJourney"), passengers, "OUTWARD"));
        if (Json.child(q, "inwardJourney") != null) {
            trips.add(wishedTrip(Json.child(q, "inwardJourney"), passengers, "INWARD"));
        }
        return basket(c, passengers, trips);
    }

    private Trip wishedTrip(JsonObject journey, List<JsonObject> passengers, String direction) throws Fail {
        List<Leg> legs = new ArrayList<>();
        String fare = null, travelClass = "SECOND";
        for (JsonObject s : Json.objects(journey, "segments")) {
            Date departure = date(s, "departureDate");
            Leg leg = departure == null ? null : tt.leg(Json.str(s, "trainNumber"), Json.str(s, "originStationCode"),
                    Json.str(s, "destinationStationCode"), departure);
            if (leg == null || !leg.departure.equals(departure)) {
                throw new Fail(400, "MRE-0003", "Train introuvable à cette date");
            }
            legs.add(leg);
            List<JsonObject> passengerFares = Json.objects(s, "passengerFares");
            if (!passengerFares.isEmpty()) {
                fare = Json.str(passengerFares.get(0), "code");
                travelClass = "A".equals(Json.str(passengerFares.get(0), "cos")) ? "FIRST" : "SECOND";
            }
        }
        if (legs.isEmpty() || fare == null) {
            throw new Fail(400, "MRE-0002", "Voyage à réserver manquant");
        }
        return SalesRoutes.trip(tt, SalesRoutes.offerKey("TRAIN", legs, fare, travelClass), passengers, direction);
    }

    /** The basket of the session (its account token, or none): the last cart booked under it that is not paid yet. */
    private JsonObject consultBasket(Call c) throws Fail {
        Cart cart = store.carts.values().stream().filter(k -> Objects.equals(k.token, c.token()) && !k.items.isEmpty())
                .max(Comparator.comparingInt(k -> Integer.parseInt(k.id.substring(1)))).orElse(null);
        if (cart == null) {
            throw new Fail(404, "MRE-0004", "Aucun panier en cours");
        }
        Item item = cart.items.get(0);
        String name = item.passengers.stream().map(p -> Json.str(p, "lastName")).filter(n -> n != null).findFirst().orElse(null);
        return answerBasket(cart, item, name);
    }

    /** Puts the trips into a new cart (seats taken, a PNR given) and answers the basket. */
    private JsonObject basket(Call c, List<JsonObject> passengers, List<Trip> trips) {
        Item item = new Item(store.id("T"), store.pnr());
        item.passengers.addAll(passengers);
        item.trips.addAll(trips);
        item.trips.forEach(t -> SalesRoutes.seat(tt, t));
        Cart cart = new Cart(store.id("C"));
        cart.token = c.token();
        cart.items.add(item);
        store.carts.put(cart.id, cart);
        String name = passengers.stream().map(p -> Json.str(p, "lastName")).filter(n -> n != null).findFirst().orElse(null);
        return answerBasket(cart, item, name);
    }

    /** The basket's answer: its order, the payment modes and the cards each delivery mode takes. */
    private JsonObject answerBasket(Cart cart, Item item, String name) {
        JsonArray cards = new JsonArray();
        for (String type : new String[]{"CB", "VISA", "MASTERCARD", "AMEX"}) {
            cards.add(Json.obj("type", type, "payment3DSEligibility", true));
        }
        return Json.obj("order", order(cart, item, name, null),
                "paymentInputModes", Json.arr("STD"), "mobileAfterSaleReport", null, "creditCards", null,
                "deliveryModeCreditCardAssociations", Json.arr(Json.obj("deliveryMode", "TKD", "creditCardsFeatures", cards)),
                "alerts", null);
    }

    /**
     * The order of a cart of one travel, in the old basket's form: its travel and folder (PNR, name, the delivery mode
     * once chosen), item and delivery mode association.
     */
    private JsonObject order(Cart cart, Item item, String name, String deliveryMode) {
        List<Trip> trips = item.trips;
        JsonObject folder = Json.obj("pnr", item.pnr, "name", name, "status", "ACTIVE",
                "type", "GL", "deliveryMode", deliveryMode, "availableDeliveryModes", Json.arr("TKD"), "afterSaleOperations", Json.arr(),
                "price", Json.round(item.amount()), "outward", folderJourney(item, trips.get(0)),
                "inward", trips.size() > 1 ? folderJourney(item, trips.get(1)) : null);
        boolean option = Timetable.daysBetween(new Date(), trips.get(0).departure()) >= 2;
        return Json.obj("travels", Json.arr(Json.obj("travelId", item.id, "type", "GL", "classification", "DOMESTIC",
                                "totalPrice", Json.round(item.amount()), "bvdAmount", 0.0, "folderReferences", Json.arr(folder))),
                        "orderItems", Json.arr(Json.obj("id", cart.id, "outwardTravelIds", Json.arr(item.id), "inwardTravelIds", Json.arr())),
                        "travelDeliveryModeAssociations", Json.arr(Json.obj("id", item.id, "availableDeliveryModes", Json.arr("TKD"),
                                "chosenDeliveryMode", "TKD", "cartItems", Json.arr(item.id), "travelIds", Json.arr(item.id))),
                        "optionAvailable", option, "paymentInformationSkippable", false, "multiProductBasketAvailable", false,
                        "totalPrice", Json.round(cart.amount()), "totalBVDAmount", null, "paymentTransactions", null);
    }

    // ---- finalization ----

    /**
     * Payment of the basket that holds the order item (or travel) named in the query: the owner's
     * mail and name are required and the card is checked (number, expiry "MMyy", cryptogram); the
     * travel becomes a paid order kept under its PNR, answered as the order with its folder.
     */
    private JsonObject finalizeOrder(JsonObject q) throws Fail {
        List<String> ids = new ArrayList<>();
        Json.objects(q, "orderItemPassengersAssociations").forEach(a -> ids.add(Json.str(a, "orderItemId")));
        Json.objects(q, "deliveryModes").forEach(d -> Json.array(d, "travelIds").forEach(t -> ids.add(t.getAsString())));
        Cart cart = store.carts.values().stream()
                .filter(k -> ids.contains(k.id) || k.items.stream().anyMatch(i -> ids.contains(i.id))).findFirst().orElse(null);
        if (cart == null || cart.items.isEmpty()) {
            throw new Fail(400, "MFO-0001", "Panier inconnu ou vide");
        }
        String mail = Json.str(q, "mail"), lastName = Json.str(q, "lastName");
        if (mail == null || mail.isBlank() || lastName == null || lastName.isBlank()) {
            throw new Fail(400, "MFO-0002", "L'adresse e-mail et le nom du titulaire sont obligatoires");
        }
        boolean option = Json.bool(q, "option");
        if (!option) {
            String expiry = String.valueOf(Json.str(q, "expirationDate"));
            Date end = expiry.matches("\\d{4}") ? BackendServer.parseDate("20" + expiry.substring(2) + "-" + expiry.substring(0, 2) + "-28") : null;
            if (!SalesRoutes.luhn(String.valueOf(Json.str(q, "cardNumber")).replace(" ", ""))) {
                throw new Fail(400, "MFO-0003", "Numéro de carte invalide");
            }
            if (end == null || end.before(Timetable.startOfDay(new Date()))) {
                throw new Fail(400, "MFO-0004", "Carte expirée");
            }
            if (!String.valueOf(Json.str(q, "visualCryptogram")).matches("\\d{3,4}")) {
                throw new Fail(400, "MFO-0005", "Cryptogramme invalide");
            }
        }
        Item item = cart.items.get(0);
        for (JsonObject association : Json.objects(q, "orderItemPassengersAssociations")) {
            List<JsonObject> named = Json.objects(association, "passengers");
            for (int i = 0; i < named.size() && i < item.passengers.size(); i++) {
                item.passengers.get(i).addProperty("firstName", Json.str(named.get(i), "firstname"));
                item.passengers.get(i).addProperty("lastName", Json.str(named.get(i), "lastname"));
            }
        }
        JsonObject contact = Json.obj("emailAddress", mail, "firstname", Json.str(q, "firstName"), "lastname", lastName,
                "mobilePhone", Json.str(q, "mobileNumber"));
        Store.Order order = new Store.Order(item.pnr, store.id("D"), lastName.trim().toUpperCase(), item, contact);
        if (!option) {
            order.paid = Json.round(item.amount());
        }
        store.orders.put(order.pnr, order);
        store.carts.remove(cart.id);
        String mode = Json.objects(q, "deliveryModes").stream().map(d -> Json.str(d, "chosenDeliveryMode")).filter(m -> m != null)
                .findFirst().orElse("TKD");
        return Json.obj("order", order(cart, item, order.name, mode), "idVscOrder", store.id("O"), "authenticationUrl", null, "alerts", null);
    }

    private JsonObject folderJourney(Item item, Trip trip) {
        JsonObject fare = tt.fares.get(trip.fare);
        JsonArray segments = new JsonArray();
        JsonArray connections = new JsonArray();
        for (int i = 0; i < trip.legs.size(); i++) {
            Leg leg = trip.legs.get(i);
            JsonArray placements = new JsonArray();
            for (String passenger : trip.prices.keySet()) {
                int[] seat = trip.seats.get(passenger + "@" + leg.key());
                placements.add(Json.obj("idPassenger", passenger, "coachNumber", String.valueOf(seat[0]), "placeNumber", String.valueOf(seat[1]),
                        "seatPlacement", seat[1] % 4 < 2 ? "WINDOW" : "AISLE"));
            }
            segments.add(Json.obj("idSegment", i + 1, "travelClass", trip.travelClass, "transportType", leg.run.type,
                    "transportLabel", leg.run.label, "transportCategory", "TGV", "transportNumber", leg.run.number, "carrierCode", "SN",
                    "departureStation", station(leg.from), "destinationStation", station(leg.to), "departureDate", leg.departure,
                    "arrivalDate", leg.arrival, "durationInMillis", leg.arrival.getTime() - leg.departure.getTime(),
                    "placements", placements, "onboardServices", Json.arr("BAR", "WIFI"),
                    "fares", Json.arr(Json.obj("fareId", trip.fare, "fareName", Json.str(fare, "name"), "fareConditions", Json.str(fare, "conditions")))));
            if (i > 0) {
                connections.add(Json.obj("id", String.valueOf(i), "departureStation", station(leg.from), "arrivalStation", station(leg.from),
                        "sameStation", true, "duration", leg.departure.getTime() - trip.legs.get(i - 1).arrival.getTime()));
            }
        }
        JsonArray passengers = new JsonArray();
        item.passengers.forEach(p -> passengers.add(passenger(p)));
        Leg last = trip.legs.get(trip.legs.size() - 1);
        return Json.obj("journeyId", null, "segments", segments, "passengers", passengers, "connections", connections,
                "proposals", Json.arr(Json.obj("flexibilityLevel", Json.str(fare, "flexibility"))),
                "durationInMillis", last.arrival.getTime() - trip.departure().getTime(), "price", Json.round(trip.amount()),
                "insurances", Json.arr(), "supplementaryServices", Json.arr());
    }
}
