/*
 * Looks up crisis details for a locale. It derives country and language codes, calls the blocking
 * Retrofit endpoint and converts the response into a CrisisDetailsResult. When no locale is given
 * it returns null without any request.
 */
package com.velbemex.resaclient.retrofit.crisis;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.crisis.CrisisDetailsResult;
import com.velbemex.resaclient.crisis.CrisisService;
import com.velbemex.resaclient.retrofit.DefaultRestClient;

import java.util.Locale;

public class RetrofitCrisisServiceAdapter implements CrisisService {

    private final RetrofitCrisisService mCrisisService;

    public RetrofitCrisisServiceAdapter(DefaultRestClient adapter) {
        this.mCrisisService = adapter.createService(RetrofitCrisisService.class);
    }

    @Override
    public CrisisDetailsResult getCrisisDetails(Locale locale) {
        CrisisDetailsResult result = null;

        if(locale != null) {
            // For Locale("fr", "FR") this gives country "fr" and language "fr", so the path is
            // /fr/fr. A locale with no country leaves the first path segment empty.
            String country      = locale.getCountry().toLowerCase();
            String language     = locale.getLanguage();

            JSONCrisisResults.CrisisDetails jsonCrisisDetails = mCrisisService.getCrisisDetails(country, language);
            result = Adapters.convert(jsonCrisisDetails);
        }

        return result;
    }

}
