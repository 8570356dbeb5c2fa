// Navigo Connect part of the local replacement of the SDKs' servers (stubs/sdkserver), under
// connect/ (served over HTTPS, as the app's OpenID client accepts only that): the OpenID sign-in
// (the authorization page where the user signs in, which sends the browser back to the app's
// redirect URI with a code; the token endpoint that exchanges that code, checked against its
// client, redirect URI and PKCE verifier, or a refresh token, for tokens; the logout that ends a
// refresh token's session) and the account API (the signed-in user's information and its update).
package sdkserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import sdkserver.SdkServer.Call;
import sdkserver.SdkServer.Fail;
import sdkserver.SdkServer.Json;
import sdkserver.SdkServer.Reply;

final class ConnectRoutes {

    private static final long CODE_MILLIS = 60_000;
    private static final int ACCESS_SECONDS = 300;
    private static final int REFRESH_SECONDS = 30 * 24 * 3600;

    private final JsonObject connect;
    private final SecureRandom random = new SecureRandom();
    /** Codes handed out and not yet exchanged: what the sign-in granted, by code. */
    private final Map<String, Grant> codes = new ConcurrentHashMap<>();
    /** Sessions by access token and by refresh token. */
    private final Map<String, Session> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, Session> refreshTokens = new ConcurrentHashMap<>();

    private static final class Grant {
        final String clientId, redirectUri, challenge, method, email;
        final long until;

        Grant(String clientId, String redirectUri, String challenge, String method, String email, long until) {
            this.clientId = clientId;
            this.redirectUri = redirectUri;
            this.challenge = challenge;
            this.method = method;
            this.email = email;
            this.until = until;
        }
    }

    private static final class Session {
        final String clientId, email;
        long accessUntil, refreshUntil, issued;

        Session(String clientId, String email) {
            this.clientId = clientId;
            this.email = email;
        }
    }

    private ConnectRoutes(SdkServer server) {
        this.connect = server.data.getAsJsonObject("connect");
    }

    static void register(SdkServer s) {
        ConnectRoutes r = new ConnectRoutes(s);
        s.route("GET", "connect/protocol/openid-connect/auth", r::page);
        s.route("POST", "connect/protocol/openid-connect/auth", r::signIn);
        s.route("POST", "connect/protocol/openid-connect/token", r::token);
        s.route("POST", "connect/protocol/openid-connect/logout", r::logout);
        s.route("GET", "connect/user", r::user);
        s.route("POST", "connect/user/update", r::update);
    }

    /** OAuth's error answer: {"error", "error_description"}. */
    private static Fail fail(int status, String error, String description) {
        return new Fail(status, Json.obj("error", error, "error_description", description));
    }

    private JsonObject client(String clientId) throws Fail {
        for (JsonObject client : Json.objects(connect, "clients")) {
            if (Json.str(client, "clientId").equals(clientId)) {
                return client;
            }
        }
        throw fail(401, "invalid_client", "Unknown client " + clientId);
    }

    private JsonObject account(String email) {
        for (JsonObject account : Json.objects(connect, "accounts")) {
            if (Json.str(account, "email").equalsIgnoreCase(String.valueOf(email))) {
                return account;
            }
        }
        return null;
    }

    /** The authorization request's client and redirect URI, checked as registered. */
    private void checkRequest(Map<String, String> request) throws Fail {
        JsonObject client = client(request.get("client_id"));
        if (!Json.strings(client, "redirectUris").contains(request.get("redirect_uri"))) {
            throw fail(400, "invalid_request", "Redirect URI not registered for this client");
        }
        if (!"code".equals(request.get("response_type"))) {
            throw fail(400, "unsupported_response_type", "Only the code flow is served");
        }
    }

    private static String escape(String text) {
        return String.valueOf(text).replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
    }

    /** The sign-in page: a form that posts the user's e-mail and password with the authorization request. */
    private Reply form(Map<String, String> request, String error) {
        StringBuilder hidden = new StringBuilder();
        for (String key : new String[] {"client_id", "redirect_uri", "response_type", "scope", "state", "nonce",
                "code_challenge", "code_challenge_method"}) {
            if (request.get(key) != null) {
                hidden.append("<input type=\"hidden\" name=\"").append(key).append("\" value=\"").append(escape(request.get(key))).append("\">");
            }
        }
        return new Reply(200, "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Navigo Connect</title></head><body>"
                + "<h1>Connexion</h1>" + (error == null ? "" : "<p>" + escape(error) + "</p>")
                + "<form method=\"post\" action=\"auth\">" + hidden
                + "<label>Adresse e-mail <input type=\"email\" name=\"email\"></label>"
                + "<label>Mot de passe <input type=\"password\" name=\"password\"></label>"
                + "<button type=\"submit\">Se connecter</button></form></body></html>", "text/html; charset=utf-8");
    }

    private Object page(Call c) throws Fail {
        checkRequest(c.query);
        return form(c.query, null);
    }

    /** The user's credentials: right, the browser goes back to the app's redirect URI with a code (and the state); wrong, the page again. */
    private Object signIn(Call c) throws Fail {
        Map<String, String> form = c.form();
        checkRequest(form);
        JsonObject account = account(form.get("email"));
        if (account == null || !Json.str(account, "password").equals(form.get("password"))) {
            return form(form, "Adresse e-mail ou mot de passe incorrect.");
        }
        String code = secret();
        codes.put(code, new Grant(form.get("client_id"), form.get("redirect_uri"), form.get("code_challenge"),
                form.getOrDefault("code_challenge_method", "plain"), Json.str(account, "email"), System.currentTimeMillis() + CODE_MILLIS));
        String state = form.get("state");
        Reply reply = new Reply(302, null);
        reply.headers.put("Location", form.get("redirect_uri") + "?code=" + code
                + (state == null ? "" : "&state=" + java.net.URLEncoder.encode(state, StandardCharsets.UTF_8)));
        return reply;
    }

    /** The client of a token or logout request: HTTP Basic (client_secret_basic) or the form's client_id and client_secret. */
    private String authenticate(Call c, Map<String, String> form) throws Fail {
        String id = form.get("client_id");
        String secret = form.get("client_secret");
        String auth = c.header("Authorization");
        if (auth != null && auth.startsWith("Basic ")) {
            String[] pair = new String(Base64.getDecoder().decode(auth.substring(6).trim()), StandardCharsets.UTF_8).split(":", 2);
            id = java.net.URLDecoder.decode(pair[0], StandardCharsets.UTF_8);
            secret = pair.length > 1 ? java.net.URLDecoder.decode(pair[1], StandardCharsets.UTF_8) : null;
        }
        if (id == null || !Json.str(client(id), "clientSecret").equals(secret)) {
            throw fail(401, "invalid_client", "Client authentication failed");
        }
        return id;
    }

    private Object token(Call c) throws Fail {
        Map<String, String> form = c.form();
        String clientId = authenticate(c, form);
        Session session;
        if ("authorization_code".equals(form.get("grant_type"))) {
            // A code serves once, for its client and redirect URI, before it expires, with the verifier of its challenge.
            Grant grant = codes.remove(String.valueOf(form.get("code")));
            if (grant == null || grant.until < System.currentTimeMillis() || !grant.clientId.equals(clientId)
                    || !grant.redirectUri.equals(form.get("redirect_uri")) || !verifies(grant, form.get("code_verifier"))) {
                throw fail(400, "invalid_grant", "Code not valid");
            }
            session = new Session(clientId, grant.email);
        } else if ("refresh_token".equals(form.get("grant_type"))) {
            session = refreshTokens.remove(String.valueOf(form.get("refresh_token")));
            if (session == null || session.refreshUntil < System.currentTimeMillis() || !session.clientId.equals(clientId)) {
                throw fail(400, "invalid_grant", "Refresh token not valid");
            }
        } else {
            throw fail(400, "unsupported_grant_type", "Grant " + form.get("grant_type"));
        }
        long now = System.currentTimeMillis();
        session.issued = now;
        session.accessUntil = now + ACCESS_SECONDS * 1000L;
        session.refreshUntil = now + REFRESH_SECONDS * 1000L;
        String access = secret();
        String refresh = secret();
        accessTokens.put(access, session);
        refreshTokens.put(refresh, session);
        return Json.obj("access_token", access, "token_type", "Bearer", "expires_in", ACCESS_SECONDS,
                "refresh_token", refresh, "refresh_expires_in", REFRESH_SECONDS, "scope", "openid email profile");
    }

    /** PKCE: the verifier's SHA-256 (S256) or itself (plain) is the challenge; a request without a challenge needs none. */
    private static boolean verifies(Grant grant, String verifier) {
        if (grant.challenge == null) {
            return true;
        }
        if (verifier == null) {
            return false;
        }
        if ("plain".equals(grant.method)) {
            return grant.challenge.equals(verifier);
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
            return grant.challenge.equals(Base64.getUrlEncoder().withoutPadding().encodeToString(digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private Object logout(Call c) throws Fail {
        Map<String, String> form = c.form();
        String clientId = authenticate(c, form);
        Session session = refreshTokens.get(String.valueOf(form.get("refresh_token")));
        if (session == null || !session.clientId.equals(clientId)) {
            throw fail(400, "invalid_grant", "Session not active");
        }
        refreshTokens.values().removeIf(s -> s == session);
        accessTokens.values().removeIf(s -> s == session);
        return new Reply(204, null);
    }

    /**
     * The account API authenticates the client (client_id and client_secret headers) and serves the account of that
     * client's last session still signed in.
     */
    private JsonObject signedIn(Call c) throws Fail {
        String clientId = c.header("client_id");
        if (clientId == null || !Json.str(client(clientId), "clientSecret").equals(c.header("client_secret"))) {
            throw fail(401, "invalid_client", "Client authentication failed");
        }
        Session last = null;
        for (Session s : refreshTokens.values()) {
            if (s.clientId.equals(clientId) && s.refreshUntil > System.currentTimeMillis() && (last == null || s.issued > last.issued)) {
                last = s;
            }
        }
        JsonObject account = last == null ? null : account(last.email);
        if (account == null) {
            throw fail(401, "not_signed_in", "No user signed in");
        }
        return account;
    }

    private Object user(Call c) throws Fail {
        JsonObject account = signedIn(c);
        return Json.obj("firstName", Json.str(account, "firstName"), "lastName", Json.str(account, "lastName"),
                "email", Json.str(account, "email"), "birthDate", Json.str(account, "birthDate"));
    }

    /** Changes the fields the request gives (birth date yyyy-MM-dd, names, e-mail). */
    private Object update(Call c) throws Fail {
        JsonObject account = signedIn(c);
        JsonObject body = c.body();
        for (String field : new String[] {"birthDate", "firstName", "lastName", "email"}) {
            String value = Json.str(body, field);
            if (value != null) {
                if (value.isBlank()) {
                    throw fail(400, "invalid_request", field + " is empty");
                }
                account.addProperty(field, value);
            }
        }
        return new Reply(204, null);
    }

    private String secret() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }
}
