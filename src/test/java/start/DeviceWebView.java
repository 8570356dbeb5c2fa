package start;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/**
 * The device's web view engine (Android System WebView, another app that Robolectric does not have), as far as the
 * app's web screens use it: a URL loaded or posted to is fetched over HTTP, a server's redirect is offered to the
 * app's WebViewClient (shouldOverrideUrlLoading) before it is followed, the client hears the page start and finish,
 * and the page's texts and links are what the user reads and taps (User.tap on a link's text opens it as a tap on
 * the page would). Scripts are not run.
 */
@Implements(WebView.class)
public class DeviceWebView extends ShadowWebView {

    private static final Pattern LINK = Pattern.compile("<a\\s[^>]*href=\"([^\"]*)\"[^>]*>(.*?)</a>", Pattern.DOTALL);

    private String url;
    private String page = "";

    @Implementation
    @Override
    protected void loadUrl(String url) {
        navigate(url, null, false);
    }

    @Implementation
    @Override
    protected void loadUrl(String url, Map<String, String> headers) {
        navigate(url, null, false);
    }

    @Implementation
    protected void postUrl(String url, byte[] postData) {
        navigate(url, postData, false);
    }

    @Implementation
    @Override
    protected String getUrl() {
        return url;
    }

    /** The texts the page shows. */
    public List<String> texts() {
        return texts(page);
    }

    /** The texts an HTML page shows (its scripts and styles left out). */
    static List<String> texts(String page) {
        List<String> texts = new ArrayList<>();
        for (String line : page.replaceAll("(?s)<(script|style).*?</\\1>", "").split("<[^>]+>")) {
            String text = line.replaceAll("\\s+", " ").trim();
            if (!text.isEmpty()) texts.add(text);
        }
        return Collections.unmodifiableList(texts);
    }

    /** The user taps the page's link whose text begins with the given one; false if the page has none. */
    public boolean tapLink(String text) {
        Matcher m = LINK.matcher(page);
        while (m.find()) {
            if (m.group(2).replaceAll("<[^>]+>", "").trim().startsWith(text)) {
                String target;
                try {
                    target = new URL(new URL(url), m.group(1)).toString();
                } catch (IOException e) {
                    return false;
                }
                String link = target;
                // A link the user follows goes to the app's client first, as the engine does.
                later(() -> {
                    if (!overridden(link, false)) navigate(link, null, false);
                });
                return true;
            }
        }
        return false;
    }

    private WebView view() {
        return (WebView) realView;
    }

    private boolean overridden(String target, boolean redirect) {
        WebViewClient client = getWebViewClient();
        if (client == null) return false;
        Uri uri = Uri.parse(target);
        WebResourceRequest request = new WebResourceRequest() {
            @Override public Uri getUrl() { return uri; }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return redirect; }
            @Override public boolean hasGesture() { return !redirect; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
        return client.shouldOverrideUrlLoading(view(), request);
    }

    /** Loads a page (a POST when data is given), offering each redirect to the app's client before following it. */
    private void navigate(String target, byte[] data, boolean redirect) {
        if (!target.startsWith("http:") && !target.startsWith("https:")) return;
        later(() -> {
            WebViewClient client = getWebViewClient();
            if (client != null) client.onPageStarted(view(), target, null);
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(target).openConnection();
                c.setInstanceFollowRedirects(false);
                if (data != null) {
                    c.setRequestMethod("POST");
                    c.setDoOutput(true);
                    c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    try (OutputStream out = c.getOutputStream()) {
                        out.write(data);
                    }
                }
                int status = c.getResponseCode();
                String location = c.getHeaderField("Location");
                if (status / 100 == 3 && location != null) {
                    String next = new URL(new URL(target), location).toString();
                    if (!overridden(next, true)) navigate(next, null, true);
                    return;
                }
                try (InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream()) {
                    page = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
                url = target;
                if (client != null) client.onPageFinished(view(), target);
            } catch (IOException e) {
                if (client != null) client.onReceivedError(view(), WebViewClient.ERROR_CONNECT, String.valueOf(e), target);
            }
        });
    }

    private static void later(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
