/*
 * Holds a named, described list of Steps, filled through ItineraryBuilder, which writes directly
 * into a single Itinerary instance.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.aftersale.model;

import java.util.List;

public class Itinerary {

	private String name;
	private String description;
	private List<Step> steps;

	public List<Step> getSteps() {
		return steps;
	}

	public String getDescription() {
		return description;
	}

	public String getName() {
		return name;
	}

	/**
	 * All with methods change the one Itinerary made in the constructor, and build returns that
	 * same instance. Calling a with method after build therefore changes an itinerary that is
	 * already built.
	 */
	public static class ItineraryBuilder {

		private Itinerary itinerary;

		public ItineraryBuilder() {
			itinerary = new Itinerary();
		}

		public ItineraryBuilder withSteps(final List<Step> steps) {
			itinerary.steps = steps;
			return this;
		}

		public ItineraryBuilder withDescription(final String description) {
			itinerary.description = description;
			return this;
		}

		public ItineraryBuilder withName(final String name) {
			itinerary.name = name;
			return this;
		}

		public Itinerary build() {
			return itinerary;
		}
	}

}
