/*
 * Serializable summary of one walking or car route: distance, duration, flag strings and shape
 * strings. The fields have no setters, so they are filled only by the nested converter.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo.localitinerary;

import com.velbemex.resaclient.Adapters;

import java.io.Serializable;
import java.util.List;

public class PedestrianOrCarData implements Serializable {

	private int distance;

	private long duration;

	private List<String> flags;

	private List<String> shape;

	public int getDistance() {
		return distance;
	}

	public long getDuration() {
		return duration;
	}

	public List<String> getFlags() {
		return flags;
	}

	public List<String> getShape() {
		return shape;
	}

	public static class CreateFromPedestrianOrCardData implements Adapters.Convert<com.velbemex.resaclient.directions.PedestrianOrCarData, PedestrianOrCarData> {

		@Override
		public PedestrianOrCarData from(com.velbemex.resaclient.directions.PedestrianOrCarData pedestrianOrCarData) {

			PedestrianOrCarData result = new PedestrianOrCarData();

			// distance and duration are stored as primitives, so each is 0 on a fresh object. The
			// flags and shape lists are assigned as the source returns them, with no per-element
			// conversion.
			result.distance = pedestrianOrCarData.getDistance();
			result.duration = pedestrianOrCarData.getDuration();
			result.flags = pedestrianOrCarData.getFlags();
			result.shape = pedestrianOrCarData.getShape();

			return result;
		}
	}
}
