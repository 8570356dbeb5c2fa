/*
 * Serializable public-transport part of a local itinerary result: region info entries, ordered
 * journeys, the provider and a timetable flag. The nested converter builds each list by converting
 * every source element with the matching converter. It converts the single provider with
 * Adapters.from.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo.localitinerary;

import com.velbemex.resaclient.Adapters;

import java.io.Serializable;
import java.util.List;

public class PublicTransportData implements Serializable {

	private List<InfoRegion> infoRegions;

	private boolean isTimeTable;

	private List<Journey> journeys;

	private Provider provider;

	public List<InfoRegion> getInfoRegions() {
		return infoRegions;
	}

	public List<Journey> getJourneys() {
		return journeys;
	}

	public Provider getProvider() {
		return provider;
	}

	public boolean isTimeTable() {
		return isTimeTable;
	}

	public static class CreateFromPublicTransportData implements Adapters.Convert<com.velbemex.resaclient.directions.PublicTransportData, PublicTransportData> {

		@Override
		public PublicTransportData from(com.velbemex.resaclient.directions.PublicTransportData publicTransportData) {

			PublicTransportData result = new PublicTransportData();

			// The source getters are named getInfosRegions and getInfosProvider, while the
			// matching fields here are infoRegions and provider.
			result.infoRegions = Adapters.fromIterable(publicTransportData.getInfosRegions(), new InfoRegion.CreateFromInfoRegion());
			result.isTimeTable = publicTransportData.isTimeTable();
			result.journeys = Adapters.fromIterable(publicTransportData.getJourneys(), new Journey.CreateFromJourney());
			result.provider = Adapters.from(publicTransportData.getInfosProvider(), new Provider.CreateFromProvider());

			return result;
		}
	}

}
