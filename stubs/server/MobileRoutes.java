// Legacy mobile web service part of the local replacement of the native app's servers (stubs/server;
// server E, under mobile/): proposals search from the timetable, booking of a searched proposal (by
// its ids) or of a described journey (stateless) into a basket kept as a cart, consultation of that
// basket (with the insurance offered on its travel), and its payment (finalization) into an order kept
// under its PNR, with the insurance if the buyer chose it; best offers (the cheapest
// coming trip of each origin-destination asked); a price alert's matching trains (mpaService) from the
// alert kept by InfoRoutes. Bodies come in the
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
        s.route("POST", "mobile/json/mftService", c -> r.answer("MFT", () -> r.bestOffers(request(c))));
        s.route("GET", BASE + "mpaService/proposals/{uuid}", c -> r.answer("MPA", () -> r.alertProposals(c.var("uuid"))));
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

    // ---- price alert results ----

    /** Ages and card names of the alerts' legacy passenger, from the passenger kept with the alert. */
    static final String[][] AGES = {{"CHILD_UNDER_FOUR", "2"}, {"CHILD", "8"}, {"YOUNG", "20"}, {"SENIOR", "65"}};
    private static final String[][] CARDS = {{"JEUNE", "YOUNG"}, {"SENIOR_PLUS", "SENIO"}, {"WEEK_END", "ESCA"},
            {"YOUNG_PASS", "YOUNG_PASS"}, {"SENIOR_PASS", "SENIOR_PASS"}, {"WEEKEND_PASS", "WEEKEND_PASS"}};

    private JsonObject storedAlert(String uuid) {
        List<List<JsonObject>> lists = new ArrayList<>(store.deviceAlerts.values());
        store.accounts.values().forEach(a -> lists.add(a.alerts));
        for (List<JsonObject> alerts : lists) {
            for (JsonObject alert : new ArrayList<>(alerts)) {
                if (uuid.equals(Json.str(alert, "id"))) {
                    return alert;
                }
            }
        }
        return null;
    }

    static String lookUp(String[][] table, String key, String otherwise) {
        for (String[] row : table) {
            if (row[0].equals(key)) {
                return row[1];
            }
        }
        return otherwise;
    }

    /** The first day from tomorrow that is the schedule's week day and lies in its date range, or null. */
    private static Date nextDay(JsonObject schedule, Date after) {
        JsonObject range = Json.child(schedule, "dateRange");
        Date start = range == null ? null : BackendServer.parseDate(Json.str(range, "start"));
        Date end = range == null ? null : BackendServer.parseDate(Json.str(range, "end"));
        for (int d = 1; d <= 370; d++) {
            Date day = Timetable.addDays(Timetable.startOfDay(after), d);
            java.util.Calendar cal = java.util.Calendar.getInstance(BackendServer.ZONE);
            cal.setTime(day);
            String weekDay = new String[]{"SUNDAY", "MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY"}[cal.get(java.util.Calendar.DAY_OF_WEEK) - 1];
            if ((start == null || !day.before(start)) && (end == null || !day.after(end)) && weekDay.equals(Json.str(schedule, "weekDay"))) {
                return day;
            }
        }
        return null;
    }

    private static int minuteOf(String time) {
        String[] parts = time == null ? new String[]{"0", "0"} : time.split(":");
        return Integer.parseInt(parts[0]) * 60 + (parts.length > 1 ? Integer.parseInt(parts[1]) : 0);
    }

    /** The trains of a schedule's day that leave in its time slot and cost at most the alert's price, cheapest fare each. */
    private JsonArray matching(JsonObject schedule, Date day, String from, String to, double max, String ageRank, String card) {
        JsonArray proposals = new JsonArray();
        JsonObject slot = Json.child(schedule, "timeSlotRange");
        int first = minuteOf(slot == null ? null : Json.str(slot, "start")), last = slot == null ? 24 * 60 : minuteOf(Json.str(slot, "end"));
        Date now = new Date();
        for (List<Leg> legs : tt.journeys(from, to, day, "TRAIN")) {
            java.util.Calendar cal = java.util.Calendar.getInstance(BackendServer.ZONE);
            cal.setTime(legs.get(0).departure);
            int minute = cal.get(java.util.Calendar.HOUR_OF_DAY) * 60 + cal.get(java.util.Calendar.MINUTE);
            List<JsonObject> fares = tt.faresFor(legs, now);
            if (minute < first || minute > last || fares.isEmpty()) {
                continue;
            }
            JsonObject fare = fares.get(0);
            double price = tt.passengerPrice(tt.basePrice(legs, "SECOND", fare, now), "HUMAN", ageRank, card);
            if (price > max) {
                continue;
            }
            JsonArray segments = new JsonArray();
            for (Leg leg : legs) {
                segments.add(Json.obj("trainNumber", leg.run.number, "trainType", leg.run.type, "transportKind", leg.run.kind,
                        "transporter", leg.run.label, "transporterLabel", leg.run.label, "carrierCode", "SN",
                        "origin", Json.obj("code", leg.from.code, "label", leg.from.name),
                        "destination", Json.obj("code", leg.to.code, "label", leg.to.name),
                        "departureDate", BackendServer.dateTime(leg.departure), "arrivalDate", BackendServer.dateTime(leg.arrival),
                        "duration", (leg.arrival.getTime() - leg.departure.getTime()) / 60000, "travelClass", 2, "inventory", "MI",
                        "quotation", Json.obj("fareCode", Json.str(fare, "code"), "passengerType", "HUMAN", "cos", "B",
                                "fareCondition", Json.obj("fareName", Json.str(fare, "name"), "conditions", Json.arr(Json.str(fare, "conditions"))))));
            }
            Leg end = legs.get(legs.size() - 1);
            proposals.add(Json.obj("id", legs.get(0).key(), "bestPrice", false, "travelClass", 2, "price", (int) Math.round(price * 100),
                    "departureDate", BackendServer.dateTime(legs.get(0).departure), "arrivalDate", BackendServer.dateTime(end.arrival),
                    "duration", (end.arrival.getTime() - legs.get(0).departure.getTime()) / 60000, "segments", segments));
        }
        int cheapest = -1;
        for (int i = 0; i < proposals.size(); i++) {
            if (cheapest < 0 || proposals.get(i).getAsJsonObject().get("price").getAsInt()
                    < proposals.get(cheapest).getAsJsonObject().get("price").getAsInt()) {
                cheapest = i;
            }
        }
        if (cheapest >= 0) {
            proposals.get(cheapest).getAsJsonObject().addProperty("bestPrice", true);
        }
        return proposals;
    }

    /** A stored price alert in the legacy form, with its trains on the next days of its schedules at most its price. */
    private JsonObject alertProposals(String uuid) throws Fail {
        JsonObject alert = storedAlert(uuid);
        if (alert == null) {
            throw new Fail(404, "MPA-0404", "Alerte inconnue");
        }
        JsonObject from = Json.child(alert, "departureStation"), to = Json.child(alert, "arrivalStation");
        JsonObject outward = Json.child(alert, "outward"), inward = Json.child(alert, "inward");
        double max = Double.parseDouble(Json.str(Json.child(alert, "maxAmount"), "value"));
        JsonObject passenger = Json.child(alert, "passenger");
        String ageRank = passenger == null ? "ADULT" : Json.str(passenger, "ageRank");
        JsonObject card = passenger == null ? null : Json.child(passenger, "bradeLia");
        String cardType = card == null ? null : Json.str(card, "type");
        String fromCode = Json.str(from, "code"), toCode = Json.str(to, "code");

        // The first day of the alert's period (its weeks of the coming year) with trains at its price.
        Date outwardDay = outward == null ? null : nextDay(outward, new Date());
        JsonArray outwards = outwardDay == null ? new JsonArray() : matching(outward, outwardDay, fromCode, toCode, max, ageRank, cardType);
        for (int week = 1; week < 53 && outwards.size() == 0 && outwardDay != null; week++) {
            outwardDay = nextDay(outward, outwardDay);
            outwards = outwardDay == null ? new JsonArray() : matching(outward, outwardDay, fromCode, toCode, max, ageRank, cardType);
        }
        Date inwardDay = inward == null || outwardDay == null ? null : nextDay(inward, outwardDay);
        JsonArray inwards = inwardDay == null ? new JsonArray() : matching(inward, inwardDay, toCode, fromCode, max, ageRank, cardType);
        boolean none = outwards.size() == 0 || inward != null && inwards.size() == 0;
        return Json.obj("status", none ? "TOO_LATE" : "LANDING_WITHOUT_MAIL_PROPOSAL",
                "labels", Json.obj(fromCode, Json.str(from, "name"), toCode, Json.str(to, "name")),
                "alert", Json.obj("uuid", uuid, "origin", fromCode, "originLabel", Json.str(from, "name"),
                        "destination", toCode, "destinationLabel", Json.str(to, "name"),
                        "outward", legacySchedule(outward), "inward", legacySchedule(inward), "price", (int) Math.round(max * 100),
                        "passenger", passenger == null ? null : Json.obj("age", Integer.parseInt(lookUp(AGES, ageRank, "30")),
                                "travelCard", lookUp(CARDS, cardType, "NO_CARD"), "email", Json.str(passenger, "email"),
                                "messengerId", Json.str(passenger, "messengerId"))),
                "outwardProposals", outwards, "inwardProposals", inwards);
    }

    private static JsonObject legacySchedule(JsonObject schedule) {
        if (schedule == null) {
            return null;
        }
        JsonObject range = Json.child(schedule, "dateRange");
        return Json.obj("weekDay", Json.str(schedule, "weekDay"), "timeSlotRange", schedule.get("timeSlotRange"),
                "dateRange", range == null ? null : Json.obj("start", BackendServer.dateTime(BackendServer.parseDate(Json.str(range, "start"))),
                        "end", BackendServer.dateTime(BackendServer.parseDate(Json.str(range, "end")))));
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
        if (passengers.stream().anyMatch(p -> "YOUNG".equals(Json.str(p, "ageRank")) && Json.integer(p, "age") == null)) {
            throw new Fail(400, "BRP-0001", "Indiquez l'âge des voyageurs de 12 à 25 ans");
        }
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
        return Json.obj("id", id, "type", proposalType(fare, travelClass), "subType", Json.str(fare, "subType"), "flexibilityLevel", flexibilityLevel(fare),
                "fares", Json.arr(fareId), "price", Json.round(total), "remainingSeats", seats, "passengers", pax,
                "placements", placements, "offerServices", Json.arr(), "topLevelDisplay", false);
    }

    /** The offer's kind, which the app colours: first class is the upgrade, else by the fare's flexibility. */
    private static String proposalType(JsonObject fare, String travelClass) {
        if ("FIRST".equals(travelClass)) {
            return "UPGRADED";
        }
        String flexibility = Json.str(fare, "flexibility");
        return "NO_FLEXIBILITY".equals(flexibility) ? "CHEAPEST" : "FULL_FLEXIBILITY".equals(flexibility) ? "REFERENCE" : "FLEXIBLE";
    }

    /** The fare's flexibility in this service's words (no, semi or full flexibility). */
    private static String flexibilityLevel(JsonObject fare) {
        String flexibility = Json.str(fare, "flexibility");
        return "NO_FLEXIBILITY".equals(flexibility) ? "NOFLEX" : "FULL_FLEXIBILITY".equals(flexibility) ? "FLEX" : "SEMIFLEX";
    }

    // ---- best offers ----

    /** Days ahead that the best offers look through. */
    private static final int OFFER_DAYS = 30;

    /**
     * The cheapest one-way trip for an adult in the coming days, for each origin-destination asked
     * ("FROM-TO") and from each nearby station asked to every other town.
     */
    private JsonObject bestOffers(JsonObject q) {
        List<String[]> ods = new ArrayList<>();
        for (String od : strings(q, "odList")) {
            String[] ends = od.split("-");
            if (ends.length == 2) {
                ods.add(ends);
            }
        }
        for (String code : strings(q, "codeResaList")) {
            List<String> towns = new ArrayList<>();
            for (Station s : tt.stations.values()) {
                if (!towns.contains(s.cityCode) && !tt.stationsFor(code).isEmpty() && !s.cityCode.equals(tt.stationsFor(code).get(0).cityCode)) {
                    towns.add(s.cityCode);
                    ods.add(new String[]{code, s.cityCode});
                }
            }
        }
        Date now = new Date();
        List<JsonObject> offers = new ArrayList<>();
        for (String[] od : ods) {
            List<Leg> best = null;
            double bestPrice = 0;
            for (int day = 1; day <= OFFER_DAYS; day++) {
                for (List<Leg> legs : tt.journeys(od[0], od[1], Timetable.startOfDay(Timetable.addDays(now, day)), "TRAIN")) {
                    for (JsonObject fare : tt.faresFor(legs, now)) {
                        double price = tt.passengerPrice(tt.basePrice(legs, "SECOND", fare, now), "HUMAN", "ADULT", null);
                        if (best == null || price < bestPrice) {
                            best = legs;
                            bestPrice = price;
                        }
                    }
                }
            }
            if (best != null) {
                offers.add(offer(best, bestPrice));
            }
        }
        return Json.obj("offers", Json.obj("offers", Json.list(offers)), "alerts", null);
    }

    private static List<String> strings(JsonObject o, String name) {
        List<String> list = new ArrayList<>();
        Json.array(o, name).forEach(e -> list.add(e.getAsString()));
        return list;
    }

    private static JsonObject offer(List<Leg> legs, double price) {
        JsonArray segments = new JsonArray();
        for (Leg leg : legs) {
            segments.add(Json.obj("originStationCode", leg.from.code, "destinationStationCode", leg.to.code,
                    "departureDate", leg.departure, "arrivalDate", leg.arrival, "travelClass", "SECOND",
                    "equipement", leg.run.type, "trainNumber", leg.run.number));
        }
        Leg first = legs.get(0), last = legs.get(legs.size() - 1);
        return Json.obj("departureDate", first.departure, "originCityCode", first.from.cityCode, "originCityName", first.from.city,
                "arrivalDate", last.arrival, "destinationCityCode", last.to.cityCode, "destinationCityName", last.to.city,
                "pictureUrl", null, "amount", (int) Math.ceil(price), "currency", "EUR",
                "duration", (int) ((last.arrival.getTime() - first.departure.getTime()) / 60000), "segments", segments);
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
     * once chosen), item and delivery mode association. Once paid, the insurance chosen is priced into the folder,
     * the travel and the order.
     */
    private JsonObject order(Cart cart, Item item, String name, String deliveryMode) {
        List<Trip> trips = item.trips;
        double insured = item.insurance == null ? 0 : item.insurance.getAsJsonObject("price").get("value").getAsDouble();
        JsonObject folder = Json.obj("pnr", item.pnr, "name", name, "status", "ACTIVE",
                "type", "GL", "deliveryMode", deliveryMode, "availableDeliveryModes", Json.arr("TKD"), "afterSaleOperations", Json.arr(),
                "price", Json.round(item.amount() + insured), "outward", folderJourney(item, trips.get(0)),
                "inward", trips.size() > 1 ? folderJourney(item, trips.get(1)) : null);
        boolean option = Timetable.daysBetween(new Date(), trips.get(0).departure()) >= 2;
        return Json.obj("travels", Json.arr(Json.obj("travelId", item.id, "type", "GL", "classification", "DOMESTIC",
                                "totalPrice", Json.round(item.amount() + insured), "bvdAmount", 0.0, "folderReferences", Json.arr(folder))),
                        "orderItems", Json.arr(Json.obj("id", cart.id, "outwardTravelIds", Json.arr(item.id), "inwardTravelIds", Json.arr())),
                        "travelDeliveryModeAssociations", Json.arr(Json.obj("id", item.id, "availableDeliveryModes", Json.arr("TKD"),
                                "chosenDeliveryMode", "TKD", "cartItems", Json.arr(item.id), "travelIds", Json.arr(item.id))),
                        "optionAvailable", option, "paymentInformationSkippable", false, "multiProductBasketAvailable", false,
                        "totalPrice", Json.round(cart.amount() + insured), "totalBVDAmount", null, "paymentTransactions", null);
    }

    // ---- finalization ----

    /**
     * Payment of the basket that holds the order item (or travel) named in the query: the owner's
     * mail and name are required and the card is checked (number, expiry "MMyy", cryptogram); the
     * travel becomes a paid order kept under its PNR, with the insurance chosen (insure), answered as
     * the order with its folder.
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
            insure(cart, item, q);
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
                        "seatPlacement", seat[1] % 4 < 2 ? "Fenêtre" : "Couloir"));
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
                "insurances", trip == item.trips.get(0) ? insurances(item) : Json.arr(), "supplementaryServices", Json.arr());
    }

    /**
     * The travel's insurance, on its outward journey, in the old basket's form: the one offered on the travel
     * (SalesRoutes.insurance, from the data) while the travel is in a basket, which the buyer chooses or not; once
     * paid, the one chosen and kept on the order with its policy number, or none.
     */
    private JsonArray insurances(Item item) {
        JsonObject offer = SalesRoutes.insurance(tt, item);
        if (store.orders.containsKey(item.pnr) && item.insurance == null) {
            return Json.arr();
        }
        JsonObject trader = tt.data.getAsJsonObject("insurance").getAsJsonObject("trader");
        return Json.arr(Json.obj("productProvider", Json.str(trader, "code"), "type", Json.str(offer, "type"),
                "name", Json.str(offer, "name"), "description", null, "descriptionURL", null, "cgv", null,
                "cgvURL", Json.str(offer, "cgvUrl"), "policyInfos", offer.get("policyInfos"),
                "policeNumber", item.insurance == null ? null : Json.str(item.insurance, "policyNumber"),
                "price", Json.child(offer, "amount").get("price"), "localeCurrencyPrice", null));
    }

    /**
     * The travel's insurance if the finalization chose it (an insurance of the offer's type among those associated
     * with the order item), kept on the travel with a policy number.
     */
    private void insure(Cart cart, Item item, JsonObject q) {
        JsonObject offer = SalesRoutes.insurance(tt, item);
        boolean chosen = Json.objects(q, "orderItemInsurancesAssociations").stream()
                .filter(a -> cart.id.equals(Json.str(a, "orderItemId")) || item.id.equals(Json.str(a, "orderItemId")))
                .flatMap(a -> Json.objects(a, "insurances").stream())
                .anyMatch(i -> Json.str(offer, "type").equals(Json.str(i, "type")));
        if (chosen) {
            item.insurance = Json.obj("id", Json.str(offer, "id"), "name", Json.str(offer, "name"),
                    "price", Json.money(Json.child(offer, "amount").get("price").getAsDouble()),
                    "policyNumber", store.id("AV"), "transactionIds", Json.arr());
        }
    }
}
