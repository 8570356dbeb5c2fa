// After-sale part of the local replacement of the native app's servers (stubs/server): orders by
// name and reference (with their tickets' barcodes), passed folders, ticket e-mail, check-in,
// exchange (vmy/) and cancellation (vmk/) computed from the kept orders (server A: vma/, vmy/, vmk/);
// the legacy mobile web service's after-sale services on the same orders (server E, mobile/json/:
// consultation mvf, initialization mas, cancellation mqc/mfc, exchange mqe/mfe).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import server.BackendServer.Call;
import server.BackendServer.Fail;
import server.BackendServer.Json;
import server.BackendServer.Reply;
import server.Store.Exchange;
import server.Store.Order;
import server.Store.Trip;
import server.Timetable.Leg;

final class AftersaleRoutes {

    private final BackendServer server;
    private final Timetable tt;
    private final Store store;

    private AftersaleRoutes(BackendServer server) {
        this.server = server;
        this.tt = server.timetable;
        this.store = server.store;
    }

    static void register(BackendServer s) {
        AftersaleRoutes r = new AftersaleRoutes(s);
        s.route("GET", "vma/v1/order/{first}/{second}", r::orderByName);
        s.route("GET", "vma/v1/order/{pnr}", r::orderByPnr);
        s.route("POST", "vma/v1/checkin", c -> r.updatePassengers(c, true));
        s.route("POST", "vma/v1/updatePassengers", c -> r.updatePassengers(c, false));
        s.route("GET", "vma/v1/folders", r::folders);
        s.route("POST", "vma/v1/ticketing/email/{ownerName}/{reference}", r::email);
        s.route("POST", "vmy/v1/exchange/initialize", r::initializeExchange);
        s.route("POST", "vmy/v1/exchange/{exchangeId}/proposals/outward", c -> r.exchangeProposals(c, "OUTWARD"));
        s.route("POST", "vmy/v1/exchange/{exchangeId}/proposals/inward", c -> r.exchangeProposals(c, "INWARD"));
        s.route("POST", "vmy/v1/exchange/{exchangeId}/book", r::bookExchange);
        s.route("DELETE", "vmy/v1/exchange/{exchangeId}/book", r::unbookExchange);
        s.route("POST", "vmy/v2/exchange/{exchangeId}/finalize/start", r::finalizeExchange);
        s.route("POST", "vmy/v2/exchange/{exchangeId}/finalize/resume", r::finalizeExchange);
        s.route("POST", "vmk/v1/quotation", r::refundQuotation);
        s.route("DELETE", "vmk/v1/option", r::cancelOption);
        s.route("DELETE", "vmk/v1/folder", r::cancelFolder);
        s.route("POST", "mobile/json/mvfService", c -> r.legacy("MVF", () -> r.legacyConsult(c)));
        s.route("POST", "mobile/json/masService", c -> r.legacy("MAS", () -> r.legacyInitialize(c)));
        s.route("POST", "mobile/json/mqcService", c -> r.legacy("MQC", () -> r.legacyQuoteCancellation(c)));
        s.route("POST", "mobile/json/mfcService", c -> r.legacy("MFC", () -> r.legacyCancel(c)));
        s.route("POST", "mobile/json/mqeService", c -> r.legacy("MQE", () -> r.legacyQuoteExchange(c)));
        s.route("POST", "mobile/json/mfeService", c -> r.legacy("MFE", () -> r.legacyExchange(c)));
    }

    // ---- orders ----

    private Order order(String pnr, String name) throws Fail {
        Order order = store.order(pnr, name);
        if (order == null) {
            throw new Fail(404, "VMA-0404", "Aucune commande ne correspond à cette référence et à ce nom");
        }
        return order;
    }

    /** Both segment orders are in use: /order/{name}/{pnr} and /order/{pnr}/{name}. */
    private Object orderByName(Call c) throws Fail {
        String first = c.var("first"), second = c.var("second");
        Order order = store.order(second, first);
        if (order == null) {
            order = order(first, second);
        }
        return orderResponse(server, order, !"false".equals(c.query.get("barCodeNeeded")));
    }

    private Object orderByPnr(Call c) throws Fail {
        Order order = store.orders.get(c.var("pnr").toUpperCase());
        String train = c.query.get("trainNumber");
        String date = c.query.get("departureDate");
        // ConsultationService.searchOrderOffWeb sends the traveller's name in trainNumber: either is accepted.
        boolean matches = order != null && store.order(order.pnr, train) != null
                && order.item.trips.stream().anyMatch(t -> BackendServer.day(t.departure()).equals(date));
        if (order != null) {
            for (Trip trip : order.item.trips) {
                for (Leg leg : trip.legs) {
                    matches |= leg.run.number.equals(train) && BackendServer.day(leg.departure).equals(date);
                }
            }
        }
        if (!matches) {
            throw new Fail(404, "VMA-0404", "Aucune commande ne correspond à cette référence, ce train et cette date");
        }
        return orderResponse(server, order, !"false".equals(c.query.get("barCodeNeeded")));
    }

    static JsonObject orderResponse(BackendServer server, Order order, boolean barcodes) {
        JsonObject contact = order.contact;
        // The order's amount is its travel's and its insurance's, paid apart (the folder's price is the travel's).
        double insurance = order.item.insurance == null ? 0 : order.item.insurance.getAsJsonObject("price").get("value").getAsDouble();
        return Json.obj("advantageCodeAmounts", null, "amount", Json.money((order.paid > 0 ? order.paid : order.item.amount()) + insurance),
                "databaseId", order.folderId,
                "initialContact", Json.obj("emailAddress", Json.str(contact, "emailAddress"), "lastname", Json.str(contact, "lastname"),
                        "firstname", Json.str(contact, "firstname"), "mobileNumber", Json.str(contact, "mobileNumber")),
                "hupResourceId", "HUP-" + order.pnr, "folders", Json.arr(folder(server, order, barcodes)),
                "transactions", Json.list(order.transactions), "multiInventory", false);
    }

    static JsonObject townInfo(Timetable.Station s) {
        return Json.obj("code", s.code, "stationCode", s.code, "stationName", s.name,
                "townAddress", Json.obj("city", s.city, "postalCode", s.zip, "streetAddress", s.street),
                "townCode", s.cityCode, "townName", s.city, "townRRCode", s.cityCode);
    }

    /** A ticket's 2D barcode: the text of the ticket, which the app draws as an Aztec code. */
    static String barcode(Order order, JsonObject passenger, Trip trip, Leg leg, int[] seat) {
        return String.join("|", "VSC1", order.pnr, String.valueOf(Json.str(passenger, "lastName")).toUpperCase(),
                String.valueOf(Json.str(passenger, "firstName")), leg.run.number, BackendServer.dateTime(leg.departure),
                leg.from.code, leg.to.code, trip.travelClass, trip.fare,
                seat == null ? "-" : seat[0] + "/" + seat[1], order.status);
    }

    static JsonObject folder(BackendServer server, Order order, boolean barcodes) {
        Timetable tt = server.timetable;
        JsonArray passengers = new JsonArray();
        JsonArray passengerIds = new JsonArray();
        for (JsonObject p : order.item.passengers) {
            passengerIds.add(Json.str(p, "id"));
            passengers.add(Json.obj("id", Json.str(p, "id"), "rank", String.valueOf(p.get("rank")), "type", Json.str(p, "type"),
                    "typology", Json.str(p, "ageRank"), "civility", Json.str(p, "civility"), "firstname", Json.str(p, "firstName"),
                    "lastname", Json.str(p, "lastName"), "emailAddress", Json.str(p, "email"), "mobilePhone", Json.str(p, "phone"),
                    "age", p.get("age"), "birthday", Json.str(p, "birthday"), "bradeLia", Json.str(p, "cardType"),
                    "cardNumber", Json.str(p, "cardNumber"), "fidNumber", Json.str(p, "fidNumber"), "ticketLess", false,
                    "identityAlterable", false, "registeredToddlers", null, "loyaltyCard", null));
        }
        JsonArray travels = new JsonArray();
        JsonArray tickets = new JsonArray();
        int ticketId = 1;
        for (Trip trip : order.item.trips) {
            JsonObject fare = tt.fares.get(trip.fare);
            JsonArray segments = new JsonArray();
            JsonArray connections = new JsonArray();
            JsonArray segmentIds = new JsonArray();
            // Each passenger's ticket of this trip (numbered as they are listed below) serves every segment of the trip.
            boolean ticketed = order.optionEnd == null && !"CANCELLED".equals(order.status);
            JsonObject ticketOfPassenger = ticketed ? new JsonObject() : null;
            for (int i = 0; ticketed && i < order.item.passengers.size(); i++) {
                ticketOfPassenger.addProperty(Json.str(order.item.passengers.get(i), "id"), ticketId + i);
            }
            for (int i = 0; i < trip.legs.size(); i++) {
                Leg leg = trip.legs.get(i);
                String segmentId = trip.direction.charAt(0) + "-" + leg.key();
                segmentIds.add(segmentId);
                JsonArray fares = new JsonArray();
                JsonArray placements = new JsonArray();
                for (JsonObject p : order.item.passengers) {
                    String id = Json.str(p, "id");
                    fares.add(Json.obj("code", trip.fare, "conditions", Json.str(fare, "conditions"), "fareFlags", Json.arr(),
                            "fareGroups", Json.arr(), "includedServices", Json.arr(), "name", Json.str(fare, "name"), "passengerId", id));
                    int[] seat = trip.seats.get(id + "@" + leg.key());
                    if (seat != null && trip.kind.equals("TRAIN")) {
                        placements.add(Json.obj("coachNumber", String.valueOf(seat[0]), "deckLevel", null, "overbooked", false,
                                "passengerId", id, "placementOptions", Json.arr(), "seatNumber", String.valueOf(seat[1]),
                                "seatPosition", seat[1] % 4 < 2 ? "Fenêtre" : "Couloir", "spaceComfort", null, "bicycleSpaceBooked", false));
                    }
                }
                segments.add(Json.obj("id", segmentId, "assocTicketingPassenger", ticketOfPassenger, "departureStation", townInfo(leg.from),
                        "destinationStation", townInfo(leg.to), "departureDate", leg.departure, "arrivalDate", leg.arrival,
                        "disruption", null, "durationInMillis", leg.arrival.getTime() - leg.departure.getTime(),
                        "transport", Json.obj("kind", leg.run.kind, "label", leg.run.label, "type", leg.run.type,
                                "category", leg.run.kind.equals("BUS") ? "CAR" : "TGV", "distributor", "SNCF", "equipment", null,
                                "inventory", "MI", "number", leg.run.number, "boardingConditions", null, "commercialInformation", null,
                                "operator", "SNCF"),
                        "fares", fares, "onboardServices", Json.arr("BAR"), "placements", placements, "supplementaryServices", null,
                        "transportCategory", leg.run.kind.equals("BUS") ? "CAR" : "TGV", "transportLabel", leg.run.label,
                        "transportNumber", leg.run.number, "transportType", leg.run.type, "travelClass", trip.travelClass));
                if (i > 0) {
                    connections.add(Json.obj("id", i, "arrivalStation", townInfo(leg.from), "departureStation", townInfo(leg.from),
                            "sameStation", true, "duration", leg.departure.getTime() - trip.legs.get(i - 1).arrival.getTime(),
                            "durationImpactedByDisruption", null));
                }
            }
            Leg first = trip.legs.get(0), last = trip.legs.get(trip.legs.size() - 1);
            travels.add(Json.obj("departureDate", first.departure, "arrivalDate", last.arrival, "classification", "DOMESTIC",
                    "origin", townInfo(first.from), "destination", townInfo(last.to), "feasible", !"CANCELLED".equals(order.status),
                    "passengerIds", passengerIds, "segments", segments, "connections", connections, "disruption", null,
                    "type", trip.direction));
            if (ticketed) {
                for (JsonObject p : order.item.passengers) {
                    int[] seat = trip.seats.get(Json.str(p, "id") + "@" + first.key());
                    tickets.add(Json.obj("id", ticketId++, "barcode", barcodes ? barcode(order, p, trip, first, seat) : null,
                            "passengerIds", Json.arr(Json.str(p, "id")), "segmentIds", segmentIds,
                            "ticketDetails", Json.obj("birthDateLabel", Json.str(p, "birthday"),
                                    "comfortClassLabel", "FIRST".equals(trip.travelClass) ? "1re classe" : "2de classe",
                                    "conditionsLiesTarifs", Json.str(fare, "conditions"), "conditionsUtilisationBillet", "Billet nominatif, personnel et incessible.",
                                    "ctrcLabel", null,
                                    "displayNameLabel", Json.str(p, "firstName") + " " + Json.str(p, "lastName"), "distanceLabel",
                                    Math.round(trip.legs.stream().mapToDouble(Leg::km).sum()) + " km",
                                    "numberAdultLabel", "ADULT".equals(Json.str(p, "ageRank")) ? "1" : "0",
                                    "numberChildLabel", "CHILD".equals(Json.str(p, "ageRank")) ? "1" : "0",
                                    "orderDateLabel", BackendServer.day(order.created),
                                    "originDestinationLabel", first.from.name + " - " + last.to.name,
                                    "priceLabel", String.format(java.util.Locale.FRANCE, "%.2f €", trip.prices.getOrDefault(Json.str(p, "id"), 0.0)),
                                    "productLabel", Json.str(fare, "name"), "terminalTcnLabel", order.pnr,
                                    "ticketWayLabel", "OUTWARD".equals(trip.direction) ? "Aller" : "Retour",
                                    "travelDateLabel", BackendServer.day(first.departure), "viaLabel",
                                    trip.legs.size() > 1 ? trip.legs.get(1).from.name : null),
                            "alerts", null));
                }
            }
        }
        boolean active = "ACTIVE".equals(order.status);
        boolean started = order.item.trips.get(0).departure().before(new Date());
        JsonArray operations = operations(order);
        JsonArray transactionIds = new JsonArray();
        order.transactions.forEach(t -> transactionIds.add(Json.str(t, "id")));
        return Json.obj("id", order.folderId, "inventoryId", order.pnr, "pnr", order.pnr, "name", order.name,
                "afterSale", Json.obj("afterSaleOperations", operations, "ouibusAfterSaleUrl", null), "business", false,
                "commercialCards", Json.arr(), "deliveryMode", "TKD", "insurance", order.item.insurance, "inventory", "GL",
                "option", order.optionEnd == null ? null : Json.obj("deliveryModesAvailablesForAfterSalePayment", Json.arr("TKD"), "endDate", order.optionEnd),
                "passengers", passengers, "price", Json.round(order.paid > 0 ? order.paid : order.item.amount()), "status", order.status,
                "ticketing", tickets, "transactionIds", transactionIds, "travels", travels,
                "exchangeEligibility", active && !started && order.optionEnd == null && exchangeable(tt, order) ? "VMY" : null,
                "cancellationEligibility", "VMK", "vmaCancellationEligibility", active && !started,
                "webOptionPaymentEligibility", order.optionEnd != null, "xsellProducts", null, "alerts", null,
                "webAftersaleUrl", server.baseUrl() + "aftersale/" + order.pnr + "/" + order.name, "vacationCheck", false);
    }

    /** The after-sale operations that an order allows now. */
    static JsonArray operations(Order order) {
        JsonArray operations = new JsonArray();
        if ("ACTIVE".equals(order.status) && !order.item.trips.get(0).departure().before(new Date())) {
            if (order.optionEnd != null) {
                operations.add("CANCEL_OPTION");
                operations.add("PAYMENT");
            } else {
                operations.add("CANCEL");
                operations.add("EXCHANGE_OUTWARD");
                if (order.item.trips.size() > 1) {
                    operations.add("EXCHANGE_INWARD");
                }
            }
        }
        return operations;
    }

    static boolean exchangeable(Timetable tt, Order order) {
        return order.item.trips.stream().allMatch(t -> tt.fares.get(t.fare).get("exchangeFee").getAsDouble() >= 0);
    }

    private Object updatePassengers(Call c, boolean checkIn) throws Fail {
        JsonObject q = c.body;
        Order order = order(Json.str(q, "pnr"), Json.str(q, "name"));
        for (JsonObject p : Json.objects(q, "passengers")) {
            for (JsonObject known : order.item.passengers) {
                if (String.valueOf(known.get("rank")).equals(Json.str(p, "rank"))) {
                    if (Json.str(p, "email") != null) {
                        known.addProperty("email", Json.str(p, "email"));
                    }
                    if (Json.str(p, "phoneNumber") != null) {
                        known.addProperty("phone", Json.str(p, "phoneNumber"));
                    }
                    if (checkIn) {
                        known.addProperty("checkedIn", true);
                    }
                }
            }
        }
        return orderResponse(server, order, true);
    }

    /** The account's folders, travelled (PASSED) or to come, a page at a time. */
    private Object folders(Call c) throws Fail {
        Store.Account account = c.token() == null ? null : store.tokens.get(c.token());
        if (account == null) {
            throw new Fail(401, "VMA-0401", "Connexion nécessaire");
        }
        boolean passed = "PASSED".equals(c.query.get("statusFilter"));
        int page = Math.max(0, parse(c.query.get("pageNumber"), 0));
        int size = Math.max(1, parse(c.query.get("pageResultsCount"), 10));
        List<JsonObject> all = new ArrayList<>();
        Date now = new Date();
        for (String pnr : account.orders) {
            Order order = store.orders.get(pnr);
            Trip last = order.item.trips.get(order.item.trips.size() - 1);
            if (last.legs.get(last.legs.size() - 1).arrival.before(now) != passed) {
                continue;
            }
            JsonArray travels = new JsonArray();
            JsonArray types = new JsonArray();
            for (Trip trip : order.item.trips) {
                travels.add(Json.obj("type", trip.direction, "departureDate", trip.departure(),
                        "origin", townInfo(trip.legs.get(0).from), "destination", townInfo(trip.legs.get(trip.legs.size() - 1).to)));
            }
            order.item.passengers.forEach(p -> types.add(Json.str(p, "ageRank")));
            all.add(Json.obj("alerts", null, "pnr", order.pnr, "name", order.name, "passengersTypes", types,
                    "amount", Json.money(order.paid), "option", order.optionEnd != null, "receiptUrl", null, "travels", travels));
        }
        List<JsonObject> pageItems = all.subList(Math.min(all.size(), page * size), Math.min(all.size(), (page + 1) * size));
        return Json.obj("folders", Json.list(pageItems), "commercialCards", Json.arr(), "hasAnotherPage", all.size() > (page + 1) * size);
    }

    private static int parse(String text, int otherwise) {
        try {
            return Integer.parseInt(text);
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    private Object email(Call c) throws Fail {
        Order order = order(c.var("reference"), c.var("ownerName"));
        // In this stub the e-mail route sends nothing and only counts the request on the order,
        // unlike the real service, which e-mails the order's tickets.
        order.emailsSent++;
        return new Reply(200, null);
    }

    // ---- exchange ----

    private JsonObject exchangeTownInfo(Timetable.Station s) {
        return Json.obj("stationCode", s.code, "stationName", s.name,
                "townAddress", Json.obj("city", s.city, "postalCode", s.zip, "streetAddress", s.street), "townCode", s.cityCode, "townName", s.city);
    }

    private JsonObject exchangeTransport(Leg leg) {
        return Json.obj("category", leg.run.kind.equals("BUS") ? "CAR" : "TGV", "distributor", "SNCF", "equipment", null, "inventory", "MI",
                "kind", leg.run.kind, "label", leg.run.label, "number", leg.run.number, "type", leg.run.type, "operator", "SNCF",
                "commercialInformation", null);
    }

    private JsonObject exchangeTravel(Order order, Trip trip) {
        JsonArray segments = new JsonArray();
        JsonArray connections = new JsonArray();
        JsonObject fare = tt.fares.get(trip.fare);
        for (int i = 0; i < trip.legs.size(); i++) {
            Leg leg = trip.legs.get(i);
            JsonArray fares = new JsonArray();
            JsonArray placements = new JsonArray();
            for (String id : trip.prices.keySet()) {
                fares.add(Json.obj("code", trip.fare, "conditions", Json.str(fare, "conditions"), "name", Json.str(fare, "name"), "passengerId", id));
                int[] seat = trip.seats.get(id + "@" + leg.key());
                if (seat != null && trip.kind.equals("TRAIN")) {
                    placements.add(Json.obj("berthPosition", null, "coachNumber", String.valueOf(seat[0]), "coachType", null, "deckLevel", null,
                            "facingForward", seat[1] % 2 == 0, "overbooked", false, "passengerId", id, "seatArrangement", null,
                            "seatNumber", String.valueOf(seat[1]), "seatPosition", null, "spaceComfort", null));
                }
            }
            segments.add(Json.obj("id", trip.direction.charAt(0) + "-" + leg.key(), "arrivalDate", leg.arrival, "departureDate", leg.departure,
                    "departureStation", exchangeTownInfo(leg.from), "destinationStation", exchangeTownInfo(leg.to), "disruption", null,
                    "durationInMillis", leg.arrival.getTime() - leg.departure.getTime(), "fares", fares, "onBoardServices", Json.arr("BAR"),
                    "placements", placements, "supplementaryServices", null, "transport", exchangeTransport(leg),
                    "travelClass", trip.travelClass, "carrierCode", "SN", "scheduledDepartureDate", leg.departure));
            if (i > 0) {
                connections.add(Json.obj("duration", leg.departure.getTime() - trip.legs.get(i - 1).arrival.getTime(),
                        "durationImpactedByDisruption", null, "sameStation", true));
            }
        }
        JsonArray byPassenger = new JsonArray();
        trip.prices.forEach((id, price) -> byPassenger.add(Json.obj("passengerId", id, "amount", Json.money(price))));
        return Json.obj("type", trip.direction, "departureDate", trip.departure(), "arrivalDate", trip.legs.get(trip.legs.size() - 1).arrival,
                "departureStation", exchangeTownInfo(trip.legs.get(0).from),
                "destinationStation", exchangeTownInfo(trip.legs.get(trip.legs.size() - 1).to),
                "segments", segments, "connections", connections, "amount", Json.money(trip.amount()), "amountByPassenger", byPassenger);
    }

    private JsonObject exchangeFolder(Order order) {
        JsonArray passengers = new JsonArray();
        for (JsonObject p : order.item.passengers) {
            passengers.add(Json.obj("id", Json.str(p, "id"), "advantageCode", null, "age", p.get("age"), "ageRank", Json.str(p, "ageRank"),
                    "birthday", Json.str(p, "birthday"), "civility", Json.str(p, "civility"),
                    "bradeLia", Json.str(p, "cardType") == null || "NO_CARD".equals(Json.str(p, "cardType")) ? null
                            : Json.obj("number", String.valueOf(Json.str(p, "cardNumber")), "type", Json.str(p, "cardType")),
                    "firstName", Json.str(p, "firstName"), "lastName", Json.str(p, "lastName"), "loyaltyCard", null,
                    "rank", p.get("rank"), "type", Json.str(p, "type")));
        }
        JsonArray travels = new JsonArray();
        order.item.trips.forEach(t -> travels.add(exchangeTravel(order, t)));
        return Json.obj("amount", Json.money(order.paid), "deliveryMode", "TKD", "name", order.name, "passengers", passengers,
                "pnr", order.pnr, "travels", travels, "xSellProducts", null, "webAftersaleUrl", null);
    }

    private Exchange exchange(Call c) throws Fail {
        Exchange exchange = store.exchanges.get(c.var("exchangeId"));
        if (exchange == null) {
            throw new Fail(404, "VMY-0404", "Échange inconnu ou expiré");
        }
        return exchange;
    }

    private Object initializeExchange(Call c) throws Fail {
        Order order = order(Json.str(c.body, "pnr"), Json.str(c.body, "name"));
        if (!"ACTIVE".equals(order.status) || order.optionEnd != null) {
            throw new Fail(400, "VMY-0001", "Ce dossier ne peut pas être échangé");
        }
        Date now = new Date();
        boolean outward = exchangeableTrip(order.item.trips.get(0), now);
        boolean inward = order.item.trips.size() > 1 && exchangeableTrip(order.item.trips.get(1), now);
        Exchange exchange = new Exchange(store.id("X"), order);
        store.exchanges.put(exchange.id, exchange);
        JsonArray ids = new JsonArray();
        order.item.passengers.forEach(p -> ids.add(Json.str(p, "id")));
        return Json.obj("id", exchange.id, "initialFolder", exchangeFolder(order),
                "exchangeEligibility", Json.obj("allPassengersEligibility", Json.obj("outward", outward, "inward", inward),
                        "passengersEligibility", Json.arr(Json.obj("outward", outward, "inward", inward, "passengersIds", ids)),
                        "allPassengersLinked", true));
    }

    private boolean exchangeableTrip(Trip trip, Date now) {
        return trip.departure().after(now) && tt.fares.get(trip.fare).get("exchangeFee").getAsDouble() >= 0;
    }

    /** Fee of changing or refunding a trip now: free before the limit of its fare, else the fare's fee. */
    double fee(Trip trip, String kind) {
        JsonObject fare = tt.fares.get(trip.fare);
        double fee = fare.get(kind).getAsDouble();
        long days = Timetable.daysBetween(new Date(), trip.departure());
        return fee <= 0 || days >= tt.pricing.get("freeChangeDaysBefore").getAsInt() ? 0 : fee;
    }

    private Object exchangeProposals(Call c, String direction) throws Fail {
        Exchange exchange = exchange(c);
        Order order = exchange.order;
        int index = "OUTWARD".equals(direction) ? 0 : 1;
        if (index >= order.item.trips.size()) {
            throw new Fail(400, "VMY-0002", "Ce dossier n'a pas de retour");
        }
        Trip initial = order.item.trips.get(index);
        Date date = BackendServer.parseDate(Json.str(c.body, "OUTWARD".equals(direction) ? "outwardDate" : "inwardDate"));
        if (date == null) {
            throw new Fail(400, "VMY-0003", "Date de voyage manquante");
        }
        Date now = new Date();
        String from = initial.legs.get(0).from.code, to = initial.legs.get(initial.legs.size() - 1).to.code;
        double fee = fee(initial, "exchangeFee");
        JsonArray journeys = new JsonArray();
        JsonObject fares = new JsonObject();
        for (List<Leg> legs : tt.journeys(from, to, date.before(now) ? now : date, initial.kind)) {
            if (tt.remainingSeats(legs) < order.item.passengers.size()) {
                continue;
            }
            JsonArray segments = new JsonArray();
            JsonArray connections = new JsonArray();
            for (int i = 0; i < legs.size(); i++) {
                Leg leg = legs.get(i);
                segments.add(Json.obj("id", leg.key(), "departureDate", leg.departure, "arrivalDate", leg.arrival,
                        "departureStation", SalesRoutes.segmentStation(leg.from), "arrivalStation", SalesRoutes.segmentStation(leg.to),
                        "carrierCode", "SN", "disruption", null, "durationInMillis", leg.arrival.getTime() - leg.departure.getTime(),
                        "onBoardServices", Json.arr("BAR"), "scheduledDepartureDate", leg.departure, "transport", exchangeTransport(leg)));
                if (i > 0) {
                    connections.add(Json.obj("duration", leg.departure.getTime() - legs.get(i - 1).arrival.getTime(),
                            "durationImpactedByDisruption", null, "sameStation", true));
                }
            }
            JsonArray proposals = new JsonArray();
            Double cheapest = null;
            for (JsonObject fare : tt.faresFor(legs, now)) {
                String key = SalesRoutes.offerKey(initial.kind, legs, fare.get("code").getAsString(), initial.travelClass);
                Trip trip = SalesRoutes.trip(tt, key, order.item.passengers, direction);
                String id = store.id("XP");
                exchange.proposals.put(id, trip);
                double difference = Math.max(0, trip.amount() - initial.amount());
                double total = Json.round(difference + fee);
                cheapest = cheapest == null ? total : Math.min(cheapest, total);
                String fareId = fare.get("code").getAsString() + "-" + initial.travelClass;
                fares.add(fareId, Json.obj("id", fareId, "code", fare.get("code").getAsString(), "conditions", Json.str(fare, "conditions"),
                        "name", Json.str(fare, "name"), "roundTripMandatory", false, "sequence", fares.size() + 1, "specificRule", null));
                JsonArray quotations = new JsonArray();
                trip.prices.forEach((pid, price) -> {
                    JsonArray q = new JsonArray();
                    legs.forEach(l -> q.add(Json.obj("fareId", fareId, "segmentId", l.key())));
                    quotations.add(Json.obj("passengerId", pid, "amount", Json.money(price), "quotations", q));
                });
                JsonArray placements = new JsonArray();
                legs.forEach(l -> placements.add(Json.obj("berthLevelsAllowed", null, "coachTypesAllowed", null, "deckLevelsAllowed", null,
                        "features", null, "includedServices", null, "modesAllowed", null, "options", null, "physicalSpaceType", null,
                        "seatPositionsAllowed", null, "segmentId", l.key(), "spaceComfortsAllowed", Json.arr(), "travelClass", initial.travelClass)));
                proposals.add(Json.obj("id", id, "afterSaleDetailedPrice", Json.obj("totalAmount", Json.money(total), "feesAmount", Json.money(fee),
                                "initialAmount", Json.money(initial.amount())),
                        "amount", Json.money(total), "bookingUrl", null, "features", Json.arr(), "flexibility", Json.str(fare, "flexibility"),
                        "localAmount", null, "nightPlacementType", "NONE", "passengersQuotations", quotations, "placements", placements,
                        "subType", Json.str(fare, "subType"), "topLevelAmountGap", null, "type", "NORMAL"));
            }
            if (proposals.size() == 0) {
                continue;
            }
            Leg first = legs.get(0), last = legs.get(legs.size() - 1);
            journeys.add(Json.obj("arrivalDate", last.arrival, "departureDate", first.departure,
                    "arrivalStation", SalesRoutes.journeyStation(last.to), "departureStation", SalesRoutes.journeyStation(first.from),
                    "cheapestProposalAmount", Json.money(cheapest), "connections", connections, "disruption", null,
                    "durationInMillis", last.arrival.getTime() - first.departure.getTime(), "segments", segments, "proposals", proposals,
                    "features", Json.arr(initial.kind), "unsellableReason", null));
        }
        JsonArray passengers = new JsonArray();
        order.item.passengers.forEach(p -> passengers.add(Json.obj("bradeLia", null, "id", Json.str(p, "id"))));
        JsonArray fareList = new JsonArray();
        fares.entrySet().forEach(e -> fareList.add(e.getValue()));
        return Json.obj("id", exchange.id, "initialFolder", exchangeFolder(order), "journeys", journeys, "passengers", passengers,
                "fares", fareList, "weeklyProposals", Json.arr());
    }

    /**
     * The exchange's balance: its total is what the user pays, or, negative, what a cheaper train gives back: the
     * difference is refunded where the ticket's fare is refundable, as its conditions state, and kept where it is not.
     */
    private JsonObject balance(Exchange exchange) {
        Trip initial = initialTrip(exchange);
        double fee = fee(initial, "exchangeFee");
        double difference = Json.round(exchange.chosen.amount() - initial.amount());
        if (difference < 0 && tt.fares.get(initial.fare).get("refundFee").getAsDouble() < 0) {
            difference = 0;
        }
        return Json.obj("differenceAmount", Json.money(difference), "feesAmount", Json.money(fee), "initialAmount", Json.money(initial.amount()),
                "newAmount", Json.money(exchange.chosen.amount()), "totalAmount", Json.money(difference + fee));
    }

    private Trip initialTrip(Exchange exchange) {
        return exchange.order.item.trips.stream().filter(t -> t.direction.equals(exchange.chosen.direction)).findFirst().orElseThrow();
    }

    private Object bookExchange(Call c) throws Fail {
        Exchange exchange = exchange(c);
        Trip chosen = exchange.proposals.get(Json.str(c.body, "lastSelectedProposalId"));
        if (chosen == null) {
            throw new Fail(400, "VMY-0004", "Proposition d'échange inconnue");
        }
        if (exchange.booked) {
            tt.sell(exchange.chosen.legs, -exchange.chosen.prices.size());
        }
        exchange.chosen = chosen;
        exchange.booked = true;
        tt.sell(chosen.legs, chosen.prices.size());
        JsonObject balance = balance(exchange);
        // The card that paid the order: its first transaction's, its number unspaced as the app's card rows space it.
        JsonObject paid = exchange.order.transactions.isEmpty() ? null : exchange.order.transactions.get(0);
        JsonObject card = paid == null ? null : Json.obj("id", Json.str(paid, "id"), "type", Json.str(paid, "paymentType"),
                "number", Json.str(paid, "maskedCardNumber").replace(" ", ""), "name", null,
                "expirationDate", Json.str(paid, "cardExpirationDate"), "expired", false,
                "capable3DS", true, "defaultCard", false, "originAccountType", null);
        return Json.obj("id", exchange.id, "balance", balance, "paymentCard", card,
                "cart", Json.obj("amount", SalesRoutes.price(balance.getAsJsonObject("totalAmount").get("value").getAsDouble()),
                        "creditCardsByDeliveryMode", Json.obj("TKD", Json.arr("CB", "VISA", "MASTERCARD", "AMEX")),
                        "creditCardsDetails", Json.arr(), "travels", Json.arr(SalesRoutes.travel(tt, exchangeItem(exchange)))),
                "expirationDate", new Date(System.currentTimeMillis() + 20 * 60000L), "allowedPaymentModes", Json.arr("PLAIN_CARD", "PREVIOUS_CARD"));
    }

    /** The new trip as a cart travel of the order's passengers. */
    private static Store.Item exchangeItem(Exchange exchange) {
        Store.Item item = new Store.Item(exchange.id, exchange.order.pnr);
        item.passengers.addAll(exchange.order.item.passengers);
        item.trips.add(exchange.chosen);
        return item;
    }

    private Object unbookExchange(Call c) throws Fail {
        Exchange exchange = exchange(c);
        if (exchange.booked) {
            tt.sell(exchange.chosen.legs, -exchange.chosen.prices.size());
            exchange.booked = false;
        }
        return new Reply(200, null);
    }

    /** Pays the balance and puts the new trip in place of the old one in the kept order. */
    private Object finalizeExchange(Call c) throws Fail {
        Exchange exchange = exchange(c);
        if (!exchange.booked) {
            throw new Fail(400, "VMY-0005", "Aucune proposition réservée");
        }
        JsonObject balance = balance(exchange);
        double total = balance.getAsJsonObject("totalAmount").get("value").getAsDouble();
        JsonObject mean = Json.child(c.body, "paymentMean");
        if (total > 0 && c.exchange.getRequestURI().getPath().endsWith("/start")) {
            String number = mean == null ? null : Json.str(mean, "cardNumber");
            String cardId = mean == null ? null : Json.str(mean, "customerCardId");
            if ((number == null || number.replace(" ", "").length() < 12) && cardId == null) {
                return Json.obj("state", "FinalizationWaitingForRetryPayment", "order", null, "balance", balance,
                        "redirectUri", null, "exchangeId", exchange.id, "code", null);
            }
        }
        String number = mean == null || Json.str(mean, "cardNumber") == null ? null : Json.str(mean, "cardNumber").replace(" ", "");
        // No card is charged or refunded in this stub: the balance only becomes a transaction kept
        // on the order, and a payment gets a six-digit authorisation number derived from the
        // store's counter, whereas the real service settles the amount with the bank.
        exchange(exchange, total, mean == null ? null : Json.str(mean, "cardType"),
                number == null ? null : "XXXX XXXX XXXX " + number.substring(Math.max(0, number.length() - 4)));
        return Json.obj("state", "FinalisationIsComplete", "order", orderResponse(server, exchange.order, true), "balance", balance,
                "redirectUri", null, "exchangeId", exchange.id);
    }

    /**
     * Puts the booked new trip in place of the old one in the kept order, its total paid with the given card (type and
     * masked number), or, negative, refunded to the order's card: the payment's or refund's transaction, or null.
     */
    private JsonObject exchange(Exchange exchange, double total, String cardType, String maskedCard) {
        Order order = exchange.order;
        Trip old = initialTrip(exchange);
        int index = order.item.trips.indexOf(old);
        tt.sell(old.legs, -old.prices.size());
        tt.sell(exchange.chosen.legs, -exchange.chosen.prices.size());
        order.item.trips.set(index, exchange.chosen);
        SalesRoutes.seat(tt, exchange.chosen);
        order.paid = Json.round(order.paid + total);
        JsonObject transaction = null;
        if (total < 0) {
            transaction = Json.obj("id", store.id("TR"), "reference", order.pnr, "paymentType", "CB", "date", new Date(),
                    "amount", -total, "operation", "C", "trader", Json.obj("code", "VSC", "label", "Échange"),
                    "bankAuthorisationId", null, "type", "REFUND",
                    "maskedCardNumber", order.transactions.isEmpty() ? null : Json.str(order.transactions.get(0), "maskedCardNumber"),
                    "voucherId", null, "voucherAmount", null, "voucherProgram", null);
            order.transactions.add(transaction);
        } else if (total > 0) {
            transaction = Json.obj("id", store.id("TR"), "reference", order.pnr, "paymentType", cardType == null ? "CB" : cardType,
                    "date", new Date(), "amount", total, "operation", "D", "trader", Json.obj("code", "VSC", "label", "Échange"),
                    "bankAuthorisationId", String.valueOf(100000 + store.next() % 900000), "type", "PAYMENT",
                    "maskedCardNumber", maskedCard, "voucherId", null, "voucherAmount", null, "voucherProgram", null);
            order.transactions.add(transaction);
        }
        store.exchanges.remove(exchange.id);
        return transaction;
    }

    // ---- cancellation ----

    private Object refundQuotation(Call c) throws Fail {
        Order order = cancellable(order(Json.str(c.body, "pnr"), Json.str(c.body, "name")));
        double[] amounts = refund(order);
        double initial = amounts[0], fees = amounts[1], refundable = amounts[2], refund = amounts[3];
        String quoteId = store.id("Q");
        store.refundQuotes.put(quoteId, Json.obj("pnr", order.pnr, "name", order.name, "refund", refund, "fees", fees, "initial", initial));
        JsonArray passengers = new JsonArray();
        order.item.passengers.forEach(p -> passengers.add(Json.obj("rank", String.valueOf(p.get("rank")), "lastName", Json.str(p, "lastName"),
                "firstName", Json.str(p, "firstName"), "displayName", Json.str(p, "firstName") + " " + Json.str(p, "lastName"))));
        JsonArray segments = new JsonArray();
        int rank = 1;
        for (Trip trip : order.item.trips) {
            for (Leg leg : trip.legs) {
                segments.add(Json.obj("rank", String.valueOf(rank++), "origin", locality(leg.from), "destination", locality(leg.to)));
            }
        }
        String masked = order.transactions.isEmpty() ? null : Json.str(order.transactions.get(0), "maskedCardNumber");
        return Json.obj("initialPrice", Json.money(initial), "refundAmount", Json.money(refund), "fixedFees", Json.money(fees),
                "variableFees", Json.money(Json.round(initial - refundable)), "newTicketsToCreate", false,
                "refundMode", Json.obj("maskedCardNumber", masked, "paymentType", "CB"),
                "quoteDetails", Json.arr(Json.obj("tcn", order.pnr, "passengers", passengers, "segments", segments,
                        "initialPrice", Json.money(initial), "refundAmount", Json.money(refund), "fees", Json.money(initial - refund),
                        "fixedFees", Json.money(fees), "variableFees", Json.money(Json.round(initial - refundable)))),
                "quoteId", quoteId);
    }

    private static Order cancellable(Order order) throws Fail {
        if (!"ACTIVE".equals(order.status)) {
            throw new Fail(400, "VMK-0001", "Ce dossier est déjà annulé");
        }
        if (order.item.trips.get(0).departure().before(new Date())) {
            throw new Fail(400, "VMK-0002", "Ce voyage a déjà commencé");
        }
        return order;
    }

    /** What cancelling an order now gives back: its amount paid, the fees, the refundable part and the refund. */
    private double[] refund(Order order) {
        double initial = order.paid;
        double fees = 0;
        double refundable = 0;
        for (Trip trip : order.item.trips) {
            JsonObject fare = tt.fares.get(trip.fare);
            if (fare.get("refundFee").getAsDouble() < 0) {
                continue;
            }
            refundable += trip.amount();
            fees += fee(trip, "refundFee") * trip.prices.size();
        }
        refundable = Math.min(refundable, initial);
        return new double[]{initial, fees, refundable, Math.max(0, Json.round(refundable - fees))};
    }

    private static JsonObject locality(Timetable.Station s) {
        return Json.obj("accessibleLocality", true, "address", Json.obj("city", s.city, "postalCode", s.zip, "streetAddress", s.street),
                "cityCode", s.cityCode, "cityName", s.city, "countryCode", "FR", "latitude", s.lat, "longitude", s.lon,
                "services", Json.arr(), "stationCode", s.code, "stationName", s.name, "typeCode", "GARE", "zipCode", s.zip);
    }

    private void release(Order order) {
        order.item.trips.forEach(t -> tt.sell(t.legs, -t.prices.size()));
    }

    /** Cancels the order (its seats released) and refunds it to its card: the refund's transaction. */
    private JsonObject cancel(Order order, double refund) {
        order.status = "CANCELLED";
        release(order);
        JsonObject transaction = Json.obj("id", store.id("TR"), "reference", order.pnr, "paymentType", "CB", "date", new Date(),
                "amount", refund, "operation", "C", "trader", Json.obj("code", "VSC", "label", "Remboursement"),
                "bankAuthorisationId", null, "type", "REFUND",
                "maskedCardNumber", order.transactions.isEmpty() ? null : Json.str(order.transactions.get(0), "maskedCardNumber"),
                "voucherId", null, "voucherAmount", null, "voucherProgram", null);
        order.transactions.add(transaction);
        return transaction;
    }

    private Object cancelOption(Call c) throws Fail {
        Order order = order(Json.str(c.body, "pnr"), Json.str(c.body, "name"));
        if (order.optionEnd == null || !"ACTIVE".equals(order.status)) {
            throw new Fail(400, "VMK-0003", "Ce dossier n'est pas une option en cours");
        }
        order.status = "CANCELLED";
        release(order);
        return new Reply(200, null);
    }

    private Object cancelFolder(Call c) throws Fail {
        JsonObject quote = store.refundQuotes.remove(String.valueOf(Json.str(c.body, "quoteId")));
        if (quote == null) {
            throw new Fail(404, "VMK-0404", "Devis d'annulation inconnu ou expiré");
        }
        String email = Json.str(c.body, "email");
        if (email == null || email.isBlank()) {
            throw new Fail(400, "VMK-0004", "L'adresse e-mail est obligatoire");
        }
        Order order = store.orders.get(Json.str(quote, "pnr"));
        double refund = quote.get("refund").getAsDouble();
        JsonObject transaction = cancel(order, refund);
        return Json.obj("cancelResponseStatus", "CANCELLED", "name", order.name, "numberDaysToReturnTicket", null, "pnr", order.pnr,
                "refundConfirmation", Json.obj("afterSaleDate", new Date(), "fixedFees", Json.money(quote.get("fees").getAsDouble()),
                        "initialPrice", Json.money(quote.get("initial").getAsDouble()), "refundAmount", Json.money(refund),
                        "variableFees", Json.money(0)),
                "refundDelayed", false,
                "refundTransaction", Json.obj("afterSaleFee", Json.money(quote.get("fees").getAsDouble()), "amount", Json.money(refund),
                        "bankAuthorisationId", null, "cardName", null, "date", new Date(), "maskedCardNumber", Json.str(transaction, "maskedCardNumber"),
                        "operation", "C", "paymentType", "CB", "reference", order.pnr, "status", "OK", "trader", Json.obj("code", "VSC", "label", "Remboursement"),
                        "type", "REFUND", "transactionNumber", Json.str(transaction, "id")),
                "ticketRelease", true);
    }

    // ---- the legacy after-sale services (mobile/json/: the old ticket screen's consultation, cancellation, exchange) ----

    /** The answer, or the error in the legacy envelope's fields, which the client turns into its service error. */
    private Object legacy(String service, MobileRoutes.Answer answer) {
        try {
            return answer.get();
        } catch (Fail fail) {
            return Json.obj("exceptionType", "BusinessException", "code", fail.code, "message", fail.getMessage(), "service", service);
        }
    }

    /** An order as the legacy services look it up: by its reference and name, or by its reference, a train and its day. */
    private Order legacyFind(String pnr, String name, String train, Date day) throws Fail {
        Order order = pnr == null ? null : store.orders.get(pnr.trim().toUpperCase());
        if (order != null && name == null && train != null && day != null) {
            for (Trip trip : order.item.trips) {
                for (Leg leg : trip.legs) {
                    if (leg.run.number.equals(train) && BackendServer.day(leg.departure).equals(BackendServer.day(day))) {
                        return order;
                    }
                }
            }
        }
        if (order == null || store.order(pnr, name) != order) {
            throw new Fail(200, "ERR-0201", "Aucune commande ne correspond à cette référence");
        }
        return order;
    }

    private static JsonObject legacyStation(Timetable.Station s) {
        return Json.obj("code", s.code, "stationName", s.name, "stationRRCode", s.code, "townName", s.city, "townRRCode", s.cityCode,
                "address", s.street + ", " + s.zip + " " + s.city);
    }

    private static JsonObject legacyPassenger(JsonObject p) {
        Date birthday = BackendServer.parseDate(Json.str(p, "birthday"));
        return Json.obj("idPassenger", Json.str(p, "id"), "firstname", Json.str(p, "firstName"), "lastname", Json.str(p, "lastName"),
                "emailAddress", Json.str(p, "email"), "mobilePhone", Json.str(p, "phone"), "birthday", birthday, "ageRank", Json.str(p, "ageRank"),
                "passengerType", Json.str(p, "type"), "fidNumber", Json.str(p, "fidNumber"), "ticketLess", false);
    }

    /** A trip of the order as a legacy journey: its passengers, and its segments with their seats and each passenger's ticket. */
    private JsonObject legacyJourney(Order order, Trip trip) {
        JsonObject fare = tt.fares.get(trip.fare);
        boolean ticketed = order.optionEnd == null && "ACTIVE".equals(order.status);
        Leg first = trip.legs.get(0), last = trip.legs.get(trip.legs.size() - 1);
        JsonArray passengers = new JsonArray();
        JsonArray segments = new JsonArray();
        JsonArray connections = new JsonArray();
        order.item.passengers.forEach(p -> passengers.add(legacyPassenger(p)));
        for (int i = 0; i < trip.legs.size(); i++) {
            Leg leg = trip.legs.get(i);
            JsonArray placements = new JsonArray();
            JsonArray tickets = new JsonArray();
            for (JsonObject p : order.item.passengers) {
                String id = Json.str(p, "id");
                int[] seat = trip.seats.get(id + "@" + leg.key());
                if (seat != null && trip.kind.equals("TRAIN")) {
                    placements.add(Json.obj("idPassenger", id, "coachNumber", String.valueOf(seat[0]), "placeNumber", String.valueOf(seat[1]),
                            "seatPlacement", seat[1] % 4 < 2 ? "Fenêtre" : "Couloir"));
                }
                if (ticketed) {
                    tickets.add(Json.obj("idTCN", order.pnr + "-" + id, "passenger", legacyPassenger(p),
                            "barcodeString", barcode(order, p, trip, first, trip.seats.get(id + "@" + first.key()))));
                }
            }
            segments.add(Json.obj("idSegment", trip.direction.charAt(0) + "-" + leg.key(), "departureDate", leg.departure,
                    "arrivalDate", leg.arrival, "scheduledDepartureDate", leg.departure, "durationInMillis", leg.arrival.getTime() - leg.departure.getTime(),
                    "trainNumber", leg.run.number, "trainType", leg.run.type, "trainLabel", leg.run.label,
                    "trainCategory", leg.run.kind.equals("BUS") ? "CAR" : "TGV", "carrierCode", "SN", "inventory", "MI",
                    "departureStation", legacyStation(leg.from), "destinationStation", legacyStation(leg.to), "travelClass", trip.travelClass,
                    "onboardServices", Json.arr("BAR"), "placements", placements, "ticketing", tickets,
                    "fares", Json.arr(Json.obj("id", trip.fare, "code", trip.fare, "name", Json.str(fare, "name"), "conditions", Json.str(fare, "conditions")))));
            if (i > 0) {
                connections.add(Json.obj("id", String.valueOf(i), "departureStation", legacyStation(leg.from), "arrivalStation", legacyStation(leg.from),
                        "sameStation", true, "duration", leg.departure.getTime() - trip.legs.get(i - 1).arrival.getTime()));
            }
        }
        return Json.obj("price", Json.round(trip.amount()), "durationInMillis", last.arrival.getTime() - first.departure.getTime(),
                "passengers", passengers, "segments", segments, "connections", connections, "fullTrain", false);
    }

    /** The order (or its trips once exchanged, at their price) in the legacy order form, with the given transactions. */
    private JsonObject legacyOrder(Order order, List<Trip> trips, double price, List<JsonObject> transactions) {
        JsonObject folder = Json.obj("pnr", order.pnr, "name", order.name, "status", order.status, "type", "GL", "deliveryMode", "TKD",
                "availableDeliveryModes", Json.arr("TKD"), "afterSaleOperations", operations(order), "linkedPnrs", Json.arr(),
                "price", Json.round(price), "servicesPrice", Json.round(order.item.servicesAmount), "finalizationDate", order.created,
                "reservationInformation", order.optionEnd == null ? null : Json.obj("option", Json.obj("endDate", order.optionEnd)),
                "outward", legacyJourney(order, trips.get(0)), "inward", trips.size() > 1 ? legacyJourney(order, trips.get(1)) : null);
        JsonArray payments = new JsonArray();
        for (JsonObject t : transactions) {
            payments.add(Json.obj("amount", t.get("amount"), "transactionDate", t.get("date"), "transactionNumber", Json.str(t, "id"),
                    "transactionAuthorizationId", String.valueOf(Json.str(t, "bankAuthorisationId")).replace("null", ""),
                    "transactionCardType", Json.str(t, "paymentType"),
                    "transactionType", "PAYMENT_STD", "operation", Json.str(t, "operation")));
        }
        return Json.obj("travels", Json.arr(Json.obj("travelId", order.folderId, "type", "GL", "classification", "DOMESTIC",
                        "totalPrice", Json.round(price), "folderReferences", Json.arr(folder))),
                "orderItems", Json.arr(Json.obj("id", order.item.id, "outwardTravelIds", Json.arr(order.folderId), "inwardTravelIds", Json.arr())),
                "travelDeliveryModeAssociations", Json.arr(Json.obj("availableDeliveryModes", Json.arr("TKD"), "chosenDeliveryMode", "TKD",
                        "travelIds", Json.arr(order.folderId))),
                "totalPrice", Json.round(price), "finalizationDate", order.created, "paymentTransactions", payments);
    }

    private JsonObject legacyOrder(Order order) {
        return legacyOrder(order, order.item.trips, order.paid > 0 ? order.paid : order.item.amount(), order.transactions);
    }

    private static JsonObject request(Call c) {
        JsonObject request = Json.child(c.body, "request");
        return request == null ? new JsonObject() : request;
    }

    /** The consultation of folders (MVF): each one's order, or why it is not found. */
    private JsonObject legacyConsult(Call c) {
        JsonArray orders = new JsonArray();
        for (JsonObject f : Json.objects(request(c), "folders")) {
            try {
                Order order = legacyFind(Json.str(f, "pnr"), Json.str(f, "name"), Json.str(f, "trainNumber"), MobileRoutes.date(f, "journeyDate"));
                orders.add(Json.obj("order", legacyOrder(order), "exception", null, "alerts", null));
            } catch (Fail fail) {
                orders.add(Json.obj("order", null, "exception", Json.obj("code", fail.code, "text", fail.getMessage()), "alerts", null));
            }
        }
        return Json.obj("orders", orders, "alerts", null);
    }

    private static JsonArray cardsByDeliveryMode() {
        JsonArray cards = new JsonArray();
        for (String type : new String[]{"CB", "VISA", "MASTERCARD", "AMEX"}) {
            cards.add(Json.obj("type", type, "payment3DSEligibility", false));
        }
        return Json.arr(Json.obj("deliveryMode", "TKD", "creditCardsFeatures", cards));
    }

    /** The folder's initialization before an after-sale operation (MAS): its order. */
    private JsonObject legacyInitialize(Call c) throws Fail {
        JsonObject q = request(c);
        Order order = legacyFind(Json.str(q, "pnr"), Json.str(q, "name"), Json.str(q, "trainNumber"), MobileRoutes.date(q, "journeyDate"));
        return Json.obj("order", legacyOrder(order), "deliveryModeCreditCardAssociations", cardsByDeliveryMode(), "bankDetails", null,
                "paymentInputModes", Json.arr("STD"), "alerts", null);
    }

    private static String maskedCard(Order order) {
        return order.transactions.isEmpty() ? null : Json.str(order.transactions.get(0), "maskedCardNumber");
    }

    private JsonObject cancelResult(Order order, double[] amounts) {
        return Json.obj("fee", amounts[1], "withheldAmount", Json.round(amounts[0] - amounts[3]), "refundmentTotalFee", amounts[1],
                "refundedTotalAmount", amounts[3], "holderCardNumber", maskedCard(order), "finalizationLimit", null,
                "concurTransmitted", false, "voucherSpent", false);
    }

    /** The cancellation's quote (MQC) of an order by its reference. */
    private JsonObject legacyQuoteCancellation(Call c) throws Fail {
        Order order = store.orders.get(String.valueOf(Json.str(request(c), "pnrReference")).toUpperCase());
        if (order == null) {
            throw new Fail(200, "ERR-0201", "Aucune commande ne correspond à cette référence");
        }
        return Json.obj("cancelResult", cancelResult(cancellable(order), refund(order)), "alerts", null);
    }

    /** The cancellation (MFC): the order cancelled and refunded to its card, the refund's transaction. */
    private JsonObject legacyCancel(Call c) throws Fail {
        JsonObject q = request(c);
        Order order = cancellable(legacyFind(Json.str(q, "pnrReference"), Json.str(q, "nameReference"), null, null));
        if (Json.str(q, "mail") == null || Json.str(q, "mail").isBlank()) {
            throw new Fail(200, "ERR-0004", "L'adresse e-mail est obligatoire");
        }
        double[] amounts = refund(order);
        JsonObject refund = cancel(order, amounts[3]);
        return Json.obj("cancelResult", cancelResult(order, amounts), "merchantId", null, "alerts", null,
                "paymentTransaction", Json.obj("amount", amounts[3], "transactionDate", refund.get("date"), "transactionNumber", Json.str(refund, "id"),
                        "transactionAuthorizationId", "", "transactionCardType", "CB", "transactionType", "PAYMENT_STD", "operation", "C"));
    }

    /**
     * The exchange's quote (MQE): the first train from the date on (the following days too) other than the order's, with the
     * order's fare where that train offers it, its seats held; its price and the order with the new train.
     */
    private JsonObject legacyQuoteExchange(Call c) throws Fail {
        JsonObject q = request(c);
        Order order = legacyFind(Json.str(q, "pnrReference"), Json.str(q, "nameReference"), null, null);
        boolean inward = Json.bool(q, "inward");
        Date date = MobileRoutes.date(q, "date");
        if (!"ACTIVE".equals(order.status) || order.optionEnd != null || (inward ? 1 : 0) >= order.item.trips.size() || date == null) {
            throw new Fail(200, "ERR-0701", "Ce trajet ne peut pas être échangé");
        }
        Trip initial = order.item.trips.get(inward ? 1 : 0);
        Date from = date.before(new Date()) ? new Date() : date;
        Trip chosen = null;
        for (int day = 0; day < 7 && chosen == null; day++) {
            for (List<Leg> legs : tt.journeys(initial.legs.get(0).from.code, initial.legs.get(initial.legs.size() - 1).to.code,
                    day == 0 ? from : Timetable.addDays(Timetable.startOfDay(from), day), initial.kind)) {
                List<JsonObject> fares = tt.faresFor(legs, new Date());
                if (legs.get(0).departure.before(from) || Timetable.legsKey(legs).equals(Timetable.legsKey(initial.legs))
                        && BackendServer.day(legs.get(0).departure).equals(BackendServer.day(initial.departure()))
                        || fares.isEmpty() || tt.remainingSeats(legs) < order.item.passengers.size()) {
                    continue;
                }
                String fare = fares.stream().anyMatch(f -> initial.fare.equals(Json.str(f, "code"))) ? initial.fare : Json.str(fares.get(0), "code");
                chosen = SalesRoutes.trip(tt, SalesRoutes.offerKey(initial.kind, legs, fare, initial.travelClass), order.item.passengers, initial.direction);
                break;
            }
        }
        if (chosen == null) {
            throw new Fail(200, "ERR-0703", "Aucun train ne part après cette heure");
        }
        Exchange exchange = store.exchanges.get("MQE-" + order.pnr);
        if (exchange != null && exchange.booked) {
            tt.sell(exchange.chosen.legs, -exchange.chosen.prices.size());
        }
        exchange = new Exchange("MQE-" + order.pnr, order);
        exchange.chosen = chosen;
        exchange.booked = true;
        tt.sell(chosen.legs, chosen.prices.size());
        store.exchanges.put(exchange.id, exchange);
        JsonObject balance = balance(exchange);
        double total = balance.getAsJsonObject("totalAmount").get("value").getAsDouble();
        List<Trip> trips = new ArrayList<>(order.item.trips);
        trips.set(inward ? 1 : 0, chosen);
        return Json.obj("mobileAfterSaleReport", Json.obj("initialPrice", initial.amount(), "newPrice", chosen.amount(),
                        "additionalCharge", Math.max(0, total), "refundedTotalAmount", Math.max(0, -total),
                        "withheldAmount", balance.getAsJsonObject("feesAmount").get("value"), "voucherAmount", 0, "holderCardNumber", maskedCard(order)),
                "mobileOrder", legacyOrder(order, trips, trips.stream().mapToDouble(Trip::amount).sum(), new ArrayList<>()),
                "deliveryModeCreditCardAssociations", cardsByDeliveryMode(), "alerts", null);
    }

    /** The exchange (MFE) of the quoted train, its additional charge paid with the card given (type, expiry "MMyy", cryptogram). */
    private JsonObject legacyExchange(Call c) throws Fail {
        JsonObject q = request(c);
        Exchange exchange = store.exchanges.get("MQE-" + String.valueOf(Json.str(q, "pnrReference")).toUpperCase());
        if (exchange == null || !"ACTIVE".equals(exchange.order.status)) {
            throw new Fail(200, "ERR-0705", "Aucun échange en cours sur ce dossier");
        }
        double total = balance(exchange).getAsJsonObject("totalAmount").get("value").getAsDouble();
        if (total > 0) {
            String expiry = String.valueOf(Json.str(q, "expirationDate"));
            Date end = expiry.matches("\\d{4}") ? BackendServer.parseDate("20" + expiry.substring(2) + "-" + expiry.substring(0, 2) + "-28") : null;
            if (Json.str(q, "creditCard") == null || end == null || end.before(Timetable.startOfDay(new Date()))) {
                throw new Fail(200, "ERR-0601", "Carte invalide ou expirée");
            }
            if (!String.valueOf(Json.str(q, "visualCryptogram")).matches("\\d{3,4}")) {
                throw new Fail(200, "ERR-0602", "Cryptogramme invalide");
            }
        }
        JsonObject payment = exchange(exchange, total, Json.str(q, "creditCard"), maskedCard(exchange.order));
        Order order = exchange.order;
        List<JsonObject> transactions = new ArrayList<>();
        if (payment != null) {
            transactions.add(payment);
        }
        return Json.obj("order", legacyOrder(order, order.item.trips, order.paid, transactions));
    }
}
