package start;

import android.content.Intent;
import android.net.Uri;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The device's web browser (another app), as far as the start's user uses it: it shows the page an app hands it (a
 * VIEW intent), the user fills in the page's form and sends it, the browser follows the server's redirects, and a
 * redirect to a link of an app (not http) goes to that app's screen, as Android resolves it.
 */
public final class DeviceBrowser {

    private static final Pattern FORM = Pattern.compile("<form[^>]*action=\"([^\"]*)\"[^>]*>(.*?)</form>", Pattern.DOTALL);
    private static final Pattern INPUT = Pattern.compile("<input[^>]*>");
    private static final Pattern ATTRIBUTE = Pattern.compile("(\\w+)=\"([^\"]*)\"");

    private final User user;
    private String url;
    private String page = "";

    public DeviceBrowser(User user) {
        this.user = user;
    }

    /** Shows the page of the intent the app handed to the browser. */
    public DeviceBrowser open(Intent intent) throws IOException {
        System.out.println("Browser: " + intent.getData());
        load(intent.getData().toString(), null);
        return this;
    }

    /** The texts the page shows. */
    public List<String> texts() {
        return DeviceWebView.texts(page);
    }

    /** The user fills in the page's form (its fields by name; the page's hidden fields as they are) and sends it. */
    public DeviceBrowser submit(Map<String, String> typed) throws IOException {
        Matcher form = FORM.matcher(page);
        if (!form.find()) throw new AssertionError("no form on " + url + ": " + page);
        Map<String, String> fields = new LinkedHashMap<>();
        Matcher input = INPUT.matcher(form.group(2));
        while (input.find()) {
            Map<String, String> attributes = new LinkedHashMap<>();
            Matcher a = ATTRIBUTE.matcher(input.group());
            while (a.find()) attributes.put(a.group(1), a.group(2).replace("&quot;", "\"").replace("&lt;", "<").replace("&amp;", "&"));
            if (attributes.containsKey("name")) fields.put(attributes.get("name"), attributes.getOrDefault("value", ""));
        }
        fields.putAll(typed);
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> field : fields.entrySet()) {
            if (body.length() > 0) body.append('&');
            body.append(URLEncoder.encode(field.getKey(), StandardCharsets.UTF_8)).append('=')
                    .append(URLEncoder.encode(field.getValue(), StandardCharsets.UTF_8));
        }
        load(new URL(new URL(url), form.group(1)).toString(), body.toString().getBytes(StandardCharsets.UTF_8));
        return this;
    }

    /** Loads a page (a form post when a body is given) and follows its redirects. */
    private void load(String target, byte[] body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(target).openConnection();
        c.setInstanceFollowRedirects(false);
        if (body != null) {
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body);
            }
        }
        int status = c.getResponseCode();
        String location = c.getHeaderField("Location");
        if (status / 100 == 3 && location != null) {
            Uri next = Uri.parse(location);
            if ("http".equals(next.getScheme()) || "https".equals(next.getScheme())) {
                load(new URL(new URL(target), location).toString(), null);
            } else {
                // A link of an app: Android opens the screen that takes it.
                System.out.println("Browser: " + next.getScheme() + ":... goes to the app that takes it");
                user.arrive(new Intent(Intent.ACTION_VIEW, next).addCategory(Intent.CATEGORY_BROWSABLE));
            }
            return;
        }
        try (InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream()) {
            page = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        url = target;
    }
}
