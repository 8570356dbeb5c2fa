// Door-to-door directions part of the local replacement of the native app's servers
// (stubs/server; server F, under mur/): place search, reverse geocoding and place details over the
// data file's places and stations, and local itineraries (walk, car, public transport) computed
// from the distance between the two points asked.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import server.BackendServer.Call;
import server.BackendServer.Fail;
import server.BackendServer.Json;
import server.Timetable.Station;

final class DirectionsRoutes {

    private final Timetable tt;

    private DirectionsRoutes(BackendServer server) {
        this.tt = server.timetable;
    }

    static void register(BackendServer s) {
        DirectionsRoutes r = new DirectionsRoutes(s);
        s.route("GET", "mur/api/location/autocomplete", r::autocomplete);
        s.route("GET", "mur/api/location/reverseGeoloc", r::reverseGeoloc);
        s.route("GET", "mur/api/location/place", r::place);
        s.route("GET", "mur/api/localItineraries", r::itineraries);
    }

    /** A place of the data file or a station: id, type, label, town, postal code, coordinates, station code. */
    private List<JsonObject> places() {
        List<JsonObject> places = new ArrayList<>();
        for (JsonElement e : tt.data.getAsJsonArray("places")) {
            JsonObject p = e.getAsJsonObject();
            places.add(Json.obj("id", Json.str(p, "id"), "type", Json.str(p, "type"), "label", Json.str(p, "name"),
                    "city", Json.str(p, "city"), "zip", Json.str(p, "zip"), "street", null,
                    "lat", p.get("lat"), "lon", p.get("lon"), "rrCode", null));
        }
        for (Station s : tt.stations.values()) {
            places.add(Json.obj("id", "S-" + s.code, "type", "STATION", "label", s.name, "city", s.city, "zip", s.zip,
                    "street", s.street, "lat", s.lat, "lon", s.lon, "rrCode", s.code));
        }
        return places;
    }

    private static String fold(String text) {
        return Normalizer.normalize(String.valueOf(text), Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }

    private static double number(String text, double otherwise) {
        try {
            return Double.parseDouble(text);
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    private static double lat(JsonObject p) {
        return p.get("lat").getAsDouble();
    }

    private static double lon(JsonObject p) {
        return p.get("lon").getAsDouble();
    }

    private Object autocomplete(Call c) throws Fail {
        String term = fold(c.query.get("searchTerm")).trim();
        if (term.isEmpty()) {
            throw new Fail(400, "MUR-0001", "Terme de recherche manquant");
        }
        // The kinds asked with their counts, "D:6" for six places: a station is of kind G, any other place of kind D.
        String filter = c.query.get("typeFilter");
        StringBuilder kinds = null;
        int max = 10;
        if (filter != null && !filter.isBlank()) {
            kinds = new StringBuilder();
            max = 0;
            for (String part : filter.split(",")) {
                String[] kindAndCount = part.split(":");
                kinds.append(kindAndCount[0].trim().toUpperCase(Locale.ROOT));
                max += kindAndCount.length > 1 ? (int) number(kindAndCount[1], 0) : 10;
            }
        }
        double lat = number(c.query.get("latitude"), Double.NaN), lon = number(c.query.get("longitude"), Double.NaN);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : places()) {
            String label = fold(Json.str(p, "label")), city = fold(Json.str(p, "city"));
            if (!(label.contains(term) || city.startsWith(term))
                    || (kinds != null && kinds.indexOf("STATION".equals(Json.str(p, "type")) ? "G" : "D") < 0)) {
                continue;
            }
            double score = label.startsWith(term) ? 1.0 : label.contains(term) ? 0.8 : 0.6;
            if (!Double.isNaN(lat) && !Double.isNaN(lon)) {
                score -= Math.min(0.5, Timetable.distanceKm(lat, lon, lat(p), lon(p)) / 2000);
            }
            p.addProperty("score", Json.round(score));
            found.add(p);
        }
        found.sort(Comparator.comparingDouble((JsonObject p) -> -p.get("score").getAsDouble()));
        JsonArray locations = new JsonArray();
        for (JsonObject p : found.subList(0, Math.min(max, found.size()))) {
            locations.add(Json.obj("id", Json.str(p, "id"), "label", Json.str(p, "label"), "latitude", lat(p), "longitude", lon(p),
                    "category", Json.str(p, "type"), "country", "FR", "postalCode", Json.str(p, "zip"), "rRCode", Json.str(p, "rrCode"),
                    "type", Json.str(p, "type"), "score", p.get("score"), "adminRegion", Json.str(p, "city")));
        }
        return Json.obj("locations", locations);
    }

    private Object reverseGeoloc(Call c) throws Fail {
        double lat = number(c.query.get("latitude"), Double.NaN), lon = number(c.query.get("longitude"), Double.NaN);
        if (Double.isNaN(lat) || Double.isNaN(lon)) {
            throw new Fail(400, "MUR-0002", "Coordonnées manquantes");
        }
        JsonObject nearest = places().stream()
                .min(Comparator.comparingDouble(p -> Timetable.distanceKm(lat, lon, lat(p), lon(p)))).orElseThrow();
        return Json.obj("reverseGeoloc", Json.obj("id", Json.str(nearest, "id"), "type", Json.str(nearest, "type"),
                "label", Json.str(nearest, "label"), "country", "FR", "latitude", lat, "longitude", lon,
                "locality", Json.str(nearest, "city"), "postalCode", Json.str(nearest, "zip"), "adminRegion", Json.str(nearest, "city"),
                "timezone", BackendServer.ZONE.getID()));
    }

    private Object place(Call c) throws Fail {
        // A station (kind G) is asked by its station code.
        String id = ("G".equals(c.query.get("type")) ? "S-" : "") + c.query.get("id");
        JsonObject p = places().stream().filter(o -> Json.str(o, "id").equals(id)).findFirst().orElse(null);
        if (p == null) {
            throw new Fail(404, "MUR-0404", "Lieu inconnu");
        }
        return Json.obj("place", Json.obj("id", id, "type", Json.str(p, "type"), "label", Json.str(p, "label"), "country", "FR",
                "latitude", lat(p), "longitude", lon(p),
                "address", Json.obj("streetAddress", Json.str(p, "street"), "postalCode", Json.str(p, "zip"), "city", Json.str(p, "city")),
                "category", Json.str(p, "type"), "locality", Json.str(p, "city"), "postalCode", Json.str(p, "zip"),
                "adminRegion", Json.str(p, "city"), "timezone", BackendServer.ZONE.getID(),
                "services", "STATION".equals(Json.str(p, "type")) ? Json.arr("TAXI", "PARKING") : Json.arr(), "score", 1.0,
                "rrCode", Json.str(p, "rrCode")));
    }

    private static JsonObject location(String type, String label, double lat, double lon) {
        return Json.obj("type", type, "label", label, "coordinates", Json.obj("latitude", String.valueOf(lat), "longitude", String.valueOf(lon)));
    }

    private static JsonArray shape(double lat1, double lon1, double lat2, double lon2) {
        return Json.arr(lat1 + "," + lon1, lat2 + "," + lon2);
    }

    /** Walk, car and public-transport itineraries between the two points, timed from the date asked. */
    private Object itineraries(Call c) throws Fail {
        double oLat = number(c.query.get("originLatitude"), Double.NaN), oLon = number(c.query.get("originLongitude"), Double.NaN);
        double dLat = number(c.query.get("destinationLatitude"), Double.NaN), dLon = number(c.query.get("destinationLongitude"), Double.NaN);
        if (Double.isNaN(oLat) || Double.isNaN(oLon) || Double.isNaN(dLat) || Double.isNaN(dLon)) {
            throw new Fail(400, "MUR-0002", "Coordonnées manquantes");
        }
        Date date = BackendServer.parseDate(c.query.get("date"));
        if (date == null) {
            date = new Date();
        }
        boolean arrival = "ARRIVAL".equalsIgnoreCase(c.query.get("dateSignification"));
        JsonObject d = tt.data.getAsJsonObject("directions");
        double km = Timetable.distanceKm(oLat, oLon, dLat, dLon) * 1.3;
        long walk = Math.round(km / d.get("walkKmh").getAsDouble() * 3600);
        long car = Math.round(km / 30.0 * 3600) + 180;
        JsonObject result = Json.obj("carData", Json.obj("distance", (int) Math.round(km * 1000), "duration", car,
                "shape", shape(oLat, oLon, dLat, dLon), "flags", Json.arr()));
        if (km <= d.get("walkMaxKm").getAsDouble() * 4) {
            result.add("pedestrianData", Json.obj("distance", (int) Math.round(km * 1000), "duration", walk,
                    "shape", shape(oLat, oLon, dLat, dLon), "flags", Json.arr()));
        }
        // Public transport: walk to a stop (a pedestrian section, PE), ride (PT), walk from a stop; a stop every 400 m of the way.
        JsonArray journeys = new JsonArray();
        long wait = d.get("transitWaitMinutes").getAsLong() * 60;
        long access = Math.round(0.3 / d.get("walkKmh").getAsDouble() * 3600);
        long ride = Math.round(km / d.get("transitKmh").getAsDouble() * 3600);
        for (int i = 0; i < 3 && km > 0.5; i++) {
            long total = access * 2 + wait + ride;
            Date start = arrival ? new Date(date.getTime() - (total + i * 600) * 1000) : new Date(date.getTime() + i * 600 * 1000L);
            Date board = new Date(start.getTime() + (access + wait) * 1000);
            Date alight = new Date(board.getTime() + ride * 1000);
            Date end = new Date(alight.getTime() + access * 1000);
            double sLat = oLat + (dLat - oLat) * 0.02, sLon = oLon + (dLon - oLon) * 0.02;
            double eLat = oLat + (dLat - oLat) * 0.98, eLon = oLon + (dLon - oLon) * 0.98;
            JsonArray stops = new JsonArray();
            int count = Math.max(2, (int) (km / 0.4));
            for (int k = 0; k <= count; k++) {
                double f = (double) k / count;
                stops.add(Json.obj("label", "Arrêt " + (k + 1), "coordinates", Json.obj("latitude", String.valueOf(sLat + (eLat - sLat) * f),
                        "longitude", String.valueOf(sLon + (eLon - sLon) * f))));
            }
            JsonArray sections = Json.arr(
                    Json.obj("type", "PE", "origin", location("ADDRESS", "Départ", oLat, oLon), "destination", location("STOP", "Arrêt 1", sLat, sLon),
                            "distance", 300, "duration", access, "departureDate", start, "arrivalDate", new Date(start.getTime() + access * 1000),
                            "shape", shape(oLat, oLon, sLat, sLon), "information", null, "stops", Json.arr()),
                    Json.obj("type", "PT", "origin", location("STOP", "Arrêt 1", sLat, sLon),
                            "destination", location("STOP", "Arrêt " + (count + 1), eLat, eLon), "distance", (int) Math.round(km * 1000),
                            "duration", ride, "departureDate", board, "arrivalDate", alight, "shape", shape(sLat, sLon, eLat, eLon),
                            "information", Json.obj("lineName", String.valueOf(1 + i), "lineColor", i == 0 ? "#0088CE" : i == 1 ? "#E05206" : "#82BE00",
                                    "lineDirection", "Arrêt " + (count + 1), "linePictoSvg", null, "transportName", "Bus",
                                    "transportPictoSvg", null, "transportType", "BUS"),
                            "stops", stops),
                    Json.obj("type", "PE", "origin", location("STOP", "Arrêt " + (count + 1), eLat, eLon), "destination", location("ADDRESS", "Arrivée", dLat, dLon),
                            "distance", 300, "duration", access, "departureDate", alight, "arrivalDate", end,
                            "shape", shape(eLat, eLon, dLat, dLon), "information", null, "stops", Json.arr()));
            journeys.add(Json.obj("type", "PUBLIC_TRANSPORT", "departureDate", start, "arrivalDate", end, "duration", total,
                    "nbChanges", 0, "journeyFare", "2,00 €", "sections", sections));
        }
        result.add("publicTransportData", Json.obj("isTimeTable", false, "infosRegions", Json.arr(),
                "infosProvider", Json.obj("id", "LOCAL", "label", "Réseau local", "url", null), "journeys", journeys));
        result.add("d2DPartnersData", Json.obj("partners", Json.arr(), "services", Json.arr()));
        return result;
    }
}
