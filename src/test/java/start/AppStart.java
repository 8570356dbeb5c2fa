package start;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start command (README: mvn -B test -Pstart; -Dstart.app=flutter starts the Flutter host app instead).
 * Reads the app's manifest for its Application class and its launcher activity; when both are in the build it starts the app under Robolectric (AppStartScreen),
 * otherwise it says which of them is not compiled yet and in which part of build/parts/ its file is.
 */
public class AppStart {

    @Test
    public void start() throws IOException {
        String manifest = new String(Files.readAllBytes(Paths.get("src/main/AndroidManifest.xml")), StandardCharsets.UTF_8);
        String pkg = first(manifest, "package=\"([^\"]+)\"");
        String application = qualify(pkg, first(manifest, "<application[^>]*android:name=\"([^\"]+)\""));
        String launcher = qualify(pkg, first(manifest,
                "<activity[^>]*android:name=\"([^\"]+)\"[^>]*>\\s*<intent-filter>\\s*<action android:name=\"android.intent.action.MAIN\""));
        Class<?> screen = AppStartScreen.class;
        if ("flutter".equals(System.getProperty("start.app"))) {
            // The Flutter host app: its own Application and entry activity (FlutterStartScreen).
            application = "com.renridor.invictus.flutter.Application";
            launcher = FlutterStartScreen.ENTRY;
            screen = FlutterStartScreen.class;
        }
        boolean missing = false;
        for (String cls : new String[] {application, launcher}) {
            if (!inBuild(cls)) {
                System.out.println("Not in the build yet: " + cls + " (" + partOf(cls) + ")");
                missing = true;
            }
        }
        if (missing) {
            System.out.println("The app cannot start until that part compiles; no screen is shown.");
            return;
        }
        // The native app's servers: their local replacement (stubs/server), at the port the base-URL settings name.
        server.BackendServer backend = screen == AppStartScreen.class
                ? server.BackendServer.start(server.BackendServer.DEFAULT_PORT) : null;
        // The Flutter app's SDKs' servers: their local replacement (stubs/sdkserver), at the port the settings name.
        sdkserver.SdkServer sdk = screen == FlutterStartScreen.class ? sdkserver.SdkServer.start(sdkserver.SdkServer.DEFAULT_PORT) : null;
        if (sdk != null) sdkSettings(sdk.baseUrl());
        if (backend != null) trust();
        Result result;
        try {
            result = new JUnitCore().run(screen);
        } finally {
            if (backend != null) backend.stop();
            if (sdk != null) sdk.stop();
        }
        for (Failure f : result.getFailures()) {
            System.out.println(f.getTrace());
        }
        assertTrue("the app did not start", result.wasSuccessful());
    }

    /**
     * The SDK settings that are System properties (a -D option given wins): flex's trip API and its websocket, the HCE
     * wallet's eligibility server; and the trust of the device in the local servers' certificate.
     */
    public static void sdkSettings(String base) {
        String[][] settings = {{"sncf.flex.client.baseUrl", base + "flex"},
                {"sncf.flex.client.webSocketUrl", base.replace("http:", "ws:") + "flex/ws"},
                {"libhce.nsbfproductionApigee.url", base + "hce/"}};
        for (String[] setting : settings) {
            if (System.getProperty(setting[0]) == null) System.setProperty(setting[0], setting[1]);
        }
        trust();
    }

    /** The device trusts the certificate of the local servers' HTTPS addresses, the website's too (as a CA its user installed). */
    public static void trust() {
        System.setProperty("javax.net.ssl.trustStore", sdkserver.SdkServer.trustStore());
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        System.setProperty("javax.net.ssl.trustStorePassword", sdkserver.SdkServer.trustStorePassword());
        // HTTPS connections take their default socket factory once: an earlier test's would not trust this store.
        try {
            java.security.KeyStore store = java.security.KeyStore.getInstance("PKCS12");
            try (java.io.InputStream in = new java.io.FileInputStream(sdkserver.SdkServer.trustStore())) {
                store.load(in, sdkserver.SdkServer.trustStorePassword().toCharArray());
            }
            javax.net.ssl.TrustManagerFactory trust =
                    javax.net.ssl.TrustManagerFactory.getInstance(javax.net.ssl.TrustManagerFactory.getDefaultAlgorithm());
            trust.init(store);
            javax.net.ssl.SSLContext tls = javax.net.ssl.SSLContext.getInstance("TLS");
            tls.init(null, trust.getTrustManagers(), null);
            javax.net.ssl.HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
        } catch (java.security.GeneralSecurityException | java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static String first(String text, String regex) {
        Matcher m = Pattern.compile(regex, Pattern.DOTALL).matcher(text);
        if (!m.find()) throw new IllegalStateException("not in the manifest: " + regex);
        return m.group(1);
    }

    static String qualify(String pkg, String name) {
        return name.startsWith(".") ? pkg + name : name;
    }

    static boolean inBuild(String cls) {
        try {
            Class.forName(cls, false, AppStart.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }

    /** Names the part whose file list holds the class's source file. */
    static String partOf(String cls) throws IOException {
        String base = "src/main/java/" + cls.replace('.', '/');
        File[] lists = new File("build/parts").listFiles((d, n) -> n.endsWith(".txt"));
        if (lists != null) {
            for (File list : lists) {
                List<String> lines = Files.readAllLines(list.toPath());
                if (lines.contains(base + ".java") || lines.contains(base + ".kt")) {
                    String part = list.getName().replace(".txt", "");
                    return "part " + part + ", build/parts/" + list.getName() + ", is not in the build";
                }
            }
        }
        Path source = Paths.get(base + ".java");
        return Files.exists(source) || Files.exists(Paths.get(base + ".kt")) ? "its file is in no part" : "no source file";
    }
}
