/*
 * Serializable latitude and longitude of a local itinerary point, copied from the client's
 * Coordinates by the nested converter.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo.localitinerary;

import com.velbemex.resaclient.Adapters;

import java.io.Serializable;

public class Coordinates implements Serializable {

	/**
	 * Both coordinates stay Strings exactly as the client gives them; nothing here parses or
	 * checks them, so callers must parse them before using them as numbers.
	 */
	private String latitude;

	private String longitude;

	public String getLatitude() {
		return latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public static class CreateFromCoordinates implements Adapters.Convert<com.velbemex.resaclient.directions.Coordinates, Coordinates> {

		@Override
		public Coordinates from(com.velbemex.resaclient.directions.Coordinates coordinates) {
			Coordinates result = new Coordinates();

			result.latitude = coordinates.getLatitude();
			result.longitude = coordinates.getLongitude();

			return result;
		}
	}
}
