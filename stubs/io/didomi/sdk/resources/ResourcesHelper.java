// Stand-in for the Didomi consent SDK (io.didomi.sdk), which no registry serves: reads the SDK's texts from the app's
// string resources (named "didomi_" + key) in a given language.
package io.didomi.sdk.resources;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public class ResourcesHelper {
    private final Context context;

    public ResourcesHelper(Context context) {
        this.context = context;
    }

    /** Null when the app has no such string. */
    public String getStringResourceByName(String key, String language) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("didomi_" + key, "string", context.getPackageName());
        if (id == 0) {
            return null;
        }
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(Locale.forLanguageTag(language));
        return context.createConfigurationContext(configuration).getString(id);
    }

    public int getColor(int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }

    public float getDensity() {
        return context.getResources().getDisplayMetrics().density;
    }
}
