/*
 * Serializable model of one public-transport journey: its dates, duration, fare text, number of
 * changes, type and ordered list of Section legs. The nested converter copies the scalar values
 * directly. It rebuilds the sections by running Section's converter over each source section, and
 * that converter in turn converts locations, information and stops.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo.localitinerary;

import com.velbemex.resaclient.Adapters;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class Journey implements Serializable {

	private Date arrivalDate;

	private Date departureDate;

	private Long duration;

	private String journeyFare;

	private Integer nbChanges;

	private List<Section> sections;

	private String type;

	public Date getArrivalDate() {
		return arrivalDate;
	}

	public Date getDepartureDate() {
		return departureDate;
	}

	public Long getDuration() {
		return duration;
	}

	public String getJourneyFare() {
		return journeyFare;
	}

	public Integer getNbChanges() {
		return nbChanges;
	}

	public List<Section> getSections() {
		return sections;
	}

	public String getType() {
		return type;
	}

	public static class CreateFromJourney implements Adapters.Convert<com.velbemex.resaclient.directions.Journey, Journey> {

		@Override
		public Journey from(com.velbemex.resaclient.directions.Journey journey) {
			Journey result = new Journey();

			result.arrivalDate = journey.getArrivalDate();
			result.departureDate = journey.getDepartureDate();
			result.duration = journey.getDuration();
			result.journeyFare = journey.getJourneyFare();
			result.nbChanges = journey.getNbChanges();
			// Sections are converted element by element rather than assigned, because the client
			// Section type differs from this package's Section.
			result.sections = Adapters.fromIterable(journey.getSections(), new Section.CreateFromSection());
			result.type = journey.getType();

			return result;
		}
	}


}
