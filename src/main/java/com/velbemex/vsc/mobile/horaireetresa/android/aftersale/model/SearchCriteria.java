/*
 * Carries the inputs of a journey search in public, mutable, serializable fields. It can be filled
 * directly after the no-argument constructor or through SearchCriteriaBuilder, whose build copies
 * the builder's values into a new instance. getPromoCodes derives its list from the travelers on
 * each call. extraNote has no builder method and can only be set directly.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.aftersale.model;

import com.velbemex.core.model.common.Station;
import com.velbemex.core.model.common.Traveler;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SearchCriteria implements Serializable{

	public Station origin;
	public Station destination;
	public Date departureDate;
	public Date returnDate;
	public List<Traveler> travelers;
	public boolean directOnly;
	public String label;
	public String code;
	public String extraNote;
	/**
	 * Stays false unless set directly or copied from a builder whose own value is also false by
	 * default.
	 */
	public boolean splitTicket = false;

	public SearchCriteria() {

	}

	public static SearchCriteriaBuilder builder() {
		return new SearchCriteriaBuilder();
	}


	/**
	 * Builds a new list on each call, keeping travelers' order, skipping null codes and keeping
	 * duplicates; for example, travelers with codes [A, null, A] give [A, A]. It returns an empty
	 * list when travelers is null.
	 */
	public List<String> getPromoCodes() {
		final List<String> promoCodes = new ArrayList<>();
		if (travelers != null) {
			for (final Traveler traveler : travelers) {
				if (traveler.getPromoCode() != null) {
					promoCodes.add(traveler.getPromoCode());
				}
			}
		}
		return promoCodes;
	}

	/**
	 * Reached only through SearchCriteriaBuilder.build.
	 */
	@SuppressWarnings("unused")
	private SearchCriteria(final SearchCriteriaBuilder builder){

		origin = builder.origin;
		destination = builder.destination;
		departureDate = builder.departureDate;
		returnDate = builder.returnDate;
		travelers = builder.travelers;
		directOnly = builder.directOnly;
		label = builder.label;
		code = builder.code;
		// Unused data
		final boolean defaultOptions = builder.defaultOptions;
		final boolean multiInventory = builder.multiInventory;
		final boolean flexible = builder.flexible;
		splitTicket = builder.splitTicket;
	}

	/**
	 * Each build makes a new SearchCriteria, but the station, date and traveler list references
	 * are shared, so later changes to a list passed to withTravelers also appear in every criteria
	 * built from it.
	 */
	public static final class SearchCriteriaBuilder{

		private Station origin;
		private Station destination;
		private Date departureDate;
		private Date returnDate;
		private List<Traveler> travelers;
		private boolean directOnly;
		private String label;
		private String code;
		private boolean defaultOptions = false;
		private boolean multiInventory;
		private boolean flexible;
		private boolean splitTicket = false;

		public SearchCriteriaBuilder withOrigin(final Station origin){
			this.origin = origin;
			return this;
		}

		public SearchCriteriaBuilder withDestination(final Station destination){
			this.destination = destination;
			return this;
		}

		public SearchCriteriaBuilder withDepartureDate(final Date departureDate){
			this.departureDate = departureDate;
			return this;
		}

		public SearchCriteriaBuilder withReturnDate(final Date returnDate){
			this.returnDate = returnDate;
			return this;
		}

		public SearchCriteriaBuilder withTravelers(final List<Traveler> travelers){
			this.travelers = travelers;
			return this;
		}

		public SearchCriteriaBuilder withDirectOnly(final boolean directOnly){
			this.directOnly = directOnly;
			return this;
		}

		public SearchCriteriaBuilder withLabel(final String label){
			this.label = label;
			return this;
		}

		public SearchCriteriaBuilder withDefaultOptions() {
			defaultOptions = true;
			return this;
		}

		public SearchCriteriaBuilder withCode(final String code){
			this.code = code;
			return this;
		}

		public SearchCriteriaBuilder withMultiInventory(final boolean multiInventory) {
			this.multiInventory = multiInventory;
			return this;
		}

		public SearchCriteriaBuilder withFlexible(final boolean flexible){
			this.flexible = flexible;
			return this;
		}

		public SearchCriteria build(){
			return new SearchCriteria(this);
		}
	}
}
