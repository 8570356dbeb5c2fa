// Customer-account part of the local replacement of the native app's servers (stubs/server):
// account creation (the account-creation domain's api/accounts), login with a token, profile,
// contact, companions, loyalty and discount cards, payment cards, preferences, passwords and the
// agent (KIS) logins, all kept per account in memory (server A: vmu/; server G: api/accounts); the legacy
// client's login, account and photo calls (server E: mobile/json/midService, mamService, mimService) on the same accounts.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.LocalDate;
import java.time.Period;
import java.util.Base64;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

import server.BackendServer.Call;
import server.BackendServer.Fail;
import server.BackendServer.Json;
import server.BackendServer.Reply;
import server.Store.Account;

final class AccountRoutes {

    /** Where the sign-in page sends the user back: the app's AppAuth redirect (its manifest's redirect scheme). */
    private static final String REDIRECT_URI = "fr.velbemex.sdkidfm:/oauth2redirect";

    private final BackendServer server;
    private final Store store;
    /** Password-reset tokens, by token. */
    private final Map<String, Account> resets = new ConcurrentHashMap<>();
    /** The photos the legacy client sent, by the file name kept as the user's picturePath. */
    private final Map<String, byte[]> photos = new ConcurrentHashMap<>();
    /** The legacy client's sessions (its JSESSIONID cookie), by session id. */
    private final Map<String, Account> sessions = new ConcurrentHashMap<>();

    private AccountRoutes(BackendServer server) {
        this.server = server;
        this.store = server.store;
    }

    static void register(BackendServer s) {
        AccountRoutes r = new AccountRoutes(s);
        s.route("POST", "api/accounts", r::createAccount);
        s.route("POST", "connect/api/accounts", r::createAccount);
        s.route("POST", "vmu/v1/authenticationOrCreationMode", r::mode);
        s.route("POST", "vmu/v1/authenticateOui", r::login);
        s.route("POST", "vmu/v1/authenticate", r::loginWithCode);
        s.route("GET", "vmu/v1/reauthenticate", c -> r.accountResponse(c, r.account(c)));
        s.route("GET", "vmu/v1/reauthenticateOui", c -> r.accountResponse(c, r.account(c)));
        s.route("GET", "vmu/v1/account", c -> r.account(c).account);
        s.route("PUT", "vmu/v1/account", r::update);
        s.route("PUT", "vmu/v1/account/contact/email", r::modifyLogin);
        s.route("PUT", "vmu/v1/account/contact/address", r::modifyAddress);
        s.route("DELETE", "vmu/v1/account/contact/address", r::deleteAddress);
        s.route("PUT", "vmu/v1/account/pro/fce", r::setFce);
        s.route("DELETE", "vmu/v1/account/pro/fce", r::deleteFce);
        s.route("POST", "vmu/v1/account/password", r::startReset);
        s.route("PUT", "vmu/v1/account/password/reinitialization", r::reset);
        s.route("PUT", "vmu/v1/account/password", r::modifyPassword);
        s.route("PUT", "vmu/v1/account/preferences", r::preferences);
        s.route("DELETE", "vmu/v1/account/paymentCards/{cardId}", r::deletePaymentCard);
        s.route("PUT", "vmu/v1/account/loyaltyCard", r::loyaltyCard);
        s.route("DELETE", "vmu/v1/account/loyaltyCard", r::deleteLoyaltyCard);
        s.route("POST", "vmu/v1/account/loyaltyCard/qrCode", r::qrCode);
        s.route("POST", "vmu/v1/account/commercialCards", r::addCard);
        s.route("PUT", "vmu/v1/account/commercialCards/{cardId}", r::updateCard);
        s.route("DELETE", "vmu/v1/account/commercialCards/{cardId}", r::deleteCard);
        s.route("POST", "vmu/v1/account/companions", r::addCompanion);
        s.route("PUT", "vmu/v1/account/companions/{companionId}", r::updateCompanion);
        s.route("DELETE", "vmu/v1/account/companions/{companionId}", r::deleteCompanion);
        s.route("DELETE", "vmu/v1/account/companions/{companionId}/commercialCards/{cardId}", r::deleteCompanionCard);
        s.route("POST", "vmu/v1/authenticateSncfAgent", r::agentLogin);
        s.route("POST", "vmu/v1/authenticateSncfRecipient", r::recipientLogin);
        s.route("DELETE", "vmu/v1/sncfBeneficiary", r::deleteBeneficiary);
        // The legacy client (RestClient, under mobile/json/): its login by password or by the account's token opens a
        // session (cookie), which its account calls need; without one they answer the session loss ERR_9995.
        s.route("POST", "mobile/json/midService", c -> r.legacy("MID", () -> r.legacyLogin(c)));
        s.route("POST", "mobile/json/mamService/v2/getCreditCards", c -> r.legacy("MAM", () -> r.legacyCards(c)));
        s.route("POST", "mobile/json/mamService/v2/storeCreditCard", c -> r.legacy("MAM", () -> r.legacyStoreCard(c)));
        s.route("POST", "mobile/json/mamService/modifyAccount", c -> r.legacy("MAM", () -> r.legacyModifyAccount(c)));
        s.route("POST", "mobile/json/mamService/updateAddress", c -> r.legacy("MAM", () -> r.legacyUpdateAddress(c)));
        s.route("POST", "mobile/json/mamService/updateFidelity", c -> r.legacy("MAM", () -> r.legacyUpdateFidelity(c)));
        s.route("POST", "mobile/json/mamService/updateCompanion", c -> r.legacy("MAM", () -> r.legacyUpdateCompanion(c)));
        s.route("POST", "mobile/json/mamService/deleteCompanion", c -> r.legacy("MAM", () -> r.legacyDeleteCompanion(c)));
        s.route("POST", "mobile/json/mamService/updateBradeLia", c -> r.legacy("MAM", () -> r.legacyUpdateCard(c)));
        s.route("POST", "mobile/json/mimService/updatePhoto", c -> r.legacy("MIM", () -> r.legacyUpdatePhoto(c)));
        s.route("POST", "mobile/json/mimService/deletePhoto", c -> r.legacy("MIM", () -> r.legacyDeletePhoto(c)));
        s.route("GET", "photos/{name}", r::photo);
    }

    Account account(Call c) throws Fail {
        Account account = c.token() == null ? null : store.tokens.get(c.token());
        if (account == null) {
            throw new Fail(401, "ERR-0007", "Session expirée, veuillez vous reconnecter");
        }
        return account;
    }

    private static String required(JsonObject o, String field) throws Fail {
        String value = Json.str(o, field);
        if (value == null || value.isBlank()) {
            throw new Fail(400, "MAM-0001", "Le champ " + field + " est obligatoire");
        }
        return value.trim();
    }

    private static String day(String text) {
        Date date = BackendServer.parseDate(text);
        return date == null ? null : BackendServer.day(date);
    }

    private void touch(Account account) {
        account.account.addProperty("lastUpdateDate", BackendServer.dateTime(new Date()));
    }

    // ---- creation and login ----

    /** Account creation as the account-creation domain takes it (SncfConnectUser). */
    private Object createAccount(Call c) throws Fail {
        JsonObject u = c.body;
        String email = required(u, "email").toLowerCase(Locale.ROOT);
        String password = required(u, "password");
        if (store.accounts.containsKey(email)) {
            throw new Fail(409, "ERR-0010", "Un compte existe déjà pour cette adresse e-mail");
        }
        if (password.length() < 8) {
            throw new Fail(400, "ERR-0011", "Le mot de passe doit compter au moins 8 caractères");
        }
        String id = store.id("A");
        String birthdate = day(Json.str(u, "birthdate"));
        JsonObject account = Json.obj("accountId", id, "iuc", "IUC" + id, "creationDate", new Date(), "lastUpdateDate", new Date(),
                "user", Json.obj("civility", Json.str(u, "civility"), "lastName", required(u, "lastName"), "firstName", required(u, "firstName"),
                        "ageRank", SalesRoutes.ageRank(birthdate == null ? null
                                : Period.between(LocalDate.parse(birthdate), LocalDate.now(BackendServer.ZONE.toZoneId())).getYears()),
                        "birthdate", birthdate, "picturePath", null),
                "contact", Json.obj("email", email, "phone", Json.str(u, "mobileNumber"), "address", null),
                "commercialCards", Json.arr(), "fidelityCard", null, "paymentCards", Json.arr(), "pro", null, "ouiPro", null,
                "preferences", Json.obj("travelClass", "2", "hasSubscribedToNewsletter", false, "deliveryMode", "TKD",
                        "isFlexiblePrice", false, "isOnlyDirectTravel", false, "seatPreference", null, "isAlwaysCheck3DS", false,
                        "isResaExpress", false, "deckPreference", null, "isFacingForward", false),
                "companions", Json.arr());
        store.accounts.put(email, new Account(id, email, password, account));
        return new JsonObject();
    }

    private Object mode(Call c) throws Fail {
        String email = required(c.body, "email").toLowerCase(Locale.ROOT);
        JsonObject mode = Json.obj("mode", "VSC", "isEnabled", true, "connectUrl", c.self() + "connect/");
        return store.accounts.containsKey(email) ? Json.obj("creation", null, "authentication", mode)
                : Json.obj("creation", mode, "authentication", null);
    }

    private Object login(Call c) throws Fail {
        String login = required(c.body, "login").toLowerCase(Locale.ROOT);
        Account account = store.accounts.get(login);
        String password = Json.str(c.body, "password");
        if (account == null || password == null || !password.equals(account.password)) {
            throw new Fail(400, "ERR-0002", "Adresse e-mail ou mot de passe incorrect");
        }
        return signIn(c, account);
    }

    /** The sign-in provider is not rebuilt: a code is accepted when it is a token this server gave. */
    private Object loginWithCode(Call c) throws Fail {
        Account account = store.tokens.get(String.valueOf(Json.str(c.body, "code")));
        if (account == null) {
            throw new Fail(400, "ERR-0002", "Code d'autorisation inconnu");
        }
        return signIn(c, account);
    }

    private JsonObject signIn(Call c, Account account) {
        if (account.token != null) {
            store.tokens.remove(account.token);
        }
        account.token = store.token();
        store.tokens.put(account.token, account);
        return accountResponse(c, account);
    }

    JsonObject accountResponse(Call c, Account account) {
        JsonArray orders = new JsonArray();
        for (String pnr : account.orders) {
            Store.Order order = store.orders.get(pnr);
            orders.add(Json.obj("pnr", pnr, "ownerName", order.name, "id", order.folderId));
        }
        JsonObject agent = Json.child(account.account, "_agent");
        JsonObject response = Json.obj("ouiAccount", publicAccount(account), "ouiProCollaborator", null, "visitor", null,
                "customerId", account.id, "token", account.token,
                "connectInformation", Json.obj("eligibleConnect", false, "migrationToken", null, "creationUrl", c.self() + "connect/",
                        "updateAccountUrl", c.self() + "connect/account", "authenticationUrl", c.self() + "connect/authorize?client_id=hra"
                                + "&scope=openid&state=" + account.id + "&kc_idp_hint=vsc&redirect_uri=" + REDIRECT_URI),
                "orders", orders, "sncfAgent", agent == null || !"AGENT".equals(Json.str(agent, "role")) ? null : agent.get("agent"),
                "sncfRecipient", agent == null || !"RECIPIENT".equals(Json.str(agent, "role")) ? null : agent.get("recipient"));
        return response;
    }

    private static JsonObject publicAccount(Account account) {
        JsonObject copy = account.account.deepCopy();
        copy.remove("_agent");
        return copy;
    }

    // ---- profile ----

    private Object update(Call c) throws Fail {
        Account account = account(c);
        JsonObject a = account.account;
        JsonObject user = Json.child(c.body, "user");
        if (user != null) {
            JsonObject current = a.getAsJsonObject("user");
            for (String field : new String[]{"civility", "lastName", "firstName", "ageRank"}) {
                if (user.has(field) && !user.get(field).isJsonNull()) {
                    current.add(field, user.get(field));
                }
            }
            if (Json.str(user, "birthdate") != null) {
                current.addProperty("birthdate", day(Json.str(user, "birthdate")));
            }
        }
        JsonObject contact = Json.child(c.body, "contact");
        if (contact != null) {
            JsonObject current = a.getAsJsonObject("contact");
            if (Json.str(contact, "phone") != null) {
                current.addProperty("phone", Json.str(contact, "phone"));
            }
            if (Json.child(contact, "address") != null) {
                current.add("address", address(Json.child(contact, "address")));
            }
        }
        JsonObject preferences = Json.child(c.body, "preferences");
        if (preferences != null) {
            JsonObject current = a.getAsJsonObject("preferences");
            for (Map.Entry<String, JsonElement> e : preferences.entrySet()) {
                if (!e.getValue().isJsonNull()) {
                    current.add(e.getKey(), e.getValue());
                }
            }
        }
        touch(account);
        return publicAccount(account);
    }

    private static JsonObject address(JsonObject q) {
        return Json.obj("companyName", Json.str(q, "companyName"), "building", Json.str(q, "building"),
                "mainAddress", Json.str(q, "mainAddress"), "complement", Json.str(q, "complement"), "city", Json.str(q, "city"),
                "zipCode", Json.str(q, "zipCode"), "countryId", Json.str(q, "countryId"));
    }

    private Object modifyLogin(Call c) throws Fail {
        Account account = account(c);
        String email = required(c.body, "email").toLowerCase(Locale.ROOT);
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new Fail(400, "MAM-0002", "Adresse e-mail invalide");
        }
        if (store.accounts.containsKey(email) && store.accounts.get(email) != account) {
            throw new Fail(409, "ERR-0010", "Un compte existe déjà pour cette adresse e-mail");
        }
        store.accounts.remove(account.email);
        account.email = email;
        store.accounts.put(email, account);
        account.account.getAsJsonObject("contact").addProperty("email", email);
        touch(account);
        return new Reply(200, null);
    }

    private Object modifyAddress(Call c) throws Fail {
        Account account = account(c);
        required(c.body, "city");
        required(c.body, "zipCode");
        required(c.body, "countryId");
        JsonObject address = address(c.body);
        account.account.getAsJsonObject("contact").add("address", address);
        touch(account);
        return address;
    }

    private Object deleteAddress(Call c) throws Fail {
        Account account = account(c);
        account.account.getAsJsonObject("contact").add("address", null);
        touch(account);
        return new Reply(200, null);
    }

    private Object setFce(Call c) throws Fail {
        Account account = account(c);
        String fce = required(c.body, "fce");
        if (!fce.matches("[A-Za-z0-9]{6,12}")) {
            throw new Fail(400, "MAM-0003", "Code entreprise invalide");
        }
        account.account.add("pro", Json.obj("isProActivated", true, "fce", fce.toUpperCase(Locale.ROOT), "jenjiToken", "", "isJenjiActivated", false));
        touch(account);
        return new Reply(200, null);
    }

    private Object deleteFce(Call c) throws Fail {
        Account account = account(c);
        account.account.add("pro", null);
        touch(account);
        return new Reply(200, null);
    }

    // ---- passwords ----

    /** Starts a reset: the reset token is what the e-mail would carry; the server keeps it. */
    private Object startReset(Call c) throws Fail {
        Account account = store.accounts.get(required(c.body, "email").toLowerCase(Locale.ROOT));
        if (account != null) {
            resets.put(store.token(), account);
        }
        return new Reply(200, null);
    }

    private Object reset(Call c) throws Fail {
        String token = c.header("Authorization");
        Account account = token == null ? null : resets.remove(token.replaceFirst("^Bearer ", ""));
        if (account == null) {
            throw new Fail(400, "ERR-0013", "Lien de réinitialisation invalide ou expiré");
        }
        String password = required(c.body, "password");
        if (password.length() < 8) {
            throw new Fail(400, "ERR-0011", "Le mot de passe doit compter au moins 8 caractères");
        }
        account.password = password;
        return new Reply(200, null);
    }

    private Object modifyPassword(Call c) throws Fail {
        Account account = account(c);
        if (!String.valueOf(Json.str(c.body, "oldPassword")).equals(account.password)) {
            throw new Fail(400, "ERR-0002", "Mot de passe actuel incorrect");
        }
        String password = required(c.body, "password");
        if (password.length() < 8) {
            throw new Fail(400, "ERR-0011", "Le mot de passe doit compter au moins 8 caractères");
        }
        account.password = password;
        return new Reply(200, null);
    }

    // ---- the legacy client's login and account calls ----

    /** The answer, or the error in the legacy envelope's fields (as MobileRoutes answers). */
    private Object legacy(String service, MobileRoutes.Answer answer) {
        try {
            return answer.get();
        } catch (Fail fail) {
            return Json.obj("exceptionType", "BusinessException", "code", fail.code, "message", fail.getMessage(), "service", service);
        }
    }

    private Account session(Call c) throws Fail {
        String session = c.cookie("JSESSIONID");
        Account account = session == null ? null : sessions.get(session);
        if (account == null) {
            throw new Fail(200, "ERR-9995", "Session expirée");
        }
        return account;
    }

    /** The login's IdentifiedUser, from the account kept, with the token of its current login (the app keeps it for its calls). */
    private static JsonObject identifiedUser(Account account) {
        JsonObject a = account.account, user = a.getAsJsonObject("user"), p = a.getAsJsonObject("preferences");
        Date birthday = BackendServer.parseDate(Json.str(user, "birthdate"));
        return Json.obj("login", account.email, "mail", account.email, "accountId", account.id, "civility", Json.str(user, "civility"),
                "birthday", birthday == null ? null : BackendServer.dateTime(birthday), "personalPhoneNumber", Json.str(Json.child(a, "contact"), "phone"),
                "firstname", Json.str(user, "firstName"), "lastname", Json.str(user, "lastName"), "ageRank", Json.str(user, "ageRank"),
                "travelClass", "1".equals(Json.str(p, "travelClass")) ? "FIRST" : "SECOND", "direct", Json.bool(p, "isOnlyDirectTravel"),
                "placement", Json.str(p, "seatPreference") != null, "favoriteSeatPosition", Json.str(p, "seatPreference"),
                "travelDirectionForward", Json.bool(p, "isFacingForward"), "preferedDeliveryMode", Json.str(p, "deliveryMode"),
                "companions", legacyCompanions(a.getAsJsonArray("companions")), "orders", Json.arr(), "favoriteTravels", Json.arr(), "token", account.token,
                "address", legacyAddress(Json.child(Json.child(a, "contact"), "address")));
    }

    /** The account's address in the legacy client's form (company, building, street and area as its numbered fields); none without its street. */
    private static JsonObject legacyAddress(JsonObject q) {
        return Json.str(q, "mainAddress") == null ? null : Json.obj("field1", Json.str(q, "companyName"), "field2", Json.str(q, "building"),
                "field3", Json.str(q, "mainAddress"), "field4", Json.str(q, "complement"), "zipCode", Json.str(q, "zipCode"), "city", Json.str(q, "city"), "country", Json.str(q, "countryId"));
    }

    /** The legacy client's address kept as the account's; an address with no street, zip code and city removes it. */
    private static void keepLegacyAddress(Account account, JsonObject q) {
        boolean empty = true;
        for (String field : new String[]{"field3", "zipCode", "city"}) {
            empty &= Json.str(q, field) == null || Json.str(q, field).isBlank();
        }
        account.account.getAsJsonObject("contact").add("address", empty ? null : Json.obj("companyName", Json.str(q, "field1"),
                "building", Json.str(q, "field2"), "mainAddress", Json.str(q, "field3"), "complement", Json.str(q, "field4"),
                "zipCode", Json.str(q, "zipCode"), "city", Json.str(q, "city"), "countryId", Json.str(q, "country")));
    }

    /** The account's companions, pets too, as the legacy login reads them (a pet's one name is its first and last name, the legacy Pet's form). */
    private static JsonArray legacyCompanions(JsonArray companions) {
        JsonArray list = new JsonArray();
        for (JsonElement e : companions) {
            JsonObject c = e.getAsJsonObject(), user = c.getAsJsonObject("user"), contact = Json.child(c, "contact"), loyalty = Json.child(c, "fidelityCard");
            JsonObject card = null;
            for (JsonElement k : Json.array(c, "commercialCards")) {
                card = card == null || Json.bool(k.getAsJsonObject(), "isMain") ? k.getAsJsonObject() : card;
            }
            // The legacy program's name of the loyalty program kept (the others have the same names).
            String program = Map.of("GRAND_VOYAGEUR_LE_CLUB", "GRAND_VOYAGEUR_CLUB", "THALYS_THE_CARD", "CYBELIS", "AUTRE_CARTE_SNCF", "SHARP")
                    .getOrDefault(String.valueOf(Json.str(loyalty, "type")), Json.str(loyalty, "type"));
            Date birthday = BackendServer.parseDate(Json.str(user, "birthdate"));
            list.add(Json.obj("publicCompanionID", Json.str(c, "id"), "firstname", Json.str(user, "firstName"),
                    "lastname", Json.str(user, "lastName") != null ? Json.str(user, "lastName") : Json.str(user, "firstName"),
                    "birthday", birthday == null ? null : BackendServer.dateTime(birthday), "passengerType", Json.str(c, "travellerKind"),
                    "ageRank", Json.str(user, "ageRank"), "email", Json.str(contact, "email"), "personalPhoneNumber", Json.str(contact, "phone"),
                    "bradeLia", card == null ? null : Json.obj("type", Json.str(card, "type"), "internalId", Json.str(card, "internalId"), "cardNumber", Json.str(card, "number")),
                    "advantageInformations", program == null || "NONE".equals(program) || Json.str(loyalty, "number") == null ? null
                            : Json.obj("fidelityProgramType", program, "loyalityNumber", Json.str(loyalty, "number"))));
        }
        return list;
    }

    /** Login by the password, or by the token that the current login gave this account. */
    private JsonObject legacyLogin(Call c) throws Fail {
        JsonObject q = Json.child(c.body, "request");
        Account account = q == null || Json.str(q, "login") == null ? null : store.accounts.get(Json.str(q, "login").toLowerCase(Locale.ROOT));
        boolean known = account != null && (Json.str(q, "password") != null ? Json.str(q, "password").equals(account.password)
                : Json.str(q, "token") != null && Json.str(q, "token").equals(account.token));
        if (!known) {
            throw new Fail(200, "ERR-0003", "Adresse e-mail ou mot de passe incorrect");
        }
        String session = store.token();
        sessions.put(session, account);
        c.exchange.getResponseHeaders().add("Set-Cookie", "JSESSIONID=" + session + "; Path=/");
        return Json.obj("identifiedUser", identifiedUser(account));
    }

    /** The payment cards kept on the account, as the legacy client reads them; none is its error ERR_2110. */
    private JsonObject legacyCards(Call c) throws Fail {
        JsonArray list = new JsonArray();
        for (JsonElement e : session(c).account.getAsJsonArray("paymentCards")) {
            JsonObject card = e.getAsJsonObject();
            String expiry = String.valueOf(Json.str(card, "expirationDate")).replace("/", "");
            Date date = !expiry.matches("\\d{4}") ? null
                    : BackendServer.parseDate("20" + expiry.substring(2) + "-" + expiry.substring(0, 2) + "-01");
            list.add(Json.obj("id", Json.str(card, "internalId"), "number", Json.str(card, "maskedNumber"), "type", Json.str(card, "type"),
                    "label", Json.str(card, "label"), "defaultCard", Json.bool(card, "isMain"),
                    "expirationDate", date == null ? null : BackendServer.dateTime(date)));
        }
        if (list.size() == 0) {
            throw new Fail(200, "ERR-2110", "Aucune carte enregistrée");
        }
        return Json.obj("creditCards", list);
    }

    /** Stores a card whose number passes the Luhn check; the answer is the cards' list. */
    private JsonObject legacyStoreCard(Call c) throws Fail {
        Account account = session(c);
        JsonObject q = Json.child(c.body, "request");
        String number = String.valueOf(Json.str(q, "cardNumber")).replace(" ", "");
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int d = number.charAt(number.length() - 1 - i) - '0';
            sum += i % 2 == 1 ? (d * 2 > 9 ? d * 2 - 9 : d * 2) : d;
        }
        if (!number.matches("\\d{12,19}") || sum % 10 != 0) {
            throw new Fail(200, "ERR-2101", "Numéro de carte invalide");
        }
        String expiry = String.valueOf(Json.str(q, "cardExpirationDate"));
        savePaymentCard(store, account, number, Json.str(q, "cardType"), expiry.replaceFirst("^(\\d\\d)(\\d\\d)$", "$1/$2"), Json.str(q, "cardName"));
        touch(account);
        return legacyCards(c);
    }

    /** The legacy client's loyalty card: its program and full number kept as the account's card; no program and no number removes it. */
    private JsonObject legacyUpdateFidelity(Call c) throws Fail {
        Account account = session(c);
        JsonObject q = Json.child(c.body, "request");
        String program = required(q, "fidelityProgram");
        String number = Json.str(q, "fidelityNumber");
        if ("NO_PROGRAM".equals(program) && number == null) {
            account.account.add("fidelityCard", null);
            touch(account);
        } else {
            saveLoyaltyCard(account, required(q, "fidelityNumber"), program);
        }
        return new JsonObject();
    }

    /** The account's names, mobile number, travel preferences (class, direct trips only, seat placement, delivery mode) and address from the legacy client's user. */
    private JsonObject legacyModifyAccount(Call c) throws Fail {
        Account account = session(c);
        JsonObject u = Json.child(Json.child(c.body, "request"), "user");
        if (u != null) {
            JsonObject user = account.account.getAsJsonObject("user"), p = account.account.getAsJsonObject("preferences");
            user.addProperty("firstName", required(u, "firstname"));
            user.addProperty("lastName", required(u, "lastname"));
            if (Json.str(u, "personalPhoneNumber") != null) {
                account.account.getAsJsonObject("contact").addProperty("phone", Json.str(u, "personalPhoneNumber"));
            }
            p.addProperty("travelClass", "FIRST".equals(Json.str(u, "travelClass")) ? "1" : "2");
            p.addProperty("isOnlyDirectTravel", Json.bool(u, "direct"));
            p.addProperty("seatPreference", Json.bool(u, "placement") ? Json.str(u, "favoriteSeatPosition") : null);
            p.addProperty("isFacingForward", Json.bool(u, "travelDirectionForward"));
            if (Json.str(u, "preferedDeliveryMode") != null) {
                p.addProperty("deliveryMode", Json.str(u, "preferedDeliveryMode"));
            }
            if (Json.child(u, "address") != null) {
                keepLegacyAddress(account, Json.child(u, "address"));
            }
            touch(account);
        }
        return Json.obj("identifiedUser", identifiedUser(account));
    }

    /** The address sent kept on the account (checked or not, as typed: no proposals); the answer is the address kept. */
    private JsonObject legacyUpdateAddress(Call c) throws Fail {
        Account account = session(c);
        keepLegacyAddress(account, Json.child(Json.child(c.body, "request"), "address"));
        touch(account);
        return Json.obj("address", legacyAddress(Json.child(account.account.getAsJsonObject("contact"), "address")), "rnvpProposals", Json.arr());
    }

    /** A companion (a pet too) added, or changed when it has its id, among the account's companions; the answer is it in the legacy form. */
    private JsonObject legacyUpdateCompanion(Call c) throws Fail {
        Account account = session(c);
        JsonObject q = Json.child(Json.child(c.body, "request"), "companion");
        String id = Json.str(q, "publicCompanionID") == null ? store.id("CO") : Json.str(q, "publicCompanionID");
        JsonObject kept = companion(Json.obj("user", Json.obj("lastName", Json.str(q, "lastname"), "firstName", Json.str(q, "firstname"),
                "ageRank", Json.str(q, "ageRank"), "birthdate", Json.str(q, "birthday")), "travellerKind", Json.str(q, "passengerType")), id);
        JsonArray companions = account.account.getAsJsonArray("companions");
        int at = 0;
        while (at < companions.size() && !id.equals(Json.str(companions.get(at).getAsJsonObject(), "id"))) {
            at++;
        }
        if (at < companions.size()) {
            companions.set(at, kept);
        } else {
            companions.add(kept);
        }
        touch(account);
        return Json.obj("companion", Json.obj("publicCompanionID", id, "firstname", Json.str(q, "firstname"), "lastname", Json.str(q, "lastname"),
                "passengerType", Json.str(q, "passengerType"), "ageRank", Json.str(q, "ageRank"), "birthday", Json.str(q, "birthday")));
    }

    private JsonObject legacyDeleteCompanion(Call c) throws Fail {
        Account account = session(c);
        if (!removeById(account.account.getAsJsonArray("companions"), "id", Json.str(Json.child(c.body, "request"), "publicCompanionID"))) {
            throw new Fail(200, "MAM-0405", "Voyageur inconnu");
        }
        touch(account);
        return new JsonObject();
    }

    /**
     * The legacy client's discount card (its old card screen) kept as the account's main card, in place of the main one;
     * NO_CARD removes the main card. The answer is the card kept, in the legacy form.
     */
    private JsonObject legacyUpdateCard(Call c) throws Fail {
        Account account = session(c);
        JsonObject q = Json.child(Json.child(c.body, "request"), "bradeLia");
        String type = Json.str(q, "type") == null ? "NO_CARD" : Json.str(q, "type");
        JsonArray cards = account.account.getAsJsonArray("commercialCards");
        String id = null;
        for (JsonElement e : cards) {
            id = Json.bool(e.getAsJsonObject(), "isMain") ? Json.str(e.getAsJsonObject(), "internalId") : id;
        }
        removeById(cards, "internalId", id);
        touch(account);
        if ("NO_CARD".equals(type)) {
            return Json.obj("bradeLia", Json.obj("type", type));
        }
        JsonObject card = card(store, Json.obj("type", type, "number", Json.str(q, "cardNumber"), "validityStartDate", Json.str(q, "validityBegins"),
                "validityEndDate", Json.str(q, "validityEnds"), "isMain", true), id);
        mainCard(cards, card);
        return Json.obj("bradeLia", Json.obj("type", type, "internalId", Json.str(card, "internalId"), "cardNumber", Json.str(card, "number"),
                "validityBegins", BackendServer.parseDate(Json.str(card, "validityStartDate")), "validityEnds", BackendServer.parseDate(Json.str(card, "validityEndDate"))));
    }

    /** The user whose photo the legacy client sends: the account's, or its companion's of the given id. */
    private static JsonObject photoUser(Account account, String companionId) throws Fail {
        if (companionId == null) {
            return account.account.getAsJsonObject("user");
        }
        for (JsonElement e : account.account.getAsJsonArray("companions")) {
            if (companionId.equals(Json.str(e.getAsJsonObject(), "id"))) {
                return e.getAsJsonObject().getAsJsonObject("user");
            }
        }
        throw new Fail(200, "MAM-0405", "Voyageur inconnu");
    }

    /** The photo sent (Gson's bytes, or base64) kept for the user as its picturePath; the answer is the photo's address. */
    private JsonObject legacyUpdatePhoto(Call c) throws Fail {
        Account account = session(c);
        JsonObject q = Json.child(c.body, "request");
        JsonElement image = q == null ? null : q.get("image");
        byte[] bytes;
        if (image != null && image.isJsonArray()) {
            bytes = new byte[image.getAsJsonArray().size()];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = image.getAsJsonArray().get(i).getAsByte();
            }
        } else {
            bytes = image == null || image.isJsonNull() ? new byte[0] : Base64.getDecoder().decode(image.getAsString());
        }
        if (bytes.length == 0) {
            throw new Fail(200, "MIM-0001", "Photo manquante");
        }
        String name = store.id("PH") + "." + (Json.str(q, "fileType") == null ? "jpg" : Json.str(q, "fileType").toLowerCase(Locale.ROOT));
        JsonObject user = photoUser(account, Json.str(q, "publicCompanionID"));
        photos.remove(String.valueOf(Json.str(user, "picturePath")));
        photos.put(name, bytes);
        user.addProperty("picturePath", name);
        touch(account);
        return Json.obj("pictureURL", c.self() + "photos/" + name);
    }

    /** A photo kept, at the address the legacy client was answered. */
    private Object photo(Call c) throws Fail {
        byte[] bytes = photos.get(c.var("name"));
        if (bytes == null) {
            throw new Fail(404, "MIM-0404", "Photo inconnue");
        }
        try {
            InfoRoutes.sendBytes(c.exchange, bytes, c.var("name").endsWith(".png") ? "image/png" : "image/jpeg");
        } catch (IOException e) {
            throw new Fail(500, "MIM-0500", String.valueOf(e));
        }
        return BackendServer.SENT;
    }

    /** The user's photo removed (none kept is no error). */
    private JsonObject legacyDeletePhoto(Call c) throws Fail {
        Account account = session(c);
        JsonObject user = photoUser(account, Json.str(Json.child(c.body, "request"), "publicCompanionID"));
        photos.remove(String.valueOf(Json.str(user, "picturePath")));
        user.add("picturePath", null);
        touch(account);
        return Json.obj("responseCode", 0);
    }

    // ---- preferences, payment and loyalty cards ----

    /** The travel preferences sent kept on the account; the account keeps its class as "1" (first) or "2" (second), as the app reads it. */
    private Object preferences(Call c) throws Fail {
        Account account = account(c);
        JsonObject q = c.body;
        JsonObject p = account.account.getAsJsonObject("preferences");
        int travelClass = q.has("travelClass") ? q.get("travelClass").getAsInt() : 2;
        p.addProperty("travelClass", travelClass == 1 ? "1" : "2");
        p.addProperty("isOnlyDirectTravel", Json.bool(q, "isOnlyDirectTravel"));
        p.add("deckPreference", q.get("deckPreference"));
        p.addProperty("deliveryMode", Json.str(q, "deliveryMode") == null ? "TKD" : Json.str(q, "deliveryMode"));
        p.addProperty("isAlwaysCheck3DS", Json.bool(q, "isAlwaysCheck3DS"));
        p.addProperty("isFacingForward", Json.bool(q, "isFacingForward"));
        p.addProperty("isFlexiblePrice", Json.bool(q, "isFlexiblePrice"));
        p.addProperty("isResaExpress", Json.bool(q, "isResaExpress"));
        p.add("seatPreference", q.get("seatPreference"));
        touch(account);
        return Json.obj("deckPreference", Json.str(p, "deckPreference"), "deliveryMode", Json.str(p, "deliveryMode"),
                "hasSubscribedToNewsletter", Json.bool(p, "hasSubscribedToNewsletter"), "isAlwaysCheck3DS", Json.bool(p, "isAlwaysCheck3DS"),
                "isFacingForward", Json.bool(p, "isFacingForward"), "isFlexiblePrice", Json.bool(p, "isFlexiblePrice"),
                "isOnlyDirectTravel", Json.bool(p, "isOnlyDirectTravel"), "isResaExpress", Json.bool(p, "isResaExpress"),
                "seatPreference", Json.str(p, "seatPreference"), "travelClass", travelClass == 1 ? 1 : 2);
    }

    private Object deletePaymentCard(Call c) throws Fail {
        Account account = account(c);
        JsonArray cards = account.account.getAsJsonArray("paymentCards");
        if (!removeById(cards, "internalId", c.var("cardId"))) {
            throw new Fail(404, "MAM-0404", "Carte de paiement inconnue");
        }
        touch(account);
        return Json.obj("paymentCards", cards);
    }

    /** Stores a payment card on an account (the card-saving step of a payment). */
    static void savePaymentCard(Store store, Account account, String number, String type, String expiry, String label) {
        JsonArray cards = account.account.getAsJsonArray("paymentCards");
        cards.add(Json.obj("internalId", store.id("PC"), "maskedNumber", "#".repeat(number.length() - 4) + number.substring(number.length() - 4),
                "isMain", cards.size() == 0, "type", type, "expirationDate", expiry, "label", label, "isValid3DS", true,
                "isAlwaysCheck3DSOnWeb", false, "pandoreId", null, "owner", null, "origin", "VSC"));
    }

    private Object loyaltyCard(Call c) throws Fail {
        Account account = account(c);
        String number = required(c.body, "number");
        String type = required(c.body, "type");
        saveLoyaltyCard(account, number, type);
        return Json.obj("number", number, "type", type);
    }

    /** Keeps a loyalty card (its full number, its program) on the account. */
    private void saveLoyaltyCard(Account account, String number, String type) throws Fail {
        if (!number.matches("\\d{17}|29090\\d{12}|\\d{10,19}")) {
            throw new Fail(400, "MFC-0001", "Numéro de carte de fidélité invalide");
        }
        account.account.add("fidelityCard", Json.obj("number", number, "type", type));
        touch(account);
    }

    private Object deleteLoyaltyCard(Call c) throws Fail {
        Account account = account(c);
        account.account.add("fidelityCard", null);
        touch(account);
        return new Reply(200, null);
    }

    /** The loyalty card's QR code: its text carries the card number and the date it was made. */
    private Object qrCode(Call c) throws Fail {
        Account account = account(c);
        JsonObject card = Json.child(account.account, "fidelityCard");
        String number = Json.str(c.body, "fidelityCardNumber");
        if (card == null || (number != null && !number.equals(Json.str(card, "number")))) {
            throw new Fail(404, "MFC-0404", "Aucune carte de fidélité sur ce compte");
        }
        String text = "FID|" + Json.str(card, "number") + "|" + BackendServer.dateTime(new Date());
        return Json.obj("dematerializationEligible", true, "password", null, "qrCode", text,
                "qrImage", Base64.getEncoder().encodeToString(qrPng(text)));
    }

    /** The QR code of the text as a PNG picture (the app decodes the answer's qrImage as a bitmap). */
    private static byte[] qrPng(String text) throws Fail {
        try {
            int size = 300;
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
            BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < size; x++) {
                for (int y = 0; y < size; y++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (WriterException | IOException e) {
            throw new Fail(500, "MFC-0500", String.valueOf(e));
        }
    }

    // ---- discount cards ----

    private static JsonObject card(Store store, JsonObject q, String id) throws Fail {
        String type = required(q, "type");
        String start = day(Json.str(q, "validityStartDate"));
        String end = day(Json.str(q, "validityEndDate"));
        if (start != null && end != null && end.compareTo(start) < 0) {
            throw new Fail(400, "MAM-0004", "La fin de validité précède son début");
        }
        return Json.obj("internalId", id != null ? id : store.id("BL"), "number", Json.str(q, "number"), "type", type,
                "validityStartDate", start, "validityEndDate", end, "isMain", Json.bool(q, "isMain"),
                "pushContext", null, "pushCard", null, "pushUrl", null);
    }

    private Object addCard(Call c) throws Fail {
        Account account = account(c);
        mainCard(account.account.getAsJsonArray("commercialCards"), card(store, c.body, null));
        touch(account);
        return Json.obj("commercialCards", account.account.get("commercialCards"));
    }

    private Object updateCard(Call c) throws Fail {
        Account account = account(c);
        JsonArray cards = account.account.getAsJsonArray("commercialCards");
        if (!removeById(cards, "internalId", c.var("cardId"))) {
            throw new Fail(404, "MAM-0404", "Carte de réduction inconnue");
        }
        mainCard(cards, card(store, c.body, c.var("cardId")));
        touch(account);
        return Json.obj("commercialCards", cards);
    }

    /**
     * Adds the card. The account keeps one main card, listed first (the app takes the first card of the answer): a main
     * card added makes the others secondary; deleteCard makes the first one left main.
     */
    private static void mainCard(JsonArray cards, JsonObject card) {
        if (Json.bool(card, "isMain")) {
            cards.forEach(e -> e.getAsJsonObject().addProperty("isMain", false));
            cards.asList().add(0, card);
        } else {
            cards.add(card);
        }
    }

    private Object deleteCard(Call c) throws Fail {
        Account account = account(c);
        JsonArray cards = account.account.getAsJsonArray("commercialCards");
        if (!removeById(cards, "internalId", c.var("cardId"))) {
            throw new Fail(404, "MAM-0404", "Carte de réduction inconnue");
        }
        boolean main = false;
        for (JsonElement e : cards) {
            main |= Json.bool(e.getAsJsonObject(), "isMain");
        }
        if (!main && cards.size() > 0) {
            cards.get(0).getAsJsonObject().addProperty("isMain", true);
        }
        touch(account);
        return Json.obj("commercialCards", cards);
    }

    private static boolean removeById(JsonArray array, String field, String id) {
        for (int i = 0; i < array.size(); i++) {
            if (String.valueOf(id).equals(Json.str(array.get(i).getAsJsonObject(), field))) {
                array.remove(i);
                return true;
            }
        }
        return false;
    }

    // ---- companions ----

    private JsonObject companion(JsonObject q, String id) throws Fail {
        JsonObject user = Json.child(q, "user");
        String kind = required(q, "travellerKind");
        if ("HUMAN".equals(kind) || "ADULT".equals(kind)) {
            required(user, "lastName");
            required(user, "firstName");
        }
        JsonObject card = Json.child(q, "bradeLia");
        JsonObject loyalty = Json.child(q, "loyaltyCard");
        JsonObject contact = Json.child(q, "contact");
        return Json.obj("id", id, "user", Json.obj("civility", Json.str(user, "civility"), "lastName", Json.str(user, "lastName"),
                        "firstName", Json.str(user, "firstName"), "ageRank", Json.str(user, "ageRank"),
                        "birthdate", day(Json.str(user, "birthdate")), "picturePath", null),
                "travellerKind", kind, "commercialCards", card == null || Json.str(card, "type") == null ? Json.arr() : Json.arr(card(store, card, null)),
                "fidelityCard", loyalty == null ? null : Json.obj("number", Json.str(loyalty, "number"), "type", Json.str(loyalty, "type")),
                "contact", contact == null || Json.str(contact, "email") == null ? null
                        : Json.obj("email", Json.str(contact, "email"), "phone", Json.str(contact, "phone"),
                        "address", Json.child(contact, "address") == null ? null : address(Json.child(contact, "address"))));
    }

    private Object addCompanion(Call c) throws Fail {
        Account account = account(c);
        account.account.getAsJsonArray("companions").add(companion(c.body, store.id("CO")));
        touch(account);
        return Json.obj("companions", account.account.get("companions"));
    }

    private Object updateCompanion(Call c) throws Fail {
        Account account = account(c);
        JsonArray companions = account.account.getAsJsonArray("companions");
        JsonObject updated = companion(c.body, c.var("companionId"));
        for (int i = 0; i < companions.size(); i++) {
            if (c.var("companionId").equals(Json.str(companions.get(i).getAsJsonObject(), "id"))) {
                companions.set(i, updated);
                touch(account);
                return Json.obj("companions", companions);
            }
        }
        throw new Fail(404, "MAM-0405", "Voyageur inconnu");
    }

    private Object deleteCompanion(Call c) throws Fail {
        Account account = account(c);
        JsonArray companions = account.account.getAsJsonArray("companions");
        if (!removeById(companions, "id", c.var("companionId"))) {
            throw new Fail(404, "MAM-0405", "Voyageur inconnu");
        }
        touch(account);
        return Json.obj("companions", companions);
    }

    private Object deleteCompanionCard(Call c) throws Fail {
        Account account = account(c);
        for (JsonElement e : account.account.getAsJsonArray("companions")) {
            JsonObject companion = e.getAsJsonObject();
            if (c.var("companionId").equals(Json.str(companion, "id"))) {
                JsonArray cards = companion.getAsJsonArray("commercialCards");
                if (!removeById(cards, "internalId", c.var("cardId"))) {
                    throw new Fail(404, "MAM-0404", "Carte de réduction inconnue");
                }
                touch(account);
                return Json.obj("commercialCards", cards);
            }
        }
        throw new Fail(404, "MAM-0405", "Voyageur inconnu");
    }

    // ---- agents (KIS) ----

    private Object agentLogin(Call c) throws Fail {
        Account account = account(c);
        String agentId = required(c.body, "agentId");
        required(c.body, "password");
        if (!agentId.matches("\\d{7}[A-Z]")) {
            throw new Fail(400, "ERR-0007", "Identifiant agent invalide");
        }
        account.account.add("_agent", Json.obj("role", "AGENT", "agent", Json.obj("id", agentId, "reservationPaymentExemptionCounter", 12,
                "cardStatus", "VALID", "lastTokenExpirationDate", new Date(System.currentTimeMillis() + 30L * 86400000L),
                "delegationType", "NONE", "delegatedAgentIds", Json.arr(), "linkedTravelClass", "SECOND")));
        return accountResponse(c, account);
    }

    private Object recipientLogin(Call c) throws Fail {
        Account account = account(c);
        String agentId = required(c.body, "agentId");
        if (!agentId.matches("\\d{7}[A-Z]")) {
            throw new Fail(400, "ERR-0007", "Identifiant agent invalide");
        }
        account.account.add("_agent", Json.obj("role", "RECIPIENT", "recipient", Json.obj("agentId", agentId, "linkedTravelClass", "SECOND")));
        return accountResponse(c, account);
    }

    private Object deleteBeneficiary(Call c) throws Fail {
        Account account = account(c);
        account.account.remove("_agent");
        return accountResponse(c, account);
    }
}
