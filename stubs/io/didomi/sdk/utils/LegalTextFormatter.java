// Stand-in for the Didomi consent SDK (io.didomi.sdk), which no registry serves: writes lists of purposes as text.
package io.didomi.sdk.utils;

import io.didomi.sdk.models.DataProcessing;
import io.didomi.sdk.resources.LanguagesHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class LegalTextFormatter {
    public static final LegalTextFormatter INSTANCE = new LegalTextFormatter();

    private LegalTextFormatter() {
    }

    /** The translated names, one a line. */
    public static String format(LanguagesHelper languagesHelper, Collection<? extends DataProcessing> purposes) {
        List<String> names = new ArrayList<>();
        for (DataProcessing purpose : purposes) {
            names.add(languagesHelper.getTranslation(purpose.getName()));
        }
        return join(names);
    }

    public static String join(List<String> elements) {
        return String.join("\n", elements);
    }
}
