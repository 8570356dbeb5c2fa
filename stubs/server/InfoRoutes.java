// Information part of the local replacement of the native app's servers (stubs/server): weather
// forecasts, departure platforms and price alerts (server B, under vmx/), crisis news (server C,
// under crisis/), the interstitial mapping with its pictures (server D, under cdn/) and the mobile
// help pages (hra_url_mobile_help, under help/), the hot news' detail pages and the web entries' pages (pages/,
// also the website's pages on its host, with a plain not-found page for the rest), all computed from the data file
// and the request;
// the old audience tracker's hits (eulerian) are acknowledged.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

import server.BackendServer.Call;
import server.BackendServer.Fail;
import server.BackendServer.Json;
import server.BackendServer.Reply;
import server.Timetable.Leg;
import server.Timetable.Station;

final class InfoRoutes {

    private final BackendServer server;
    private final Timetable tt;
    private final Store store;

    private InfoRoutes(BackendServer server) {
        this.server = server;
        this.tt = server.timetable;
        this.store = server.store;
    }

    static void register(BackendServer s) {
        InfoRoutes r = new InfoRoutes(s);
        s.route("POST", "vmx/vmw/v1/weather", r::weather);
        s.route("GET", "vmx/vmp/v1/stations/{station}/trains/{train}/departurePlatform", r::platform);
        s.route("POST", "vmx/vms/v1/eligibility", r::eligibility);
        s.route("GET", "vmx/vms/v1/alerts", c -> Json.obj("alerts", Json.list(r.alerts(c))));
        s.route("POST", "vmx/vms/v1/alerts", r::createAlert);
        s.route("DELETE", "vmx/vms/v1/alerts/{alertId}", r::deleteAlert);
        s.route("GET", "crisis/hotnews/mobile", r::hotNews);
        s.route("GET", "cdn/interstitiels/interstitiel-mapping.json", r::interstitials);
        s.route("GET", "cdn/interstitiels/images/{device}/{density}/{picture}", r::picture);
        // The audience-measurement hits of the old tracker (config__eulerian_server): acknowledged, nothing kept.
        s.route("GET", "eulerian", c -> Json.obj());
        s.route("GET", "help", r::help);
        s.route("GET", "crisis/details/{news}", r::crisisDetails);
        s.route("GET", "pages/{page}", r::page);
    }

    // ---- weather ----

    /** Four days of forecasts per station: the month's mean temperature and its climate's cycle. */
    private Object weather(Call c) {
        JsonArray answer = new JsonArray();
        for (JsonElement code : Json.array(c.body, "resarailCodes")) {
            List<Station> stations = tt.stationsFor(code.getAsString());
            if (stations.isEmpty()) {
                continue;
            }
            JsonObject climate = tt.data.getAsJsonObject("climates").getAsJsonObject(stations.get(0).climate);
            JsonArray days = new JsonArray();
            Date today = Timetable.startOfDay(new Date());
            for (int d = 0; d < 4; d++) {
                Date day = Timetable.addDays(today, d);
                Calendar cal = Calendar.getInstance(BackendServer.ZONE);
                cal.setTime(day);
                double mean = climate.getAsJsonArray("temperatures").get(cal.get(Calendar.MONTH)).getAsDouble();
                JsonArray cycle = climate.getAsJsonArray("cycle");
                String weather = cycle.get((int) ((day.getTime() / 86400000L) % cycle.size())).getAsString();
                days.add(Json.obj("date", BackendServer.day(day), "weatherInfos", Json.arr(
                        Json.obj("temperature", mean - 3, "timeOfDay", "MORNING", "weatherCode", weather),
                        Json.obj("temperature", mean + 3, "timeOfDay", "AFTERNOON", "weatherCode", weather),
                        Json.obj("temperature", mean, "timeOfDay", "EVENING", "weatherCode", weather))));
            }
            answer.add(Json.obj("resarailCode", code.getAsString(), "weatherDayInfos", days));
        }
        return answer;
    }

    // ---- platforms ----

    /** The platform a run leaves a station from: fixed per run and station, among the station's platforms. */
    private Object platform(Call c) throws Fail {
        Timetable.Run run = tt.run(c.var("train"));
        Station station = tt.stations.get(c.var("station").toUpperCase());
        if (run == null || station == null || !run.stops.contains(station)
                || run.stops.indexOf(station) == run.stops.size() - 1) {
            throw new Fail(404, "VMP-0404", "Ce train ne part pas de cette gare");
        }
        int index = Math.floorMod((run.number + station.code).hashCode(), station.platforms.size());
        String platform = station.platforms.get(index);
        return Json.obj("platform", platform, "area", platform.matches("\\d+") ? null : "Hall " + (index < station.platforms.size() / 2 ? "1" : "2"));
    }

    // ---- price alerts ----

    private List<JsonObject> alerts(Call c) {
        Store.Account account = c.token() == null ? null : store.tokens.get(c.token());
        if (account != null) {
            return account.alerts;
        }
        String device = c.header("X-Device-Identifier");
        return store.deviceAlerts.computeIfAbsent(device == null ? "" : device, k -> Collections.synchronizedList(new ArrayList<>()));
    }

    /** Prices of the line over the next month, for one adult of the given card. */
    private List<Double> prices(String from, String to, String travelClass, String cardType) {
        List<Double> prices = new ArrayList<>();
        Date now = new Date();
        for (int d = 0; d < 30; d++) {
            Date day = d == 0 ? now : Timetable.addDays(Timetable.startOfDay(now), d);
            for (List<Leg> legs : tt.journeys(from, to, day, "TRAIN")) {
                for (JsonObject fare : tt.faresFor(legs, now)) {
                    double base = tt.basePrice(legs, travelClass, fare, now);
                    prices.add(tt.passengerPrice(base, "HUMAN", "ADULT", cardType));
                }
            }
        }
        Collections.sort(prices);
        return prices;
    }

    private static JsonObject amount(double value) {
        return Json.obj("value", Json.round(value), "currency", "EUR");
    }

    private Object eligibility(Call c) throws Fail {
        String from = Json.str(c.body, "departureTown"), to = Json.str(c.body, "destinationTown");
        if (from == null || to == null) {
            throw new Fail(400, "VMS-0001", "Gare de départ ou d'arrivée manquante");
        }
        List<JsonObject> passengers = Json.objects(c.body, "passengers");
        String card = passengers.isEmpty() ? null : Json.str(passengers.get(0), "bradeLiaType");
        List<Double> prices = prices(from, to, "FIRST".equals(Json.str(c.body, "travelClass")) ? "FIRST" : "SECOND", card);
        if (prices.isEmpty()) {
            return Json.obj("eligible", false, "statistics", null);
        }
        double sum = prices.stream().mapToDouble(Double::doubleValue).sum();
        return Json.obj("eligible", true, "statistics", Json.obj("average", amount(sum / prices.size()),
                "max", amount(prices.get(prices.size() - 1)), "median", amount(prices.get(prices.size() / 2)),
                "min", amount(prices.get(0)), "p25", amount(prices.get(prices.size() / 4)), "p75", amount(prices.get(prices.size() * 3 / 4))));
    }

    private Object createAlert(Call c) throws Fail {
        JsonObject q = c.body;
        JsonObject from = Json.child(q, "departureStation"), to = Json.child(q, "arrivalStation");
        JsonObject max = Json.child(q, "maxAmount");
        if (from == null || to == null || Json.str(from, "code") == null || Json.str(to, "code") == null) {
            throw new Fail(400, "VMS-0001", "Gare de départ ou d'arrivée manquante");
        }
        if (max == null || Json.str(max, "value") == null) {
            throw new Fail(400, "VMS-0002", "Prix maximum manquant");
        }
        if (tt.stationsFor(Json.str(from, "code")).isEmpty() || tt.stationsFor(Json.str(to, "code")).isEmpty()) {
            throw new Fail(400, "VMS-0003", "Gare inconnue");
        }
        String id = store.id("AL");
        JsonObject alert = Json.obj("arrivalStation", to, "departureStation", from, "outward", q.get("outward"), "inward", q.get("inward"),
                "maxAmount", Json.obj("currency", Json.str(max, "currency") == null ? "EUR" : Json.str(max, "currency"),
                        "value", Json.str(max, "value")),
                "passenger", q.get("passenger"), "id", id);
        alerts(c).add(alert);
        return Json.obj("id", id);
    }

    private Object deleteAlert(Call c) throws Fail {
        if (!alerts(c).removeIf(a -> c.var("alertId").equals(Json.str(a, "id")))) {
            throw new Fail(404, "VMS-0404", "Alerte inconnue");
        }
        return new Reply(200, null);
    }

    // ---- crisis news, interstitials ----

    private Object hotNews(Call c) {
        String lang = c.query.getOrDefault("lang", "fr-FR").split("[-_]")[0];
        JsonArray news = new JsonArray();
        for (JsonElement e : tt.data.getAsJsonArray("hotNews")) {
            JsonObject n = e.getAsJsonObject();
            if (lang.equalsIgnoreCase(Json.str(n, "lang"))) {
                news.add(Json.obj("label", Json.str(n, "label"), "detailLink", c.self() + Json.str(n, "detailLink"), "type", Json.str(n, "type")));
            }
        }
        return news;
    }

    /** Each town's picture, keyed by the codes of the town and of its stations. */
    private Object interstitials(Call c) {
        Map<String, List<String>> mapping = new LinkedHashMap<>();
        for (Station s : tt.stations.values()) {
            List<String> codes = mapping.computeIfAbsent(picture(s.city) + "_${orientation}", k -> new ArrayList<>());
            if (!codes.contains(s.cityCode)) {
                codes.add(s.cityCode);
            }
            codes.add(s.code);
        }
        JsonObject map = new JsonObject();
        mapping.forEach((k, v) -> map.add(k, Json.list(v)));
        return Json.obj("androidUrlPattern", c.self() + "cdn/interstitiels/images/${device}/${density}/", "mapping", map);
    }

    private static String picture(String city) {
        return city.toLowerCase().replaceAll("[^a-z]", "");
    }

    /** A town's picture: a plain field of the town's colour with its name, as JPEG. */
    private Object picture(Call c) throws Fail {
        String name = c.var("picture");
        boolean landscape = name.contains("paysage");
        String town = name.replaceAll("_.*$", "");
        Station station = tt.stations.values().stream().filter(s -> picture(s.city).equals(town)).findFirst().orElse(null);
        if (station == null) {
            throw new Fail(404, "CDN-0404", "Image inconnue");
        }
        String color = Json.str(tt.data.getAsJsonObject("interstitials").getAsJsonObject("colors"), station.city);
        return sendPicture(c, color, station.city, landscape ? 640 : 360, landscape ? 360 : 640);
    }

    /** A plain field of the colour with the text, as JPEG. */
    static Object sendPicture(Call c, String color, String text, int w, int h) throws Fail {
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.decode(color == null ? "#0088CE" : color));
        g.fillRect(0, 0, w, h);
        g.setColor(Color.WHITE);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 40));
        g.drawString(text, 24, h / 2);
        g.dispose();
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "jpg", out);
            sendBytes(c.exchange, out.toByteArray(), "image/jpeg");
        } catch (IOException e) {
            throw new Fail(500, "CDN-0500", String.valueOf(e));
        }
        return BackendServer.SENT;
    }

    // ---- help ----

    /**
     * The help page of the context asked (contexte, the default one when the data file has no page for it) in the
     * language asked (langue, French when the page has none in it), as HTML: its title and its topics.
     */
    private Object help(Call c) throws Fail {
        JsonObject pages = tt.data.getAsJsonObject("help");
        JsonObject page = pages.getAsJsonObject(c.query.getOrDefault("contexte", ""));
        if (page == null) {
            page = pages.getAsJsonObject("dydu_ctxt_defaut");
        }
        JsonObject text = page.getAsJsonObject(c.query.getOrDefault("langue", "fr").toLowerCase());
        if (text == null) {
            text = page.getAsJsonObject("fr");
        }
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html lang=\"").append(c.query.getOrDefault("langue", "fr"))
                .append("\"><head><meta charset=\"utf-8\"><title>").append(Json.str(text, "title"))
                .append("</title></head><body><h1>").append(Json.str(text, "title")).append("</h1><ul>");
        for (JsonElement topic : text.getAsJsonArray("topics")) {
            html.append("<li>").append(topic.getAsString()).append("</li>");
        }
        html.append("</ul></body></html>");
        try {
            sendBytes(c.exchange, html.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8), "text/html; charset=utf-8");
        } catch (IOException e) {
            throw new Fail(500, "HELP-0500", String.valueOf(e));
        }
        return BackendServer.SENT;
    }

    // ---- crisis details, the web entries' pages ----

    /** The page of a hot news' detail link: its label and its detail, in the language asked (lang) when it has one. */
    private Object crisisDetails(Call c) throws Fail {
        String link = "crisis/details/" + c.var("news");
        String lang = c.query.getOrDefault("lang", "fr").split("[-_]")[0];
        JsonObject found = null;
        for (JsonElement e : tt.data.getAsJsonArray("hotNews")) {
            JsonObject n = e.getAsJsonObject();
            if (link.equals(Json.str(n, "detailLink")) && (found == null || lang.equalsIgnoreCase(Json.str(n, "lang")))) {
                found = n;
            }
        }
        if (found == null) {
            throw new Fail(404, "CRISIS-0404", "Information inconnue");
        }
        return sendPage(c, 200, Json.str(found, "lang"), Json.str(found, "label"), Json.str(found, "detail"));
    }

    /**
     * A page of the data file's pages (the addresses of the app's web entries and links, the website's pages): its title
     * and its text; a plain not-found page for an address it does not have.
     */
    private Object page(Call c) throws Fail {
        JsonObject page = tt.data.getAsJsonObject("pages").getAsJsonObject(c.var("page"));
        if (page == null) {
            return sendPage(c, 404, "fr", "Page introuvable", "Cette page n'existe pas ou a été déplacée.");
        }
        return sendPage(c, 200, "fr", Json.str(page, "title"), Json.str(page, "text"));
    }

    private static Object sendPage(Call c, int status, String lang, String title, String text) throws Fail {
        String html = "<!DOCTYPE html><html lang=\"" + lang + "\"><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head><body><h1>" + title + "</h1><p>" + text + "</p></body></html>";
        try {
            sendBytes(c.exchange, status, html.getBytes(java.nio.charset.StandardCharsets.UTF_8), "text/html; charset=utf-8");
        } catch (IOException e) {
            throw new Fail(500, "PAGE-0500", String.valueOf(e));
        }
        return BackendServer.SENT;
    }

    static void sendBytes(HttpExchange exchange, byte[] bytes, String type) throws IOException {
        sendBytes(exchange, 200, bytes, type);
    }

    static void sendBytes(HttpExchange exchange, int status, byte[] bytes, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
