// Timetable and fares of the local replacement of the native app's servers (stubs/server): reads
// backend-data.json, finds the journeys between two stations or towns on a day (direct, or with
// one change at the same station) and prices them for each passenger; keeps the seats sold.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class Timetable {

    static final class Station {
        final String code, name, city, cityCode, zip, street, climate;
        final double lat, lon;
        final List<String> platforms = new ArrayList<>();

        Station(JsonObject o) {
            code = o.get("code").getAsString();
            name = o.get("name").getAsString();
            city = o.get("city").getAsString();
            cityCode = o.get("cityCode").getAsString();
            zip = o.get("zip").getAsString();
            street = o.get("street").getAsString();
            climate = o.get("climate").getAsString();
            lat = o.get("lat").getAsDouble();
            lon = o.get("lon").getAsDouble();
            o.getAsJsonArray("platforms").forEach(p -> platforms.add(p.getAsString()));
        }
    }

    /** One run of a line: its number, kind and the minutes of each stop after its start. */
    static final class Run {
        final String number, kind, type, label, days;
        final List<Station> stops = new ArrayList<>();
        final List<Integer> minutes = new ArrayList<>();
        final int startMinute;

        Run(String number, String kind, String type, String label, String days, int startMinute) {
            this.number = number;
            this.kind = kind;
            this.type = type;
            this.label = label;
            this.days = days;
            this.startMinute = startMinute;
        }
    }

    /** A ride on one run between two of its stops, on a given day. */
    static final class Leg {
        final Run run;
        final Station from, to;
        final Date departure, arrival;

        Leg(Run run, Station from, Station to, Date departure, Date arrival) {
            this.run = run;
            this.from = from;
            this.to = to;
            this.departure = departure;
            this.arrival = arrival;
        }

        String key() {
            return run.number + "." + from.code + "." + to.code;
        }

        double km() {
            return distanceKm(from.lat, from.lon, to.lat, to.lon) * 1.2;
        }
    }

    final JsonObject data;
    final JsonObject pricing;
    final Map<String, Station> stations = new LinkedHashMap<>();
    final List<Run> runs = new ArrayList<>();
    final Map<String, JsonObject> fares = new LinkedHashMap<>();
    /** Seats sold, by run number and day. */
    private final Map<String, Integer> sold = new ConcurrentHashMap<>();

    Timetable(JsonObject data) {
        this.data = data;
        this.pricing = data.getAsJsonObject("pricing");
        for (JsonElement e : data.getAsJsonArray("stations")) {
            Station s = new Station(e.getAsJsonObject());
            stations.put(s.code, s);
        }
        for (JsonElement e : pricing.getAsJsonArray("fares")) {
            fares.put(e.getAsJsonObject().get("code").getAsString(), e.getAsJsonObject());
        }
        for (JsonElement e : data.getAsJsonArray("lines")) {
            JsonObject line = e.getAsJsonObject();
            List<Station> stops = new ArrayList<>();
            List<Integer> minutes = new ArrayList<>();
            for (JsonElement stop : line.getAsJsonArray("stops")) {
                stops.add(stations.get(stop.getAsJsonArray().get(0).getAsString()));
                minutes.add(stop.getAsJsonArray().get(1).getAsInt());
            }
            int number = line.get("firstNumber").getAsInt();
            number = addRuns(line, line.getAsJsonArray("departures"), stops, minutes, number, false);
            addRuns(line, line.getAsJsonArray("returnDepartures"), stops, minutes, number, true);
        }
    }

    private int addRuns(JsonObject line, JsonArray departures, List<Station> stops, List<Integer> minutes, int number, boolean reverse) {
        int total = minutes.get(minutes.size() - 1);
        for (JsonElement d : departures) {
            String[] hm = d.getAsString().split(":");
            Run run = new Run(String.valueOf(number), line.get("kind").getAsString(), line.get("type").getAsString(),
                    line.get("label").getAsString(), line.get("days").getAsString(),
                    Integer.parseInt(hm[0]) * 60 + Integer.parseInt(hm[1]));
            for (int i = 0; i < stops.size(); i++) {
                int j = reverse ? stops.size() - 1 - i : i;
                run.stops.add(stops.get(j));
                run.minutes.add(reverse ? total - minutes.get(j) : minutes.get(j));
            }
            runs.add(run);
            number += 2;
        }
        return number;
    }

    static Timetable load() throws IOException {
        InputStream resource = Timetable.class.getResourceAsStream("/server/backend-data.json");
        if (resource == null) {
            Path file = BackendServer.dataFile();
            if (file == null) {
                throw new IOException("backend-data.json not found (class path /server/ or stubs/server/)");
            }
            resource = Files.newInputStream(file);
        }
        try (Reader reader = new InputStreamReader(resource, StandardCharsets.UTF_8)) {
            return new Timetable(JsonParser.parseReader(reader).getAsJsonObject());
        }
    }

    // ---- stations ----

    /** The stations a code names: the station itself, or every station of a town. */
    List<Station> stationsFor(String code) {
        List<Station> list = new ArrayList<>();
        if (code == null) {
            return list;
        }
        Station s = stations.get(code.toUpperCase());
        if (s != null) {
            list.add(s);
            return list;
        }
        for (Station station : stations.values()) {
            if (station.cityCode.equalsIgnoreCase(code)) {
                list.add(station);
            }
        }
        return list;
    }

    Station nearest(double lat, double lon) {
        Station best = null;
        for (Station s : stations.values()) {
            if (best == null || distanceKm(lat, lon, s.lat, s.lon) < distanceKm(lat, lon, best.lat, best.lon)) {
                best = s;
            }
        }
        return best;
    }

    Run run(String number) {
        for (Run run : runs) {
            if (run.number.equals(number)) {
                return run;
            }
        }
        return null;
    }

    // ---- journeys ----

    /** Legs of the runs that go from one of the given stations to another on the given day. */
    private List<Leg> legs(List<Station> from, List<Station> to, Date day, String kind) {
        List<Leg> legs = new ArrayList<>();
        for (Run run : runs) {
            if (!run.kind.equals(kind) || !runsOn(run, day)) {
                continue;
            }
            for (int i = 0; i < run.stops.size(); i++) {
                if (!from.contains(run.stops.get(i))) {
                    continue;
                }
                for (int j = i + 1; j < run.stops.size(); j++) {
                    if (to.contains(run.stops.get(j))) {
                        legs.add(leg(run, i, j, day));
                    }
                }
            }
        }
        return legs;
    }

    Leg leg(Run run, int i, int j, Date day) {
        return new Leg(run, run.stops.get(i), run.stops.get(j),
                at(day, run.startMinute + run.minutes.get(i)), at(day, run.startMinute + run.minutes.get(j)));
    }

    /** The leg of a run between two stations on a day, or null. */
    Leg leg(String number, String from, String to, Date day) {
        Run run = run(number);
        if (run == null) {
            return null;
        }
        int i = run.stops.indexOf(stations.get(from));
        int j = run.stops.indexOf(stations.get(to));
        return i < 0 || j <= i ? null : leg(run, i, j, day);
    }

    /** Journeys leaving on the day of {@code after}, not before it: direct, or else with one change. */
    List<List<Leg>> journeys(String fromCode, String toCode, Date after, String kind) {
        List<Station> from = stationsFor(fromCode);
        List<Station> to = stationsFor(toCode);
        List<List<Leg>> journeys = new ArrayList<>();
        if (from.isEmpty() || to.isEmpty() || after == null) {
            return journeys;
        }
        Date day = startOfDay(after);
        for (Leg leg : legs(from, to, day, kind)) {
            journeys.add(Collections.singletonList(leg));
        }
        // Journeys with a change only where no run goes straight there that day.
        List<Station> all = journeys.isEmpty() ? new ArrayList<>(stations.values()) : new ArrayList<>();
        for (Leg first : legs(from, all, day, kind)) {
            if (to.contains(first.to) || from.contains(first.to)) {
                continue;
            }
            Leg best = null;
            for (Leg second : legs(Collections.singletonList(first.to), to, day, kind)) {
                long wait = second.departure.getTime() - first.arrival.getTime();
                if (wait >= 10 * 60000L && wait <= 3 * 3600000L && !second.run.number.equals(first.run.number)
                        && (best == null || second.departure.before(best.departure))) {
                    best = second;
                }
            }
            if (best != null) {
                journeys.add(List.of(first, best));
            }
        }
        journeys.removeIf(j -> j.get(0).departure.before(after));
        journeys.sort(Comparator.comparing((List<Leg> j) -> j.get(0).departure).thenComparing(j -> j.get(j.size() - 1).arrival));
        // Of journeys leaving at the same time, keep the one arriving first.
        List<List<Leg>> kept = new ArrayList<>();
        for (List<Leg> j : journeys) {
            if (kept.isEmpty() || !kept.get(kept.size() - 1).get(0).departure.equals(j.get(0).departure)) {
                kept.add(j);
            }
        }
        return kept;
    }

    /** Journey of an offer key's legs ("number.FROM.TO+...") on a day. */
    List<Leg> journey(String legsKey, Date day) {
        List<Leg> legs = new ArrayList<>();
        for (String part : legsKey.split("\\+")) {
            String[] p = part.split("\\.");
            Leg leg = p.length == 3 ? leg(p[0], p[1], p[2], day) : null;
            if (leg == null) {
                return null;
            }
            legs.add(leg);
        }
        return legs;
    }

    static String legsKey(List<Leg> legs) {
        StringBuilder b = new StringBuilder();
        for (Leg leg : legs) {
            b.append(b.length() > 0 ? "+" : "").append(leg.key());
        }
        return b.toString();
    }

    private boolean runsOn(Run run, Date day) {
        Calendar c = Calendar.getInstance(BackendServer.ZONE);
        c.setTime(day);
        int iso = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
        return run.days.indexOf(Character.forDigit(iso, 10)) >= 0;
    }

    static Date startOfDay(Date date) {
        Calendar c = Calendar.getInstance(BackendServer.ZONE);
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    static Date at(Date day, int minutes) {
        return new Date(startOfDay(day).getTime() + minutes * 60000L);
    }

    static Date addDays(Date date, int days) {
        Calendar c = Calendar.getInstance(BackendServer.ZONE);
        c.setTime(date);
        c.add(Calendar.DAY_OF_MONTH, days);
        return c.getTime();
    }

    static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // ---- seats ----

    private static String seatKey(Leg leg) {
        return leg.run.number + "@" + BackendServer.day(leg.departure);
    }

    int capacity(Leg leg) {
        return pricing.get(leg.run.kind.equals("BUS") ? "seatsPerBus" : "seatsPerTrain").getAsInt();
    }

    int remainingSeats(List<Leg> legs) {
        int remaining = Integer.MAX_VALUE;
        for (Leg leg : legs) {
            remaining = Math.min(remaining, capacity(leg) - sold.getOrDefault(seatKey(leg), 0));
        }
        return Math.max(remaining, 0);
    }

    /** Takes (or with a negative count gives back) seats on every leg. */
    void sell(List<Leg> legs, int count) {
        for (Leg leg : legs) {
            sold.merge(seatKey(leg), count, Integer::sum);
        }
    }

    // ---- prices ----

    /** The fares that can be sold for a journey, cheapest first. */
    List<JsonObject> faresFor(List<Leg> legs, Date now) {
        List<JsonObject> list = new ArrayList<>();
        long daysAhead = daysBetween(now, legs.get(0).departure);
        for (JsonObject fare : fares.values()) {
            boolean promo = fare.get("minDaysAhead").getAsInt() > 0;
            if (daysAhead >= fare.get("minDaysAhead").getAsInt()
                    && (!promo || remainingSeats(legs) > capacity(legs.get(0)) / 5)) {
                list.add(fare);
            }
        }
        return list;
    }

    /** Price for one adult with no card. */
    double basePrice(List<Leg> legs, String travelClass, JsonObject fare, Date now) {
        double km = 0;
        for (Leg leg : legs) {
            km += leg.km();
        }
        boolean bus = legs.get(0).run.kind.equals("BUS");
        double perKm = bus ? pricing.get("busPerKm").getAsDouble()
                : pricing.getAsJsonObject("perKm").get("FIRST".equals(travelClass) ? "FIRST" : "SECOND").getAsDouble();
        double price = Math.max(pricing.get("minimum").getAsDouble(), km * perKm);
        long daysAhead = daysBetween(now, legs.get(0).departure);
        double advance = 1.0;
        for (JsonElement step : pricing.getAsJsonArray("advanceFactors")) {
            if (daysAhead >= step.getAsJsonArray().get(0).getAsInt()) {
                advance = step.getAsJsonArray().get(1).getAsDouble();
            }
        }
        price *= advance;
        Calendar c = Calendar.getInstance(BackendServer.ZONE);
        c.setTime(legs.get(0).departure);
        int hour = c.get(Calendar.HOUR_OF_DAY);
        for (JsonElement peak : pricing.getAsJsonArray("peakHours")) {
            if (hour >= peak.getAsJsonArray().get(0).getAsInt() && hour < peak.getAsJsonArray().get(1).getAsInt()) {
                price *= pricing.get("peakFactor").getAsDouble();
            }
        }
        if (remainingSeats(legs) < capacity(legs.get(0)) / 5) {
            price *= 1.2;
        }
        return tenths(price * fare.get("factor").getAsDouble());
    }

    /** Price for one passenger: age rank, discount card, pets. */
    double passengerPrice(double base, String type, String ageRank, String cardType) {
        if ("SMALL_PET".equals(type) || "BIG_PET".equals(type)) {
            double pet = pricing.getAsJsonObject("pets").get(type).getAsDouble();
            return tenths("SMALL_PET".equals(type) ? pet : base * pet);
        }
        JsonObject ages = pricing.getAsJsonObject("ageRanks");
        double factor = ageRank != null && ages.has(ageRank) ? ages.get(ageRank).getAsDouble() : 1.0;
        JsonObject cards = pricing.getAsJsonObject("cards");
        if (cardType != null && cards.has(cardType)) {
            factor = Math.min(factor, cards.get(cardType).getAsDouble());
        }
        return tenths(base * factor);
    }

    static double tenths(double value) {
        return Math.ceil(value * 10 - 1e-9) / 10.0;
    }

    static long daysBetween(Date from, Date to) {
        return Math.max(0, (startOfDay(to).getTime() - startOfDay(from).getTime()) / 86400000L);
    }
}
