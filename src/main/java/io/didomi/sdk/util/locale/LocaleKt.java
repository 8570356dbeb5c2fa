package io.didomi.sdk.util.locale;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LocaleKt {
    // "language-country", only the language when the country is blank, empty when the language is blank
    public static final String formatLanguageTag(Locale locale) {
        Intrinsics.checkNotNullParameter(locale, "<this>");
        // Example: a locale with language fr and country CA gives "fr-CA"; with no country it
        // gives "fr".
        String languageTag = StringsKt.isBlank(locale.getLanguage()) ? "" : (StringsKt.isBlank(locale.getCountry()) ? locale.getLanguage() : locale.getLanguage() + "-" + locale.getCountry());
        return languageTag;
    }
}
