// Stand-in for the Didomi consent SDK (io.didomi.sdk), which no registry serves: the user's consent choices, kept in the app's shared preferences.
package io.didomi.sdk;

import android.content.SharedPreferences;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class ConsentRepository {
    public static final String PURPOSE = "purpose";
    public static final String VENDOR = "vendor";
    public static final String LEG_INT_PURPOSE = "li_purpose";
    public static final String LEG_INT_VENDOR = "li_vendor";

    private final SharedPreferences preferences;

    public ConsentRepository(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    private static String key(String kind, String id) {
        return kind + ":" + id;
    }

    public void setStatus(String kind, String id, boolean enabled) {
        preferences.edit().putBoolean(key(kind, id), enabled).apply();
    }

    /** The saved choice, or null when the user made none. */
    public Boolean getStatus(String kind, String id) {
        String key = key(kind, id);
        return preferences.contains(key) ? preferences.getBoolean(key, false) : null;
    }

    public Set<String> getEnabledIds(String kind) {
        Set<String> ids = new LinkedHashSet<>();
        String prefix = kind + ":";
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            if (entry.getKey().startsWith(prefix) && Boolean.TRUE.equals(entry.getValue())) {
                ids.add(entry.getKey().substring(prefix.length()));
            }
        }
        return ids;
    }
}
