package com.melrodex.nfclib.manager;

import android.content.Context;

import com.melrodex.nfcagent.IdentityCard;

/**
 * Checks the identity the NFC agent presents. No trusted agent identity ships with this build, so
 * no agent is taken as authenticated.
 */
public final class AuthManager {
    private static final String AUTH_PREFS_NAME = "melrodex_auth";

    private AuthManager() {}

    public static boolean authenticateNfcAgent(IdentityCard identityCard) {
        return false;
    }

    /** Forgets what was learnt about an agent, as when it is uninstalled. */
    public static void clearAuthPrefs(Context context) {
        context.getSharedPreferences(AUTH_PREFS_NAME, Context.MODE_PRIVATE).edit().clear().apply();
    }
}
