/*
 * Holds up to four itinerary results, one per slot: out departure, out arrival, in departure and
 * in arrival. Slots are reached through named accessors or an integer index from 1 to 4.
 * getAllMobileFolderItineraries keys its entries by that same index, so the mapping must stay
 * identical in all three index-based members.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo.localitinerary;

import android.util.SparseArray;

import java.io.Serializable;

public class MobileFolderItineraries implements Serializable {

	private MobileFolderItinerary mOutDepartureMobileFolderItinerary;

	private MobileFolderItinerary mOutArrivalMobileFolderItinerary;

	private MobileFolderItinerary mInDepartureMobileFolderItinerary;

	private MobileFolderItinerary mInArrivalMobileFolderItinerary;

	/**
	 * Builds a new SparseArray on every call. Keys 1 to 4 are added in ascending order, which is
	 * the order append expects, and a slot left unset still gets an entry whose value is null.
	 */
	public SparseArray<MobileFolderItinerary> getAllMobileFolderItineraries() {
		SparseArray<MobileFolderItinerary> result = new SparseArray<>();
		result.append(1,mOutDepartureMobileFolderItinerary);
		result.append(2,mOutArrivalMobileFolderItinerary);
		result.append(3,mInDepartureMobileFolderItinerary);
		result.append(4,mInArrivalMobileFolderItinerary);

		return result;
	}

	public MobileFolderItinerary getInArrivalMobileFolderItinerary() {
		return mInArrivalMobileFolderItinerary;
	}

	public MobileFolderItinerary getInDepartureMobileFolderItinerary() {
		return mInDepartureMobileFolderItinerary;
	}

	/**
	 * Index 1 maps to out departure, 2 to out arrival, 3 to in departure and 4 to in arrival. Any
	 * other index, such as 0 or 5, returns null, the same as an empty slot.
	 */
	public MobileFolderItinerary getMobileFolderItinerary(int index) {
		switch (index) {
			case 1 :
				return mOutDepartureMobileFolderItinerary;
			case 2:
				return mOutArrivalMobileFolderItinerary;
			case 3:
				return mInDepartureMobileFolderItinerary;
			case 4:
				return mInArrivalMobileFolderItinerary;
			default:
				return null;	
		}

	}
	
	public MobileFolderItinerary getOutArrivalMobileFolderItinerary() {
		return mOutArrivalMobileFolderItinerary;
	}

	public MobileFolderItinerary getOutDepartureMobileFolderItinerary() {
		return mOutDepartureMobileFolderItinerary;
	}

	public void setInArrivalMobileFolderItinerary(MobileFolderItinerary mInArrivalMobileFolderItinerary) {
		this.mInArrivalMobileFolderItinerary = mInArrivalMobileFolderItinerary;
	}

	public void setInDepartureMobileFolderItinerary(
			MobileFolderItinerary mInDepartureMobileFolderItinerary) {
		this.mInDepartureMobileFolderItinerary = mInDepartureMobileFolderItinerary;
	}

	/**
	 * Uses the same 1-to-4 mapping as the getter. An index outside that range matches no case, so
	 * the call changes nothing and raises no error.
	 */
	public void setMobileFolderItinerary(int index, MobileFolderItinerary mobileFolderItinerary) {
		switch (index) {
			case 1 :
				this.mOutDepartureMobileFolderItinerary = mobileFolderItinerary;
				break;
			case 2:
				this.mOutArrivalMobileFolderItinerary = mobileFolderItinerary;
				break;
			case 3:
				this.mInDepartureMobileFolderItinerary = mobileFolderItinerary;
				break;
			case 4:
				this.mInArrivalMobileFolderItinerary = mobileFolderItinerary;
				break;
		}
	}
	
	public void setOutArrivalMobileFolderItinerary(MobileFolderItinerary mOutArrivalMobileFolderItinerary) {
		this.mOutArrivalMobileFolderItinerary = mOutArrivalMobileFolderItinerary;
	}

	public void setOutDepartureMobileFolderItinerary(
			MobileFolderItinerary mOutDepartureMobileFolderItinerary) {
		this.mOutDepartureMobileFolderItinerary = mOutDepartureMobileFolderItinerary;
	}
}
