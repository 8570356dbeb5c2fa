/*
 * Sets up the shared REST client for the crisis-information service. Responses are parsed into
 * JSONCrisisResponse, and the request path is built again on each call from the localization
 * stored in shared preferences.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.integration;

import com.velbemex.vsc.mobile.horaireetresa.android.HRA;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.requests.BaseHRARequest;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.responses.JSONCrisisResponse;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;

import java.util.Locale;

public final class CrisisServiceClient extends HRARestClient<BaseHRARequest, JSONCrisisResponse> {

	@Override
	protected Class<JSONCrisisResponse> getResponseClass() {
		return JSONCrisisResponse.class;
	}

	@Override
	protected String getServicePath() {
    	// Fills the api_crisis_infos_url format with the lowercased country code first and the
    	// language code second. For example, Locale UK gives "gb" then "en". A locale with no
    	// country gives an empty first value.
    	final Locale locale = SharedPreferencesBusinessService.getLocalization(HRA.getContext()).getLocale();
    	final String country = locale.getCountry();
    	final String urlInfosCrisis = String.format(HRA.getContext().getString(R.string.api_crisis_infos_url), country.toLowerCase(), locale.getLanguage());
    	Log.d("url infos crisis ="+urlInfosCrisis);

		return urlInfosCrisis;
	}


	@Override
	protected String getServiceShortName() {
		return "Crisis";
	}

}
