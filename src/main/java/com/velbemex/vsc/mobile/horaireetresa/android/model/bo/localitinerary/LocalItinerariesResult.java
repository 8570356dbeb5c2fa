/*
 * Groups the results of one local itinerary search into up to four modes: pedestrian, car, public
 * transport and door-to-door partners. The nested converter turns each part of the client result
 * into its model, and walking and car share one PedestrianOrCarData converter. hasAnyData tells
 * callers whether any of the four parts was filled.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo.localitinerary;

import com.velbemex.resaclient.Adapters;

import java.io.Serializable;

public class LocalItinerariesResult implements Serializable {

	private PedestrianOrCarData pedestrianData;
	private PedestrianOrCarData carData;
	private PublicTransportData publicTransportData;
	private D2DPartnersData d2DPartnersData;

	public PedestrianOrCarData getCarData() {
		return carData;
	}

	public D2DPartnersData getD2DPartnersData() {
		return d2DPartnersData;
	}

	public PedestrianOrCarData getPedestrianData() {
		return pedestrianData;
	}

	public PublicTransportData getPublicTransportData() {
		return publicTransportData;
	}

	/**
	 * True as soon as one of the four fields is non-null; for example, a result with only carData
	 * set returns true.
	 */
	public boolean hasAnyData() {
		return pedestrianData != null || carData != null || publicTransportData != null || d2DPartnersData != null;
	}

	public static class CreateFromLocalItineraries implements Adapters.Convert<com.velbemex.resaclient.directions.LocalItinerariesResult, LocalItinerariesResult> {

		@Override
		public LocalItinerariesResult from(com.velbemex.resaclient.directions.LocalItinerariesResult localItinerariesResult) {

			LocalItinerariesResult result = new LocalItinerariesResult();

			// Pedestrian and car data share one source type, so the same converter class serves
			// both lines.
			result.pedestrianData = Adapters.from(localItinerariesResult.getPedestrianData(), new PedestrianOrCarData.CreateFromPedestrianOrCardData());
			result.carData = Adapters.from(localItinerariesResult.getCarData(), new PedestrianOrCarData.CreateFromPedestrianOrCardData());
			result.publicTransportData = Adapters.from(localItinerariesResult.getPublicTransportData(), new PublicTransportData.CreateFromPublicTransportData());
			result.d2DPartnersData = Adapters.from(localItinerariesResult.getD2DPartnersData(), new D2DPartnersData.CreateFromD2DPartnersData());

			return result;
		}
	}
}
