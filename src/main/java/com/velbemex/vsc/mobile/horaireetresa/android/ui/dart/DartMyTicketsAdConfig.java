/*
 * Describes the native ad slot on the tickets screen, following the same pattern as the home
 * config. The path uses the locale's own codes only for France and "EUeu" otherwise, while the
 * native ad name keeps the real country and language as a prefix. Sizes are read from dimension
 * resources and converted to dp. The disabled check also depends on a boolean resource.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.dart;

import android.content.Context;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.NetworkExtras;
import com.velbemex.vsc.mobile.horaireetresa.android.R;

import java.util.Locale;

import app.ui.dimens.Logger2;

public class DartMyTicketsAdConfig extends DartAdConfig {

    /**
     * Base name. Locales other than France prefix it with country, then language, then an
     * underscore.
     */
    private static String nativeAdName = "mesvoyages_native";

    private DartAdParams callback;

    DartMyTicketsAdConfig(final DartAdParams callback) {
        this.callback = callback;
    }

    private String buildNativeAdName(final Locale locale) {
        StringBuilder stringBuilder = new StringBuilder();
        if (locale.equals(Locale.FRANCE)) {
            stringBuilder.append(nativeAdName);
        } else {
            // Example: Locale.GERMANY gives "DEde_mesvoyages_native", while Locale.FRANCE gives
            // the bare base name.
            stringBuilder.append(locale.getCountry()).append(locale.getLanguage()).append("_").append(nativeAdName);
        }
        return stringBuilder.toString();
    }

    @Override
    public AdSize[] getAdSizes(final Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        int height = (int) (context.getResources().getDimension(R.dimen.dart_my_tickets_height) / density);
        int width = (int) (context.getResources().getDimension(R.dimen.dart_my_tickets_width) / density);
        // Logs the dp size after the int casts have truncated it.
        Logger2.logDebug("[Dart] Return size " + width + "*" + height);
        return new AdSize[]{AdSize.FLUID, new AdSize(width, height)};
    }

    @Override
    public String getAdUnitPath(Context context) {
        // Handle default locale if necessary
        Locale adLocale = getLocale();
        String countryCode = adLocale.getCountry();
        String languageCode = adLocale.getLanguage();
        if (!adLocale.equals(Locale.FRANCE)) {
            countryCode = "EU";
            languageCode = "eu";
        }

        // Unlike the home path this one has no "_HOME" segment, e.g. France gives
        // "/5813/VSC-FRfr-ANDROID/mesvoyages_native".
        String adUnitPath = "/5813/VSC-" + countryCode + languageCode + "-ANDROID/" + getNativeAdSuffix(context);
        Logger2.logDebug("[Dart] Looking for ad " + adUnitPath);
        return adUnitPath;
    }

    @Override
    protected NetworkExtras getMediationAdapter(Context context) {
        return callback.buildExtras();
    }

    @Override
    protected boolean isAdDisabled(Context context) {
        // True only when the base check is true and the dart_my_tickets_toast_enabled resource is
        // true; the resource is not read when the base check is false.
        return super.isAdDisabled(context) && context.getResources().getBoolean(R.bool.dart_my_tickets_toast_enabled);
    }

    protected String getNativeAdSuffix(Context context) {
        return buildNativeAdName(this.getLocale());
    }
}
