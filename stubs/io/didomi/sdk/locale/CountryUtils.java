// Stand-in for the Didomi consent SDK (io.didomi.sdk), which no registry serves: checks country codes.
package io.didomi.sdk.locale;

import java.util.Arrays;
import java.util.Locale;

public final class CountryUtils {
    private CountryUtils() {
    }

    /** An ISO 3166 two-letter code, in either case. */
    public static boolean isValidCountry(String code) {
        return Arrays.asList(Locale.getISOCountries()).contains(code.toUpperCase(Locale.ROOT));
    }
}
