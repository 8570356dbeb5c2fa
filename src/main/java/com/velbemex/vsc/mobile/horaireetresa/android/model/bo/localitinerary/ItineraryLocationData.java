package com.velbemex.vsc.mobile.horaireetresa.android.model.bo.localitinerary;

import java.io.Serializable;

/**
 * The place a local itinerary starts from or goes to, as chosen in the directions autocomplete.
 */
public class ItineraryLocationData implements Serializable {

	private final String id;

	private final String type;

	private final String label;

	public ItineraryLocationData(String id, String type, String label) {
		this.id = id;
		this.type = type;
		this.label = label;
	}

	public String getId() {
		return id;
	}

	public String getType() {
		return type;
	}

	public String getLabel() {
		return label;
	}

	@Override
	public String toString() {
		return "ItineraryLocationData{id=" + id + ", type=" + type + ", label=" + label + '}';
	}
}
