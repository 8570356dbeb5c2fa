package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import io.flutter.embedding.android.FlutterFragmentActivity;
import io.flutter.embedding.engine.dart.DartMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNfcAdapter;

/**
 * The Flutter host app's start (README: mvn -B test -Pstart -Dstart.app=flutter). Robolectric creates the
 * Flutter app's own Application on a device given what a phone has (device) and with the UGAP SDK pointed at the
 * local server that AppStart runs (ugapSettings); the manifest's content providers are installed as Android does before the
 * app runs; its entry activity LaunchActivity gets the launcher intent and hands it to MainActivity, whose
 * engine attaches the plugins. With -Dstart.call="channel method [json arguments]" (several separated by
 * ";;") this plays the Dart side: it sends each call on the plugin's channel, prints the reply and what the
 * plugins send back (events), and follows the screens the call opens; an item "tap <text>" plays the user's
 * tap on the screen showing. It then prints the activity showing
 * with its texts and saves a screenshot to target/start/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.renridor.invictus.flutter.Application.class,
        shadows = {ServiceBindingShadow.class, DeviceShellShadow.class, PushTokenShadow.class, DeviceLocationShadow.class,
                com.cysafen.sdk.ugap.common.db.ShadowDBFactory.class, StandInPass.Link.class, DeviceWebView.class},
        instrumentedPackages = {"com.snappydb", "com.cysafen.gp.android.security.intrusion.rootcommands",
                "com.google.firebase.messaging", "com.google.android.gms.location"},
        qualifiers = "fr-rFR-w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FlutterStartScreen {

    static final String ENTRY = "com.renridor.invictus.flutter.LaunchActivity";

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        device(app);
        ugapSettings("http://localhost:" + sdkserver.SdkServer.DEFAULT_PORT + "/ugap/");
        installProviders(app);
        Session session = open(app);
        for (String item : System.getProperty("start.call", "").split(";;")) {
            if (!item.trim().isEmpty()) session.play(item.trim());
        }
        AppStartScreen.show(session.user.activity());
    }

    /**
     * The app started from its launcher, and what the start plays on it: the Dart side's calls on the plugins'
     * channels, the user's steps on the screens the app shows (start.User, which keeps the back stack) and what
     * the user holds against the phone (the stand-in pass).
     */
    public static final class Session {
        public final User user;
        public final DartMessenger dart;
        /** The replies to the Dart calls, in order ("success ...", "error ...", "not implemented", "(none)"). */
        public final List<String> replies = new ArrayList<>();
        /** What the plugins sent the Dart side ("channel method arguments": events and calls), in order. */
        public final List<String> events = java.util.Collections.synchronizedList(new ArrayList<>());

        Session(User user) {
            this.user = user;
            this.dart = ((FlutterFragmentActivity) user.activity()).getFlutterEngine().getDartExecutor();
            System.out.println("Plugin channels: " + dart.channels());
        }

        /**
         * One item of -Dstart.call: "tap <text>", "type <field> = <text>", "wait <text>", "back" (the user's steps),
         * "pass" (the user holds the pass against the phone), "signin <e-mail> <password>" (the user signs in on the
         * page the app opened in the browser), "install" (the user installs the wallet app from the store page the
         * app opened), "move <latitude>,<longitude>" (the user carries the phone there), "widget" (the user looks at
         * the app's home-screen widget), or "channel method [JSON arguments]" (a Dart call).
         */
        public Session play(String item) throws Exception {
            String word = item.split("\\s+", 2)[0];
            if (java.util.Set.of("tap", "type", "wait", "back").contains(word)) {
                user.play(item);
            } else if (word.equals("pass")) {
                StandInPass.present(RuntimeEnvironment.getApplication());
            } else if (word.equals("signin")) {
                // The user signs in on the page the app opened in the browser; the browser goes back to the app.
                String[] credentials = item.split("\\s+");
                new DeviceBrowser(user).open(user.external()).submit(Map.of("email", credentials[1], "password", credentials[2]));
            } else if (word.equals("install")) {
                // The user installs the wallet app from the store page the app opened.
                WalletApp.install(RuntimeEnvironment.getApplication());
            } else if (word.equals("move")) {
                // The user carries the phone to a position ("move latitude,longitude"): its GPS gives the new fix.
                shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.location.LocationManager.class))
                        .simulateLocation(gpsFix(item.split("\\s+", 2)[1]));
            } else if (word.equals("widget")) {
                System.out.println("Home screen widget: " + widget());
            } else {
                replies.add(call(dart, item, events));
            }
            settle();
            return this;
        }

        /**
         * What the user sees of the app's widget on the home screen (the station board, placed there the first time):
         * the texts it shows.
         */
        public List<String> widget() {
            Application app = RuntimeEnvironment.getApplication();
            android.appwidget.AppWidgetManager manager = android.appwidget.AppWidgetManager.getInstance(app);
            if (widgetId == 0) {
                widgetId = shadowOf(manager).createWidget(com.renridor.invictus.flutter.StationBoardWidgetProvider.class,
                        app.getResources().getIdentifier("widget_station_board_layout", "layout", app.getPackageName()));
                // Placed as a launcher places it: on the cells its provider info's minimum size needs (n cells for 70n - 30 dp)
                // of the home screen's 4x5 grid, whose size is reported to it.
                try (android.content.res.XmlResourceParser xml = app.getResources().getXml(
                        app.getResources().getIdentifier("station_board_widget_info", "xml", app.getPackageName()))) {
                    while (xml.next() != org.xmlpull.v1.XmlPullParser.START_TAG) continue;
                    android.content.res.TypedArray min = app.getResources().obtainAttributes(xml, new int[] {android.R.attr.minWidth, android.R.attr.minHeight});
                    float density = app.getResources().getDisplayMetrics().density;
                    android.content.res.Configuration screen = app.getResources().getConfiguration();
                    int width = (int) Math.ceil((min.getDimension(0, 0) / density + 30) / 70) * screen.screenWidthDp / 4;
                    int height = (int) Math.ceil((min.getDimension(1, 0) / density + 30) / 70) * screen.screenHeightDp / 5;
                    min.recycle();
                    android.os.Bundle options = new android.os.Bundle();
                    options.putInt(android.appwidget.AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, width);
                    options.putInt(android.appwidget.AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, width);
                    options.putInt(android.appwidget.AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, height);
                    options.putInt(android.appwidget.AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, height);
                    manager.updateAppWidgetOptions(widgetId, options);
                } catch (org.xmlpull.v1.XmlPullParserException | java.io.IOException e) {
                    throw new IllegalStateException(e);
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
            List<String> texts = new ArrayList<>();
            widgetTexts(shadowOf(manager).getViewFor(widgetId), texts);
            return texts;
        }

        private int widgetId;

        private static void widgetTexts(View view, List<String> texts) {
            if (view.getVisibility() != View.VISIBLE) return;
            if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) {
                texts.add(((TextView) view).getText().toString().trim());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) widgetTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }

        /**
         * Lets the app work (its calls to the servers run in the background) and follows the screens it opens,
         * until none opens for start.wait seconds (default 5).
         */
        public Activity settle() {
            long quiet = Long.getLong("start.wait", 5) * 1000;
            long until = System.currentTimeMillis() + quiet;
            Activity showing = user.activity();
            while (System.currentTimeMillis() < until) {
                user.settle();
                if (user.activity() != showing) {
                    showing = user.activity();
                    until = System.currentTimeMillis() + quiet;
                }
            }
            return showing;
        }
    }

    /** Starts the app as the launcher does (LaunchActivity hands the launcher intent to MainActivity). */
    public static Session open(Application app) {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app.getPackageName(), ENTRY);
        return new Session(User.open(intent));
    }

    /**
     * What a device has and Robolectric lacks: an id, a release build, a key store, an active network, NFC, a
     * battery, a position, a web browser, the app's signing certificate.
     */
    public static void device(Application app) {
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID,
                "5f1c0de2a9b84e17");
        org.robolectric.shadows.ShadowBuild.setTags("release-keys");
        // An exception no code catches stops the app, as Android's default handler does (crash reporters hand it on to it).
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            System.out.println("The app stopped on " + thread.getName() + ":");
            e.printStackTrace(System.out);
            if (e instanceof RuntimeException) throw (RuntimeException) e;
            if (e instanceof Error) throw (Error) e;
            throw new IllegalStateException(e);
        });
        // Animations off (the accessibility setting): under Robolectric an endless animation never lets the looper idle.
        android.provider.Settings.Global.putFloat(app.getContentResolver(), android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        DeviceKeyStore.install();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        ShadowNfcAdapter.setNfcHardwareExists(true);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION, true);
        shadowOf(android.nfc.NfcAdapter.getDefaultAdapter(app)).setEnabled(true);
        // Its battery, its GPS fix (-Dstart.location=latitude,longitude), and the location permissions its user granted.
        shadowOf(app.getSystemService(android.os.BatteryManager.class)).setIntProperty(
                android.os.BatteryManager.BATTERY_PROPERTY_CAPACITY, 80);
        android.location.LocationManager locations = app.getSystemService(android.location.LocationManager.class);
        shadowOf(locations).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER,
                gpsFix(System.getProperty("start.location", "49.8903,2.3081")));
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        // A web browser (the Navigo Connect sign-in opens its page there).
        PackageInfo browser = new PackageInfo();
        browser.packageName = "com.android.browser";
        browser.applicationInfo = new android.content.pm.ApplicationInfo();
        browser.applicationInfo.packageName = browser.packageName;
        browser.signatures = new Signature[] {new Signature("CN=com.android.browser".getBytes(StandardCharsets.UTF_8))};
        shadowOf(app.getPackageManager()).installPackage(browser);
        android.content.ComponentName page = new android.content.ComponentName(browser.packageName, "com.android.browser.BrowserActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(page);
        android.content.IntentFilter web = new android.content.IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_BROWSABLE);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        web.addDataScheme("https");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(page, web);
        SigningInfo signing = Shadow.newInstanceOf(SigningInfo.class);
        shadowOf(signing).setSignatures(new Signature[] {new Signature(("CN=" + app.getPackageName()).getBytes(StandardCharsets.UTF_8))});
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signingInfo = signing;
    }

    /** A GPS fix at "latitude,longitude", now. */
    static android.location.Location gpsFix(String latitudeLongitude) {
        String[] position = latitudeLongitude.split(",");
        android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(Double.parseDouble(position[0].trim()));
        fix.setLongitude(Double.parseDouble(position[1].trim()));
        fix.setAccuracy(5f);
        fix.setTime(System.currentTimeMillis());
        return fix;
    }

    /**
     * The UGAP SDK takes its proxy's address per environment from a constant (ConfigurationService); the place an
     * integrator has for another is Config.configMap, which, once filled, also stands for the configuration request.
     * The start fills it as that request would, with the answer of the given server for the key UgapBinder binds
     * with, and adds the server's address.
     */
    public static void ugapSettings(String base) throws Exception {
        String hash = com.cysafen.sdk.ugap.common.extension.StringKtKt.hash("YOUR_UGAP_CONFIGURATION_KEY_SDK_UGAP_PROD", "SHA-256");
        try (java.io.InputStream in = new java.net.URL(base + "init/config/" + hash).openStream()) {
            com.cysafen.sdk.ugap.configure.entity.GetConfigurationResponse response = new com.google.gson.Gson().fromJson(
                    new String(in.readAllBytes(), StandardCharsets.UTF_8), com.cysafen.sdk.ugap.configure.entity.GetConfigurationResponse.class);
            new com.cysafen.sdk.ugap.configure.service.ConfigurationService(() -> kotlin.Unit.INSTANCE, f -> kotlin.Unit.INSTANCE)
                    .onSuccess(response);
        }
        com.cysafen.sdk.ugap.configure.model.Config.INSTANCE.getConfigMap().put(
                com.cysafen.sdk.ugap.configure.model.Config.ConfigName.BASE_URL, base);
    }

    /**
     * Lets the main looper run (its clock going with the time spent) while the SDKs work in the background, and
     * follows each screen they open, until none opens for start.wait seconds (default 5).
     */
    public static Activity settle(Activity activity) throws Exception {
        long quiet = Long.getLong("start.wait", 5) * 1000;
        long until = System.currentTimeMillis() + quiet;
        while (System.currentTimeMillis() < until) {
            Activity next = AppStartScreen.follow(activity);
            if (next != activity) {
                activity = next;
                until = System.currentTimeMillis() + quiet;
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(100);
        }
        return activity;
    }

    /** Creates the providers the manifest declares (androidx.startup's, which starts WorkManager ...). */
    public static void installProviders(Application app) throws Exception {
        ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        if (providers == null) return;
        for (ProviderInfo info : providers) {
            @SuppressWarnings("unchecked")
            Class<? extends ContentProvider> cls = (Class<? extends ContentProvider>) Class.forName(info.name);
            Robolectric.buildContentProvider(cls).create(info);
        }
    }

    /** Sends one call as the Dart side does and prints its reply and what the plugins send meanwhile. */
    static String call(DartMessenger dart, String spec, List<String> events) throws InterruptedException {
        String[] parts = spec.split("\\s+", 2);
        String channel = channel(dart, parts[0]);
        String rest = parts.length > 1 ? parts[1].trim() : "";
        String method = "";
        // A channel with a single method (pigeon) takes the arguments right after its name.
        if (!rest.isEmpty() && "{[\"".indexOf(rest.charAt(0)) < 0) {
            String[] m = rest.split("\\s+", 2);
            method = m[0];
            rest = m.length > 1 ? m[1].trim() : "";
        }
        Object arguments = rest.isEmpty() ? null : value(JsonParser.parseString(rest));
        if (arguments == null && ("listen".equals(method) || "cancel".equals(method))) arguments = channel;
        for (String name : dart.channels()) {
            dart.setDartHandler(name, (call, result) -> {
                System.out.println("  " + name + " -> Dart: " + call.method + " " + call.arguments);
                events.add(name + " " + call.method + " " + call.arguments);
            });
        }
        System.out.println("Dart -> " + channel + ": " + method + " " + arguments);
        List<String> reply = new ArrayList<>();
        dart.dispatch(channel, new MethodCall(method, arguments), new MethodChannel.Result() {
            @Override
            public void success(Object value) {
                reply.add("success " + value);
            }

            @Override
            public void error(String code, String message, Object details) {
                reply.add("error " + code + " " + message);
            }

            @Override
            public void notImplemented() {
                reply.add("not implemented");
            }
        });
        long until = System.currentTimeMillis() + Long.getLong("start.wait", 5) * 1000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (!reply.isEmpty()) break;
            Thread.sleep(100);
        } while (System.currentTimeMillis() < until);
        shadowOf(Looper.getMainLooper()).idle();
        String answer = reply.isEmpty() ? "(none)" : reply.get(0);
        System.out.println("  reply: " + answer);
        return answer;
    }

    /** The plugin channel named, or the one whose name ends with it ("idfm" for ".../idfm"), or holds it ("sips"). */
    static String channel(DartMessenger dart, String name) {
        if (dart.channels().contains(name)) return name;
        for (String channel : dart.channels()) {
            if (channel.endsWith("/" + name)) return channel;
        }
        for (String channel : dart.channels()) {
            if (channel.toLowerCase(java.util.Locale.ROOT).contains(name.toLowerCase(java.util.Locale.ROOT))) return channel;
        }
        return name;
    }

    /** JSON as the values Flutter's codec hands to plugins (Map, List, String, Integer/Long, Double, Boolean). */
    static Object value(JsonElement json) {
        if (json == null || json.isJsonNull()) return null;
        if (json.isJsonObject()) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> e : ((JsonObject) json).entrySet()) map.put(e.getKey(), value(e.getValue()));
            return map;
        }
        if (json.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement e : (JsonArray) json) list.add(value(e));
            return list;
        }
        JsonPrimitive p = (JsonPrimitive) json;
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isNumber()) {
            double d = p.getAsDouble();
            if (d == Math.rint(d) && !p.getAsString().contains(".")) {
                long l = p.getAsLong();
                return l == (int) l ? (Object) (int) l : (Object) l;
            }
            return d;
        }
        return p.getAsString();
    }
}
