/*
 * Serializable stop along a section, holding a label and coordinates. The nested converter copies
 * the label and converts the coordinates through Adapters.from with the Coordinates converter.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo.localitinerary;

import com.velbemex.resaclient.Adapters;

import java.io.Serializable;

public class Stop implements Serializable {

	private Coordinates coordinates;

	private String label;

	public Coordinates getCoordinates() {
		return coordinates;
	}

	public String getLabel() {
		return label;
	}

	/**
	 * Section's converter calls this once per stop via Adapters.fromIterable.
	 */
	public static class CreateFromStop implements Adapters.Convert<com.velbemex.resaclient.directions.Stop, Stop> {

		@Override
		public Stop from(com.velbemex.resaclient.directions.Stop stop) {
			Stop result = new Stop();

			result.coordinates = Adapters.from(stop.getCoordinates(), new Coordinates.CreateFromCoordinates());
			result.label = stop.getLabel();

			return result;
		}
	}
}
