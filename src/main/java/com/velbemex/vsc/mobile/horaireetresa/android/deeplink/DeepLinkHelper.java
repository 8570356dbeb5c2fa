/*
 * Provides the parsing and lookup steps that turn raw deep link parameters into app objects: dates
 * and hours, stations by code or by city name, and a traveler list from a passenger count.
 * DeepLinkRouter passes its shared instance to the home and proposals helpers as their data
 * source. Empty or unparseable input does not throw: a failed parse is logged as a warning, and
 * the method returns null, the current time or an empty list instead.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.deeplink;

import android.content.Context;
import android.content.Intent;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.AnonymousHumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Station;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.StationService;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateFormatUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents;

import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;
import app.ui.dimens.Logger2;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DeepLinkHelper {

	/**
	 * Created on the first getInstance call; every later call returns that same object.
	 */
	private static DeepLinkHelper instance;

	static DeepLinkHelper getInstance() {
		if (instance == null) {
			instance = new DeepLinkHelper();
		}
		return instance;
	}

	Intent buildHomeIntent(final Context context) {
		return NavigationIntents.openExternalSearch(context);
	}

	/**
	 * Returns null when the text is null, empty or rejected by parseDateFromDeeplink, so callers
	 * must check for null.
	 */
	Date parseDateHour(final String dateHour) {
		Date result = null;
		if (StringUtils.isNotEmpty(dateHour)) {
			try {
				result = DateFormatUtils.parseDateFromDeeplink(dateHour);
			} catch (final ParseException e) {
				Logger2.logWarningWithThrowable("DeepLinkHelper : Error while parsing the deeplink DateHour " + dateHour, e);
			}
		}

		return result;
	}

	/**
	 * Starts from the current time, so a missing or bad date falls back to now. The hour then
	 * replaces only the hour field and keeps the minutes, e.g. an empty date with hour "14" at
	 * 09:37 gives today at 14:37. NumberFormatException from parseInt is a subclass of
	 * IllegalArgumentException, so the catch covers a non-numeric hour.
	 */
	Date parseDateTime(final String date, final String hour) {
		Date dateResult = new Date();
		if (StringUtils.isNotEmpty(date)) {
			try {
				dateResult = DateUtils.parseIsoDateTime(date);
			} catch (final ParseException e) {
				Logger2.logWarningWithThrowable("DeepLinkHelper : Error while parsing the deeplink Date " + date, e);
				// keep dateResult set to the current date if any error
			}
		}

		if (StringUtils.isNotEmpty(hour)) {
			try {
				dateResult.setHours(Integer.parseInt(hour));
			} catch (final IllegalArgumentException e) {
				Logger2.logWarningWithThrowable("DeepLinkHelper : Error while parsing the deeplink hour " + hour, e);
				// keep dateResult set to hour of actual time if any error
			}
		}
		return dateResult;
	}

	/**
	 * Returns null for an empty code without calling StationService; otherwise it returns whatever
	 * the lookup yields.
	 */
	Station findStation(final String stationCode) {
		Station station = null;
		if (StringUtils.isNotEmpty(stationCode)) {
			station = StationService.findStationByCode(stationCode);
		}
		return station;
	}

	/**
	 * Despite the parameter name, the value is used as a city name with hyphens turned into spaces
	 * ("saint-malo" becomes "saint malo"). It is sent with the device language code, for example
	 * "fr".
	 */
	Station findStationByName(final String stationCode) {
		Station station = null;
		if (StringUtils.isNotEmpty(stationCode)) {
			final Locale locale = Locale.getDefault();
			station = StationService.findStationByCityAndCode(stationCode.replace('-', ' '), locale.getLanguage());
		}
		return station;
	}

	/**
	 * The loop runs from rank 1 while rank stays below the count, so it adds one fewer traveler
	 * than the number given: "3" gives two entries, and "1", "0" or a negative number give an
	 * empty list. Text that is not a number also gives an empty list, after a warning is logged.
	 */
	List<Traveler> parseTravelers(final String numberOfPax) {
		final List<Traveler> travelers = new ArrayList<>();
		if (StringUtils.isNotEmpty(numberOfPax)) {
			try {
				final int numberOfAdults = Integer.parseInt(numberOfPax);
				for (int rank = 1; rank < numberOfAdults; rank++) {
					travelers.add(new AnonymousHumanTraveler());
				}
			} catch (final NumberFormatException e) {
				Logger2.logWarningWithThrowable("DeepLinkHelper : Error while parsing the number of pax " + numberOfPax, e);
			}
		}

		return travelers;
	}
}
