/*
 * Pairs an ItineraryLocationData with the LocalItinerariesResult obtained for it, forming one
 * serializable slot value for MobileFolderItineraries.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo.localitinerary;

import java.io.Serializable;

public class MobileFolderItinerary implements Serializable {

	private ItineraryLocationData mItineraryLocationData;

	private LocalItinerariesResult mLocalItinerariesResult;

	public MobileFolderItinerary(ItineraryLocationData itineraryLocationData, LocalItinerariesResult localItinerariesResult) {
		this.mItineraryLocationData = itineraryLocationData;
		this.mLocalItinerariesResult = localItinerariesResult;
	}

	/**
	 * Leaves both fields null until the setters are called.
	 */
	public MobileFolderItinerary() {

	}

	public ItineraryLocationData getItineraryLocationData() {
		return mItineraryLocationData;
	}

	public LocalItinerariesResult getLocalItinerariesResult() {
		return mLocalItinerariesResult;
	}

	public void setItineraryLocationData(ItineraryLocationData mItineraryLocationData) {
		this.mItineraryLocationData = mItineraryLocationData;
	}

	public void setLocalItinerariesResult(LocalItinerariesResult localItinerariesResult) {
		this.mLocalItinerariesResult = localItinerariesResult;
	}

	/**
	 * The concatenation calls toString on both fields; a null field prints as the text null
	 * instead of failing.
	 */
	@Override
	public String toString() {
		return "MobileFolderItinerary{" +
				"mItineraryLocationData=" + mItineraryLocationData +
				", mLocalItinerariesResult=" + mLocalItinerariesResult +
				'}';
	}
}
