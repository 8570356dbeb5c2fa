/*
 * Serializable value holder for a local itinerary request: origin and destination coordinates, a
 * date with its signification, a language and a caller id. Only getters are declared; no
 * constructor or setter here assigns the fields.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo.localitinerary;

import java.io.Serializable;
import java.util.Date;

public class LocalItinerary implements Serializable {
	/**
	 * Boxed Doubles, so each coordinate can be null, unlike a primitive double.
	 */
	private Double originLatitude;
	private Double originLongitude;
	private Double destinationLatitude;
	private Double destinationLongitude;
	private Date date;
	private String dateSignification;
	private String lang;
	private String callerId;

	public Double getOriginLatitude() {
		return originLatitude;
	}

	public Double getOriginLongitude() {
		return originLongitude;
	}

	public Double getDestinationLatitude() {
		return destinationLatitude;
	}

	public Double getDestinationLongitude() {
		return destinationLongitude;
	}

	public Date getDate() {
		return date;
	}

	public String getDateSignification() {
		return dateSignification;
	}

	public String getLang() {
		return lang;
	}

	public String getCallerId() {
		return callerId;
	}

}
