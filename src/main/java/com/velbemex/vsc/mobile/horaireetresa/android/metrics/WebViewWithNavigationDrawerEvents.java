/*
 * On each resume, the intent's "url" extra is compared with a calendar URL rebuilt from the device
 * locale. When the two strings are exactly equal, one push goes to DorrivanHelper and one to
 * EulerianHelper. Any other URL, or an empty one, leaves the result Unknown and sends nothing.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import android.app.Activity;
import android.content.Intent;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.EulerianHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.WebViewWithNavigationDrawerActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Localization;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import java.util.Locale;

import org.aspectj.lang.annotation.Aspect;

/**
 * Aspect that tags the best-offers calendar page when a WebViewWithNavigationDrawerActivity
 * resumes.
 */
@Aspect
public class WebViewWithNavigationDrawerEvents extends HRATrackingAspect<WebViewWithNavigationDrawerActivity> {

    enum Website {
        Unknown,
        BestOffersCalendar
    }

    @Override
    protected void onActivityResumed(WebViewWithNavigationDrawerActivity activity) {
        Website website = findWebsite(activity);
        switch (website) {
            case BestOffersCalendar:
                DorrivanHelper.pushBestOffersCalendarWebSite();
                EulerianHelper.pushBestOffersCalendarWebSite();
                break;
            default:
                break;
        }
    }

    /**
     * The match is plain string equality. The URL the caller put in the intent must agree
     * character for character with buildCalendarURL, including its country and language parts.
     */
    private Website findWebsite(WebViewWithNavigationDrawerActivity activity) {
        Website website = Website.Unknown;
        Intent intent = activity.getIntent();
        String requestedUrl = intent.getExtras().getString("url");
        if (StringUtils.isNotEmpty(requestedUrl)) {
            String engFrenchCalendarURL = buildCalendarURL(activity);
            // Eng/French Calendar
            if (requestedUrl.equals(engFrenchCalendarURL)) {
                website = Website.BestOffersCalendar;
            }
        }
        return website;
    }

    /**
     * For a country equal to that of Localization.fr_FR, the url_eng_french_calendar resource is
     * returned unchanged. For any other country, the url_most_popular_stations_calendar template
     * is filled with the country code and then a language code. For example, country "DE" gives
     * ("DE", the language of Localization.fromLocale for that locale).
     */
    private String buildCalendarURL(Activity activity) {
        String url;
        // The default locale is read on every call, so a locale change made before the resume is
        // reflected.
        Locale locale = Locale.getDefault();
        String countryCode = locale.getCountry();

        url = activity.getString(R.string.url_eng_french_calendar);

        if (!countryCode.equals(Localization.fr_FR.getLocale().getCountry())) {
            // The country "WW" is sent as "en" in the first template slot; every other country
            // code is passed through as is.
            String restOfTheWorldCode = "WW".equals(countryCode) ? "en" : countryCode;
            String languageCode = Localization.fromLocale(locale).getLocale().getLanguage();
            url = String.format(activity.getString(R.string.url_most_popular_stations_calendar), restOfTheWorldCode,
                                       languageCode);
        }
        return url;
    }
}
