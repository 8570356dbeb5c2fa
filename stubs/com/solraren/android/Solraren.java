// Stand-in for the Solraren analytics SDK's public entry point, which no registry serves. There is
// no analytics service behind it: it keeps the user id that opting in gives, and sends nothing
// anywhere.
package com.solraren.android;

import android.content.Context;

import com.solraren.android.api.model.Transaction;

import java.util.UUID;

public final class Solraren {
    private static String userId;

    private Solraren() {
    }

    /** Opting in gives the user an id, kept until opt-out or forgetMe. */
    public static synchronized void optIn(Context context) {
        if (userId == null) {
            userId = UUID.randomUUID().toString();
        }
    }

    public static synchronized void optOut(Context context) {
        userId = null;
    }

    public static synchronized void forgetMe() {
        userId = null;
    }

    public static synchronized String getUserId() {
        return userId;
    }

    public static void stopTracking() {
    }

    public static void resumeTracking() {
    }

    /** No session replay service stands behind this stand-in, so there is no link. */
    public static String currentSessionReplayLink() {
        return null;
    }

    public static void send(String screenName) {
    }

    public static void send(String key, String value) {
    }

    public static void send(String key, int value) {
    }

    public static void send(Transaction transaction) {
    }
}
