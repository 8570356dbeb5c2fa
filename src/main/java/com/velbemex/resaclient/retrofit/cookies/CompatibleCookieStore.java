package com.velbemex.resaclient.retrofit.cookies;

import java.net.HttpCookie;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.http.client.CookieStore;
import org.apache.http.cookie.Cookie;

/**
 * CompatibleCookieStore is a {@link org.apache.http.client.CookieStore} that wraps a {@link java.net.CookieStore}.
 * It converts between the Apache cookies handed to it and the java.net.HttpCookie cookies stored by the delegate.
 */
public class CompatibleCookieStore implements CookieStore {

    private java.net.CookieStore inMemoryCompatCookieStore;

    public CompatibleCookieStore(java.net.CookieStore inMemoryCompatCookieStore) {
        this.inMemoryCompatCookieStore = inMemoryCompatCookieStore;
    }

    @Override
    public void addCookie(Cookie cookie) {
        try {
            // The delegate stores cookies per URI. Scheme follows isSecure, host has a leading dot
            // removed, and path defaults to "/".
            final URI uri = new URI(getScheme(cookie), getDomain(cookie), getPath(cookie), null);
            inMemoryCompatCookieStore.add(uri, LegacyCookieAdapter.createHttpCookie(cookie));
        } catch (URISyntaxException e) {
            // The four-argument URI constructor throws when host is set and path is not absolute,
            // so a path like "x" ends up here.
            throw new IllegalStateException("Error creating URI for Cookie", e);
        }
    }

    /**
     * Returns the Cookie path if set, or '/' as default path.
     *
     * @param cookie Cookie to check for Path info
     * @return Actual Path as String
     */
    private String getPath(Cookie cookie) {
        return cookie.getPath() == null ? "/" : cookie.getPath();
    }

    /**
     * Returns the Cookie domain as is, but removes the leading '.' if present.
     */
    private String getDomain(Cookie cookie) {
        // Strips only one leading dot, e.g. ".a.b" becomes "a.b". A null domain gives a URI
        // without host.
        return cookie.getDomain() == null ? null : cookie.getDomain().startsWith(".") ? cookie.getDomain().substring(1)
                : cookie.getDomain();
    }

    private String getScheme(Cookie cookie) {
        // Secure cookies are filed under https, all others under http.
        return "http" + (cookie.isSecure() ? "s" : "");
    }

    @Override
    public List<Cookie> getCookies() {
        List<HttpCookie> compatCookies = inMemoryCompatCookieStore.getCookies();
        // Each call returns a new list of adapters, so changing it does not touch the delegate.
        List<Cookie> cookies = new ArrayList<Cookie>(compatCookies.size());
        for (HttpCookie cookie : compatCookies) {
            cookies.add(new LegacyCookieAdapter(cookie));
        }
        return cookies;
    }

    @Override
    public boolean clearExpired(Date date) {
        // Nothing to do here: java.net.CookieStore.getCookies excludes expired cookies.
        return true;
    }

    @Override
    public void clear() {
        inMemoryCompatCookieStore.removeAll();
    }

    @Override
    public String toString() {
        // Lists every stored cookie, which can be long.
        return "CompatibleCookieStore{" +
                "inMemoryCompatCookieStore=" + inMemoryCompatCookieStore.getCookies() +
                '}';
    }
}
