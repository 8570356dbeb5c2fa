package co.ixbenia.sdk.internal;

import java.util.ArrayList;
import java.util.List;

class IxbeNiaUtils {

    private IxbeNiaUtils() {
        throw new IllegalStateException("Utility class");
    }

    static String stringOrEmpty(String value) {
        return value == null ? "" : value;
    }

    static String stringOrEmpty(List<String> values) {
        return values == null ? "" : values.toString();
    }

    /**
     * A Set-Cookie value is valid when it starts with a named cookie: "name=value".
     */
    static boolean isValidCookie(String setCookie) {
        if (setCookie == null) {
            return false;
        }
        String pair = setCookie.split(";", 2)[0];
        return pair.indexOf('=') > 0;
    }

    /**
     * Puts the cookie of a Set-Cookie value into a request's Cookie header, in place of a cookie of
     * the same name; the header may be null.
     */
    static String mergeCookie(String setCookie, String cookieHeader) {
        String pair = setCookie.split(";", 2)[0].trim();
        String name = pair.substring(0, Math.max(pair.indexOf('='), 0));
        List<String> cookies = new ArrayList<>();
        if (cookieHeader != null) {
            for (String cookie : cookieHeader.split(";")) {
                String trimmed = cookie.trim();
                if (!trimmed.isEmpty() && !trimmed.startsWith(name + "=")) {
                    cookies.add(trimmed);
                }
            }
        }
        cookies.add(pair);
        return String.join("; ", cookies);
    }
}
