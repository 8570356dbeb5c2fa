/*
 * Base type for a parsed voice command: it holds the intent type, feedback text and a coherence
 * check that subclasses may narrow. The static helpers read named entities from the response and
 * are what subclass constructors call to build their fields. Dates are kept as a DateTime pairing
 * the date with the grain reported for it, and that grain decides whether the time of day is
 * shown. VoiceCommandActionType.parseAction chooses which subclass to build.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.voicecommand;

import android.content.Context;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.Station;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.StationService;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.responses.JSONVoiceCommandEntity;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.responses.JSONVoiceCommandResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.SortedMap;

public abstract class VoiceCommandAction {

	public final VoiceCommandActionType type;

	/**
	 * Returns null when the entity is missing. Otherwise it wraps the entity's date and grain
	 * without checking either.
	 */
	static DateTime getDateTime( JSONVoiceCommandResponse response, String entityName ) {
		JSONVoiceCommandEntity date = response.entities.get( entityName );
		return ( date != null ? new DateTime( date.date, date.grain ) : null );
	}

	static boolean entityExists( JSONVoiceCommandResponse response, String entityName ) {
		return ( response.entities.get( entityName ) != null );
	}

	/**
	 * Takes the entity's latitude and longitude, asks StationService for stations near them with
	 * 100 as the limit, and returns the station under the lowest key of the sorted map. It returns
	 * null when the entity is missing or nothing is found.
	 */
	static Station findStation( Context context, JSONVoiceCommandResponse response, String entityName ) {
		JSONVoiceCommandEntity poi = response.entities.get( entityName );
		if ( poi != null ) {
			// The station store of the app's station database (dao.StationsDao, its older twin, reads another schema).
			SortedMap<Double, Station> geoLocalizedStations = StationService.findStationsNear( poi.lat, poi.lng, 100d );
			if ( ! geoLocalizedStations.isEmpty() ) {
				return geoLocalizedStations.get( geoLocalizedStations.firstKey() );
			}
		}
		return null;
	}

	protected VoiceCommandAction( VoiceCommandActionType type ) {
		super();
		this.type = type;
	}

	/**
	 * The base rule accepts every action; only subclasses that carry data override it.
	 */
	public boolean isCoherent() {
		return true;
	}

	public abstract String feedback();

	public static final class DateTime {

		public final Date date;
		public final JSONVoiceCommandEntity.DateGrain grain;

		DateTime( Date date, JSONVoiceCommandEntity.DateGrain grain ) {
			this.date = date;
			this.grain = grain;
		}

		String format() {
			// With a time grain, k prints hours 1 to 24, so midnight reads "24h", and m prints
			// unpadded minutes, so five past nine reads "9h 5". Day and month names come out in
			// French.
			SimpleDateFormat dateFormat = new SimpleDateFormat( ( this.grain.time ? "EEEE dd LLLL k'h' m" : "EEEE dd LLLL" ),Locale.FRENCH );
			String result = dateFormat.format( this.date );
			/**
			 * Drops a zero minute from the output: "... 9h 0" => "... 9h "
			 */
			if ( result.endsWith( " 0" ) ) {
				result = result.substring( 0, result.length() - 1 );
			}
			return result;
		}

	}

}
