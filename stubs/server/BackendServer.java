// Local replacement of the native app's servers, which no machine here has (main API, vmx, crisis
// news, interstitial mapping CDN, legacy mobile web service, door-to-door directions, chatbot, voice
// search). One HTTP server on this machine answers them all under the paths that the base-URL
// settings name (config__web_base_url at the root, config__vmx_base_url under vmx/,
// config__crisis_service_url under crisis/, config__cdn_mapping_url under cdn/, url_ws_service under
// mobile/, mur_url under mur/, config__chatbot_url at bot, voice_server_url under voice/; the website's
// pages on its host, https://www.travel.example, over HTTPS on port 443), computes
// every answer from the request, its data file (backend-data.json) and the state it keeps in memory,
// and answers errors in the contract the clients read ({"code","label"}; under mobile/ the legacy
// service's envelope fields, see MobileRoutes).
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {

    /** Port that the base-URL settings name. */
    public static final int DEFAULT_PORT = 8080;
    /** HTTPS's own port, where the website's links lead (https://www.travel.example/..., test hosts file). */
    public static final int WEBSITE_PORT = 443;
    static final TimeZone ZONE = TimeZone.getTimeZone("Europe/Paris");
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private com.sun.net.httpserver.HttpsServer website;
    private final ExecutorService executor;
    private final List<Route> routes = new ArrayList<>();
    final Timetable timetable;
    final Store store = new Store();

    private BackendServer(HttpServer http, Timetable timetable) {
        this.http = http;
        this.timetable = timetable;
        this.executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-server");
            t.setDaemon(true);
            return t;
        });
        SalesRoutes.register(this);
        AftersaleRoutes.register(this);
        AccountRoutes.register(this);
        InfoRoutes.register(this);
        DirectionsRoutes.register(this);
        MobileRoutes.register(this);
        BotRoutes.register(this);
        http.createContext("/", this::dispatch);
        http.setExecutor(executor);
    }

    /** Starts a server on the loopback address; port 0 picks a free port. */
    public static BackendServer start(int port) throws IOException {
        return start(port, Timetable.load());
    }

    static BackendServer start(int port, Timetable timetable) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        BackendServer server = new BackendServer(http, timetable);
        http.start();
        if (port != 0) {
            try {
                // The website, over HTTPS with the local servers' certificate (stubs/sdkserver's Tls).
                server.website = sdkserver.SdkServer.https(new InetSocketAddress(InetAddress.getLoopbackAddress(), WEBSITE_PORT),
                        server::dispatch, server.executor);
            } catch (IOException e) {
                // A port under 1024 needs the right to bind it (root, or net.ipv4.ip_unprivileged_port_start).
                System.err.println("backend server: no website on port " + WEBSITE_PORT + ": " + e);
            }
        }
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Root of server A; the other servers sit under vmx/, crisis/, cdn/, mobile/ and mur/. */
    public String baseUrl() {
        return "http://localhost:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        if (website != null) {
            website.stop(0);
        }
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("Backend server listening on " + server.baseUrl());
    }

    // ---- routing ----

    interface Handler {
        Object handle(Call call) throws Fail;
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.parts = pattern.replaceAll("^/+|/+$", "").split("/");
            this.handler = handler;
        }

        Map<String, String> match(String method, String[] path) {
            if (!this.method.equals(method) || path.length != parts.length) {
                return null;
            }
            Map<String, String> vars = new LinkedHashMap<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{")) {
                    vars.put(parts[i].substring(1, parts[i].length() - 1), path[i]);
                } else if (!parts[i].equals(path[i])) {
                    return null;
                }
            }
            return vars;
        }
    }

    void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    /** What a handler gets: the request's path variables, query, JSON body and headers. */
    static final class Call {
        final String method;
        final Map<String, String> vars;
        final Map<String, String> query;
        final JsonObject body;
        final HttpExchange exchange;

        Call(String method, Map<String, String> vars, Map<String, String> query, JsonObject body, HttpExchange exchange) {
            this.method = method;
            this.vars = vars;
            this.query = query;
            this.body = body;
            this.exchange = exchange;
        }

        String var(String name) {
            return vars.get(name);
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** The value of the named cookie that the client sends back, or null. */
        String cookie(String name) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?:^|;\\s*)" + name + "=([^;]+)").matcher(String.valueOf(header("Cookie")));
            return m.find() ? m.group(1) : null;
        }

        /** The account token that the clients send in x-vsc-token (or as a Bearer credential). */
        String token() {
            String token = header("x-vsc-token");
            if (token == null) {
                String auth = header("Authorization");
                if (auth != null && auth.startsWith("Bearer ")) {
                    token = auth.substring(7);
                }
            }
            return token;
        }

        /** Host part of the request, for the URLs this server hands out about itself. */
        String self() {
            String host = header("Host");
            return "http://" + (host != null ? host : "localhost") + "/";
        }
    }

    /** An error answer: HTTP status and the {"code","label"} body the clients read. */
    static final class Fail extends Exception {
        final int status;
        final String code;

        Fail(int status, String code, String label) {
            super(label);
            this.status = status;
            this.code = code;
        }
    }

    /** What a handler returns when it has written its answer itself (a picture). */
    static final Object SENT = new Object();

    /** An answer with a status other than 200 (or no body). */
    static final class Reply {
        final int status;
        final JsonElement body;

        Reply(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String rawPath = exchange.getRequestURI().getRawPath();
            String[] segments = rawPath.replaceAll("^/+|/+$", "").split("/");
            for (int i = 0; i < segments.length; i++) {
                segments[i] = URLDecoder.decode(segments[i], StandardCharsets.UTF_8);
            }
            String host = exchange.getRequestHeaders().getFirst("Host");
            if (host != null && host.replaceFirst(":\\d+$", "").endsWith(".travel.example")) {
                // The website's host: its pages by their name (InfoRoutes' pages/).
                segments = new String[] {"pages", String.join("/", segments)};
            }
            Route found = null;
            Map<String, String> vars = null;
            for (Route route : routes) {
                vars = route.match(method, segments);
                if (vars != null) {
                    found = route;
                    break;
                }
            }
            if (found == null) {
                send(exchange, 404, error("NOT_FOUND", "No service at " + method + " " + rawPath));
                return;
            }
            JsonObject body = readBody(exchange);
            Object answer;
            try {
                answer = found.handler.handle(new Call(method, vars, query(exchange), body, exchange));
            } catch (Fail fail) {
                send(exchange, fail.status, error(fail.code, fail.getMessage()));
                return;
            }
            if (answer == SENT) {
                return;
            } else if (answer instanceof Reply) {
                send(exchange, ((Reply) answer).status, ((Reply) answer).body);
            } else {
                send(exchange, 200, answer instanceof JsonElement ? (JsonElement) answer : GSON.toJsonTree(answer));
            }
        } catch (RuntimeException e) {
            send(exchange, 500, error("SERVER_ERROR", String.valueOf(e)));
        } finally {
            exchange.close();
        }
    }

    static JsonObject error(String code, String label) {
        return Json.obj("code", code, "label", label);
    }

    private static JsonObject readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
            if (text.isEmpty()) {
                return new JsonObject();
            }
            JsonElement element = JsonParser.parseString(text);
            if (element.isJsonObject()) {
                return element.getAsJsonObject();
            }
            JsonObject wrapper = new JsonObject();
            wrapper.add("value", element);
            return wrapper;
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new LinkedHashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                query.put(key, value);
            }
        }
        return query;
    }

    private static void send(HttpExchange exchange, int status, JsonElement body) throws IOException {
        if (body == null || body.isJsonNull()) {
            exchange.sendResponseHeaders(status == 200 ? 204 : status, -1);
            return;
        }
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---- JSON and dates ----

    /** Small builders and readers over Gson's tree. */
    static final class Json {
        private Json() {
        }

        static JsonObject obj(Object... pairs) {
            JsonObject o = new JsonObject();
            for (int i = 0; i < pairs.length; i += 2) {
                o.add((String) pairs[i], tree(pairs[i + 1]));
            }
            return o;
        }

        static JsonArray arr(Object... items) {
            JsonArray a = new JsonArray();
            for (Object item : items) {
                a.add(tree(item));
            }
            return a;
        }

        static JsonArray list(Iterable<?> items) {
            JsonArray a = new JsonArray();
            for (Object item : items) {
                a.add(tree(item));
            }
            return a;
        }

        static JsonElement tree(Object value) {
            if (value == null) {
                return JsonNull.INSTANCE;
            } else if (value instanceof JsonElement) {
                return (JsonElement) value;
            } else if (value instanceof String) {
                return new JsonPrimitive((String) value);
            } else if (value instanceof Number) {
                return new JsonPrimitive((Number) value);
            } else if (value instanceof Boolean) {
                return new JsonPrimitive((Boolean) value);
            } else if (value instanceof Date) {
                return new JsonPrimitive(dateTime((Date) value));
            } else if (value instanceof Iterable) {
                return list((Iterable<?>) value);
            }
            return GSON.toJsonTree(value);
        }

        static String str(JsonObject o, String name) {
            JsonElement e = o == null ? null : o.get(name);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        static boolean bool(JsonObject o, String name) {
            JsonElement e = o == null ? null : o.get(name);
            return e != null && !e.isJsonNull() && e.getAsBoolean();
        }

        static Integer integer(JsonObject o, String name) {
            JsonElement e = o == null ? null : o.get(name);
            return e == null || e.isJsonNull() ? null : e.getAsInt();
        }

        static JsonObject child(JsonObject o, String name) {
            JsonElement e = o == null ? null : o.get(name);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
        }

        static JsonArray array(JsonObject o, String name) {
            JsonElement e = o == null ? null : o.get(name);
            return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        }

        static List<JsonObject> objects(JsonObject o, String name) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : array(o, name)) {
                if (e.isJsonObject()) {
                    list.add(e.getAsJsonObject());
                }
            }
            return list;
        }

        static JsonObject money(double value) {
            return obj("currency", "EUR", "value", round(value));
        }

        static double round(double value) {
            return Math.round(value * 100) / 100.0;
        }

        static JsonObject copy(JsonObject o) {
            return o.deepCopy();
        }
    }

    /** The clients' JSON date format (RetrofitProvider, RestDateAdapter). */
    static String dateTime(Date date) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.FRANCE);
        f.setTimeZone(ZONE);
        return f.format(date);
    }

    /** The clients' day format (LocalDateAdapter, query dates). */
    static String day(Date date) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.FRANCE);
        f.setTimeZone(ZONE);
        return f.format(date);
    }

    static Date parseDate(String text) {
        if (text == null || text.isBlank()) {
            return null;
        }
        // The last is Gson's default form, which the account-creation client sends ("Feb 1, 1980, 12:00:42 PM").
        String[] patterns = {"yyyy-MM-dd'T'HH:mm:ss.SSSZ", "yyyy-MM-dd'T'HH:mm:ssZ", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd", "MMM d, yyyy, h:mm:ss a"};
        for (String pattern : patterns) {
            SimpleDateFormat f = new SimpleDateFormat(pattern, pattern.startsWith("MMM") ? Locale.US : Locale.FRANCE);
            f.setTimeZone(ZONE);
            try {
                return f.parse(text.replaceAll("([+-]\\d\\d):(\\d\\d)$", "$1$2").replaceAll("Z$", "+0000"));
            } catch (ParseException e) {
                // next pattern
            }
        }
        return null;
    }

    static Path dataFile() {
        Path own = Paths.get("stubs", "server", "backend-data.json");
        return Files.exists(own) ? own : null;
    }
}
