// Sales part of the local replacement of the native app's servers (stubs/server): quotations and
// price calendars from the timetable, version check, seat map, the cart, payment finalization
// into orders, vouchers and card types, and the discount-card catalogue (server A: vmd/, vmc/).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import server.BackendServer.Call;
import server.BackendServer.Fail;
import server.BackendServer.Json;
import server.Store.Cart;
import server.Store.Item;
import server.Store.Order;
import server.Store.Trip;
import server.Timetable.Leg;

final class SalesRoutes {

    private final BackendServer server;
    private final Timetable tt;
    private final Store store;
    /** The carts of the booking sessions (the session cookie that the app's client sends back), by session. */
    private final Map<String, String> sessionCarts = new ConcurrentHashMap<>();

    private SalesRoutes(BackendServer server) {
        this.server = server;
        this.tt = server.timetable;
        this.store = server.store;
    }

    static void register(BackendServer s) {
        SalesRoutes r = new SalesRoutes(s);
        s.route("POST", "vmd/v1/quotations/train", c -> r.search(c, "TRAIN"));
        s.route("POST", "vmd/v1/quotations/bus", c -> r.search(c, "BUS"));
        s.route("POST", "vmd/maq/calendar/train/outward", r::trainCalendar);
        s.route("POST", "vmd/maq/calendar/bus", r::busCalendar);
        s.route("GET", "vmd/v1/obsolescence", r::obsolescence);
        s.route("POST", "vmd/v1/seatmap", r::seatMap);
        s.route("POST", "vmc/v1/cart/travels", r::bookStateless);
        s.route("POST", "vmc/v1/exchange/bookTravel", r::bookTravel);
        s.route("GET", "vmc/v1/cart/{cartId}", c -> r.cartResponse(r.cart(c.var("cartId"))));
        s.route("DELETE", "vmc/v1/cart/{cartId}/travels/{travelId}", r::deleteTravel);
        s.route("POST", "vmc/v1/bookServices", r::bookServices);
        s.route("POST", "vmc/v1/option/book", r::bookOption);
        s.route("POST", "vmc/v1/cart/card", r::bookCard);
        s.route("DELETE", "vmc/v1/cart/{cartId}/cards/{cardId}", r::deleteCard);
        s.route("POST", "vmc/v1/finalize/start", c -> r.finalize(c, false));
        s.route("POST", "vmc/v1/finalize/resume", r::resume);
        s.route("POST", "vmc/v1/finalize/resumeLegacy", c -> r.finalize(c, false));
        s.route("POST", "vmc/v1/finalize/retryPayment", r::retry);
        s.route("POST", "vmc/v1/option/finalize/start", c -> r.finalize(c, true));
        s.route("POST", "vmc/v1/option/finalize/resume", r::resume);
        s.route("POST", "vmc/v1/finalize/voucher/validate", r::validateVoucher);
        s.route("GET", "vmc/v1/paymentCardType", r::paymentCardType);
        s.route("GET", "vmd/mqm/commercialCards", r::cardCatalogue);
        s.route("POST", "vmd/mqm/commercialCards", c -> r.createCard(c, null));
        s.route("POST", "vmd/mqm/commercialCards/{cardNumber}", c -> r.createCard(c, c.var("cardNumber")));
        s.route("GET", "cdn/commercialCards/{picture}", r::cardPicture);
    }

    // ---- quotations ----

    private static final String[] CLASSES = {"SECOND", "FIRST"};

    /**
     * Passengers of a query, normalized: id, rank, type, ageRank, age, birthday, card, names. Ranks
     * count from 0: the app reads a passenger's rank as its index among the travelers it asked for.
     */
    static List<JsonObject> passengers(JsonArray query) {
        List<JsonObject> list = new ArrayList<>();
        int rank = 0;
        for (JsonElement e : query) {
            JsonObject q = e.getAsJsonObject();
            JsonObject card = Json.child(q, "bradeLia");
            String id = Json.str(q, "id");
            list.add(Json.obj("id", id != null && !id.isEmpty() ? id : String.valueOf(rank + 1), "rank", rank,
                    "type", q.has("type") ? Json.str(q, "type") : "HUMAN",
                    "ageRank", q.has("ageRank") ? Json.str(q, "ageRank") : "ADULT", "age", q.get("age"),
                    "birthday", Json.str(q, "birthday"), "cardType", card == null ? null : Json.str(card, "type"),
                    "cardNumber", card == null ? null : Json.str(card, "number"), "fidNumber", Json.str(q, "fidNumber"),
                    "firstName", Json.str(q, "firstName"), "lastName", Json.str(q, "lastName"), "civility", null,
                    "email", null, "phone", null));
            rank++;
        }
        if (list.isEmpty()) {
            list.add(Json.obj("id", "1", "rank", 0, "type", "HUMAN", "ageRank", "ADULT", "age", null, "birthday", null,
                    "cardType", null, "cardNumber", null, "fidNumber", null, "firstName", null, "lastName", null,
                    "civility", null, "email", null, "phone", null));
        }
        return list;
    }

    private static String townCode(JsonObject town) {
        JsonObject codes = Json.child(town, "codes");
        return codes == null ? null : Json.str(codes, "resarail");
    }

    private Object search(Call c, String kind) throws Fail {
        JsonObject q = c.body;
        String from = townCode(Json.child(q, "departureTown"));
        String to = townCode(Json.child(q, "destinationTown"));
        if (from == null || to == null) {
            throw new Fail(400, "MAQ-0001", "Gare de départ ou d'arrivée manquante");
        }
        boolean inward = q.has("selectedOutward") && q.get("selectedOutward").isJsonObject();
        Date date = BackendServer.parseDate(Json.str(q, inward ? "inwardDate" : "outwardDate"));
        if (date == null) {
            throw new Fail(400, "MAQ-0002", "Date de voyage manquante");
        }
        if (inward) {
            String t = from;
            from = to;
            to = t;
        }
        List<JsonObject> passengers = passengers(Json.array(q, "passengers"));
        Date now = new Date();
        JsonObject fares = new JsonObject();
        JsonArray journeys = new JsonArray();
        for (List<Leg> legs : tt.journeys(from, to, date, kind)) {
            if (legs.get(0).departure.before(now)) {
                continue;
            }
            journeys.add(journey(legs, kind, passengers, now, fares));
        }
        if (journeys.isEmpty()) {
            // The app tells "no train" from this error, as MobileRoutes answers it, not from an empty list.
            throw new Fail(404, "ERR-0102", "Aucun trajet ne correspond à votre recherche");
        }
        JsonArray weekly = new JsonArray();
        for (int d = 0; d < 7; d++) {
            Date day = Timetable.addDays(Timetable.startOfDay(date), d);
            Double best = bestPrice(from, to, day, kind, passengers, now);
            weekly.add(Json.obj("date", day, "bestPriceInfo", best));
        }
        JsonArray fareList = new JsonArray();
        fares.entrySet().forEach(e -> fareList.add(e.getValue()));
        return Json.obj("dailyProposal", null, "fares", fareList, "journeys", journeys, "pushIV", null,
                "pricesInformation", null, "busCalendarEligible", !tt.journeys(from, to, date, "BUS").isEmpty(),
                "trainCalendarEligibility", Json.obj("eligible", true, "mandatory", false),
                "viewers", null, "weeklyProposals", weekly, "pushedCommercialCards", null, "basketType", null);
    }

    /** The key that names an offer, sent back by the app in proposal.info.miInfo.offersIds. */
    static String offerKey(String kind, List<Leg> legs, String fare, String travelClass) {
        return kind + "|" + BackendServer.day(legs.get(0).departure) + "|" + Timetable.legsKey(legs) + "|" + fare + "|" + travelClass;
    }

    private JsonObject journey(List<Leg> legs, String kind, List<JsonObject> passengers, Date now, JsonObject fares) {
        JsonArray segments = new JsonArray();
        JsonArray connections = new JsonArray();
        for (int i = 0; i < legs.size(); i++) {
            Leg leg = legs.get(i);
            segments.add(Json.obj("id", leg.key(), "departureStation", segmentStation(leg.from), "arrivalStation", segmentStation(leg.to),
                    "info", Json.obj("miInfo", Json.obj("id", i + 1, "trainType", leg.run.type, "carrierCode", "SN", "bookingType", null,
                            "inventory", "MI", "ticketProvider", null, "baseClasses", null, "hostIndicator", null, "boundaryPoint", null)),
                    "onBoardServices", kind.equals("TRAIN") ? Json.arr("BAR", "WIFI") : Json.arr("WIFI"),
                    "transport", transport(leg), "departureDate", leg.departure, "arrivalDate", leg.arrival,
                    "carrierCode", "SN", "disruption", null,
                    "durationInMillis", leg.arrival.getTime() - leg.departure.getTime(), "scheduledDepartureDate", leg.departure));
            if (i > 0) {
                connections.add(Json.obj("duration", leg.departure.getTime() - legs.get(i - 1).arrival.getTime(),
                        "durationImpactedByDisruption", null, "sameStation", true));
            }
        }
        int seats = tt.remainingSeats(legs);
        JsonArray proposals = new JsonArray();
        Double best = null;
        for (String travelClass : kind.equals("BUS") ? new String[]{"SECOND"} : CLASSES) {
            for (JsonObject fare : tt.faresFor(legs, now)) {
                if (seats < passengers.size()) {
                    continue;
                }
                JsonObject proposal = proposal(legs, kind, fare, travelClass, passengers, now, seats);
                String fareId = Json.str(fare, "code") + "-" + travelClass;
                fares.add(fareId, Json.obj("id", fareId, "info", Json.obj("miInfo", Json.obj("id", fares.size() + 1,
                                "code", Json.str(fare, "code"), "sequence", fares.size() + 1, "specificRule", null), "sqillsBusInfo", null),
                        "isRoundTripMandatory", false, "code", Json.str(fare, "code"), "conditions", Json.str(fare, "conditions"),
                        "name", Json.str(fare, "name") + ("FIRST".equals(travelClass) ? " 1re classe" : " 2de classe"),
                        "sequence", fares.size() + 1, "specificRule", null, "linkedBradeLiaType", null,
                        "specialOffer", Json.str(fare, "code").equals("PROMO")));
                double price = proposal.getAsJsonObject("price").get("value").getAsDouble();
                best = best == null ? price : Math.min(best, price);
                proposals.add(proposal);
            }
        }
        Leg first = legs.get(0), last = legs.get(legs.size() - 1);
        return Json.obj("id", store.next(), "arrivalDate", last.arrival, "arrivalStation", journeyStation(last.to),
                "connections", connections, "departureDate", first.departure, "departureStation", journeyStation(first.from),
                "durationInMillis", last.arrival.getTime() - first.departure.getTime(), "features", Json.arr(kind),
                "proposals", proposals, "remainingSeats", seats, "segments", segments, "detailId", Timetable.legsKey(legs),
                "disruption", null, "price", best == null ? null : Json.money(best), "discountInformation", null,
                "unsellableReason", proposals.size() == 0 ? "FULL_TRAIN" : null,
                "info", Json.obj("tessInfo", null, "paoInfo", null));
    }

    private JsonObject proposal(List<Leg> legs, String kind, JsonObject fare, String travelClass, List<JsonObject> passengers,
                                Date now, int seats) {
        String fareCode = Json.str(fare, "code");
        double base = tt.basePrice(legs, travelClass, fare, now);
        JsonArray pax = new JsonArray();
        double total = 0;
        for (JsonObject p : passengers) {
            double price = tt.passengerPrice(base, Json.str(p, "type"), Json.str(p, "ageRank"), Json.str(p, "cardType"));
            total += price;
            JsonArray quotations = new JsonArray();
            for (int i = 0; i < legs.size(); i++) {
                quotations.add(Json.obj("advantageCodeEligible", false, "classOfService", "FIRST".equals(travelClass) ? "A" : "B",
                        "classOfServiceLevel", "1", "fareInformationId", fareCode + "-" + travelClass, "offerManager", "MI",
                        "passengerType", Json.str(p, "type"), "segmentId", legs.get(i).key(), "bicycle", null,
                        "info", Json.obj("miInfo", Json.obj("cosLevel", "1", "passengerType", Json.str(p, "type"),
                                "classOfService", "FIRST".equals(travelClass) ? "A" : "B", "cuiQuotation", false, "id", i + 1,
                                "miSegmentId", i + 1, "inventory", "MI", "fareSegmentation", null, "overbooking", false,
                                "flexibility", null, "physicalSpace", null), "paoInfo", null, "flixMobilityInfo", null)));
            }
            pax.add(Json.obj("id", Json.str(p, "id"), "rank", p.get("rank"), "advantageCodeEligible", false,
                    "advantageCodeInformation", null, "ageRank", Json.str(p, "ageRank"), "firstName", Json.str(p, "firstName"),
                    "lastName", Json.str(p, "lastName"), "type", Json.str(p, "type"), "price", Json.money(price),
                    "quotations", quotations, "info", Json.obj("miInfo", null, "sqillsBusInfo", null, "paoInfo", null, "flixMobilityInfo", null),
                    "birthday", Json.str(p, "birthday"), "age", p.get("age"),
                    "bradeLia", Json.obj("number", Json.str(p, "cardNumber"), "type", Json.str(p, "cardType") == null ? "NO_CARD" : Json.str(p, "cardType")),
                    "loyaltyCard", null, "bicycle", "NONE"));
        }
        JsonArray placements = new JsonArray();
        for (Leg leg : legs) {
            placements.add(Json.obj("berthLevelsAllowed", Json.arr(), "coachTypesAllowed", Json.arr(), "deckLevelsAllowed", Json.arr(),
                    "features", Json.arr(), "includedServices", Json.arr(), "info", Json.obj("miInfo", null), "modesAllowed", Json.arr(),
                    "options", Json.arr(), "seatPositionsAllowed", Json.arr(), "seatProposal", null, "segmentId", leg.key(),
                    "spaceComfortsAllowed", Json.arr(), "travelClass", travelClass, "seatMapRequest", null, "physicalSpaceType", null));
        }
        int id = store.next();
        String key = offerKey(kind, legs, fareCode, travelClass);
        store.offers.put(id, Json.obj("key", key, "passengers", Json.list(passengers)));
        return Json.obj("id", id, "features", Json.arr(), "flexibility", Json.str(fare, "flexibility"),
                "info", Json.obj("miInfo", Json.obj("proposalType", "NORMAL", "offersIds", Json.arr(key))),
                "passengers", pax, "placements", placements, "remainingSeats", seats, "price", Json.money(total),
                "bicyclePrice", null, "discountInformation", null, "type", "NORMAL", "bookingUrl", null,
                "subType", Json.str(fare, "subType"), "nightPlacementType", "NONE", "offerServices", Json.arr(),
                "topLevelDisplay", false, "topLevelPriceGap", null,
                "freeExchangeAndCancellationLimitDate", freeChangeLimit(fareCode, legs.get(0).departure));
    }

    Date freeChangeLimit(String fare, Date departure) {
        JsonObject f = tt.fares.get(fare);
        if (f == null || f.get("refundFee").getAsDouble() < 0) {
            return null;
        }
        return f.get("refundFee").getAsDouble() == 0 ? departure
                : Timetable.addDays(departure, -tt.pricing.get("freeChangeDaysBefore").getAsInt());
    }

    private Double bestPrice(String from, String to, Date day, String kind, List<JsonObject> passengers, Date now) {
        Double best = null;
        for (List<Leg> legs : tt.journeys(from, to, day, kind)) {
            if (legs.get(0).departure.before(now) || tt.remainingSeats(legs) < passengers.size()) {
                continue;
            }
            for (JsonObject fare : tt.faresFor(legs, now)) {
                double base = tt.basePrice(legs, "SECOND", fare, now);
                double total = 0;
                for (JsonObject p : passengers) {
                    total += tt.passengerPrice(base, Json.str(p, "type"), Json.str(p, "ageRank"), Json.str(p, "cardType"));
                }
                best = best == null ? total : Math.min(best, total);
            }
        }
        return best == null ? null : Json.round(best);
    }

    static JsonObject segmentStation(Timetable.Station s) {
        return Json.obj("name", s.name, "address", Json.obj("street", s.street, "city", s.city, "postalCode", s.zip),
                "code", s.code, "info", Json.obj("miInfo", Json.obj("code", s.code)));
    }

    static JsonObject journeyStation(Timetable.Station s) {
        return Json.obj("name", s.name, "address", Json.obj("street", s.street, "city", s.city, "postalCode", s.zip));
    }

    static JsonObject transport(Leg leg) {
        return Json.obj("number", leg.run.number, "type", leg.run.type, "category", leg.run.kind.equals("BUS") ? "CAR" : "TGV",
                "distributor", "SNCF", "equipment", null, "inventory", "MI", "label", leg.run.label, "operator", "SNCF",
                "commercialInformation", null, "kind", leg.run.kind);
    }

    // ---- calendars ----

    private Object trainCalendar(Call c) throws Fail {
        JsonObject q = c.body;
        List<JsonObject> passengers = new ArrayList<>();
        for (JsonObject p : Json.objects(q, "passengers")) {
            passengers.add(Json.obj("type", "HUMAN", "ageRank", Json.str(p, "ageRank"), "cardType", Json.str(p, "bradeLiaType")));
        }
        return calendar(Json.str(q, "origin"), Json.str(q, "destination"), Json.str(q, "startDate"), Json.str(q, "endDate"),
                "TRAIN", passengers);
    }

    private Object busCalendar(Call c) throws Fail {
        JsonObject q = c.body;
        return calendar(Json.str(Json.child(q, "departureTown"), "resarail"), Json.str(Json.child(q, "destinationTown"), "resarail"),
                Json.str(q, "start"), Json.str(q, "end"), "BUS", new ArrayList<>());
    }

    private Object calendar(String from, String to, String start, String end, String kind, List<JsonObject> passengers) throws Fail {
        Date first = BackendServer.parseDate(start), last = BackendServer.parseDate(end);
        if (from == null || to == null || first == null || last == null) {
            throw new Fail(400, "MAQ-0003", "Paramètres du calendrier incomplets");
        }
        if (passengers.isEmpty()) {
            passengers.add(Json.obj("type", "HUMAN", "ageRank", "ADULT", "cardType", null));
        }
        Date now = new Date();
        List<JsonObject> days = new ArrayList<>();
        for (Date day = Timetable.startOfDay(first); !day.after(last) && days.size() < 92; day = Timetable.addDays(day, 1)) {
            Double best = bestPrice(from, to, day.before(now) ? now : day, kind, passengers, now);
            if (best != null) {
                days.add(Json.obj("date", day, "monthBestPrice", false, "price", best));
            }
        }
        // Mark the cheapest day of each month.
        for (JsonObject d : days) {
            String month = Json.str(d, "date").substring(0, 7);
            double price = d.get("price").getAsDouble();
            boolean best = days.stream().filter(o -> Json.str(o, "date").startsWith(month))
                    .allMatch(o -> o.get("price").getAsDouble() >= price);
            d.addProperty("monthBestPrice", best);
        }
        return Json.obj("calendar", Json.list(days));
    }

    // ---- version, seat map ----

    private Object obsolescence(Call c) {
        String version = c.header("application-version");
        String minimum = tt.data.has("minimumAppVersion") ? tt.data.get("minimumAppVersion").getAsString() : null;
        if (version != null && minimum != null && compareVersions(version.replace("-android", ""), minimum) < 0) {
            return Json.obj("code", "UPE-0001", "label", "Une nouvelle version de l'application est nécessaire");
        }
        return new JsonObject();
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("[.-]"), y = b.split("[.-]");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && x[i].matches("\\d+") ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && y[i].matches("\\d+") ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    /** Seat map of a segment: coaches of the run, with the seats already sold marked taken. */
    private Object seatMap(Call c) throws Fail {
        String segmentId = Json.str(c.body, "paoTrainSegmentId");
        String[] p = segmentId == null ? new String[0] : segmentId.split("\\.");
        Timetable.Run run = p.length == 3 ? tt.run(p[0]) : null;
        if (run == null) {
            throw new Fail(404, "SEATMAP-0001", "Segment inconnu");
        }
        int taken = 0;
        for (Order order : store.orders.values()) {
            for (Trip trip : order.item.trips) {
                for (Leg leg : trip.legs) {
                    if (leg.run == run) {
                        taken += trip.prices.size();
                    }
                }
            }
        }
        JsonArray coaches = new JsonArray();
        int perCoach = 60, coachCount = Math.max(1, tt.pricing.get(run.kind.equals("BUS") ? "seatsPerBus" : "seatsPerTrain").getAsInt() / perCoach);
        for (int coach = 1; coach <= coachCount; coach++) {
            JsonArray seats = new JsonArray();
            for (int seat = 1; seat <= perCoach; seat++) {
                int index = (coach - 1) * perCoach + seat - 1;
                seats.add(Json.obj("number", seat, "available", index >= taken, "travelClass", coach <= 2 ? "FIRST" : "SECOND"));
            }
            coaches.add(Json.obj("number", coach, "seats", seats));
        }
        return Json.obj("trainNumber", run.number, "segmentId", segmentId, "coaches", coaches);
    }

    // ---- cart ----

    Cart cart(String id) throws Fail {
        Cart cart = id == null ? null : store.carts.get(id);
        if (cart == null) {
            throw new Fail(404, "VMC-0404", "Panier inconnu ou expiré");
        }
        return cart;
    }

    /** A trip from an offer key; prices for the passengers as of now. */
    static Trip trip(Timetable tt, String key, List<JsonObject> passengers, String direction) throws Fail {
        String[] k = key == null ? new String[0] : key.split("\\|");
        List<Leg> legs = k.length == 5 ? tt.journey(k[2], BackendServer.parseDate(k[1])) : null;
        JsonObject fare = k.length == 5 ? tt.fares.get(k[3]) : null;
        if (legs == null || fare == null) {
            throw new Fail(400, "VMC-0001", "Proposition inconnue");
        }
        if (legs.get(0).departure.before(new Date())) {
            throw new Fail(400, "VMC-0002", "Ce train est déjà parti");
        }
        if (tt.remainingSeats(legs) < passengers.size()) {
            throw new Fail(400, "VMC-0003", "Plus assez de places dans ce train");
        }
        Trip trip = new Trip(k[0], legs, k[3], k[4], direction);
        double base = tt.basePrice(legs, k[4], fare, new Date());
        for (JsonObject p : passengers) {
            trip.prices.put(Json.str(p, "id"), tt.passengerPrice(base, Json.str(p, "type"), Json.str(p, "ageRank"), Json.str(p, "cardType")));
        }
        return trip;
    }

    private static String offerKeyOf(JsonObject selected) {
        JsonObject miInfo = Json.child(Json.child(Json.child(selected, "proposal"), "info"), "miInfo");
        JsonArray ids = Json.array(miInfo, "offersIds");
        return ids.size() > 0 ? ids.get(0).getAsString() : null;
    }

    /** Puts a travel into a new cart: takes the seats, gives the travel a PNR. */
    private Cart newCart(Call c, List<JsonObject> passengers, String outwardKey, String inwardKey) throws Fail {
        return addTravel(c, null, passengers, outwardKey, inwardKey);
    }

    /** Puts a travel into the cart given, or into a new cart when none: takes the seats, gives the travel a PNR. */
    private Cart addTravel(Call c, Cart cart, List<JsonObject> passengers, String outwardKey, String inwardKey) throws Fail {
        Item item = new Item(store.id("T"), store.pnr());
        item.passengers.addAll(passengers);
        item.trips.add(trip(tt, outwardKey, passengers, "OUTWARD"));
        if (inwardKey != null) {
            item.trips.add(trip(tt, inwardKey, passengers, "INWARD"));
        }
        item.trips.forEach(t -> seat(tt, t));
        if (cart == null) {
            cart = new Cart(store.id("C"));
            cart.token = c.token();
            store.carts.put(cart.id, cart);
        }
        cart.items.add(item);
        return cart;
    }

    /** Takes seats for the trip's passengers on every leg, numbered coach by coach. */
    static void seat(Timetable tt, Trip trip) {
        int sold = tt.capacity(trip.legs.get(0)) - tt.remainingSeats(trip.legs);
        int n = 0;
        for (String passenger : trip.prices.keySet()) {
            int index = sold + n++;
            int coach = "FIRST".equals(trip.travelClass) ? 1 + index / 60 % 2 : 3 + index / 60;
            for (Leg leg : trip.legs) {
                trip.seats.put(passenger + "@" + leg.key(), new int[]{coach, index % 60 + 1});
            }
        }
        tt.sell(trip.legs, trip.prices.size());
    }

    void releaseSeats(Item item) {
        for (Trip trip : item.trips) {
            tt.sell(trip.legs, -trip.prices.size());
        }
    }

    private Object bookStateless(Call c) throws Fail {
        JsonObject q = c.body;
        JsonObject outward = Json.child(q, "selectedOutward");
        if (outward == null) {
            throw new Fail(400, "VMC-0001", "Aucun aller choisi");
        }
        JsonObject inward = Json.child(q, "selectedInward");
        return cartResponse(newCart(c, pricedAgeRanks(Json.array(q, "passengers"), offerKeyOf(outward)), offerKeyOf(outward),
                inward == null ? null : offerKeyOf(inward)));
    }

    /** One with no age gets its rank's usual age, from which the app reads a basket passenger's rank. */
    private static void usualAge(JsonObject p) {
        String usual = MobileRoutes.lookUp(MobileRoutes.AGES, Json.str(p, "ageRank"), null);
        if (Json.integer(p, "age") == null && usual != null) {
            p.addProperty("age", Integer.parseInt(usual));
        }
    }

    /**
     * The stateless booking's passengers, each at the age rank that its offer was priced for (the passenger of
     * the same id in the last search's offer of that key), else at the one its query's age gives. One with no age
     * gets its rank's usual age, from which the app reads a basket passenger's rank.
     */
    private List<JsonObject> pricedAgeRanks(JsonArray query, String key) {
        List<JsonObject> passengers = passengers(query);
        JsonObject offer = store.offers.entrySet().stream().filter(e -> java.util.Objects.equals(Json.str(e.getValue(), "key"), key))
                .max(java.util.Map.Entry.comparingByKey()).map(java.util.Map.Entry::getValue).orElse(null);
        for (int i = 0; i < query.size(); i++) {
            JsonObject p = passengers.get(i);
            if (query.get(i).getAsJsonObject().has("ageRank")) {
                continue;
            }
            String rank = Json.objects(offer, "passengers").stream().filter(o -> Json.str(o, "id").equals(Json.str(p, "id")))
                    .map(o -> Json.str(o, "ageRank")).findFirst().orElse(null);
            Integer age = Json.integer(p, "age");
            p.addProperty("ageRank", rank != null ? rank : ageRank(age));
            usualAge(p);
        }
        return passengers;
    }

    /** The age rank of an age (ADULT when it is unknown), as passengers and accounts get it. */
    static String ageRank(Integer age) {
        return age == null ? "ADULT" : age < 4 ? "CHILD_UNDER_FOUR" : age < 12 ? "CHILD" : age < 26 ? "YOUNG" : age < 60 ? "ADULT" : "SENIOR";
    }

    private Object bookTravel(Call c) throws Fail {
        Integer outwardId = Json.integer(c.body, "outwardProposalId");
        Integer inwardId = Json.integer(c.body, "inwardProposalId");
        JsonObject outward = outwardId == null ? null : store.offers.get(outwardId);
        JsonObject inward = inwardId == null ? null : store.offers.get(inwardId);
        if (outward == null || (inwardId != null && inward == null)) {
            throw new Fail(400, "VMC-0001", "Proposition inconnue");
        }
        List<JsonObject> passengers = Json.objects(outward, "passengers");
        passengers.forEach(SalesRoutes::usualAge);
        // The travel goes into the session's cart while it is not paid (a basket of several travels), else into a
        // new cart, which the answer's session cookie names.
        String session = c.cookie("VMC_SESSION");
        Cart kept = session == null || !sessionCarts.containsKey(session) ? null : store.carts.get(sessionCarts.get(session));
        Cart cart = addTravel(c, kept, passengers, Json.str(outward, "key"), inward == null ? null : Json.str(inward, "key"));
        if (kept == null) {
            session = store.token();
            sessionCarts.put(session, cart.id);
            c.exchange.getResponseHeaders().add("Set-Cookie", "VMC_SESSION=" + session + "; Path=/");
        }
        return cartResponse(cart);
    }

    private Object deleteTravel(Call c) throws Fail {
        Cart cart = cart(c.var("cartId"));
        Item item = cart.items.stream().filter(i -> i.id.equals(c.var("travelId"))).findFirst().orElse(null);
        if (item == null) {
            throw new Fail(404, "VMC-0405", "Voyage absent du panier");
        }
        cart.items.remove(item);
        releaseSeats(item);
        return cartResponse(cart);
    }

    private Object bookServices(Call c) throws Fail {
        Cart cart = cart(Json.str(c.body, "cartId"));
        for (JsonObject association : Json.objects(c.body, "travelServicesAssociations")) {
            Item item = cart.items.stream().filter(i -> i.id.equals(Json.str(association, "travelId"))).findFirst().orElse(null);
            if (item == null) {
                throw new Fail(404, "VMC-0405", "Voyage absent du panier");
            }
            while (item.services.size() > 0) {
                item.services.remove(0);
            }
            item.servicesAmount = 0;
            for (String way : new String[]{"outwardSupplementaryServices", "inwardSupplementaryServices"}) {
                for (JsonObject s : Json.objects(association, way)) {
                    Integer selected = Json.integer(s, "selected");
                    if (selected == null || selected <= 0) {
                        continue;
                    }
                    double unit = s.has("price") ? s.get("price").getAsDouble() : 0;
                    item.servicesAmount += unit * selected;
                    item.services.add(Json.obj("segmentIds", Json.arr(Json.str(s, "segmentId")), "passengerIds", null,
                            "code", Json.str(s, "code"), "count", selected, "price", price(unit * selected), "included", false,
                            "additionalInfo", Json.str(s, "additionalInfo"), "reserved", selected));
                }
            }
        }
        return cartResponse(cart);
    }

    /** Cart to pay an option order: the order's travel, same PNR. */
    private Object bookOption(Call c) throws Fail {
        String optionId = Json.str(c.body, "optionId");
        Order order = optionId == null ? null : store.orders.get(optionId.toUpperCase());
        if (order == null || order.optionEnd == null || !"ACTIVE".equals(order.status)) {
            throw new Fail(404, "VMC-0406", "Option inconnue ou expirée");
        }
        Cart cart = new Cart(store.id("C"));
        cart.token = c.token();
        cart.optionPnr = order.pnr;
        cart.items.add(order.item);
        store.carts.put(cart.id, cart);
        return cartResponse(cart);
    }

    private Object bookCard(Call c) throws Fail {
        JsonObject proposal = store.cardProposals.get(String.valueOf(Json.str(c.body, "proposalId")));
        JsonObject customer = Json.child(c.body, "customerInformation");
        if (proposal == null) {
            throw new Fail(404, "VMC-0407", "Proposition de carte inconnue");
        }
        for (String field : new String[]{"firstName", "lastName", "birthDate", "email"}) {
            String v = Json.str(customer, field);
            if (v == null || v.isBlank()) {
                throw new Fail(400, "VMC-0010", "Champ obligatoire manquant : " + field);
            }
        }
        Cart cart = store.carts.values().stream().filter(k -> k.token != null && k.token.equals(c.token()))
                .findFirst().orElse(null);
        if (cart == null) {
            cart = new Cart(store.id("C"));
            cart.token = c.token();
            store.carts.put(cart.id, cart);
        }
        Date start = BackendServer.parseDate(Json.str(proposal, "validityStartDate"));
        cart.cards.add(Json.obj("id", store.id("K"), "number", Json.str(proposal, "number"), "pnr", store.pnr(),
                "type", Json.str(proposal, "cardType"), "purchaseType", Json.str(c.body, "purchaseType"), "subscription", null,
                "validityStartDate", BackendServer.day(start),
                "validityExpirationDate", BackendServer.day(Timetable.addDays(start, Json.integer(proposal, "validityDays") - 1)),
                "cardHolder", Json.obj("civility", Json.str(customer, "civility"), "firstName", Json.str(customer, "firstName"),
                        "lastName", Json.str(customer, "lastName"), "birthDate", Json.str(customer, "birthDate"),
                        "email", Json.str(customer, "email"), "loyaltyCard", null, "address", Json.str(customer, "address"),
                        "city", Json.str(customer, "city"), "zipCode", Json.str(customer, "zipCode")),
                "availableDeliveryModes", Json.arr("DEMATERIALIZED"),
                "amount", Json.obj("price", proposal.get("price").getAsDouble(), "currency", "EUR", "symbol", "€")));
        return cartResponse(cart);
    }

    private Object deleteCard(Call c) throws Fail {
        Cart cart = cart(c.var("cartId"));
        if (!cart.cards.removeIf(k -> c.var("cardId").equals(Json.str(k, "id")))) {
            throw new Fail(404, "VMC-0408", "Carte absente du panier");
        }
        return cartResponse(cart);
    }

    static JsonObject price(double value) {
        return Json.obj("currency", "EUR", "price", Json.round(value), "symbol", "€");
    }

    static JsonObject basketStation(Timetable.Station s) {
        return Json.obj("code", s.code, "name", s.name, "cityCode", s.cityCode, "cityName", s.city,
                "address", s.street + ", " + s.zip + " " + s.city);
    }

    /** The cart as BasketResponse. */
    JsonObject cartResponse(Cart cart) {
        JsonArray travels = new JsonArray();
        for (Item item : cart.items) {
            travels.add(travel(tt, item));
        }
        JsonArray cards = new JsonArray();
        JsonArray payCards = new JsonArray();
        Store.Account account = cart.token == null ? null : store.tokens.get(cart.token);
        if (account != null) {
            for (JsonObject card : Json.objects(account.account, "paymentCards")) {
                payCards.add(Json.obj("id", Json.str(card, "internalId"), "type", Json.str(card, "type"),
                        "number", Json.str(card, "maskedNumber"), "name", Json.str(card, "label"),
                        "expirationDate", BackendServer.parseDate(Json.str(card, "expirationDate").replaceAll("^(\\d\\d)/(\\d\\d)$", "20$2-$1-01")),
                        "expired", false, "capable3DS", true, "defaultCard", Json.bool(card, "isMain"), "originAccountType", "VSC"));
            }
        }
        cart.cards.forEach(cards::add);
        boolean option = cart.optionPnr == null && !cart.items.isEmpty() && cart.items.stream()
                .allMatch(i -> Timetable.daysBetween(new Date(), i.trips.get(0).departure()) >= 2);
        return Json.obj("cart", Json.obj("id", cart.id, "reservationType", "VMC", "travels", travels, "commercialCards", cards,
                        "amount", Json.obj("price", Json.round(cart.amount()), "currency", "EUR", "symbol", "€"),
                        "finalisationId", cart.id, "optionAvailable", option, "multiProductCartAvailable", true,
                        "paymentInformationSkippable", false, "creditCardsDetails", payCards,
                        "advantageAmount", cart.voucherAmount > 0 ? Json.obj("price", cart.voucherAmount, "currency", "EUR", "symbol", "€") : null,
                        "creditCardsByDeliveryMode", Json.obj("TKD", Json.arr("CB", "VISA", "MASTERCARD", "AMEX"),
                                "DEMATERIALIZED", Json.arr("CB", "VISA", "MASTERCARD", "AMEX")),
                        "paymentInsuranceWithAmexEligibility", false),
                "reservationType", "VMC");
    }

    static JsonObject travel(Timetable tt, Item item) {
        JsonArray journeys = new JsonArray();
        JsonArray segmentIds = new JsonArray();
        long minutes = 0;
        for (Trip trip : item.trips) {
            JsonArray segments = new JsonArray();
            JsonArray connections = new JsonArray();
            JsonArray legIds = new JsonArray();
            for (int i = 0; i < trip.legs.size(); i++) {
                Leg leg = trip.legs.get(i);
                JsonArray placements = new JsonArray();
                for (String passenger : trip.prices.keySet()) {
                    int[] seat = trip.seats.get(passenger + "@" + leg.key());
                    if (seat != null && trip.kind.equals("TRAIN")) {
                        placements.add(Json.obj("passengerId", passenger, "seatNumber", String.valueOf(seat[1]),
                                "coachNumber", String.valueOf(seat[0]), "seatArrangement", null, "seatArrangementCode", null,
                                "seatPosition", seat[1] % 4 < 2 ? "Fenêtre" : "Couloir", "seatPositionCode", seat[1] % 4 < 2 ? "FENETRE" : "COULOIR",
                                "deckLevel", null, "deckLevelCode", null, "coachType", null, "coachTypeCode", null,
                                "berthPosition", null, "berthPositionCode", null, "spaceComfort", null,
                                "facingForward", seat[1] % 2 == 0, "overbooked", false));
                    }
                }
                String segmentId = trip.direction.charAt(0) + "-" + leg.key();
                segmentIds.add(segmentId);
                legIds.add(segmentId);
                segments.add(Json.obj("id", segmentId, "departureStation", basketStation(leg.from), "arrivalStation", basketStation(leg.to),
                        "departureDate", leg.departure, "arrivalDate", leg.arrival,
                        "duration", leg.arrival.getTime() - leg.departure.getTime(),
                        "onboardServices", Json.arr("BAR"), "travelClass", trip.travelClass, "inventory", "MI",
                        "transport", Json.obj("number", leg.run.number, "type", leg.run.type, "label", leg.run.label,
                                "category", leg.run.kind.equals("BUS") ? "CAR" : "TGV", "commercialInformation", null, "kind", leg.run.kind),
                        "placements", placements));
                if (i > 0) {
                    connections.add(Json.obj("id", "X" + i, "duration", (int) ((leg.departure.getTime() - trip.legs.get(i - 1).arrival.getTime()) / 60000),
                            "durationImpactedByDisruption", null, "sameStation", true));
                }
            }
            minutes += (trip.legs.get(trip.legs.size() - 1).arrival.getTime() - trip.departure().getTime()) / 60000;
            JsonObject fare = tt.fares.get(trip.fare);
            journeys.add(Json.obj("id", trip.direction.charAt(0) + "-" + item.id, "type", trip.direction,
                    "departureStation", basketStation(trip.legs.get(0).from), "arrivalStation", basketStation(trip.legs.get(trip.legs.size() - 1).to),
                    "departureDate", trip.departure(), "segments", segments, "connections", connections,
                    "fares", Json.arr(Json.obj("segmentIds", legIds, "passengerIds", Json.list(trip.prices.keySet()),
                            "code", trip.fare, "name", Json.str(fare, "name"), "conditions", Json.str(fare, "conditions"),
                            "flexibilityLevel", Json.str(fare, "flexibility"), "flags", Json.arr()))));
        }
        JsonArray passengers = new JsonArray();
        for (JsonObject p : item.passengers) {
            passengers.add(basketPassenger(p));
        }
        Trip first = item.trips.get(0);
        return Json.obj("id", item.id, "amount", price(item.amount()), "advantageAmount", null, "roundTrip", item.trips.size() > 1,
                "duration", minutes, "journeys", journeys, "passengers", passengers,
                "folders", Json.arr(Json.obj("pnr", item.pnr, "supplierReference", item.pnr, "amount", price(item.amount()),
                        "inventoryExpirationDate", new Date(System.currentTimeMillis() + 30 * 60000L), "business", false,
                        "segmentIds", segmentIds)),
                "insurances", Json.arr(insurance(tt, item)), "route", first.legs.get(0).from.city + " - " + first.legs.get(first.legs.size() - 1).to.city,
                "bookingSource", "VMC", "orderIdForFinalisation", item.id,
                "deliveryModeAssociations", Json.arr(Json.obj("folderPnrs", Json.arr(item.pnr), "legacyTravelId", item.id,
                        "availableDeliveryModes", Json.arr("TKD", "DEMATERIALIZED"), "defaultDeliveryMode", "TKD")),
                "supplementaryServices", item.services, "multiInventory", false);
    }

    /** The insurance offered on the travel, from the data: its price for the travel's passengers (pets not counted) and its policy lines. */
    static JsonObject insurance(Timetable tt, Item item) {
        JsonObject offer = tt.data.getAsJsonObject("insurance");
        long insured = item.passengers.stream().filter(p -> "HUMAN".equals(Json.str(p, "type"))).count();
        return Json.obj("id", Json.str(offer, "id"), "name", Json.str(offer, "name"), "type", Json.str(offer, "type"),
                "amount", price(offer.get("pricePerPassenger").getAsDouble() * insured), "policyInfos", offer.get("policyInfos"),
                "cgvUrl", Json.str(offer, "cgvUrl"));
    }

    /**
     * The travel's insurance if the finalization query chose it (its id among the insurances associated with the
     * travel's id), paid apart from the travel to the insurer: kept on the travel with its policy number and its
     * payment, which joins the order's transactions and is answered.
     */
    private JsonObject insure(Item item, JsonObject q, Order order, String masked) {
        JsonObject offer = insurance(tt, item);
        if (!insured(offer, item, q)) {
            return null;
        }
        double price = Json.child(offer, "amount").get("price").getAsDouble();
        JsonObject transaction = payment(order.pnr, price, masked);
        transaction.add("trader", tt.data.getAsJsonObject("insurance").get("trader"));
        order.transactions.add(transaction);
        item.insurance = Json.obj("id", Json.str(offer, "id"), "name", Json.str(offer, "name"), "price", Json.money(price),
                "policyNumber", store.id("AV"), "transactionIds", Json.arr(Json.str(transaction, "id")));
        return transaction;
    }

    /** Whether the query (a finalization's or a voucher's) chooses the offer among the insurances associated with the travel's id. */
    private static boolean insured(JsonObject offer, Item item, JsonObject q) {
        return Json.objects(q, "orderItemInsurancesAssociations").stream()
                .filter(a -> item.id.equals(Json.str(a, "orderItemId")))
                .flatMap(a -> Json.objects(a, "insurances").stream())
                .anyMatch(i -> Json.str(offer, "id").equals(Json.str(i, "id")));
    }

    static JsonObject basketPassenger(JsonObject p) {
        String card = Json.str(p, "cardType");
        return Json.obj("id", Json.str(p, "id"), "code", null, "type", Json.str(p, "type"), "civility", Json.str(p, "civility"),
                "firstname", Json.str(p, "firstName"), "lastname", Json.str(p, "lastName"), "identityAlterable", true,
                "identityRequired", true, "emailAddress", Json.str(p, "email"), "mobilePhone", Json.str(p, "phone"),
                "age", p.get("age"), "ageRank", Json.str(p, "ageRank"), "birthday", Json.str(p, "birthday"),
                "loyaltyCard", Json.str(p, "fidNumber") == null ? null : Json.obj("type", "FIDELITY", "number", Json.str(p, "fidNumber"), "label", "Carte de fidélité"),
                "bradeLia", card == null || card.equals("NO_CARD") ? null : Json.obj("type", card, "number", Json.str(p, "cardNumber"), "label", card),
                "alerts", Json.arr(), "sncfBeneficiaryInformation", null, "contactInformationRequired", false, "bicycle", null);
    }

    // ---- finalization ----

    static boolean luhn(String number) {
        int sum = 0;
        boolean twice = false;
        for (int i = number.length() - 1; i >= 0; i--) {
            int d = number.charAt(i) - '0';
            if (d < 0 || d > 9) {
                return false;
            }
            if (twice) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
            twice = !twice;
        }
        return number.length() >= 12 && sum % 10 == 0;
    }

    /** Why the payment data cannot be charged, or null. */
    private String paymentRefusal(JsonObject q, Store.Account account) {
        JsonObject card = Json.child(q, "creditCard");
        JsonObject easy = Json.child(q, "easyPayment");
        if (card != null) {
            String number = String.valueOf(Json.str(card, "cardNumber")).replace(" ", "");
            Date expiry = BackendServer.parseDate(Json.str(card, "cardExpirationDate") == null ? null
                    : Json.str(card, "cardExpirationDate").replaceAll("^(\\d\\d)/(\\d\\d)$", "20$2-$1-28"));
            String crypto = Json.str(card, "cardCrypto");
            if (!luhn(number)) {
                return "CARD_NUMBER_INVALID";
            }
            if (expiry == null || expiry.before(Timetable.startOfDay(new Date()))) {
                return "CARD_EXPIRED";
            }
            if (crypto == null || !crypto.matches("\\d{3,4}")) {
                return "CARD_CRYPTO_INVALID";
            }
            return null;
        }
        if (easy != null) {
            boolean known = savedCard(q, account) != null;
            return known && String.valueOf(Json.str(easy, "cardCrypto")).matches("\\d{3,4}") ? null : "CARD_UNKNOWN";
        }
        return "NO_PAYMENT_MEAN";
    }

    private static String masked(JsonObject q, Store.Account account) {
        JsonObject card = Json.child(q, "creditCard");
        if (card != null) {
            String n = String.valueOf(Json.str(card, "cardNumber")).replace(" ", "");
            return "XXXX XXXX XXXX " + n.substring(Math.max(0, n.length() - 4));
        }
        JsonObject saved = savedCard(q, account);
        return saved == null ? null : Json.str(saved, "maskedNumber");
    }

    /** The expiry ("MM/yy") of the card paid with, as the app sends it or the account keeps it, or null. */
    private static String expiry(JsonObject q, Store.Account account) {
        JsonObject card = Json.child(q, "creditCard");
        if (card != null) {
            return Json.str(card, "cardExpirationDate");
        }
        JsonObject saved = savedCard(q, account);
        return saved == null ? null : Json.str(saved, "expirationDate");
    }

    /** The account's saved card that an easy payment names, or null. */
    private static JsonObject savedCard(JsonObject q, Store.Account account) {
        JsonObject easy = Json.child(q, "easyPayment");
        if (account != null && easy != null) {
            for (JsonObject k : Json.objects(account.account, "paymentCards")) {
                if (String.valueOf(Json.str(easy, "cardId")).equals(Json.str(k, "internalId"))) {
                    return k;
                }
            }
        }
        return null;
    }

    private Object finalize(Call c, boolean optionPath) throws Fail {
        JsonObject q = c.body;
        Cart cart = cart(Json.str(q, "cartId"));
        JsonObject contact = Json.child(q, "contact");
        if (contact == null || Json.str(contact, "emailAddress") == null || Json.str(contact, "emailAddress").isBlank()) {
            throw new Fail(400, "FIN-0001", "L'adresse e-mail du contact est obligatoire");
        }
        if (Json.str(contact, "lastname") == null || Json.str(contact, "lastname").isBlank()) {
            throw new Fail(400, "FIN-0002", "Le nom du contact est obligatoire");
        }
        if (cart.items.isEmpty() && cart.cards.isEmpty()) {
            throw new Fail(400, "FIN-0003", "Le panier est vide");
        }
        // Passengers' identities from the finalization query, each onto the passengers of its order item.
        for (JsonObject association : Json.objects(q, "orderItemPassengersAssociations")) {
            for (JsonObject p : Json.objects(association, "passengers")) {
                for (Item item : cart.items) {
                    if (!item.id.equals(Json.str(association, "orderItemId"))) {
                        continue;
                    }
                    for (JsonObject known : item.passengers) {
                        if (Json.str(known, "id").equals(Json.str(p, "id"))) {
                            known.addProperty("firstName", Json.str(p, "firstname"));
                            known.addProperty("lastName", Json.str(p, "lastname"));
                            known.addProperty("civility", Json.str(p, "civility"));
                            known.addProperty("email", Json.str(p, "emailAddress"));
                            known.addProperty("phone", Json.str(p, "mobilePhone"));
                            if (Json.str(p, "birthday") != null) {
                                known.addProperty("birthday", Json.str(p, "birthday"));
                            }
                        }
                    }
                }
            }
        }
        for (Item item : cart.items) {
            for (JsonObject p : item.passengers) {
                if ("HUMAN".equals(Json.str(p, "type")) && (Json.str(p, "lastName") == null || Json.str(p, "lastName").isBlank())) {
                    throw new Fail(400, "FIN-0004", "Le nom du passager " + Json.str(p, "rank") + " est obligatoire");
                }
            }
        }
        JsonObject option = Json.child(q, "option");
        boolean asOption = optionPath && option != null && Json.bool(option, "optionAsDeliveryMode");
        Store.Account account = c.token() == null ? null : store.tokens.get(c.token());
        String finalisationId = store.id("F");
        if (!asOption) {
            String refusal = paymentRefusal(q, account);
            if (refusal != null) {
                Store.Finalization f = new Store.Finalization(finalisationId, cart.id, q);
                f.state = "FinalizationWaitingForRetryPayment";
                store.finalizations.put(f.id, f);
                return finalization(f.state, finalisationId, refusal, null);
            }
        }
        return complete(cart, q, finalisationId, asOption, account);
    }

    /** Turns the cart into orders (one per travel) and answers with them. */
    private JsonObject complete(Cart cart, JsonObject q, String finalisationId, boolean asOption, Store.Account account) {
        JsonObject contact = Json.child(q, "contact");
        String masked = asOption ? null : masked(q, account);
        JsonArray folders = new JsonArray();
        JsonArray transactions = new JsonArray();
        // Only the voucher that the finalization names (validated on this cart) is taken; one removed in the app is not.
        String voucherId = cart.voucherId != null && cart.voucherId.equals(Json.str(q, "voucherId")) ? cart.voucherId : null;
        double voucherLeft = voucherId != null ? cart.voucherAmount : 0;
        for (Item item : cart.items) {
            Order order = cart.optionPnr != null ? store.orders.get(cart.optionPnr) : null;
            if (order == null) {
                order = new Order(item.pnr, store.id("D"), Json.str(contact, "lastname").trim().toUpperCase(), item, contact);
                store.orders.put(order.pnr, order);
            }
            // The voucher is taken once over the cart's travels, each paying what it leaves.
            double off = Math.min(voucherLeft, item.amount());
            voucherLeft -= off;
            double amount = Json.round(item.amount() - off);
            if (asOption) {
                Date end = new Date(System.currentTimeMillis() + 2 * 86400000L);
                order.optionEnd = end.before(item.trips.get(0).departure()) ? end : item.trips.get(0).departure();
            } else {
                order.optionEnd = null;
                order.paid = amount;
                JsonObject transaction = payment(order.pnr, amount, masked);
                transaction.addProperty("voucherId", voucherId);
                transaction.addProperty("voucherAmount", voucherId == null ? null : off);
                transaction.addProperty("voucherProgram", voucherId == null ? null : "BON_VOYAGE");
                transaction.addProperty("cardExpirationDate", expiry(q, account));
                order.transactions.add(transaction);
                transactions.add(transaction);
                JsonObject insured = insure(item, q, order, masked);
                if (insured != null) {
                    transactions.add(insured);
                }
            }
            if (account != null && !account.orders.contains(order.pnr)) {
                account.orders.add(order.pnr);
            }
            order.account = account == null ? order.account : account.email;
            folders.add(AftersaleRoutes.folder(server, order, true));
        }
        // The card paid with is kept on the account once per payment (travels or discount cards alone).
        JsonObject paidWith = Json.child(q, "creditCard");
        if (!asOption && account != null && paidWith != null && Json.bool(paidWith, "saveInCustomerAccount")) {
            AccountRoutes.savePaymentCard(store, account, Json.str(paidWith, "cardNumber").replace(" ", ""), Json.str(paidWith, "cardType"),
                    Json.str(paidWith, "cardExpirationDate"), Json.str(paidWith, "cardName"));
        }
        for (JsonObject card : cart.cards) {
            // The card joins the account only when its holder is the account's person (names compared); it is the main
            // card only when the account holds none.
            JsonObject person = account == null ? null : Json.child(account.account, "user");
            JsonObject owner = Json.child(card, "cardHolder");
            if (person != null && String.valueOf(Json.str(owner, "firstName")).equalsIgnoreCase(Json.str(person, "firstName"))
                    && String.valueOf(Json.str(owner, "lastName")).equalsIgnoreCase(Json.str(person, "lastName"))) {
                JsonArray held = account.account.getAsJsonArray("commercialCards");
                held.add(Json.obj("internalId", Json.str(card, "id"), "number", Json.str(card, "number"),
                        "type", Json.str(card, "type"), "validityStartDate", Json.str(card, "validityStartDate"),
                        "validityEndDate", Json.str(card, "validityExpirationDate"), "isMain", held.size() == 0,
                        "pushContext", null, "pushCard", null, "pushUrl", null));
            }
            // The card's own folder under its pnr, named after its holder: its holder, validity, price and the delivery mode chosen for it.
            String pnr = Json.str(card, "pnr");
            String mode = Json.array(card, "availableDeliveryModes").get(0).getAsString();
            for (JsonObject association : Json.objects(q, "deliveryModes")) {
                if (Json.array(association, "cartItems").contains(new com.google.gson.JsonPrimitive(pnr))) {
                    mode = Json.str(association, "chosenDeliveryMode");
                }
            }
            double price = Json.child(card, "amount").get("price").getAsDouble();
            JsonArray transactionIds = new JsonArray();
            if (!asOption) {
                JsonObject transaction = payment(pnr, price, masked);
                transactions.add(transaction);
                transactionIds.add(Json.str(transaction, "id"));
            }
            JsonObject cardHolder = Json.child(card, "cardHolder");
            folders.add(Json.obj("id", store.id("D"), "inventoryId", pnr, "pnr", pnr, "name", Json.str(cardHolder, "lastName").trim().toUpperCase(),
                    "business", false, "commercialCards", Json.arr(Json.obj("holder", Json.obj("civility", Json.str(cardHolder, "civility"),
                            "firstName", Json.str(cardHolder, "firstName"), "lastName", Json.str(cardHolder, "lastName"),
                            "emailAddress", Json.str(cardHolder, "email"), "mobilePhone", null), "number", Json.str(card, "number"),
                            "type", Json.str(card, "type"), "validityStartDate", Json.str(card, "validityStartDate"),
                            "validityEndDate", Json.str(card, "validityExpirationDate"), "fare", null)),
                    "deliveryMode", mode, "inventory", "GL", "price", price, "status", "ACTIVE", "transactionIds", transactionIds));
        }
        store.carts.remove(cart.id);
        return finalization("FinalisationIsComplete", finalisationId, null,
                Json.obj("databaseId", store.id("DB"), "folders", folders, "transactions", transactions,
                        "hupResourceId", "HUP-" + finalisationId, "multiInventory", false));
    }

    /** A card payment of the amount, under the reference of what it pays. */
    private JsonObject payment(String reference, double amount, String masked) {
        return Json.obj("id", store.id("TR"), "reference", reference, "paymentType", "CB", "date", new Date(),
                "amount", amount, "operation", "D", "trader", Json.obj("code", "VSC", "label", "Vente en ligne"),
                "bankAuthorisationId", String.valueOf(100000 + store.next() % 900000), "type", "PAYMENT", "maskedCardNumber", masked);
    }

    private static JsonObject finalization(String state, String id, String errorCode, JsonObject order) {
        return Json.obj("state", state, "finalizationType", "STANDARD", "finalisationId", id, "errorName", errorCode,
                "errorCode", errorCode, "uriToRedirect", null, "secured3DSAuthenticationUrl", null, "order", order,
                "orderItemsInError", null, "alerts", Json.arr());
    }

    private Object retry(Call c) throws Fail {
        Store.Finalization f = store.finalizations.get(String.valueOf(Json.str(c.body, "finalisationId")));
        if (f == null) {
            throw new Fail(404, "FIN-0404", "Finalisation inconnue");
        }
        JsonObject q = f.query.deepCopy();
        for (String field : new String[]{"creditCard", "easyPayment", "contact", "orderItemPassengersAssociations"}) {
            if (c.body.has(field) && !c.body.get(field).isJsonNull()) {
                q.add(field, c.body.get(field));
            }
        }
        Cart cart = cart(f.cartId);
        Store.Account account = c.token() == null ? null : store.tokens.get(c.token());
        String refusal = paymentRefusal(q, account);
        if (refusal != null) {
            return finalization(f.state, f.id, refusal, null);
        }
        store.finalizations.remove(f.id);
        return complete(cart, q, f.id, false, account);
    }

    private Object resume(Call c) throws Fail {
        Store.Finalization f = store.finalizations.get(String.valueOf(Json.str(c.body, "finalisationId")));
        if (f == null) {
            throw new Fail(404, "FIN-0404", "Finalisation inconnue");
        }
        Store.Account account = c.token() == null ? null : store.tokens.get(c.token());
        if (paymentRefusal(f.query, account) != null) {
            return finalization(f.state, f.id, paymentRefusal(f.query, account), null);
        }
        store.finalizations.remove(f.id);
        return complete(cart(f.cartId), f.query, f.id, false, account);
    }

    private Object validateVoucher(Call c) throws Fail {
        Cart cart = cart(Json.str(c.body, "cartId"));
        String voucherId = Json.str(c.body, "voucherId");
        JsonObject voucher = null;
        if (tt.data.has("vouchers") && voucherId != null) {
            for (JsonElement v : tt.data.getAsJsonArray("vouchers")) {
                if (voucherId.trim().equalsIgnoreCase(Json.str(v.getAsJsonObject(), "code"))) {
                    voucher = v.getAsJsonObject();
                }
            }
        }
        if (voucher == null) {
            throw new Fail(404, "VOUCHER-0001", "Bon d'achat inconnu");
        }
        cart.voucherAmount = 0;
        double before = cart.amount();
        // The insurances the query chooses are paid with the travels: the new price to pay counts them.
        for (Item item : cart.items) {
            JsonObject offer = insurance(tt, item);
            before += insured(offer, item, c.body) ? Json.child(offer, "amount").get("price").getAsDouble() : 0;
        }
        double amount = Math.min(before, voucher.get("amount").getAsDouble());
        cart.voucherId = Json.str(voucher, "code");
        cart.voucherAmount = amount;
        return Json.obj("voucherId", cart.voucherId, "voucher", Json.obj("amount", amount, "newBasketPrice", Json.round(before - amount),
                "detail", Json.str(voucher, "detail"), "program", "BON_VOYAGE"));
    }

    /** Card brands that a number's first digits can be. */
    private Object paymentCardType(Call c) {
        String prefix = String.valueOf(c.query.get("prefix")).replace(" ", "");
        List<String> brands = new ArrayList<>();
        if (prefix.startsWith("4")) {
            brands.add("VISA");
        } else if (prefix.matches("^5[1-5].*") || prefix.matches("^2(2[2-9]|[3-6]\\d|7[01]|720).*")) {
            brands.add("MASTERCARD");
        } else if (prefix.matches("^3[47].*")) {
            brands.add("AMEX");
        } else if (prefix.matches("^(50|5[6-9]|6\\d).*")) {
            brands.add("MAESTRO");
        }
        if (brands.contains("VISA") || brands.contains("MASTERCARD")) {
            brands.add(0, "CB");
        }
        return Json.obj("preferred", brands.isEmpty() ? "CB" : brands.get(0), "available", Json.list(brands));
    }

    // ---- discount-card catalogue ----

    private Object cardCatalogue(Call c) {
        JsonArray cards = new JsonArray();
        for (JsonElement e : tt.data.getAsJsonArray("commercialCards")) {
            JsonObject k = e.getAsJsonObject();
            cards.add(Json.obj("advantages", k.get("advantages"), "ageRange", Json.str(k, "ageRange"), "color", Json.str(k, "color"),
                    "discount", Json.obj("amount", Json.obj("symbol", "%", "value", k.get("discount").getAsFloat()), "mention", "de réduction", "time", null),
                    "imageUrl", c.self() + "cdn/commercialCards/" + Json.str(k, "type") + ".jpg",
                    "knowMoreAction", Json.obj("title", "En savoir plus", "url", c.self() + "pages/card_and_subscription"), "mention", null, "name", Json.str(k, "name"), "orderAction", null,
                    "price", Json.obj("amount", Json.obj("symbol", "€", "value", k.get("price").getAsFloat()), "initialAmount", null, "annotation", "par an"),
                    "reference", Json.obj("pao", null, "samref", Json.str(k, "type"))));
        }
        return Json.obj("commercialCards", cards);
    }

    /** A card's picture: its colour with its name. */
    private Object cardPicture(Call c) throws Fail {
        String type = c.var("picture").replaceAll("\\.jpg$", "");
        for (JsonElement e : tt.data.getAsJsonArray("commercialCards")) {
            JsonObject k = e.getAsJsonObject();
            if (type.equals(Json.str(k, "type"))) {
                return InfoRoutes.sendPicture(c, Json.str(k, "color"), Json.str(k, "name"), 480, 300);
            }
        }
        throw new Fail(404, "CDN-0404", "Image inconnue");
    }

    /** A discount-card proposal (new card, or renewal of {@code number}); bookCard then puts it into a cart. */
    private Object createCard(Call c, String number) throws Fail {
        String type = Json.str(c.body, "cardType");
        JsonObject card = null;
        for (JsonElement e : tt.data.getAsJsonArray("commercialCards")) {
            if (Json.str(e.getAsJsonObject(), "type").equals(type)) {
                card = e.getAsJsonObject();
            }
        }
        if (card == null) {
            throw new Fail(400, "MQM-0001", "Type de carte inconnu");
        }
        Date start = BackendServer.parseDate(Json.str(c.body, "validityStartDate"));
        if (start == null) {
            throw new Fail(400, "MQM-0002", "Date de début de validité manquante");
        }
        double price = card.get("price").getAsDouble();
        double discounted = number != null ? Json.round(price * 0.9) : price;
        String id = store.id("CP");
        // A new card's number as the app reads the Avantage (digipass) cards' numbers: the prefix 29090109 and nine digits.
        store.cardProposals.put(id, Json.obj("cardType", type, "number", number != null ? number : "29090109" + (100000000 + store.next()),
                "validityStartDate", BackendServer.day(start), "validityDays", card.get("validityDays"), "price", discounted));
        return Json.obj("paoCityInstance", "PAO-1", "proposalId", id, "initialAmount", Json.money(price),
                "discountPrice", number != null ? Json.money(discounted) : null);
    }
}
