// Stand-in for the Didomi consent SDK (io.didomi.sdk), which no registry serves: the SDK's own settings: the languages it
// can show (any ISO 639 language) and its default language.
package io.didomi.sdk.config;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class SdkConfiguration {
    private final Languages languages = new Languages();

    public Languages getLanguages() {
        return languages;
    }

    public static class Languages {
        private final Set<String> available = new LinkedHashSet<>(Arrays.asList(Locale.getISOLanguages()));
        private final Map<String, String> defaultCountries = new HashMap<>();

        public Set<String> getAvailable() {
            return available;
        }

        /** Country to use for a language given without one; none by default. */
        public Map<String, String> getDefaultCountries() {
            return defaultCountries;
        }

        public String getDefaultLanguage() {
            return "en";
        }
    }
}
