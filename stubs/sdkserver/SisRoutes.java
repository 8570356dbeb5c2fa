// SIS and SAV part of the local replacement of the SDKs' servers (stubs/sdkserver): payments (sis/:
// ask-payment priced from the catalog, the payment page with its pay and cancel actions that lead to
// the app's return URLs, confirmation that hands the paid products to a UGAP card operation),
// contract invalidation (after-sales refund), purchase history with its proof by email, and the
// after-sales forms (sav/recordForm), kept in memory.
package sdkserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import sdkserver.SdkServer.Call;
import sdkserver.SdkServer.Fail;
import sdkserver.SdkServer.Json;
import sdkserver.SdkServer.Operation;
import sdkserver.SdkServer.Reply;

final class SisRoutes {

    /** An order: what the basket holds, who pays, and where its payment stands. */
    static final class Order {
        final int id;
        final String transactionId = UUID.randomUUID().toString(), paymentToken = UUID.randomUUID().toString();
        final String cardId, email, returnUrl, cancelUrl, owner, support, device;
        final List<JsonObject> items = new ArrayList<>();
        final String date = OffsetDateTime.now().withNano(0).toString();
        int amount;
        String status = "PENDING";
        Operation operation;
        int proofsSent;

        Order(int id, JsonObject payment, String owner, String support, String device) {
            this.id = id;
            this.cardId = Json.str(payment, "cardId");
            this.email = Json.str(payment, "email");
            this.returnUrl = Json.str(payment, "returnUrl");
            this.cancelUrl = Json.str(payment, "cancelUrl");
            this.owner = owner;
            this.support = support;
            this.device = device;
        }
    }

    private final SdkServer server;
    private final Map<Integer, Order> orders = new ConcurrentHashMap<>();
    private final AtomicInteger orderIds = new AtomicInteger(100000);
    private final AtomicInteger operationIds = new AtomicInteger(5000);
    private final AtomicInteger contractIds = new AtomicInteger(700000);
    private final List<Map<String, String>> savCases = java.util.Collections.synchronizedList(new ArrayList<>());

    private SisRoutes(SdkServer server) {
        this.server = server;
    }

    static SisRoutes register(SdkServer s) {
        SisRoutes r = new SisRoutes(s);
        s.route("POST", "sis/payment/ask-payment", r::askPayment);
        s.route("POST", "sis/payment/page", r::page);
        s.route("GET", "sis/payment/page/{token}/pay", r::pay);
        s.route("GET", "sis/payment/page/{token}/cancel", r::cancel);
        s.route("GET", "sis/payment/return/success", c -> html("Paiement accepté"));
        s.route("GET", "sis/payment/return/failure", c -> html("Paiement non abouti"));
        s.route("POST", "sis/payment/confirmation/{token}", r::confirm);
        s.route("POST", "sis/after-sales/contract-invalidation", r::invalidate);
        s.route("GET", "sis/purchases", r::purchases);
        s.route("POST", "sis/purchases/{orderId}/proof", r::proof);
        s.route("POST", "sav/recordForm/{savCode}", r::recordForm);
        return r;
    }

    /** The after-sales cases recorded so far, in order. */
    List<Map<String, String>> savCases() {
        return new ArrayList<>(savCases);
    }

    private static Fail fail(int status, String error, String message) {
        return new Fail(status, Json.obj("error", error, "message", message));
    }

    /** The caller: the key the SIS gave the SDK, then the Navigo Connect user if signed in, else the device. */
    private String owner(Call c) throws Fail {
        if (!Json.str(server.data.getAsJsonObject("sis"), "apiKey").equals(c.header("X-IDFM-ApiKey"))) {
            throw fail(401, "INVALID_API_KEY", "Unknown X-IDFM-ApiKey");
        }
        String user = c.header("X-IDFM-Identification");
        String device = c.header("X-UGAP-RegistrationId");
        if (user == null && device == null) {
            throw fail(400, "MISSING_IDENTIFICATION", "X-UGAP-RegistrationId is required");
        }
        return user != null ? "user:" + user : "device:" + device;
    }

    private static JsonObject product(SdkServer server, int productId, int articleId) {
        for (JsonObject p : Json.objects(server.data.getAsJsonObject("catalog"), "products")) {
            if (p.get("productId").getAsInt() == productId && p.get("articleId").getAsInt() == articleId) {
                return p;
            }
        }
        return null;
    }

    // ---- payment ----

    /** Prices the basket from the catalog (zone price times quantity), checks its total and opens the payment. */
    private Object askPayment(Call c) throws Fail {
        String owner = owner(c);
        JsonObject payment = c.body();
        JsonObject basket = Json.child(payment, "basket");
        if (basket == null || Json.str(payment, "cardId") == null || Json.str(payment, "returnUrl") == null) {
            throw fail(400, "INVALID_REQUEST", "basket, cardId and returnUrl are required");
        }
        Order order = new Order(orderIds.incrementAndGet(), payment, owner, c.header("X-IDFM-Target"), c.header("X-IDFM-DeviceName"));
        for (JsonObject item : Json.objects(basket, "items")) {
            JsonObject p = product(server, item.get("productId").getAsInt(), item.get("articleId").getAsInt());
            JsonObject zone = null;
            for (JsonObject z : Json.objects(p, "zones")) {
                if (z.get("zoneId").getAsString().equals(Json.str(item, "zoneId")) || Json.str(item, "zoneId") == null && zone == null) {
                    zone = z;
                }
            }
            if (p == null || zone == null) {
                throw fail(400, "UNKNOWN_PRODUCT", "No product " + item.get("productId") + " in zone " + Json.str(item, "zoneId"));
            }
            int quantity = item.get("quantity").getAsInt();
            LocalDate start = Json.str(item, "validityStartingDate") != null
                    ? LocalDate.parse(Json.str(item, "validityStartingDate").substring(0, 10)) : LocalDate.now();
            LocalDate end = "m".equals(Json.str(p, "unit")) ? start.plusMonths(p.get("duration").getAsInt()).minusDays(1)
                    : start.plusDays(Math.max(1, p.get("duration").getAsInt()) - 1);
            int amount = zone.get("price").getAsInt() * quantity;
            order.amount += amount;
            order.items.add(Json.obj("productId", p.get("productId"), "articleId", p.get("articleId"), "networkId", p.get("networkId"),
                    "title", Json.str(p, "title"), "itemCategory", Json.str(p, "itemCategory"), "quantity", quantity,
                    "zoneId", Json.str(zone, "zoneId"), "zoneLabel", Json.str(zone, "zoneLabel"),
                    "zoneMin", zone.get("zoneMin"), "zoneMax", zone.get("zoneMax"), "amount", amount, "vatRate", p.get("vatRate"),
                    "contractStartDate", start.toString(), "contractEndDate", end.toString(),
                    "contractId", contractIds.incrementAndGet()));
        }
        if (order.items.isEmpty() || order.amount != basket.get("totalAmount").getAsInt()) {
            throw fail(400, "AMOUNT_MISMATCH", "The basket's total is " + order.amount);
        }
        orders.put(order.id, order);
        String data = Base64.getEncoder().encodeToString(("orderId=" + order.id + "&paymentToken=" + order.paymentToken)
                .getBytes(StandardCharsets.UTF_8));
        return Json.obj("httpMethod", "POST", "paymentToken", order.paymentToken, "redirectionData", data,
                "redirectURL", c.self() + "sis/payment/page", "redirectVersion", "IR_WS_2.0", "transactionId", order.transactionId);
    }

    private Order byToken(String token) throws Fail {
        for (Order o : orders.values()) {
            if (o.paymentToken.equals(token) || o.transactionId.equals(token)) {
                return o;
            }
        }
        throw fail(404, "UNKNOWN_PAYMENT", "No payment " + token);
    }

    private static Reply html(String body) {
        return new Reply(200, "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Paiement</title></head><body>"
                + body + "</body></html>", "text/html; charset=utf-8");
    }

    /** The payment page that the app's web view posts redirectionData to: the order and its two actions. */
    private Object page(Call c) throws Fail {
        String data = c.form().get("redirectionData");
        Map<String, String> fields = SdkServer.parseQuery(data == null ? null
                : new String(Base64.getDecoder().decode(data), StandardCharsets.UTF_8));
        Order order = byToken(String.valueOf(fields.get("paymentToken")));
        StringBuilder lines = new StringBuilder("<h1>Commande " + order.id + "</h1><ul>");
        for (JsonObject item : order.items) {
            lines.append("<li>").append(Json.str(item, "title")).append(" (zones ").append(Json.str(item, "zoneLabel")).append(") x")
                    .append(item.get("quantity")).append(" : ").append(String.format(java.util.Locale.FRANCE, "%.2f €", item.get("amount").getAsInt() / 100.0))
                    .append("</li>");
        }
        String base = "sis/payment/page/" + order.paymentToken;
        lines.append("</ul><p>Total : ").append(String.format(java.util.Locale.FRANCE, "%.2f €", order.amount / 100.0)).append("</p>")
                .append("<a href=\"/").append(base).append("/pay\">Payer</a> <a href=\"/").append(base).append("/cancel\">Annuler</a>");
        return html(lines.toString());
    }

    private static Reply redirect(String url) {
        Reply reply = new Reply(302, null);
        reply.headers.put("Location", url);
        return reply;
    }

    private Object pay(Call c) throws Fail {
        Order order = byToken(c.var("token"));
        if ("PENDING".equals(order.status)) {
            order.status = "PAID";
        }
        return redirect(order.returnUrl);
    }

    private Object cancel(Call c) throws Fail {
        Order order = byToken(c.var("token"));
        if ("PENDING".equals(order.status)) {
            order.status = "CANCELLED";
        }
        return redirect(order.cancelUrl + "#user");
    }

    /** A paid order is confirmed once: its products become a card operation for UGAP to write. */
    private Object confirm(Call c) throws Fail {
        owner(c);
        Order order = byToken(c.var("token"));
        if ("PENDING".equals(order.status)) {
            throw fail(409, "PAYMENT_NOT_DONE", "The payment of order " + order.id + " is not done");
        } else if ("CANCELLED".equals(order.status)) {
            throw fail(402, "PAYMENT_CANCELLED", "The payment of order " + order.id + " was cancelled");
        }
        if (order.operation == null) {
            order.operation = new Operation("OP" + operationIds.incrementAndGet(), "SALE", order.cardId);
            order.operation.orderId = String.valueOf(order.id);
            order.operation.items.addAll(order.items);
            server.operations.put(order.operation.id, order.operation);
            order.status = "CONFIRMED";
        }
        return Json.obj("extOrderId", String.valueOf(order.id), "operationId", order.operation.id);
    }

    /** After-sales refund: the contract of an order on the card is invalidated by a new card operation. */
    private Object invalidate(Call c) throws Fail {
        owner(c);
        JsonObject b = c.body();
        Order order = orders.get(Integer.valueOf(String.valueOf(Json.str(b, "extOrderId")).replaceAll("\\D", "0")));
        JsonObject item = null;
        for (JsonObject i : order == null ? List.<JsonObject>of() : order.items) {
            if (i.get("contractId").getAsString().equals(Json.str(b, "contractId"))) {
                item = i;
            }
        }
        if (item == null || !order.cardId.equals(Json.str(b, "cardId"))) {
            throw fail(404, "CONTRACT_NOT_FOUND", "No contract " + Json.str(b, "contractId") + " on this card");
        }
        if (item.has("invalidated")) {
            throw fail(409, "CONTRACT_ALREADY_INVALIDATED", "Contract " + Json.str(b, "contractId") + " is already refunded");
        }
        if (Double.parseDouble(Json.str(b, "amount")) > item.get("amount").getAsInt()) {
            throw fail(400, "AMOUNT_TOO_HIGH", "The refund exceeds the price paid");
        }
        item.addProperty("invalidated", Json.str(b, "amount"));
        item.addProperty("refundType", Json.str(b, "refundType"));
        Operation op = new Operation("OP" + operationIds.incrementAndGet(), "INVALIDATION", order.cardId);
        op.orderId = String.valueOf(order.id);
        op.items.add(item);
        server.operations.put(op.id, op);
        return Json.obj("operationId", op.id);
    }

    // ---- history ----

    private Object purchases(Call c) throws Fail {
        String owner = owner(c);
        int page = Integer.parseInt(c.query.getOrDefault("page", "0"));
        int size = Math.max(1, Integer.parseInt(c.query.getOrDefault("pageSize", "10")));
        Comparator<Order> order = "amount".equalsIgnoreCase(c.query.get("sort"))
                ? Comparator.comparingInt(o -> o.amount) : Comparator.comparing(o -> o.date + String.format("%09d", o.id));
        if (!Boolean.parseBoolean(c.query.getOrDefault("ascending", "false"))) {
            order = order.reversed();
        }
        List<JsonObject> list = new ArrayList<>();
        orders.values().stream().filter(o -> o.owner.equals(owner) && !"PENDING".equals(o.status) && !"CANCELLED".equals(o.status))
                .sorted(order).forEach(o -> {
                    for (JsonObject i : o.items) {
                        list.add(Json.obj("orderId", o.id, "status", status(o, i),
                                "applicationId", "com-renridor-invictus", "contractId", i.get("contractId").getAsString(),
                                "email", o.email, "date", dateTime(o.date), "supportType", o.support, "supportId", o.cardId,
                                "amount", i.get("amount"), "product", Json.obj("label", Json.str(i, "title"),
                                        "zoneMin", i.get("zoneMin"), "zoneMax", i.get("zoneMax"), "quantity", i.get("quantity").getAsString(),
                                        "validityStart", dateTime(Json.str(i, "contractStartDate")),
                                        "validityEnd", dateTime(Json.str(i, "contractEndDate"))),
                                "brand", null, "model", o.device, "deviceName", o.device));
                    }
                });
        int from = Math.min(list.size(), page * size);
        return Json.obj("pageNumber", page, "pageSize", size, "totalPages", (list.size() + size - 1) / size,
                "totalElements", list.size(), "purchaseList", list.subList(from, Math.min(list.size(), from + size)));
    }

    /** Where a bought contract stands: written on the card or not yet, refunded or being refunded. */
    private String status(Order o, JsonObject item) {
        if (item.has("invalidated")) {
            boolean done = server.operations.values().stream().anyMatch(op -> "INVALIDATION".equals(op.type)
                    && op.items.contains(item) && "DONE".equals(op.state));
            return done ? "REFUND" : "PENDING_REFUND";
        }
        return o.operation != null && "DONE".equals(o.operation.state) ? "DELIVERED" : "PENDING_OPERATION";
    }

    /** The history's date-time form (yyyy-MM-dd'T'HH:mm:ss+hhmm, Paris time), from a date, a local date-time or an offset one. */
    static String dateTime(String value) {
        java.time.ZoneId paris = java.time.ZoneId.of("Europe/Paris");
        java.time.ZonedDateTime t = value.length() == 10 ? LocalDate.parse(value).atStartOfDay(paris)
                : value.length() == 19 ? java.time.LocalDateTime.parse(value).atZone(paris)
                : OffsetDateTime.parse(value).atZoneSameInstant(paris);
        return t.format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxx"));
    }

    /** Sends the proof of purchase of one of the caller's orders to the given address (or the order's). */
    private Object proof(Call c) throws Fail {
        String owner = owner(c);
        Order order = orders.get(Integer.valueOf(c.var("orderId")));
        if (order == null || !order.owner.equals(owner)) {
            throw fail(404, "ORDER_NOT_FOUND", "No order " + c.var("orderId"));
        }
        String email = c.query.getOrDefault("email", order.email);
        if (email == null || !email.contains("@") || c.query.get("receiptType") == null) {
            throw fail(400, "INVALID_REQUEST", "A valid email and a receiptType are required");
        }
        order.proofsSent++;
        return new Reply(204, null);
    }

    // ---- after-sales forms ----

    /** One after-sales case: the form's fields (and the names of its files) under a case number. */
    private Object recordForm(Call c) throws Fail {
        if (!Json.str(server.data.getAsJsonObject("sav"), "apiKey").equals(c.header("APIKEY"))) {
            throw fail(401, "INVALID_API_KEY", "Unknown APIKEY");
        }
        Map<String, String> fields = multipart(c);
        List<String> codes = Json.strings(server.data.getAsJsonObject("sav"), "codes");
        if (!codes.contains(c.var("savCode"))) {
            throw fail(400, "UNKNOWN_SAV_CODE", "No after-sales request " + c.var("savCode"));
        }
        String email = fields.get("userEmail");
        if (email == null || !email.contains("@")) {
            throw fail(400, "INVALID_EMAIL", "userEmail is required");
        }
        fields.put("savCode", c.var("savCode"));
        fields.put("caseNumber", "SAV" + (savCases.size() + 1));
        savCases.add(fields);
        return new Reply(201, null);
    }

    /** The text fields of a multipart/form-data body; a file part is kept as its file name and size. */
    static Map<String, String> multipart(Call c) throws Fail {
        String type = String.valueOf(c.header("Content-Type"));
        int b = type.indexOf("boundary=");
        if (b < 0) {
            throw fail(400, "INVALID_REQUEST", "multipart/form-data expected");
        }
        String boundary = "--" + type.substring(b + 9).replace("\"", "");
        Map<String, String> fields = new LinkedHashMap<>();
        String body = new String(c.raw, StandardCharsets.ISO_8859_1);
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String value = part.substring(split + 4).replaceAll("\r\n$", "");
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (name.find()) {
                fields.put(name.group(1), file.find() ? "file:" + file.group(1) + ":" + value.length()
                        : new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }
}
