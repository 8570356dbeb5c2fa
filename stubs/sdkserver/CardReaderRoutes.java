// Remote card-reader service part of the local replacement of the SDKs' servers (stubs/sdkserver),
// which the app reaches by the fixed host names its card-reader library names (the test hosts file
// resolves them here, HTTPS on port 443): the Waycard proxy's service configuration
// (transit-waycardproxy/v1/init: the networks and applications a service reads) and usage
// statistics (v1/stats), the card structures (transit-rvs/v2/util/waycard-structure: none kept
// here, so 404), and the ticketing service (ticketing/api/v1/service/execute) that drives a remote
// card session over the app's local reader (Keyple's distributed messages): it has the card's
// application selected, reads its environment, contracts and counters, and answers the browsed
// content computed from those records.
package sdkserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import sdkserver.SdkServer.Call;
import sdkserver.SdkServer.Fail;
import sdkserver.SdkServer.Json;
import sdkserver.SdkServer.Reply;

final class CardReaderRoutes {

    /** The card files the browse reads (SFI, records). */
    private static final int[][] FILES = {{0x07, 1}, {0x09, 4}, {0x19, 1}};

    private final JsonObject reader;
    private final JsonObject catalog;
    /** Remote sessions under way: what was read of the card so far, by session id. */
    private final Map<String, JsonObject> sessions = new ConcurrentHashMap<>();
    private final List<String> stats = java.util.Collections.synchronizedList(new ArrayList<>());

    private CardReaderRoutes(SdkServer server) {
        this.reader = server.data.getAsJsonObject("cardReader");
        this.catalog = server.data.getAsJsonObject("catalog");
    }

    static void register(SdkServer s) {
        CardReaderRoutes r = new CardReaderRoutes(s);
        s.route("GET", "transit-waycardproxy/v1/init", r::init);
        s.route("POST", "transit-waycardproxy/v1/stats", r::stats);
        s.route("GET", "transit-rvs/v2/util/waycard-structure", r::structure);
        s.route("POST", "ticketing/api/v1/service/execute", r::execute);
    }

    private JsonObject service(String serviceId) throws Fail {
        for (JsonObject service : Json.objects(reader, "services")) {
            if (Json.str(service, "serviceId").equals(serviceId)) {
                return service;
            }
        }
        throw new Fail(404, Json.obj("error", "UNKNOWN_SERVICE"));
    }

    private JsonObject network(int id) {
        for (JsonObject network : Json.objects(reader, "networks")) {
            if (network.get("id").getAsInt() == id) {
                return network;
            }
        }
        return null;
    }

    /** The service's network, its applications (AIDs), the structures it reads and whether the device model is refused. */
    private Object init(Call c) throws Fail {
        JsonObject service = service(String.valueOf(c.query.get("serviceId")));
        JsonObject network = network(service.get("networkId").getAsInt());
        JsonArray structures = new JsonArray();
        structures.add(network);
        boolean blacklisted = Json.strings(service, "blacklistedModels").contains(c.query.get("modelName"));
        return Json.obj("serviceNfcStatus", blacklisted ? 1 : 0, "errorCode", 0, "response", Json.obj("aids", network.get("aids"),
                "blacklisted", blacklisted, "networkId", network.get("id"), "countryId", Json.child(network, "country").get("id"),
                "supportedStructures", structures));
    }

    private Object stats(Call c) {
        stats.add(c.text());
        return new Reply(204, null);
    }

    /** No card structure is kept here for any network: the reader's local decoding goes without it. */
    private Object structure(Call c) throws Fail {
        throw new Fail(404, Json.obj("error", "NO_STRUCTURE", "networkId", c.query.get("networkId")));
    }

    // ---- the ticketing service's remote card session ----

    private void authenticate(Call c) throws Fail {
        String auth = c.header("Authorization");
        String expected = "Basic " + Base64.getEncoder().encodeToString(Json.str(reader, "ticketingCredentials")
                .getBytes(java.nio.charset.StandardCharsets.UTF_8));
        if (!expected.equals(auth)) {
            throw new Fail(401, Json.obj("error", "UNAUTHORIZED"));
        }
    }

    private static JsonArray message(JsonObject in, String action, JsonObject body) {
        JsonArray answer = new JsonArray();
        answer.add(Json.obj("sessionId", Json.str(in, "sessionId"), "action", action, "localReaderName", Json.str(in, "localReaderName"),
                "body", body.toString(), "clientNodeId", Json.str(in, "clientNodeId"), "serverNodeId", "sdkserver",
                "remoteReaderName", Json.str(in, "localReaderName")));
        return answer;
    }

    private Object execute(Call c) throws Fail {
        authenticate(c);
        JsonObject in = c.body();
        String sessionId = Json.str(in, "sessionId");
        JsonObject body = JsonParser.parseString(String.valueOf(Json.str(in, "body"))).getAsJsonObject();
        String action = Json.str(in, "action");
        if ("EXECUTE_REMOTE_SERVICE".equals(action)) {
            if (!"EXTENDED_BROWSE_CONTENT".equals(Json.str(body, "SERVICE_ID"))) {
                return message(in, "END_REMOTE_SERVICE", Json.obj("OUTPUT_DATA",
                        Json.obj("error", Json.obj("error", "Service " + Json.str(body, "SERVICE_ID") + " not offered")).toString()));
            }
            sessions.put(sessionId, Json.obj("step", "SELECTION"));
            // The card's application selected by the names of the network the app's service reads.
            JsonArray selections = new JsonArray();
            for (JsonObject network : Json.objects(reader, "networks")) {
                for (String aid : Json.strings(network, "aids")) {
                    selections.add(Json.obj("cardSelector", Json.obj("aid", aid)));
                }
            }
            return message(in, "CMD", Json.obj("SERVICE", "TRANSMIT_CARD_SELECTION_REQUESTS",
                    "CARD_SELECTION_REQUESTS", selections.toString(), "MULTI_SELECTION_PROCESSING", "FIRST_MATCH",
                    "CHANNEL_CONTROL", "KEEP_OPEN"));
        }
        JsonObject session = sessions.get(sessionId);
        if (session == null) {
            throw new Fail(404, Json.obj("error", "UNKNOWN_SESSION"));
        }
        if ("ERROR".equals(action)) {
            sessions.remove(sessionId);
            return message(in, "END_REMOTE_SERVICE", Json.obj("OUTPUT_DATA", body.has("OUTPUT_DATA") ? body.get("OUTPUT_DATA").getAsString()
                    : Json.obj("code", "REMOTE_SESSION_ERROR", "msg", body.toString()).toString()));
        }
        String result = Json.str(body, "RESULT");
        if ("SELECTION".equals(Json.str(session, "step"))) {
            JsonObject selected = JsonParser.parseString(result).getAsJsonArray().get(0).getAsJsonObject();
            session.addProperty("select", Json.str(Json.child(selected, "selectApplicationResponse"), "apdu"));
            session.addProperty("step", "READING");
            JsonArray apdus = new JsonArray();
            for (int[] file : FILES) {
                for (int record = 1; record <= file[1]; record++) {
                    apdus.add(Json.obj("apdu", String.format("00B2%02X%02X1D", record, file[0] << 3 | 4)));
                }
            }
            return message(in, "CMD", Json.obj("SERVICE", "TRANSMIT_CARD_REQUEST",
                    "CARD_REQUEST", Json.obj("apduRequests", apdus, "isStatusCodesVerificationEnabled", true).toString(),
                    "CHANNEL_CONTROL", "CLOSE_AFTER"));
        }
        sessions.remove(sessionId);
        List<JsonObject> answers = Json.objects(JsonParser.parseString(result).getAsJsonObject(), "apduResponses");
        for (JsonObject a : answers) {
            if (!"9000".equals(Json.str(a, "statusWord"))) {
                return message(in, "END_REMOTE_SERVICE", Json.obj("OUTPUT_DATA",
                        Json.obj("code", "REMOTE_SESSION_ERROR", "msg", "The card answered " + Json.str(a, "statusWord")).toString()));
            }
        }
        return message(in, "END_REMOTE_SERVICE", Json.obj("OUTPUT_DATA",
                Json.obj("data", Json.obj("containers", List.of(container(Json.str(session, "select"), answers)))).toString()));
    }

    /** The browsed content of the card: its application, its environment and its contracts, from the records read. */
    private JsonObject container(String select, List<JsonObject> answers) {
        byte[] fci = UgapRoutes.hex(select.substring(0, select.length() - 4));
        String aid = tlv(fci, 0x84);
        String serial = tlv(fci, 0xC7);
        List<byte[]> records = new ArrayList<>();
        for (JsonObject a : answers) {
            records.add(UgapRoutes.hex(Json.str(a, "dataOut")));
        }
        Bits environment = new Bits(records.get(0));
        int version = (int) environment.read(6);
        // The environment: its network, issuer, validity end, payment, authenticator and select list (its data object not read).
        long[] env = environment.object(new int[] {24, 8, 14, 11, 16, 32, 0});
        JsonObject network = network(Integer.parseInt(Long.toHexString(env[0]).substring(3)));
        JsonArray contracts = new JsonArray();
        int free = 0;
        byte[] counters = records.get(1 + FILES[1][1]);
        for (int n = 1; n <= FILES[1][1]; n++) {
            byte[] record = records.get(n);
            if (java.util.Arrays.equals(record, new byte[record.length])) {
                free++;
                continue;
            }
            JsonObject contract = contract(record, n, version, network);
            if (contract != null) {
                contract.addProperty("count", Integer.toHexString((int) new Bits(counters).skip(24 * (n - 1)).read(6)));
                contracts.add(contract);
            }
        }
        return Json.obj("aid", aid, "calypsoSerialNumber", serial, "freeSlotWithCounter", Integer.toHexString(free),
                "freeSlotWithoutCounter", Integer.toHexString(free), "applicationVersionNumber", Integer.toHexString(version),
                "contracts", contracts, "envApplicationIssuer", Json.obj("id", Long.toHexString(env[1])),
                "envNetwork", Json.obj("id", Long.toHexString(env[0]), "label", network == null ? null : Json.str(network, "name")),
                "validityEndDate", instant(env[2]));
    }

    /** A contract record (its network, tariff, price, validity, sale and status), or null for a structure not read here. */
    private JsonObject contract(byte[] record, int number, int version, JsonObject network) {
        Bits bits = new Bits(record);
        long bitmap = bits.read(20);
        // The contract's fields by position: their widths (0: an object, -1: not read here).
        int[] widths = {24, 8, 16, 32, -1, -1, 6, 32, 11, 16, 16, 16, -1, 0, -1, 0, 8, 16, 16};
        long[] values = new long[widths.length];
        long[] validity = null;
        long[] sale = null;
        for (int p = 0; p < widths.length; p++) {
            if ((bitmap >> p & 1) == 0) {
                continue;
            }
            if (widths[p] < 0) {
                return null;
            } else if (p == 13) {
                validity = bits.object(new int[] {14, 11, 14, 11, 8, 14, 8, 16, 16});
            } else if (p == 15) {
                sale = bits.object(new int[] {14, 11, 8, 16});
            } else {
                values[p] = bits.read(widths[p]);
            }
        }
        String tariff = Long.toHexString(values[2]);
        String label = null;
        // The tariff is the product of the catalog.
        for (JsonObject product : Json.objects(catalog, "products")) {
            if (product.get("productId").getAsLong() == values[2]) {
                label = Json.str(product, "title");
            }
        }
        return Json.obj("applicationVersionNumber", Integer.toHexString(version), "contractProvider", Json.obj("id", Long.toHexString(values[1])),
                "contractTariff", Json.obj("id", tariff, "label", label), "erasable", values[16] != 0,
                "intercodeVersionNumber", Integer.toHexString(version),
                "network", Json.obj("id", Long.toHexString(values[0]), "label", network == null ? null : Json.str(network, "name")),
                "recordNumber", Integer.toHexString(number),
                "startDate", validity == null ? null : instant(validity[0]), "endDate", validity == null || validity[2] == 0 ? null : instant(validity[2]),
                "timeValidity", values[16] != 0 ? "INVALID" : validity != null && validity[2] != 0
                        && LocalDate.of(1997, 1, 1).plusDays(validity[2]).isBefore(LocalDate.now()) ? "EXPIRED" : "VALID");
    }

    private static String instant(long days) {
        return LocalDate.of(1997, 1, 1).plusDays(days) + "T00:00:00Z";
    }

    /** The value of a tag of the FCI (6F { 84, A5 { BF0C { C7, 53 } } }), as hex. */
    private static String tlv(byte[] data, int tag) {
        for (int i = 0; i < data.length; ) {
            int t = data[i] & 0xff;
            int tagLength = (t & 0x1f) == 0x1f ? 2 : 1;
            int found = tagLength == 2 ? t << 8 | data[i + 1] & 0xff : t;
            int length = data[i + tagLength] & 0xff;
            int start = i + tagLength + 1;
            if (found == tag) {
                StringBuilder hex = new StringBuilder();
                for (int k = start; k < start + length; k++) {
                    hex.append(String.format("%02X", data[k]));
                }
                return hex.toString();
            }
            // Constructed tags (bit 6 of the first byte) hold others: look inside.
            i = (t & 0x20) != 0 ? start : start + length;
        }
        return null;
    }

    /** A record's fields read bit by bit, most significant first; an object's bitmap gives its fields, position 0 its lowest bit. */
    static final class Bits {
        private final byte[] data;
        private int at;

        Bits(byte[] data) {
            this.data = data;
        }

        Bits skip(int count) {
            at += count;
            return this;
        }

        long read(int count) {
            long value = 0;
            for (int i = 0; i < count; i++, at++) {
                value = value << 1 | (data[at / 8] >> (7 - at % 8) & 1);
            }
            return value;
        }

        /** The fields of an object (its bitmap, as wide as the list of widths, first): 0 for those absent or not read (width 0). */
        long[] object(int[] widths) {
            long bitmap = read(widths.length);
            long[] values = new long[widths.length];
            for (int p = 0; p < widths.length; p++) {
                if ((bitmap >> p & 1) != 0) {
                    values[p] = read(widths[p]);
                }
            }
            return values;
        }
    }
}
