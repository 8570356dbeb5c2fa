/*
 * Describes the home screen ad slot for one numbered bloc. The ad unit path comes from the locale.
 * A France locale keeps its own country and language codes, while any other locale puts a shared
 * "EUeu" segment in the path but keeps its real codes in the bloc name. Sizes come from dimension
 * resources converted to dp, and the mediation extras come from the params object passed in.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.dart;

import android.content.Context;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.NetworkExtras;
import com.velbemex.vsc.mobile.horaireetresa.android.R;

import java.util.Locale;

import app.ui.dimens.Logger2;

public class DartHomeAdConfig extends DartAdConfig {

    private DartAdParams callback;
    /**
     * Bloc number placed in the bloc id; it is set once by the constructor.
     */
    private int blocIndex;


    DartHomeAdConfig(int blocIndex, final DartAdParams callback) {
        this.blocIndex = blocIndex;
        this.callback = callback;
    }

    /**
     * Example: blocId 2 gives "HP_BLOC_2_NEW" for Locale.FRANCE and "HP_DEde_BLOC_2" for
     * Locale.GERMANY, with country then language and no separator.
     */
    private String buildBlocId(final int blocId, final Locale locale) {
        StringBuilder stringBuilder = new StringBuilder();
        if (locale.equals(Locale.FRANCE)) {
            stringBuilder.append("HP_BLOC_").append(blocId).append("_NEW");
        } else {
            stringBuilder.append("HP_").append(locale.getCountry()).append(locale.getLanguage()).append("_BLOC_").append(blocId);
        }
        return stringBuilder.toString();
    }

    @Override
    public AdSize[] getAdSizes(final Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // getDimension returns pixels, so dividing by density gives dp; the int cast truncates,
        // e.g. 301 px at density 2.0 gives 150.
        int width = (int) (context.getResources().getDimension(R.dimen.dart_home_width) / density);
        int height = (int) (context.getResources().getDimension(R.dimen.dart_home_height) / density);
        // FLUID comes first, and the fixed size from resources is the second accepted size.
        return new AdSize[]{AdSize.FLUID, new AdSize(width, height)};
    }

    @Override
    protected String getAdUnitPath(Context context) {
        // Handle default locale if necessary
        Locale adLocale = getLocale();
        String countryCode = adLocale.getCountry();
        String languageCode = adLocale.getLanguage();
        if (!adLocale.equals(Locale.FRANCE)) {
            countryCode = "EU";
            languageCode = "eu";
        }

        // Example for blocIndex 2: France gives "/5813/VSC-FRfr-ANDROID_HOME/HP_BLOC_2_NEW", and
        // Germany gives "/5813/VSC-EUeu-ANDROID_HOME/HP_DEde_BLOC_2".
        String adUnitPath = "/5813/VSC-" + countryCode + languageCode + "-ANDROID_HOME/" + getBlocId(context);
        Logger2.logDebug("[Dart] Looking for ad " + adUnitPath);
        return adUnitPath;
    }

    @Override
    protected NetworkExtras getMediationAdapter(Context context) {
        return callback.buildExtras();
    }

    @Override
    protected boolean isAdDisabled(Context context) {
        return super.isAdDisabled(context);
    }

    protected String getBlocId(Context context) {
        return buildBlocId(blocIndex, this.getLocale());
    }
}
