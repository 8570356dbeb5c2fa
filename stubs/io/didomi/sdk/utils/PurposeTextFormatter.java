// Stand-in for the Didomi consent SDK (io.didomi.sdk), which no registry serves: the title of the purpose screens.
package io.didomi.sdk.utils;

import io.didomi.sdk.config.AppContext;
import io.didomi.sdk.resources.LanguagesHelper;

public final class PurposeTextFormatter {
    private PurposeTextFormatter() {
    }

    /** The title the app configures for its preferences, else the SDK's text. */
    public static String formatTitle(AppContext appContext, LanguagesHelper languagesHelper) {
        return languagesHelper.getCustomTranslationWithDefault(
                appContext.getAppConfiguration().getPreferences().getContent().getTitle(), "preferences_title");
    }
}
