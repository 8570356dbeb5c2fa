// Local replacement of the servers that the Flutter host app's SDKs call, which no machine here has:
// the UGAP proxy (ugap/: configuration, login, AOM init data, catalog build, card sessions, pending
// operations, refunds, eligibility, SDK events), SIS payments and purchase history (sis/), SAV forms
// (sav/), the flex trip API (flex/api/v1/) and its web socket (flex/ws), the HCE wallet's eligibility check (hce/), the NFC
// platform's (pf/), the Navigo Connect sign-in and account API (connect/, over HTTPS), the SDK's
// web pages (pages/: FAQ, terms of sale and use) and the remote card-reader service (transit-waycardproxy/, transit-rvs/, ticketing/, HTTPS on 443). One
// server on this machine answers them under the paths that the base-URL settings name (HTTP, and
// HTTPS with a certificate made at start, Tls), computes every answer from the request, its data
// file (sdk-data.json) and the state it keeps in memory, and answers errors in each client's contract.
package sdkserver;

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
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SdkServer {

    /** Port that the base-URL settings name. */
    public static final int DEFAULT_PORT = 8090;
    /** Port of the HTTPS address that the Navigo Connect base-URL setting names (its sign-in client accepts HTTPS only). */
    public static final int HTTPS_PORT = 8443;
    /** HTTPS's own port, where the card-reader service's fixed host names (https://..., test hosts file) lead. */
    public static final int CARD_READER_PORT = 443;
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private com.sun.net.httpserver.HttpsServer https;
    private com.sun.net.httpserver.HttpsServer cardReader;
    private final ExecutorService executor;
    private final SisRoutes sis;
    private final FlexRoutes flex;
    private final List<Route> routes = new ArrayList<>();
    final JsonObject data;
    /** Card operations (sales, refunds) that a card session applies, by operation id; shared by SIS and UGAP. */
    final Map<String, Operation> operations = new java.util.concurrent.ConcurrentHashMap<>();

    /** What a card session writes on a card: the products of a paid order, or the invalidation of a contract. */
    static final class Operation {
        final String id, type, cardId;
        final List<JsonObject> items = new ArrayList<>();
        String state = "PENDING";
        String orderId;

        Operation(String id, String type, String cardId) {
            this.id = id;
            this.type = type;
            this.cardId = cardId;
        }
    }

    private SdkServer(HttpServer http, JsonObject data) throws IOException {
        this.http = http;
        this.data = data;
        this.executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "sdk-server");
            t.setDaemon(true);
            return t;
        });
        UgapRoutes.register(this);
        sis = SisRoutes.register(this);
        flex = FlexRoutes.register(this);
        ConnectRoutes.register(this);
        CardReaderRoutes.register(this);
        route("GET", "pages/{page}", this::page);
        http.createContext("/", this::dispatch);
        http.setExecutor(executor);
    }

    /**
     * Starts a server on the loopback address (port 0 picks a free port), and its HTTPS address (HTTPS_PORT, or a free
     * port with port 0) with a certificate made at start for this machine's names, which trustStore() holds.
     */
    public static SdkServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        SdkServer server = new SdkServer(http, load());
        http.start();
        server.https = Tls.serve(new InetSocketAddress(InetAddress.getLoopbackAddress(), port == 0 ? 0 : HTTPS_PORT),
                server::dispatch, server.executor);
        if (port != 0) {
            try {
                server.cardReader = Tls.serve(new InetSocketAddress(InetAddress.getLoopbackAddress(), CARD_READER_PORT),
                        server::dispatch, server.executor);
            } catch (IOException e) {
                // A port under 1024 needs the right to bind it (root, or net.ipv4.ip_unprivileged_port_start).
                System.err.println("sdkserver: no card-reader service on port " + CARD_READER_PORT + ": " + e);
            }
        }
        return server;
    }

    /** An HTTPS listener of another local server (stubs/server's website) at the address, with this server's certificate. */
    public static com.sun.net.httpserver.HttpsServer https(InetSocketAddress address, com.sun.net.httpserver.HttpHandler handler,
            java.util.concurrent.Executor executor) throws IOException {
        return Tls.serve(address, handler, executor);
    }

    /** A trust store (PKCS12, password trustStorePassword()) holding the certificate of this server's HTTPS addresses. */
    public static String trustStore() {
        return Tls.trustStore();
    }

    public static String trustStorePassword() {
        return Tls.PASSWORD;
    }

    /** The after-sales cases the SAV forms recorded: each form's fields, its code and its case number. */
    public List<Map<String, String>> savCases() {
        return sis.savCases();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Root of the server; each SDK's server sits under its own path (ugap/, sis/, sav/, flex/, hce/, pf/). */
    public String baseUrl() {
        return "http://localhost:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        if (https != null) {
            https.stop(0);
        }
        if (cardReader != null) {
            cardReader.stop(0);
        }
        try {
            flex.stop();
        } catch (IOException e) {
            // closed already
        }
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        SdkServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("SDK server listening on " + server.baseUrl());
    }

    static JsonObject load() throws IOException {
        InputStream in = SdkServer.class.getResourceAsStream("/sdkserver/sdk-data.json");
        if (in == null) {
            java.nio.file.Path file = Paths.get("stubs", "sdkserver", "sdk-data.json");
            if (!Files.exists(file)) {
                throw new IOException("sdk-data.json not found (class path /sdkserver/ or stubs/sdkserver/)");
            }
            in = Files.newInputStream(file);
        }
        try (Reader reader = new java.io.InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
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

    /** What a handler gets: the request's path variables, query, body and headers. */
    static final class Call {
        final Map<String, String> vars;
        final Map<String, String> query;
        final byte[] raw;
        final HttpExchange exchange;
        private JsonObject body;

        Call(Map<String, String> vars, Map<String, String> query, byte[] raw, HttpExchange exchange) {
            this.vars = vars;
            this.query = query;
            this.raw = raw;
            this.exchange = exchange;
        }

        String var(String name) {
            return vars.get(name);
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        String text() {
            return new String(raw, StandardCharsets.UTF_8);
        }

        /** The JSON body (a non-object body under "value"; none or no JSON: an empty object). */
        JsonObject body() {
            if (body == null) {
                body = new JsonObject();
                try {
                    JsonElement e = JsonParser.parseString(text().trim());
                    if (e.isJsonObject()) {
                        body = e.getAsJsonObject();
                    } else if (!e.isJsonNull()) {
                        body.add("value", e);
                    }
                } catch (RuntimeException e) {
                    // no JSON body
                }
            }
            return body;
        }

        /** A form-urlencoded body. */
        Map<String, String> form() {
            return parseQuery(text());
        }

        /** The Bearer credential of the Authorization header. */
        String bearer() {
            String auth = header("Authorization");
            return auth != null && auth.startsWith("Bearer ") && auth.length() > 7 ? auth.substring(7).trim() : null;
        }

        /** Host part of the request, for the URLs this server hands out about itself. */
        String self() {
            String host = header("Host");
            return (exchange instanceof com.sun.net.httpserver.HttpsExchange ? "https://" : "http://")
                    + (host != null ? host : "localhost") + "/";
        }
    }

    /** An error answer: HTTP status and the body that the client reads. */
    static final class Fail extends Exception {
        final int status;
        final JsonElement body;

        Fail(int status, JsonElement body) {
            super(String.valueOf(body));
            this.status = status;
            this.body = body;
        }
    }

    /** An answer with a status other than 200 (or no body), or with another content type. */
    static final class Reply {
        final int status;
        final Object body;
        final String contentType;
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int status, Object body) {
            this(status, body, "application/json; charset=utf-8");
        }

        Reply(int status, Object body, String contentType) {
            this.status = status;
            this.body = body;
            this.contentType = contentType;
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
                send(exchange, new Reply(404, Json.obj("error", "NOT_FOUND", "message", "No service at " + method + " " + rawPath)));
                return;
            }
            byte[] raw;
            try (InputStream in = exchange.getRequestBody()) {
                raw = in.readAllBytes();
            }
            Object answer;
            try {
                answer = found.handler.handle(new Call(vars, parseQuery(exchange.getRequestURI().getRawQuery()), raw, exchange));
            } catch (Fail fail) {
                send(exchange, new Reply(fail.status, fail.body));
                return;
            }
            send(exchange, answer instanceof Reply ? (Reply) answer : new Reply(200, answer));
        } catch (RuntimeException e) {
            send(exchange, new Reply(500, Json.obj("error", "SERVER_ERROR", "message", String.valueOf(e))));
        } finally {
            exchange.close();
        }
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                query.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private static void send(HttpExchange exchange, Reply reply) throws IOException {
        reply.headers.forEach((k, v) -> exchange.getResponseHeaders().set(k, v));
        if (reply.body == null || reply.body instanceof JsonNull) {
            exchange.sendResponseHeaders(reply.status == 200 ? 204 : reply.status, -1);
            return;
        }
        String text = reply.body instanceof String ? (String) reply.body
                : GSON.toJson(reply.body instanceof JsonElement ? (JsonElement) reply.body : GSON.toJsonTree(reply.body));
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A page of the data file's pages (the SDK's FAQ and terms links): its title and text; a plain not-found page for the rest. */
    private Object page(Call c) {
        JsonObject page = Json.child(Json.child(data, "pages"), c.var("page"));
        String title = page == null ? "Page introuvable" : Json.str(page, "title");
        String text = page == null ? "Cette page n'existe pas." : Json.str(page, "text");
        return new Reply(page == null ? 404 : 200, "<!DOCTYPE html><html lang=\"fr\"><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head><body><h1>" + title + "</h1><p>" + text + "</p></body></html>", "text/html; charset=utf-8");
    }

    // ---- helpers ----

    /** Lower-case hex digest of a text (SHA-256, SHA-1, MD5 ...). */
    static String hash(String text, String algorithm) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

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
            } else if (value instanceof Iterable) {
                return list((Iterable<?>) value);
            }
            return GSON.toJsonTree(value);
        }

        static String str(JsonObject o, String name) {
            JsonElement e = o == null ? null : o.get(name);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        static double num(JsonObject o, String name, double otherwise) {
            JsonElement e = o == null ? null : o.get(name);
            return e == null || e.isJsonNull() ? otherwise : e.getAsDouble();
        }

        static JsonObject child(JsonObject o, String name) {
            JsonElement e = o == null ? null : o.get(name);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
        }

        static List<JsonObject> objects(JsonObject o, String name) {
            List<JsonObject> list = new ArrayList<>();
            JsonElement e = o == null ? null : o.get(name);
            if (e != null && e.isJsonArray()) {
                for (JsonElement item : e.getAsJsonArray()) {
                    if (item.isJsonObject()) {
                        list.add(item.getAsJsonObject());
                    }
                }
            }
            return list;
        }

        static List<String> strings(JsonObject o, String name) {
            List<String> list = new ArrayList<>();
            JsonElement e = o == null ? null : o.get(name);
            if (e != null && e.isJsonArray()) {
                e.getAsJsonArray().forEach(item -> list.add(item.getAsString()));
            }
            return list;
        }
    }
}
