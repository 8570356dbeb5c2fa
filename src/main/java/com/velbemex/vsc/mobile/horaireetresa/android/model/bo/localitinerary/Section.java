/*
 * Serializable model of one leg of a journey: times, origin and destination locations, distance,
 * duration, line information, shape, stops and a typed section kind. The nested converter converts
 * the nested objects with their own converters and copies plain values directly. It maps the
 * client's type string onto a PublicTransportSectionType constant.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo.localitinerary;

import com.velbemex.resaclient.Adapters;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.PublicTransportSectionType;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class Section implements Serializable {

	private Date arrivalDate;

	private Date departureDate;

	private Location destination;

	private Integer distance;

	private Long duration;

	private Information information;

	private Location origin;

	private List<String> shape;

	private List<Stop> stops;

	/**
	 * Stays null when the source section has no type, because the converter sets it only for a
	 * non-null string.
	 */
	private PublicTransportSectionType type;

	public Date getArrivalDate() {
		return arrivalDate;
	}

	public Date getDepartureDate() {
		return departureDate;
	}

	public Location getDestination() {
		return destination;
	}

	public Integer getDistance() {
		return distance;
	}

	public Long getDuration() {
		return duration;
	}

	public Information getInformation() {
		return information;
	}

	public Location getOrigin() {
		return origin;
	}

	public List<String> getShape() {
		return shape;
	}

	public List<Stop> getStops() {
		return stops;
	}

	public PublicTransportSectionType getType() {
		return type;
	}

	public static class CreateFromSection implements Adapters.Convert<com.velbemex.resaclient.directions.Section, Section> {

		@Override
		public Section from(com.velbemex.resaclient.directions.Section section) {
			Section result = new Section();

			result.arrivalDate = section.getArrivalDate();
			result.departureDate = section.getDepartureDate();
			result.destination = Adapters.from(section.getDestination(), new Location.CreateFromLocation());
			result.distance = section.getDistance();
			result.duration = section.getDuration();
			result.information = Adapters.from(section.getInformation(), new Information.CreateFromInformation());
			result.origin = Adapters.from(section.getOrigin(), new Location.CreateFromLocation());

			// Enum valueOf throws NullPointerException on null, which is why the check is needed.
			// A non-null string must match a constant name exactly, including case; otherwise
			// valueOf throws IllegalArgumentException and the whole section conversion fails.
			if (section.getType() != null) {
				result.type = PublicTransportSectionType.valueOf(section.getType());
			}
			
			result.shape = section.getShape();
			result.stops = Adapters.fromIterable(section.getStops(), new Stop.CreateFromStop());

			return result;
		}
	}


}
