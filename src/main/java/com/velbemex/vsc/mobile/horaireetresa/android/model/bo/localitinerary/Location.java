/*
 * Serializable place of a local itinerary, read through getters only and built from the client's
 * Location by the nested converter.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo.localitinerary;

import com.velbemex.resaclient.Adapters;

import java.io.Serializable;

public class Location implements Serializable {

	private String type;

	private String label;

	private Coordinates coordinates;

	public String getType() {
		return type;
	}

	public String getLabel() {
		return label;
	}

	public Coordinates getCoordinates() {
		return coordinates;
	}

	public static class CreateFromLocation implements Adapters.Convert<com.velbemex.resaclient.directions.Location, Location> {

		@Override
		public Location from(com.velbemex.resaclient.directions.Location location) {
			Location result = new Location();

			result.type = location.getType();
			result.label = location.getLabel();
			// The nested coordinates go through Coordinates.CreateFromCoordinates, so the result
			// holds this package's serializable Coordinates instead of the client's type.
			result.coordinates = Adapters.from(location.getCoordinates(), new Coordinates.CreateFromCoordinates());

			return result;
		}
	}
}
