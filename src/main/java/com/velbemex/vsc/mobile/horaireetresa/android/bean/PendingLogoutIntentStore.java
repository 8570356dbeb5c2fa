package com.velbemex.vsc.mobile.horaireetresa.android.bean;

import android.app.PendingIntent;

/**
 * Process-wide holder of the intent to run once the logout redirect comes back
 * (LogoutUriReceiverActivity). Null when none is held.
 */
public final class PendingLogoutIntentStore {

    private static final PendingLogoutIntentStore INSTANCE = new PendingLogoutIntentStore();

    private PendingIntent pendingIntent;

    private PendingLogoutIntentStore() {
    }

    public static PendingLogoutIntentStore getInstance() {
        return INSTANCE;
    }

    public PendingIntent getPendingIntent() {
        return pendingIntent;
    }
}
