/*
 * Keeps the cookie set as a string set under one key in the context's default SharedPreferences.
 */
package co.ixbenia.sdk.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.HashSet;
import java.util.Set;

public class SharedStorage implements Storage {
    private final SharedPreferences prefs;

    SharedStorage(Context context) {
        prefs = getPrefs(context);
    }

    private SharedPreferences getPrefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Override
    public Set<String> getStoredCookie() {
        // When the key is absent, the empty default set is returned.
        return prefs.getStringSet("PREF_COOKIES", new HashSet<String>());
    }

    @Override
    public void storeCookie(Set<String> cookies) {
        // An empty set is never written, so existing cookies cannot be cleared through this
        // method.
        if (!cookies.isEmpty()) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putStringSet("PREF_COOKIES", cookies).apply();
            editor.commit();
        }
    }
}
