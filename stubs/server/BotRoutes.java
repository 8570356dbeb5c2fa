// Chatbot and voice search of the local replacement of the native app's servers (stubs/server):
// the chatbot's endpoint (config__chatbot_url, POST bot: the bot client's MobileRequest, answered
// with a MobileResponse) and the voice command service (voice_server_url, GET
// voice/query/<JSONVoiceCommandRequest as URL-encoded JSON>, answered with a JSONVoiceCommandResponse).
// Both read the user's words for the towns and stations of backend-data.json, a day and an hour;
// the chatbot answers with the trains of the timetable and hands the chosen one to the app's search,
// keeping each user's search in memory; the voice service answers with the entities it found.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import server.BackendServer.Call;
import server.BackendServer.Json;
import server.Timetable.Leg;
import server.Timetable.Station;

final class BotRoutes {

    private static final String[] WEEKDAYS = {"dimanche", "lundi", "mardi", "mercredi", "jeudi", "vendredi", "samedi"};
    private static final String[] MONTHS = {"janvier", "fevrier", "mars", "avril", "mai", "juin", "juillet", "aout",
            "septembre", "octobre", "novembre", "decembre"};
    private static final Pattern HOUR = Pattern.compile("\\b(\\d{1,2}) ?h(?:eures?)? ?(\\d{2})?\\b");
    private static final Pattern DAY_MONTH = Pattern.compile("\\b(\\d{1,2})(?: ?/ ?(\\d{1,2})| (" + String.join("|", MONTHS) + "))\\b");

    private final BackendServer server;
    /** Each chatbot user's search: origin and destination codes and names, day and hour. */
    private final Map<String, Search> searches = new ConcurrentHashMap<>();

    private BotRoutes(BackendServer server) {
        this.server = server;
    }

    static void register(BackendServer s) {
        BotRoutes r = new BotRoutes(s);
        s.route("POST", "bot", r::bot);
        // The request's JSON is in the path, where its '/' (a time zone's) stay separators.
        for (String path = "voice/query/{q0}"; path.length() < 80; path += "/{q" + path.length() + "}") {
            s.route("GET", path, r::voice);
        }
    }

    /** What a user asked: towns (station or town code and name), the day and the hour. */
    static final class Search {
        String from, fromName, to, toName;
        boolean explicitOrigin;
        Date day;
        Integer minutes;
        boolean inward;
        Date inwardDay;
        Integer inwardMinutes;
        Date after;
    }

    // ---- chatbot ----

    private Object bot(Call c) {
        JsonObject message = Json.child(c.body, "message");
        String type = Json.str(message, "type");
        String user = String.valueOf(Json.str(c.body, "userId"));
        JsonArray out = new JsonArray();
        if ("QueryEvent".equals(type)) {
            start(c, message, user, out);
        } else if ("QueryText".equals(type)) {
            text(user, String.valueOf(Json.str(message, "text")), out);
        } else if ("QueryChoice".equals(type)) {
            choice(c, user, message, out);
        } else {
            out.add(sentence("Je ne peux pas traiter ce formulaire ici : choisissez un train, je vous emmène vers sa réservation."));
        }
        return Json.obj("messages", out, "applicationId", Json.str(c.body, "recipientId"), "userActionId", user,
                "userLocale", "fr_FR", "hasNlpStats", false);
    }

    /** The conversation's opening: greets the account's holder and takes the user's location as origin. */
    private void start(Call c, JsonObject message, String user, JsonArray out) {
        JsonObject parameters = Json.child(message, "parameters");
        Store.Account account = server.store.tokens.get(String.valueOf(Json.str(parameters, "accountToken")));
        if (account == null) {
            account = server.store.tokens.get(String.valueOf(Json.str(c.body, "connectionToken")));
        }
        String firstName = account == null ? null : Json.str(Json.child(account.account, "user"), "firstName");
        out.add(sentence("Bonjour" + (firstName != null ? " " + firstName : "") + " ! Où souhaitez-vous aller, et quel jour ?"));
        Search search = new Search();
        searches.put(user, search);
        Station near = nearest(c.body);
        if (near != null) {
            search.from = near.code;
            search.fromName = near.name;
            out.add(sentence("Vous êtes près de " + near.name + " : je pars de là, sauf si vous me dites une autre gare."));
        }
    }

    private void choice(Call c, String user, JsonObject message, JsonArray out) {
        String intent = Json.str(message, "intent");
        JsonObject p = Json.child(message, "parameters");
        Search search = searches.computeIfAbsent(user, k -> new Search());
        if ("userLocation".equals(intent)) {
            Station near = nearest(c.body);
            if (near == null) {
                out.add(sentence("Je n'ai pas reçu votre position."));
                return;
            }
            search.from = near.code;
            search.fromName = near.name;
            out.add(sentence("Vous êtes près de " + near.name + "."));
            answer(search, out);
        } else if ("nextProposals".equals(intent)) {
            search.after = new Date(Long.parseLong(Json.str(p, "after")));
            answer(search, out);
        } else if ("book".equals(intent)) {
            List<Leg> legs = server.timetable.journey(Json.str(p, "legs"), Timetable.startOfDay(new Date(Long.parseLong(Json.str(p, "departure")))));
            if (legs == null) {
                out.add(sentence("Ce train n'existe plus : refaites votre recherche."));
                return;
            }
            Leg first = legs.get(0);
            Leg last = legs.get(legs.size() - 1);
            out.add(sentence("C'est noté : le " + first.run.label + " " + first.run.number + " de " + time(first.departure)
                    + ", de " + first.from.name + " à " + last.to.name + ". Je vous emmène vers sa réservation."));
            out.add(Json.obj("type", "DeepLinkWishes", "originRRCode", first.from.code, "destinationRRCode", last.to.code,
                    "departureDate", first.departure.getTime(), "returnDate", null, "comfortClass", "SECOND",
                    "directTravel", legs.size() == 1, "trainNumber", first.run.number,
                    "travelers", Json.arr(Json.obj("ageRank", "ADULT", "passengerType", "HUMAN", "isOrderOwner", true)),
                    "fallbackUrl", null, "launchSearch", true, "delay", 1000, "historizable", true));
        } else {
            text(user, String.valueOf(Json.str(message, "intent")), out);
        }
    }

    /** Reads towns, day and hour from the text into the user's search, then answers it. */
    private void text(String user, String text, JsonArray out) {
        Search search = searches.computeIfAbsent(user, k -> new Search());
        Search said = understand(text);
        if (said.from == null && said.to == null && said.day == null && said.minutes == null) {
            out.add(sentence("Je n'ai reconnu ni gare ni date dans « " + text + " ». Dites-moi par exemple : de "
                    + server.timetable.stations.values().iterator().next().city + " à Lyon demain à 8h."));
            return;
        }
        if (said.from != null && said.to == null && search.from != null && search.to == null && !said.explicitOrigin) {
            // One town said after the origin is known: it is where the user goes.
            said.to = said.from;
            said.toName = said.fromName;
            said.from = null;
        }
        if (said.from != null) {
            search.from = said.from;
            search.fromName = said.fromName;
        }
        if (said.to != null) {
            search.to = said.to;
            search.toName = said.toName;
        }
        if (said.day != null) {
            search.day = said.day;
        }
        if (said.minutes != null) {
            search.minutes = said.minutes;
        }
        search.after = null;
        answer(search, out);
    }

    /** Asks for what the search lacks, or shows its trains. */
    private void answer(Search search, JsonArray out) {
        if (search.from == null) {
            out.add(sentence("D'où partez-vous" + (search.to != null ? " pour aller à " + search.toName : "") + " ?"));
            return;
        }
        if (search.to == null) {
            out.add(sentence("Où allez-vous au départ de " + search.fromName + " ?"));
            return;
        }
        Date now = new Date();
        Date day = search.day != null ? search.day : Timetable.startOfDay(now);
        Date after = search.after != null ? search.after : Timetable.at(day, search.minutes != null ? search.minutes : 0);
        if (after.before(now)) {
            after = now;
        }
        List<List<Leg>> journeys = server.timetable.journeys(search.from, search.to, after, "TRAIN");
        if (journeys.isEmpty()) {
            out.add(sentence("Je ne trouve plus de train de " + search.fromName + " à " + search.toName + " le "
                    + dayLabel(after) + (search.after != null ? " après " + time(after) : "") + "."));
            return;
        }
        List<List<Leg>> shown = journeys.subList(0, Math.min(3, journeys.size()));
        out.add(sentence("Voici les trains de " + search.fromName + " à " + search.toName + " le " + dayLabel(after) + " :"));
        JsonArray proposals = new JsonArray();
        for (List<Leg> legs : shown) {
            proposals.add(proposal(legs, now));
        }
        List<Leg> lastShown = shown.get(shown.size() - 1);
        JsonObject next = journeys.size() > shown.size()
                ? choiceJson("Trains suivants", "nextProposals", Json.obj("after", String.valueOf(lastShown.get(0).departure.getTime() + 60000)))
                : null;
        out.add(Json.obj("type", "SearchResult", "proposals", proposals, "separatorDate", Timetable.startOfDay(after).getTime(),
                "nextProposalsAction", next, "delay", 100, "historizable", true));
    }

    /** A journey as the bot's proposal, priced at its cheapest fare, with the choice that books it. */
    private JsonObject proposal(List<Leg> legs, Date now) {
        Leg first = legs.get(0);
        Leg last = legs.get(legs.size() - 1);
        List<JsonObject> fares = server.timetable.faresFor(legs, now);
        JsonArray fareList = new JsonArray();
        double price = 0;
        for (JsonObject fare : fares) {
            double p = server.timetable.basePrice(legs, "SECOND", fare, now);
            price = fareList.size() == 0 ? p : Math.min(price, p);
            fareList.add(Json.obj("fareCode", Json.str(fare, "code"), "fareName", Json.str(fare, "name"),
                    "conditions", Json.arr(Json.str(fare, "conditions"))));
        }
        JsonArray segments = new JsonArray();
        for (Leg leg : legs) {
            segments.add(Json.obj("departureDate", leg.departure.getTime(), "arrivalDate", leg.arrival.getTime(),
                    "origin", place(leg.from), "destination", place(leg.to), "travelClass", "SECOND",
                    "durationInMinutes", (int) ((leg.arrival.getTime() - leg.departure.getTime()) / 60000),
                    "trainNumber", leg.run.number, "transporter", leg.run.label, "transportType", "train"));
        }
        JsonObject proposal = Json.obj("departureDate", first.departure.getTime(), "arrivalDate", last.arrival.getTime(),
                "origin", place(first.from), "destination", place(last.to), "travelClass", "SECOND", "price", price,
                "segments", segments, "fares", fareList, "passengerCount", 1, "connectionCount", legs.size() - 1,
                "transportTypes", Json.arr("train"), "flexibilityLevel", null, "optionAvailable", false, "proposalType", "DEFAULT");
        JsonObject book = choiceJson("Choisir ce train", "book", Json.obj("legs", Timetable.legsKey(legs),
                "departure", String.valueOf(first.departure.getTime())));
        return Json.obj("proposal", proposal, "actions", Json.obj("option", null, "booking", book, "directBooking", null));
    }

    private static JsonObject place(Station s) {
        return Json.obj("name", s.name, "label", s.name);
    }

    private static JsonObject choiceJson(String text, String intent, JsonObject parameters) {
        return Json.obj("type", "QRChoice", "text", text, "intent", intent, "step", null, "parameters", parameters,
                "choiceType", "TEXT", "style", "PRIMARY", "disposable", true);
    }

    private static JsonObject sentence(String text) {
        return Json.obj("type", "Sentence", "text", text);
    }

    private Station nearest(JsonObject request) {
        JsonObject at = Json.child(request, "userLocation");
        return at == null ? null : server.timetable.nearest(at.get("latitude").getAsDouble(), at.get("longitude").getAsDouble());
    }

    // ---- voice search ----

    /** The recognizer's candidates: the first one with entities is retained, read as the service's intents. */
    private Object voice(Call c) {
        String raw = c.exchange.getRequestURI().getRawPath();
        JsonObject request = JsonParser.parseString(URLDecoder.decode(raw.substring(raw.indexOf("/query/") + 7), StandardCharsets.UTF_8)).getAsJsonObject();
        List<String> queries = new ArrayList<>();
        for (JsonElement q : Json.array(request, "queries")) {
            queries.add(q.getAsString());
        }
        for (String query : queries) {
            String words = normalize(query);
            String intent = words.matches(".*\\b(prochains?|suivants?) trains?\\b.*|.*\\btrains? suivants?\\b.*") ? "next_trains"
                    : words.matches(".*\\btrains? precedents?\\b.*") ? "previous_trains" : null;
            Search said = understand(query);
            JsonObject entities = new JsonObject();
            addPlace(entities, "origin", said.from);
            addPlace(entities, "destination", said.to);
            if (said.day != null || said.minutes != null) {
                entities.add("datetime", when(said.day, said.minutes));
            }
            if (said.inward) {
                entities.add("inward", new JsonObject());
            }
            if (said.inwardDay != null) {
                entities.add("inwardDate", when(said.inwardDay, said.inwardMinutes));
            }
            if (intent != null || entities.size() > 0) {
                return Json.obj("retainedQuery", query, "intent", intent != null ? intent : "reservation", "entities", entities);
            }
        }
        return Json.obj("retainedQuery", queries.isEmpty() ? null : queries.get(0), "intent", null, "entities", new JsonObject());
    }

    private void addPlace(JsonObject entities, String name, String code) {
        if (code != null) {
            Station s = server.timetable.stationsFor(code).get(0);
            entities.add(name, Json.obj("lat", s.lat, "lng", s.lon));
        }
    }

    private static JsonObject when(Date day, Integer minutes) {
        Date d = day != null ? day : Timetable.startOfDay(new Date());
        return Json.obj("date", Timetable.at(d, minutes != null ? minutes : 0), "grain",
                minutes == null ? "day" : minutes % 60 == 0 ? "hour" : "minute");
    }

    // ---- words ----

    /** Lower case, accents off, only letters and digits between single spaces. */
    static String normalize(String text) {
        String plain = Normalizer.normalize(text.toLowerCase(Locale.FRENCH), Normalizer.Form.NFD).replaceAll("\\p{M}", "");
        return (" " + plain.replaceAll("[^a-z0-9/]+", " ") + " ").replaceAll(" +", " ");
    }

    /**
     * Reads the towns and stations of the timetable (a station's name before its town's), the day and
     * the hour, and after "retour" the return day. The first place is the origin unless "à", "pour"
     * or "vers" stands before it; "de" or "depuis" before a place makes it the origin.
     */
    Search understand(String text) {
        String words = normalize(text);
        int back = words.indexOf(" retour ");
        String outward = back >= 0 ? words.substring(0, back + 1) : words;
        Search s = new Search();
        List<String[]> found = new ArrayList<>(); // code, name, position, marker
        String rest = outward;
        while (true) {
            int best = -1;
            String[] hit = null;
            for (Station st : server.timetable.stations.values()) {
                for (String[] candidate : new String[][]{{st.code, st.name}, {st.cityCode, st.city}}) {
                    String name = normalize(candidate[1]);
                    int at = rest.indexOf(name);
                    if (at >= 0 && (best < 0 || at < best || at == best && name.length() > hit[3].length())) {
                        best = at;
                        hit = new String[]{candidate[0], candidate[1], null, name};
                    }
                }
            }
            if (hit == null) {
                break;
            }
            String before = rest.substring(0, best).trim();
            String marker = before.replaceAll(".*\\b(\\w+)$", "$1");
            hit[2] = marker;
            found.add(hit);
            rest = rest.substring(0, best) + " # " + rest.substring(best + hit[3].length());
        }
        List<String[]> unmarked = new ArrayList<>();
        for (String[] place : found) {
            if (place[2].matches("a|pour|vers|jusqu") && s.to == null) {
                s.to = place[0];
                s.toName = place[1];
            } else if (place[2].matches("de|d|depuis|du") && s.from == null) {
                s.from = place[0];
                s.fromName = place[1];
                s.explicitOrigin = true;
            } else {
                unmarked.add(place);
            }
        }
        for (String[] place : unmarked) {
            if (s.from == null) {
                s.from = place[0];
                s.fromName = place[1];
            } else if (s.to == null) {
                s.to = place[0];
                s.toName = place[1];
            }
        }
        s.day = day(outward);
        s.minutes = minutes(outward);
        if (back >= 0) {
            String inward = words.substring(back);
            s.inward = true;
            s.inwardDay = day(inward);
            s.inwardMinutes = minutes(inward);
        }
        s.inward |= words.contains(" aller retour ");
        return s;
    }

    /** The day the words name: today, tomorrow, the day after, a weekday or a date (next year once past). */
    static Date day(String words) {
        Date today = Timetable.startOfDay(new Date());
        if (words.contains(" apres demain ")) {
            return Timetable.addDays(today, 2);
        }
        if (words.contains(" demain ")) {
            return Timetable.addDays(today, 1);
        }
        if (words.matches(".* (aujourd hui|ce soir|ce matin|cet apres midi) .*")) {
            return today;
        }
        Matcher m = DAY_MONTH.matcher(words);
        if (m.find()) {
            Calendar c = Calendar.getInstance(BackendServer.ZONE);
            c.setTime(today);
            int month = m.group(2) != null ? Integer.parseInt(m.group(2)) - 1 : List.of(MONTHS).indexOf(m.group(3));
            c.set(Calendar.MONTH, month);
            c.set(Calendar.DAY_OF_MONTH, Integer.parseInt(m.group(1)));
            if (c.getTime().before(today)) {
                c.add(Calendar.YEAR, 1);
            }
            return c.getTime();
        }
        for (int d = 0; d < WEEKDAYS.length; d++) {
            if (words.contains(" " + WEEKDAYS[d] + " ")) {
                Calendar c = Calendar.getInstance(BackendServer.ZONE);
                c.setTime(today);
                return Timetable.addDays(today, (d - c.get(Calendar.DAY_OF_WEEK) + 1 + 7) % 7);
            }
        }
        return null;
    }

    /** Minutes after midnight of the hour said ("8h", "17 h 30"), or of the part of the day. */
    static Integer minutes(String words) {
        Matcher m = HOUR.matcher(words);
        if (m.find() && Integer.parseInt(m.group(1)) < 24) {
            return Integer.parseInt(m.group(1)) * 60 + (m.group(2) != null ? Integer.parseInt(m.group(2)) : 0);
        }
        if (words.contains(" apres midi ")) {
            return 12 * 60;
        }
        if (words.contains(" soir ")) {
            return 17 * 60;
        }
        return words.contains(" matin ") ? 6 * 60 : null;
    }

    private static String time(Date date) {
        SimpleDateFormat f = new SimpleDateFormat("H'h'mm", Locale.FRANCE);
        f.setTimeZone(BackendServer.ZONE);
        return f.format(date);
    }

    private static String dayLabel(Date date) {
        SimpleDateFormat f = new SimpleDateFormat("EEEE d MMMM", Locale.FRANCE);
        f.setTimeZone(BackendServer.ZONE);
        return f.format(date);
    }
}
