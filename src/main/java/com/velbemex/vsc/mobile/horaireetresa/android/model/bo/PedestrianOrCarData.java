/*
 * Read-only distance, duration, shape and flags of a route, copied once from the resaclient object
 * by the nested converter into private fields exposed by getters.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import com.velbemex.resaclient.Adapters;

import java.io.Serializable;
import java.util.List;

public class PedestrianOrCarData implements Serializable {

	public static class CreateFromPedestrianOrCardData implements Adapters.Convert<com.velbemex.resaclient.directions.PedestrianOrCarData, PedestrianOrCarData>{
		@Override
		public PedestrianOrCarData from(com.velbemex.resaclient.directions.PedestrianOrCarData input) {
			PedestrianOrCarData output = new PedestrianOrCarData();
			output.distance = input.getDistance();
			output.duration = input.getDuration();
			// The lists are stored as the same references the source returns, so the getters hand
			// out those objects rather than copies.
			output.flags = input.getFlags();
			output.shape = input.getShape();
			return output;
		}
	}

	/**
	 * Values are taken as the source provides them, with no unit conversion.
	 */
	private long duration;
	private int distance;

	private List<String> shape;
	private List<String> flags;
	
	public long getDuration() {
		return duration;
	}
	
	public int getDistance() {
		return distance;
	}

	public List<String> getShape() {
		return shape;
	}

	public List<String> getFlags() {
		return flags;
	}
}
