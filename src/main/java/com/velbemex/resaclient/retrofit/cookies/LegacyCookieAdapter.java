/*
 * Adapts a java.net.HttpCookie to the Apache Cookie interface, and createHttpCookie converts an
 * Apache cookie back into an HttpCookie. Most getters read the wrapped cookie directly. The expiry
 * date, however, is computed once in the constructor from the max-age, so isPersistent and
 * isExpired measure against that fixed moment and never recompute it. Ports travel as an int array
 * on the Apache side and as a comma-separated port list on the HttpCookie side, in both
 * directions.
 */
package com.velbemex.resaclient.retrofit.cookies;

import java.net.HttpCookie;
import java.util.Date;

import org.apache.http.cookie.Cookie;

/**
 * Shows a java.net.HttpCookie as an Apache {@link Cookie}, and turns an Apache cookie into an
 * HttpCookie ({@link #createHttpCookie}).
 */
public class LegacyCookieAdapter implements Cookie {

    /**
     * The wrapped cookie; every getter except the two expiry ones reads it live.
     */
    private final HttpCookie cookie;
    /**
     * When the cookie expires, from its max-age at the time it was adapted; null for a session
     * cookie.
     */
    private final Date expiryDate;

    public LegacyCookieAdapter(HttpCookie cookie) {
        this.cookie = cookie;
        // A negative max-age marks a session cookie. Otherwise the expiry is now plus the max-age
        // in milliseconds: a max-age of 3600 gives now + 3,600,000 ms. A max-age of 0 gives an
        // expiry of now, so isExpired is true for any later date.
        this.expiryDate = cookie.getMaxAge() < 0 ? null : new Date(System.currentTimeMillis() + cookie.getMaxAge() * 1000L);
    }

    /**
     * An expiry date becomes the max-age left from now (0 when it has passed); without one the
     * cookie lasts for the session.
     */
    public static HttpCookie createHttpCookie(Cookie cookie) {
        HttpCookie httpCookie = new HttpCookie(cookie.getName(), cookie.getValue());
        httpCookie.setComment(cookie.getComment());
        httpCookie.setCommentURL(cookie.getCommentURL());
        httpCookie.setDomain(cookie.getDomain());
        httpCookie.setPath(cookie.getPath());
        httpCookie.setSecure(cookie.isSecure());
        httpCookie.setVersion(cookie.getVersion());
        if (cookie.getExpiryDate() != null) {
            // Integer division truncates the remainder: an expiry 90.7 s ahead becomes a max-age
            // of 90. A past expiry yields a negative value, which is clamped to 0.
            httpCookie.setMaxAge(Math.max(0, (cookie.getExpiryDate().getTime() - System.currentTimeMillis()) / 1000));
        }
        int[] ports = cookie.getPorts();
        if (ports != null && ports.length > 0) {
            StringBuilder portList = new StringBuilder();
            for (int port : ports) {
                // Commas go only between entries, so {80, 443} becomes "80,443" with no trailing
                // comma.
                if (portList.length() > 0) {
                    portList.append(',');
                }
                portList.append(port);
            }
            httpCookie.setPortlist(portList.toString());
        }
        return httpCookie;
    }

    @Override
    public String getName() {
        return cookie.getName();
    }

    @Override
    public String getValue() {
        return cookie.getValue();
    }

    @Override
    public String getComment() {
        return cookie.getComment();
    }

    @Override
    public String getCommentURL() {
        return cookie.getCommentURL();
    }

    @Override
    public Date getExpiryDate() {
        return expiryDate;
    }

    @Override
    public boolean isPersistent() {
        return expiryDate != null;
    }

    @Override
    public String getDomain() {
        return cookie.getDomain();
    }

    @Override
    public String getPath() {
        return cookie.getPath();
    }

    @Override
    public int[] getPorts() {
        String portList = cookie.getPortlist();
        // A missing or empty port list gives null, not an empty array.
        if (portList == null || portList.isEmpty()) {
            return null;
        }
        String[] parts = portList.split(",");
        int[] ports = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            // Trimming lets "80, 443" parse. An entry that is not a number throws
            // NumberFormatException.
            ports[i] = Integer.parseInt(parts[i].trim());
        }
        return ports;
    }

    @Override
    public boolean isSecure() {
        return cookie.getSecure();
    }

    @Override
    public int getVersion() {
        return cookie.getVersion();
    }

    @Override
    public boolean isExpired(Date date) {
        // A cookie counts as expired when the given date is at or after the expiry. Session
        // cookies never expire here.
        return expiryDate != null && !expiryDate.after(date);
    }
}
