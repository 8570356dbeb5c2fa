// Flex trip part of the local replacement of the SDKs' servers (stubs/sdkserver), under flex/api/v1/:
// stops around a position, check-in at a stop, the current trip and a trip's details, positions that
// mark the stops a trip passes, events, check-out at the stop nearest the last position with the
// distance travelled and its fare, and the user's current monthly order built from the finished
// trips. The user is the one the Bearer token names; trips are kept in memory. The web socket of the
// trips' devices (flex/ws?deviceId=..., served by its own listener, where flex/ws leads): a started
// trip's device is told STOP_DETECTED when its positions reach another stop of the referential.
package sdkserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import sdkserver.SdkServer.Call;
import sdkserver.SdkServer.Fail;
import sdkserver.SdkServer.Json;
import sdkserver.SdkServer.Reply;

final class FlexRoutes {

    /** A trip: its user, device, stops passed and positions, from check-in to check-out. */
    static final class Trip {
        final String id, user, device;
        final JsonObject origin;
        final OffsetDateTime travelStart;
        final List<JsonObject> positions = new ArrayList<>();
        final List<JsonObject> stops = new ArrayList<>();
        final List<JsonObject> events = new ArrayList<>();
        JsonObject destination;
        OffsetDateTime travelEnd;
        String state = "STARTED";
        double distanceKm;

        Trip(String id, String user, String device, JsonObject origin, OffsetDateTime travelStart) {
            this.id = id;
            this.user = user;
            this.device = device;
            this.origin = origin;
            this.travelStart = travelStart;
        }
    }

    private final JsonObject flex;
    private final Map<String, Trip> trips = new ConcurrentHashMap<>();
    private final AtomicInteger tripIds = new AtomicInteger();
    /** The devices' open web sockets, by device id. */
    private final Map<String, okhttp3.WebSocket> sockets = new ConcurrentHashMap<>();
    private final java.net.ServerSocket socketListener;

    private FlexRoutes(SdkServer server) throws java.io.IOException {
        this.flex = server.data.getAsJsonObject("flex");
        this.socketListener = new java.net.ServerSocket(0, 50, java.net.InetAddress.getLoopbackAddress());
        Thread accept = new Thread(this::acceptSockets, "sdk-server flex ws");
        accept.setDaemon(true);
        accept.start();
    }

    static FlexRoutes register(SdkServer s) throws java.io.IOException {
        FlexRoutes r = new FlexRoutes(s);
        s.route("GET", "flex/ws", r::socket);
        s.route("GET", "flex/api/v1/referential/stops/around", r::around);
        s.route("POST", "flex/api/v1/trips/checkin", r::checkin);
        s.route("GET", "flex/api/v1/trips/current", r::current);
        s.route("GET", "flex/api/v1/trips/{tripId}", r::details);
        s.route("PUT", "flex/api/v1/trips/{tripId}/checkout", r::checkout);
        s.route("POST", "flex/api/v1/trips/{tripId}/events", r::events);
        s.route("PUT", "flex/api/v1/positions", r::positions);
        s.route("PUT", "flex/api/v1/users/{userId}/trips/{tripId}/positions", r::positions);
        s.route("GET", "flex/api/v1/orders/current", r::orders);
        return r;
    }

    void stop() throws java.io.IOException {
        socketListener.close();
    }

    // ---- web socket ----

    /** The web socket is served by its own listener (the HTTP server hands over no connection): the request goes there. */
    private Object socket(Call c) {
        String host = String.valueOf(c.header("Host")).replaceAll(":\\d+$", "");
        Reply reply = new Reply(307, null);
        reply.headers.put("Location", "http://" + host + ":" + socketListener.getLocalPort() + c.exchange.getRequestURI());
        return reply;
    }

    private void acceptSockets() {
        while (!socketListener.isClosed()) {
            try {
                java.net.Socket socket = socketListener.accept();
                Thread t = new Thread(() -> serveSocket(socket), "sdk-server flex ws connection");
                t.setDaemon(true);
                t.start();
            } catch (java.io.IOException e) {
                // listener closed
            }
        }
    }

    /** The upgrade of a device's request to a web socket (OkHttp's own web socket, on the server's side), kept by device id. */
    private void serveSocket(java.net.Socket socket) {
        try {
            okio.BufferedSource in = okio.Okio.buffer(okio.Okio.source(socket));
            okio.BufferedSink out = okio.Okio.buffer(okio.Okio.sink(socket));
            String target = in.readUtf8LineStrict().split(" ")[1];
            String key = null;
            for (String line = in.readUtf8LineStrict(); !line.isEmpty(); line = in.readUtf8LineStrict()) {
                if (line.toLowerCase(java.util.Locale.ROOT).startsWith("sec-websocket-key:")) {
                    key = line.substring(line.indexOf(':') + 1).trim();
                }
            }
            String device = SdkServer.parseQuery(java.net.URI.create(target).getRawQuery()).get("deviceId");
            if (key == null || device == null || !target.startsWith("/flex/ws")) {
                out.writeUtf8("HTTP/1.1 400 Bad Request\r\nContent-Length: 0\r\nConnection: close\r\n\r\n").flush();
                socket.close();
                return;
            }
            out.writeUtf8("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: "
                    + okhttp3.internal.ws.WebSocketProtocol.INSTANCE.acceptHeader(key) + "\r\n\r\n").flush();
            okhttp3.internal.ws.RealWebSocket ws = new okhttp3.internal.ws.RealWebSocket(okhttp3.internal.concurrent.TaskRunner.INSTANCE,
                    new okhttp3.Request.Builder().url("http://localhost" + target).build(), new okhttp3.WebSocketListener() {
                        @Override
                        public void onClosing(okhttp3.WebSocket webSocket, int code, String reason) {
                            sockets.remove(device, webSocket);
                            webSocket.close(1000, null);
                        }

                        @Override
                        public void onFailure(okhttp3.WebSocket webSocket, Throwable t, okhttp3.Response response) {
                            sockets.remove(device, webSocket);
                        }
                    }, new java.security.SecureRandom(), 0, okhttp3.internal.ws.WebSocketExtensions.Companion.parse(okhttp3.Headers.of()), 0);
            ws.initReaderAndWriter("flex ws " + device, new okhttp3.internal.ws.RealWebSocket.Streams(false, in, out) {
                @Override
                public void close() throws java.io.IOException {
                    socket.close();
                }
            });
            okhttp3.WebSocket previous = sockets.put(device, ws);
            if (previous != null) {
                previous.close(1000, "Another connection of the device");
            }
            ws.loopReader();
        } catch (java.io.IOException | RuntimeException e) {
            try {
                socket.close();
            } catch (java.io.IOException ignored) {
                // closed already
            }
        }
    }

    private static Fail fail(int status, String title) {
        return new Fail(status, Json.obj("title", title, "status", status));
    }

    /** The user that the Bearer token names. */
    private static String user(Call c) throws Fail {
        String token = c.bearer();
        if (token == null) {
            throw fail(401, "UNAUTHORIZED");
        }
        return "U" + SdkServer.hash(token, "SHA-256").substring(0, 12);
    }

    // ---- stops ----

    static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static double km(JsonObject stop, double lat, double lon) {
        return km(stop.get("latitude").getAsDouble(), stop.get("longitude").getAsDouble(), lat, lon);
    }

    /** A stop as the API gives it: its networks, code, label and position. */
    private JsonObject stop(JsonObject s) {
        JsonArray networks = new JsonArray();
        for (String code : Json.strings(s, "networks")) {
            networks.add(Json.obj("code", code, "label", Json.str(Json.child(flex, "networks"), code)));
        }
        return Json.obj("carrierNetworks", networks, "iuc", Json.str(s, "iuc"), "label", Json.str(s, "label"),
                "position", Json.obj("latitude", s.get("latitude"), "longitude", s.get("longitude")));
    }

    private JsonObject stopByIuc(String iuc) {
        for (JsonObject s : Json.objects(flex, "stops")) {
            if (s.get("iuc").getAsString().equals(iuc)) {
                return s;
            }
        }
        return null;
    }

    private List<JsonObject> stopsWithin(double lat, double lon, double maxKm) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject s : Json.objects(flex, "stops")) {
            if (km(s, lat, lon) <= maxKm) {
                list.add(s);
            }
        }
        list.sort(Comparator.comparingDouble(s -> km(s, lat, lon)));
        return list;
    }

    private Object around(Call c) throws Fail {
        user(c);
        try {
            double lat = Double.parseDouble(c.query.get("latitude"));
            double lon = Double.parseDouble(c.query.get("longitude"));
            double max = Double.parseDouble(c.query.getOrDefault("distanceInKm", Json.str(flex, "aroundKm")));
            JsonArray stops = new JsonArray();
            stopsWithin(lat, lon, max).forEach(s -> stops.add(stop(s)));
            return Json.obj("stops", stops);
        } catch (NullPointerException | NumberFormatException e) {
            throw fail(400, "INVALID_PARAMETERS");
        }
    }

    // ---- trips ----

    private Trip started(String user) {
        for (Trip t : trips.values()) {
            if (t.user.equals(user) && "STARTED".equals(t.state)) {
                return t;
            }
        }
        return null;
    }

    /** Check-in at a known stop; one started trip per user. */
    private Object checkin(Call c) throws Fail {
        String user = user(c);
        JsonObject event = Json.child(c.body(), "checkEvent");
        String device = Json.str(c.body(), "deviceId");
        JsonObject stop = stopByIuc(Json.str(Json.child(event, "stop"), "iuc"));
        if (event == null || device == null) {
            throw fail(400, "INVALID_PARAMETERS");
        } else if (stop == null) {
            throw fail(404, "STOP_NOT_FOUND");
        }
        Trip current = started(user);
        if (current != null) {
            throw fail(409, current.device.equals(device) ? "ANOTHER_STARTED_TRIP_DETECTED" : "CURRENT_TRIP_STARTED_ON_ANOTHER_DEVICE");
        }
        JsonObject position = Json.child(event, "position");
        if (km(stop, Json.num(position, "latitude", 0), Json.num(position, "longitude", 0)) > Json.num(flex, "checkinKm", 1)) {
            throw fail(409, "DIFFERENT_STOP_DETECTED");
        }
        Trip trip = new Trip("T" + tripIds.incrementAndGet(), user, device, stop, OffsetDateTime.parse(Json.str(event, "createdAt")));
        trip.positions.add(event);
        trips.put(trip.id, trip);
        return new Reply(201, Json.obj("tripId", trip.id));
    }

    private Trip trip(Call c) throws Fail {
        Trip trip = trips.get(c.var("tripId"));
        if (trip == null || !trip.user.equals(user(c))) {
            throw fail(404, "TRIP_NOT_FOUND");
        }
        return trip;
    }

    private Object current(Call c) throws Fail {
        Trip trip = started(user(c));
        if (trip == null) {
            throw fail(404, "TRIP_NOT_FOUND");
        } else if (!trip.device.equals(c.query.get("deviceId"))) {
            throw fail(409, "CURRENT_TRIP_STARTED_ON_ANOTHER_DEVICE");
        }
        return details(trip);
    }

    private Object details(Call c) throws Fail {
        return details(trip(c));
    }

    private double price(Trip t) {
        JsonObject fare = flex.getAsJsonObject("fare");
        return Math.round(Math.min(fare.get("max").getAsDouble(), fare.get("base").getAsDouble()
                + fare.get("perKm").getAsDouble() * t.distanceKm) * 100) / 100.0;
    }

    private JsonObject details(Trip t) {
        JsonObject trip = Json.obj("device", Json.obj("id", t.device), "distributorId", Json.str(flex, "distributorId"),
                "id", t.id, "locked", !"STARTED".equals(t.state), "origin", stop(t.origin), "state", t.state,
                "tcn", SdkServer.hash(t.id + t.user, "SHA-1").substring(0, 10).toUpperCase(java.util.Locale.ROOT),
                "travelStart", t.travelStart.toString(), "user", Json.obj("id", t.user));
        JsonArray sections = new JsonArray();
        if (t.destination != null) {
            trip.add("destination", stop(t.destination));
            trip.addProperty("travelEnd", t.travelEnd.toString());
            trip.addProperty("estimatedPrice", price(t));
            String network = Json.strings(t.origin, "networks").get(0);
            JsonObject fare = flex.getAsJsonObject("fare");
            sections.add(Json.obj("carrierNetwork", Json.obj("code", network, "label", Json.str(Json.child(flex, "networks"), network)),
                    "from", stop(t.origin), "id", t.id + "-S1", "to", stop(t.destination),
                    "travelDate", t.travelStart.toLocalDate().toString(), "traveledDistance", Math.round(t.distanceKm * 10) / 10.0,
                    "tripId", t.id, "fare", Json.obj("ctcr", Json.str(fare, "ctcr"), "label", Json.str(fare, "label"), "price", price(t)),
                    "travelStart", t.travelStart.toString(), "travelEnd", t.travelEnd.toString()));
        }
        return Json.obj("tripDetails", Json.obj("trip", trip, "tripSections", sections, "tripStops", t.stops));
    }

    /** Positions: the distance grows, and each stop passed near by is added once (stopped if slow). */
    private Object positions(Call c) throws Fail {
        String user = user(c);
        Trip t = trips.get(String.valueOf(c.var("tripId") != null ? c.var("tripId") : Json.str(c.body(), "tripId")));
        if (t == null || !t.user.equals(user)) {
            throw fail(404, "TRIP_NOT_FOUND");
        }
        int stops = t.stops.size();
        for (JsonObject p : Json.objects(c.body(), "positions")) {
            if ("STARTED".equals(t.state)) {
                move(t, p);
            }
        }
        okhttp3.WebSocket socket = sockets.get(t.device);
        if (t.stops.size() > stops && socket != null) {
            // The trip's device is told that its positions reached another stop.
            JsonObject stop = t.stops.get(t.stops.size() - 1);
            socket.send(Json.obj("eventType", "STOP_DETECTED", "createdAt", Json.str(stop, "arrivalDateTime"),
                    "links", List.of(Json.obj("rel", "trip", "href", "api/v1/trips/" + t.id, "type", "GET"))).toString());
        }
        return Json.obj("travelEnd", t.travelEnd == null ? null : t.travelEnd.toString());
    }

    private void move(Trip t, JsonObject p) {
        JsonObject last = Json.child(t.positions.get(t.positions.size() - 1), "position");
        JsonObject now = Json.child(p, "position");
        t.distanceKm += km(Json.num(last, "latitude", 0), Json.num(last, "longitude", 0), Json.num(now, "latitude", 0), Json.num(now, "longitude", 0));
        t.positions.add(p);
        for (JsonObject s : stopsWithin(Json.num(now, "latitude", 0), Json.num(now, "longitude", 0), Json.num(flex, "passKm", 0.15))) {
            boolean known = s == t.origin || t.stops.stream().anyMatch(x -> Json.str(Json.child(x, "stop"), "iuc").equals(Json.str(s, "iuc")));
            if (!known) {
                t.stops.add(Json.obj("hasStopped", Json.num(p, "speed", 0) < 1, "id", t.id + "-P" + (t.stops.size() + 1),
                        "rank", t.stops.size() + 1, "stop", stop(s), "tripId", t.id, "arrivalDateTime", Json.str(p, "createdAt")));
            }
        }
    }

    private Object events(Call c) throws Fail {
        Trip t = trip(c);
        t.events.addAll(Json.objects(c.body(), "events"));
        return Json.obj("received", t.events.size());
    }

    /** Check-out: the trip ends at the stop nearest the position given, after the distance to it. */
    private Object checkout(Call c) throws Fail {
        Trip t = trip(c);
        if (!"STARTED".equals(t.state)) {
            throw fail(409, "CHECKOUT_ALREADY_PERFORMED");
        }
        JsonObject event = Json.child(c.body(), "checkEvent");
        JsonObject position = Json.child(event, "position");
        List<JsonObject> near = stopsWithin(Json.num(position, "latitude", 0), Json.num(position, "longitude", 0), Json.num(flex, "checkinKm", 1));
        if (event == null || near.isEmpty()) {
            throw fail(404, "STOP_NOT_FOUND");
        }
        move(t, event);
        t.destination = near.get(0);
        t.travelEnd = OffsetDateTime.parse(Json.str(event, "createdAt"));
        t.state = near.get(0) == t.origin ? "NO_TRAVEL" : "DONE";
        return Json.obj("response", t.state);
    }

    // ---- orders ----

    /** The user's order of the month: one booked product per finished trip, the total capped by the month's pass price. */
    private Object orders(Call c) throws Fail {
        String user = user(c);
        LocalDate first = LocalDate.now().withDayOfMonth(1);
        OffsetDateTime start = first.atStartOfDay(ZoneId.of("Europe/Paris")).toOffsetDateTime();
        OffsetDateTime end = first.plusMonths(1).atStartOfDay(ZoneId.of("Europe/Paris")).toOffsetDateTime().minusSeconds(1);
        List<Trip> done = new ArrayList<>();
        trips.values().stream().filter(t -> t.user.equals(user) && "DONE".equals(t.state) && !t.travelStart.isBefore(start))
                .sorted(Comparator.comparing(t -> t.travelStart)).forEach(done::add);
        JsonArray orders = new JsonArray();
        if (!done.isEmpty()) {
            JsonArray products = new JsonArray();
            double total = 0;
            for (Trip t : done) {
                JsonObject from = Json.obj("uic", Json.str(t.origin, "iuc"), "label", Json.str(t.origin, "label"));
                JsonObject to = Json.obj("uic", Json.str(t.destination, "iuc"), "label", Json.str(t.destination, "label"));
                total += price(t);
                products.add(Json.obj("destination", to, "id", t.id + "-B", "label", Json.str(t.origin, "label") + " - "
                        + Json.str(t.destination, "label"), "origin", from, "price", price(t), "subscriptionType", "UNITARY",
                        "tripSections", List.of(Json.obj("destination", to, "id", t.id + "-S1", "origin", from,
                                "travelDate", t.travelStart.toLocalDate().toString(), "tripId", t.id,
                                "travelStart", t.travelStart.toString(), "travelEnd", t.travelEnd.toString()))));
            }
            double cap = flex.getAsJsonObject("fare").get("monthlyCap").getAsDouble();
            orders.add(Json.obj("bookedProducts", products, "carrierNetworkId", Json.strings(done.get(0).origin, "networks").get(0),
                    "createdAt", done.get(0).travelStart.toString(), "distributorId", Json.str(flex, "distributorId"),
                    "id", "O" + first.toString().substring(0, 7).replace("-", "") + "-" + user, "invoicePeriodEndDate", end.toString(),
                    "invoicePeriodStartDate", start.toString(), "reference", "FLX-" + user + "-" + first.getMonthValue(),
                    "state", "CREATED", "totalAmount", Math.round(Math.min(total, cap) * 100) / 100.0,
                    "updatedAt", done.get(done.size() - 1).travelEnd.toString(), "userId", user));
        }
        return Json.obj("orders", orders);
    }
}
