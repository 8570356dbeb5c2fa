/*
 * Puts a package with one exported service into Robolectric's package manager and binds that
 * service's component to a messenger whose handler runs on the main looper, so the SDK's bind and
 * messages reach handle. handle dispatches on the request's what: info, status, contents and
 * validation-mode requests are answered at once from the fields mcard, image and validationMode.
 * Card creation and synchronisation are queued on one worker thread, which POSTs JSON to the
 * backend and stores its answer. Every answer goes through reply. A card must be created before it
 * can be synchronised, and synchronised before its contents can be read; deactivation clears both
 * fields.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Base64;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the HCE wallet app (another app) that the user installs from the store page the SDK opens: an
 * installed package with its wallet service, which the SDK's HCE library binds to and talks to by messages (register,
 * status, endpoint, mCard creation and status, synchronisation, card contents, validation mode). The wallet keeps the
 * phone's mCard, a Calypso card held in the phone: its backend (the HCE server of stubs/sdkserver, hce/) creates it,
 * writes the operations paid for it at each synchronisation and gives its image, which the wallet hands the SDK as
 * the card's contents. Replies go back to the package that asked, on the messenger it gave.
 */
public final class WalletApp {

    /**
     * Package-private so other code in the start package can name the same component that install
     * registers and binds.
     */
    static final String PACKAGE = "com.worldline.wallet";
    static final String SERVICE = "com.worldline.wallet.hce.WalletService";
    private static final String VERSION = "3.2.0";

    /**
     * Request codes: each selects a case in handle and is echoed back as the reply's what; any
     * other code makes handle return false.
     */
    private static final int MSG_REGISTER_CLIENT = 1;
    private static final int MSG_INFO = 11;
    private static final int MSG_CHECKSTATUS = 13;
    private static final int MSG_ACTIVATEENDPOINT = 14;
    private static final int MSG_DEACTIVATE_ENDPOINT = 16;
    private static final int MSG_CREATEMCARD = 17;
    private static final int MSG_GETMCARDSTATUS = 18;
    private static final int MSG_CHECKELIGIBILITY = 19;
    private static final int MSG_DEACTIVATE_MCARD = 20;
    private static final int MSG_SYNC = 21;
    private static final int MSG_SETVALIDATIONMODE = 23;
    private static final int MSG_GETBUFFERS = 24;

    private final String backend;
    /**
     * One thread, so creation and synchronisation requests run one at a time in arrival order, and
     * their blocking HTTP calls stay off the main looper that runs handle.
     */
    private final ExecutorService work = Executors.newSingleThreadExecutor();
    /**
     * The backend's JSON answer to card creation; null means the phone holds no card. Its "id"
     * builds the synchronisation path.
     */
    private JsonObject mcard;
    /**
     * JSON text of the last synchronisation answer; null until a synchronisation succeeds and
     * again after deactivation.
     */
    private String image;
    private boolean validationMode;

    private WalletApp(String backend) {
        this.backend = backend;
    }

    /** The user installs the wallet from the store: its package (version 1) and its service appear on the device. */
    public static void install(Application app) {
        PackageInfo info = new PackageInfo();
        info.packageName = PACKAGE;
        info.versionName = VERSION;
        info.setLongVersionCode(1);
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = PACKAGE;
        ServiceInfo service = new ServiceInfo();
        service.name = SERVICE;
        service.packageName = PACKAGE;
        service.exported = true;
        service.applicationInfo = info.applicationInfo;
        info.services = new ServiceInfo[] {service};
        shadowOf(app.getPackageManager()).installPackage(info);
        // The base URL is joined directly to paths such as "mcards", so it must end with a slash
        // for the paths to land under it.
        WalletApp wallet = new WalletApp(System.getProperty("libhce.nsbfproductionApigee.url"));
        // With the handler on the main looper, handle runs on the main thread; returning true
        // marks a message as handled.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(PACKAGE, SERVICE),
                new Messenger(new Handler(Looper.getMainLooper(), wallet::handle)).getBinder());
        System.out.println("The user installs the wallet app " + PACKAGE);
    }

    private boolean handle(Message msg) {
        Bundle in = msg.getData();
        Messenger client = msg.replyTo;
        // Echoed back as HceReplyTo so the asking package can recognise its replies.
        String to = in.getString("replyToPackage");
        int what = msg.what;
        switch (what) {
            case MSG_REGISTER_CLIENT:
            case MSG_INFO:
            case MSG_ACTIVATEENDPOINT:
            case MSG_DEACTIVATE_ENDPOINT:
                // These four only acknowledge with code 0 and the version text; no state changes.
                reply(client, what, to, 0, "Wallet " + VERSION, null);
                return true;
            case MSG_SETVALIDATIONMODE:
                validationMode = in.getBoolean("validation");
                reply(client, what, to, 0, "Validation mode " + validationMode, null);
                return true;
            case MSG_CHECKELIGIBILITY:
            case MSG_CHECKSTATUS: {
                // The wallet's, the device's and the mCard's status (603 when the phone holds no mCard yet).
                JsonObject status = new JsonObject();
                status.addProperty("sdkVersion", VERSION);
                status.addProperty("walletName", "Wallet");
                status.addProperty("walletVersion", VERSION);
                status.addProperty("device", "OK");
                status.addProperty("server", "OK");
                status.addProperty("walletStatus", "OK");
                status.addProperty("mCardStatus", mcard == null ? "NOT_PRESENT" : "ACTIVE");
                if (mcard != null) status.add("mCard", card());
                // The eligibility is the wallet's and the device's status: the phone may hold an mCard.
                boolean present = mcard != null || what == MSG_CHECKELIGIBILITY;
                reply(client, what, to, present ? 0 : 603, present ? "Status" : "mCard not present", base64(status.toString()));
                return true;
            }
            case MSG_GETMCARDSTATUS:
                if (mcard == null) {
                    reply(client, what, to, 603, "mCard not present", null);
                } else {
                    reply(client, what, to, 0, "mCard", base64(card().toString()));
                }
                return true;
            case MSG_CREATEMCARD:
                // The presence check runs on the worker, so a second creation queued behind a
                // successful first one finds the stored card and gets 604.
                work.execute(() -> {
                    if (mcard != null) {
                        reply(client, what, to, 604, "mCard already present", null);
                        return;
                    }
                    JsonObject body = new JsonObject();
                    body.addProperty("applicationId", in.getString("applicationId"));
                    body.addProperty("registrationId", in.getString("registrationId"));
                    try {
                        mcard = post("mcards", body);
                        // The creation payload is the card's plain JSON text, not Base64 as in the
                        // status replies.
                        reply(client, what, to, 0, "mCard created", card().toString());
                    } catch (IOException e) {
                        reply(client, what, to, 505, String.valueOf(e), null);
                    }
                });
                return true;
            case MSG_SYNC:
                work.execute(() -> {
                    if (mcard == null) {
                        reply(client, what, to, 603, "mCard not present", null);
                        return;
                    }
                    JsonObject body = new JsonObject();
                    body.addProperty("registrationId", in.getString("registrationId"));
                    // An operationId of "S" is sent as "0"; any other value is passed through
                    // unchanged.
                    body.addProperty("operationId", "S".equals(in.getString("operationId")) ? "0" : in.getString("operationId"));
                    try {
                        // For a card id "42" this POSTs to the base URL plus "mcards/42/sync"; the
                        // whole answer replaces the previous image.
                        image = post("mcards/" + mcard.get("id").getAsString() + "/sync", body).toString();
                        reply(client, what, to, 0, "Synchronised", null);
                    } catch (IOException e) {
                        reply(client, what, to, 505, String.valueOf(e), null);
                    }
                });
                return true;
            case MSG_GETBUFFERS:
                // Both are needed: asking for contents after creation but before the first
                // synchronisation gets 603.
                if (mcard == null || image == null) {
                    reply(client, what, to, 603, "mCard not present", null);
                } else {
                    reply(client, what, to, 0, "Card contents", base64(image));
                }
                return true;
            case MSG_DEACTIVATE_MCARD:
                // Deactivation only clears local state, with no backend call, and replies 0 even
                // when no card was held.
                mcard = null;
                image = null;
                reply(client, what, to, 0, "mCard deactivated", null);
                return true;
            default:
                // Returning false lets the Handler pass the message on to its own handleMessage.
                return false;
        }
    }

    /** The mCard as the wallet describes it (without what only its backend keeps). */
    private JsonObject card() {
        JsonObject card = new JsonObject();
        // Only these four backend fields are exposed; a field missing from the backend answer is
        // added as JSON null. validationMode is the wallet's current flag, not a backend value.
        for (String field : new String[] {"id", "serialNumber", "status", "expiration"}) card.add(field, mcard.get(field));
        card.addProperty("validationMode", validationMode);
        return card;
    }

    private static String base64(String text) {
        // NO_WRAP keeps the Base64 text on a single line.
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    private static void reply(Messenger client, int what, String to, int code, String description, String payload) {
        // The reply has no target handler and carries the request's code so the client can tell
        // which request it answers.
        Message reply = Message.obtain(null, what);
        Bundle data = new Bundle();
        data.putString("HceReplyTo", to);
        data.putInt("HceCode", code);
        data.putString("HceStringIn", description);
        if (payload != null) data.putString("HcePayload", payload);
        reply.setData(data);
        try {
            client.send(reply);
        } catch (RemoteException e) {
            // Thrown from the main thread, this propagates out of handle; thrown from the worker,
            // it ends that task.
            throw new IllegalStateException(e);
        }
    }

    private JsonObject post(String path, JsonObject body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(backend + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // Any status outside 200–299 becomes an IOException, which callers turn into a 505 reply
        // whose text is the exception, e.g. "java.io.IOException: HCE backend answered 404".
        if (c.getResponseCode() / 100 != 2) throw new IOException("HCE backend answered " + c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            // The response body must be a JSON object; its parsed form is what mcard or image
            // keeps.
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
