/*
 * Synchronous wrapper over the client DirectionsService for place autocomplete, place details,
 * reverse geolocation and local itineraries. Each call adds a caller id chosen by whether the
 * device is a tablet and the language from the localization stored in shared preferences, both
 * read again on every call through HRA.getContext(). Results come back from the service unchanged.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.restapi;

import com.velbemex.resaclient.directions.AutocompleteResult;
import com.velbemex.resaclient.directions.DirectionsService;
import com.velbemex.resaclient.directions.LocalItinerariesResult;
import com.velbemex.resaclient.directions.PlaceResult;
import com.velbemex.resaclient.directions.ReverseGeolocResult;
import com.velbemex.vsc.mobile.horaireetresa.android.HRA;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.localitinerary.Coordinates;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.DeviceUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateFormatUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Localization;

import java.util.Date;

public class HRADirectionsService {

	/**
	 * Sent as the caller id; getCallerId picks the tablet value when DeviceUtils reports a tablet
	 * and the smartphone value otherwise.
	 */
	private static final String CALLER_ID_TABLET = "vsc_appV_TabAndroid";
	private static final String CALLER_ID_SMARTPHONE = "vsc_appV_Android";

	private DirectionsService mDirectionsService;

	public HRADirectionsService(DirectionsService directionsAdapter) {
		this.mDirectionsService = directionsAdapter;
	}

	/**
	 * Autocomplete sends getUc, the country and language joined by an underscore, where the other
	 * calls send only the language code.
	 */
	public AutocompleteResult getAutocompleteLocations(String text, String latitude, String longitude, String types) {

		return mDirectionsService.getAutocompleteLocations(text,
				latitude, longitude, getUc(), getCallerId(), types);
	}

	public PlaceResult getPlaceInformation(String id, String type) {
		return mDirectionsService.getPlaceInformation(id, type, getLocalization().getLanguageCode(), getCallerId());
	}

	/**
	 * Arguments arrive as lon, lat but reach the service as language, caller id, lat, lon; keep
	 * this mapping when changing either signature.
	 */
	public ReverseGeolocResult getReverseGeolocLocation(String lon, String lat) {
		return mDirectionsService.getReverseGeolocLocation(getLocalization().getLanguageCode(), getCallerId(), lat,
				lon);
	}

    /**
     * The date is formatted by DateFormatUtils with the application context, and alternativeType
     * becomes the date signification through getDateSiginification.
     */
    public LocalItinerariesResult getLocalItineraries(Coordinates originCoordinates, Coordinates destinationCoordinates, Date departureDate, int alternativeType) {
		return mDirectionsService.getLocalItineraries(originCoordinates.getLatitude(), originCoordinates.getLongitude(),
                destinationCoordinates.getLatitude(), destinationCoordinates.getLongitude(),
                DateFormatUtils.formatLocalItineraries(departureDate, HRA.getContext()), getDateSiginification(alternativeType), getLocalization().getLanguageCode(), getCallerId());
	}

	private String getCallerId() {
		return DeviceUtils.isTablet(HRA.getContext()) ? CALLER_ID_TABLET : CALLER_ID_SMARTPHONE;
	}

	private String getUc() {
		Localization localization = getLocalization();
		// For a country code of FR and a language code of fr this gives "FR_fr".
		return new StringBuilder(String.valueOf(localization.getCountryCode())).append("_")
				.append(localization.getLanguageCode()).toString();
	}

	private Localization getLocalization() {
		return SharedPreferencesBusinessService.getLocalization(HRA.getContext());
	}

    /**
     * 1 gives "arrival", 2 gives "departure", and any other value, such as 0, gives an empty
     * string.
     */
    private String getDateSiginification(int alternativeType) {
        if (alternativeType == 1) {
            return "arrival";
        } else if (alternativeType == 2) {
            return "departure";
        } else {
            return "";
        }
    }
}
