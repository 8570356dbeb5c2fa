/*
 * Keeps HTTP cookies in a HashMap from a server key to a list of entries, each pairing a cookie
 * with the time it was stored, and serves them through java.net.CookieStore to a CookieManager.
 * Writes and removals go under a key reduced to scheme http plus host, while get also scans every
 * other key for cookies whose domain matches the request host. Expired cookies are pruned lazily,
 * only while get or getCookies walks the lists. Every public method is synchronized on the store,
 * so the map and its lists change under one lock.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.login;

import app.ui.dimens.Logger2;

import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A cookie store that lives in memory. Cookies will be stored for the duration of the application.
 */
public final class MemoryCookieStore implements CookieStore {

    /**
     * The backing store of cookies, keyed by the normalized URI of the server which served each cookie.
     */
    private final Map<URI, List<CookieEntry>> cookiesByUri;

    public MemoryCookieStore() {
        cookiesByUri = new HashMap<>();
    }

    private URI normalizeUri(URI forUri) {
        if (forUri == null) {
            return null;
        }

        try {
            return new URI("http", forUri.getHost(), null, null);
        } catch (URISyntaxException e) {
            return forUri;
        }
    }

    /**
     * Removes any stored cookie equal to the new one under the same key, then appends a fresh
     * entry. HttpCookie equality compares name, domain and path, so a new value for the same
     * cookie overwrites the old one and its age restarts from now.
     */
    @Override
    public synchronized void add(URI uri, HttpCookie cookie) {
        if (cookie == null) {
            throw new NullPointerException("cookie == null");
        }

        URI normalizedUri = normalizeUri(uri);
        List<CookieEntry> indexedCookies = cookiesByUri.get(normalizedUri);

        if (indexedCookies == null) {
            indexedCookies = new ArrayList<CookieEntry>();
            cookiesByUri.put(normalizedUri, indexedCookies);
        } else {
            // on supprime le cookie de l'uri
            Logger2.logDebug("Remove cookie for URI: " + normalizedUri + " cookie: " + cookie);
            indexedCookies.remove(new CookieEntry(cookie));
        }
        Logger2.logDebug("Add cookie for URI: " + normalizedUri + " cookie: " + cookie);
        indexedCookies.add(new CookieEntry(cookie));
        Logger2.logDebug("Cookies for URI: " + normalizedUri + " cookies: " + indexedCookies.toString());
    }

    /**
     * Builds a new list in two passes: first the entries stored under exactly the given uri, which
     * is used as a key as passed, then entries under every other key whose cookie domain matches
     * the uri host, skipping cookies already collected. A null uri throws NullPointerException and
     * the result is read-only.
     */
    @Override
    public synchronized List<HttpCookie> get(URI uri) {
        if (uri == null) {
            throw new NullPointerException("uri == null");
        }

        List<HttpCookie> result = new ArrayList<HttpCookie>();
        List<CookieEntry> indexedCookies = cookiesByUri.get(uri);
        if (indexedCookies != null) {
            for (Iterator<CookieEntry> i = indexedCookies.iterator(); i.hasNext(); ) {
                CookieEntry cookieEntry = i.next();
                HttpCookie cookie = cookieEntry.cookie;
                if (cookieEntry.hasExpired()) {
                    i.remove(); // this cookie has expired; remove it
                } else {
                    result.add(cookie);
                }
            }
        }

        for (Map.Entry<URI, List<CookieEntry>> entry : cookiesByUri.entrySet()) {
            if (uri.equals(entry.getKey())) {
                continue; // we've already gathered the cookies for this uri
            }
            List<CookieEntry> entryCookies = entry.getValue();
            for (Iterator<CookieEntry> i = entryCookies.iterator(); i.hasNext(); ) {
                CookieEntry cookieEntry = i.next();
                HttpCookie cookie = cookieEntry.cookie;
                // Entries whose domain does not match are skipped before the expiry check, so they
                // stay in their list even when expired.
                if (!HttpCookie.domainMatches(cookie.getDomain(), uri.getHost())) {
                    continue;
                }
                if (cookieEntry.hasExpired()) {
                    i.remove(); // this cookie has expired; remove it
                } else if (!result.contains(cookie)) {
                    result.add(cookie);
                }
            }
        }

        Logger2.logDebug("Cookies :" + result);
        return Collections.unmodifiableList(result);
    }

    /**
     * Walks every list, pruning expired entries and dropping duplicates, since an equal cookie can
     * be stored under more than one key.
     */
    @Override
    public synchronized List<HttpCookie> getCookies() {
        List<HttpCookie> result = new ArrayList<HttpCookie>();

        for (List<CookieEntry> entry : cookiesByUri.values()) {
            for (Iterator<CookieEntry> i = entry.iterator(); i.hasNext(); ) {
                CookieEntry cookieEntry = i.next();
                HttpCookie cookie = cookieEntry.cookie;
                if (cookieEntry.hasExpired()) {
                    i.remove(); // this cookie has expired; remove it
                } else if (!result.contains(cookie)) {
                    result.add(cookie);
                }
            }
        }

        return Collections.unmodifiableList(result);
    }

    /**
     * Copies the keys and takes out the null key that add stores for a null uri; keys whose lists
     * were emptied by pruning still appear.
     */
    @Override
    public synchronized List<URI> getURIs() {
        List<URI> result = new ArrayList<URI>(cookiesByUri.keySet());
        result.remove(null);
        return Collections.unmodifiableList(result);
    }

    /**
     * Normalizes the uri the same way add does, so a cookie is found only under the key it was
     * added with; returns false when that key holds no equal cookie.
     */
    @Override
    public synchronized boolean remove(URI uri, HttpCookie cookie) {
        if (cookie == null) {
            throw new NullPointerException("cookie == null");
        }

        List<CookieEntry> indexedCookies = cookiesByUri.get(normalizeUri(uri));
        return indexedCookies != null && indexedCookies.remove(new CookieEntry(cookie));
    }

    /**
     * Reports true whenever any key existed before clearing, even if every list under it was
     * empty.
     */
    @Override
    public synchronized boolean removeAll() {
        boolean result = !cookiesByUri.isEmpty();
        cookiesByUri.clear();
        return result;
    }

    /**
     * Pairs a cookie with the wall-clock time it entered the store, which is the base for its
     * max-age.
     */
    private class CookieEntry {
        HttpCookie cookie;
        long whenCreated;

        CookieEntry(HttpCookie c) {
            this.cookie = c;
            whenCreated = System.currentTimeMillis();
        }

        /**
         * A max-age of -1 never expires here. Otherwise whole seconds since storing are compared:
         * with max-age 60, an entry stored 60999 ms ago gives deltaSec 60 and is kept, while at
         * 61000 ms it gives 61 and has expired. A max-age of 0 expires after one full second.
         */
        boolean hasExpired() {
            long maxAge = cookie.getMaxAge();
            if (maxAge == -1L) {
                return false; // session cookies do not expire in the same manner as normal cookies
            }
            long now = System.currentTimeMillis();
            long deltaSec = (now - whenCreated) / 1000L;
            if (deltaSec > maxAge) {
                return true;
            }
            return false;
        }

        /**
         * Matches a bare HttpCookie or another entry by cookie equality alone, ignoring
         * whenCreated, so list removal finds an entry whatever its age; hashCode follows the
         * cookie to stay consistent with this.
         */
        public boolean equals(Object obj) {
            if (obj instanceof HttpCookie) {
                return cookie.equals(obj);
            } else if (obj instanceof CookieEntry) {
                return cookie.equals(((CookieEntry) obj).cookie);
            } else {
                return false;
            }
        }

        public int hashCode() {
            return cookie.hashCode();
        }

        @Override
        public String toString() {
            return "Cookie:" + cookie.toString() + " whenCreated:" + whenCreated + " maxAge:" + cookie.getMaxAge();
        }
    }
}
