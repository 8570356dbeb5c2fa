/*
 * Holds one journey search request: stations, dates, passengers, class, promo and business codes,
 * and exchange context. It is Serializable so it can travel between screens, and its clone gives a
 * shallow copy. The Builder fills a single instance, and build returns that same object, so
 * setters called after build still change it. setTravelers sorts the given list in place with
 * humans first, and setUpdateBradeLiaType walks that list, so it must be called after
 * setTravelers. The two counting methods read the passenger type from each traveler's profile.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.bean;

import android.content.Context;

import com.velbemex.core.model.common.BradeLiaType;
import com.velbemex.feature.common.screen.bradelia.category.CardCategories;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.ExchangeInput;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.PassengerType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.UserTravelClass;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public final class UserWishes implements Serializable, Cloneable {

	public static class Builder {
		private UserWishes wishes;

		public Builder() {
			wishes = new UserWishes();
		}

		public UserWishes build() {
			return wishes;
		}

		public Builder setOrigin(Station origin) {
			wishes.origin = origin;
			return this;
		}

		public Builder setDestination(Station destination) {
			wishes.destination = destination;
			return this;
		}

		public Builder setUseAccount(boolean useAccount) {
			wishes.useAccount = useAccount;
			return this;
		}

		public Builder setInwardDate(Date inwardDate) {
			wishes.inwardDate = inwardDate;
			return this;
		}

		public Builder setOutwardDate(Date outwardDate) {
			wishes.outwardDate = outwardDate;
			return this;
		}

		public Builder setRoundTrip(boolean roundTrip) {
			wishes.roundTrip = roundTrip;
			return this;
		}

		public Builder setHasBikes(boolean hasBikes) {
			wishes.hasBikes = hasBikes;
			return this;
		}

		public Builder setAutoSearch(boolean autoSearch) {
			wishes.autoSearch = autoSearch;
			return this;
		}

		public Builder setPromoCode(String promoCode) {
			wishes.promoCode = promoCode;
			return this;
		}

		public Builder setBusinessCode(String businessCode) {
			wishes.businessCode = businessCode;
			return this;
		}

		public Builder setInwardTrainNumber(String inwardTrainNumber) {
			wishes.inwardTrainNumber = inwardTrainNumber;
			return this;
		}

		public Builder setOutwardTrainNumber(String outwardTrainNumber) {
			wishes.outwardTrainNumber = outwardTrainNumber;
			return this;
		}

		public Builder setPushBusWished(boolean pushBusWished) {
			wishes.pushBusWished = pushBusWished;
			return this;
		}

		public Builder setPushOuigoWished(boolean pushOuigoWished) {
			wishes.pushOuigoWished = pushOuigoWished;
			return this;
		}

		public Builder setRecliningSeats(boolean recliningSeats) {
			wishes.recliningSeats = recliningSeats;
			return this;
		}

		public Builder setPrice(int price) {
			wishes.price = price;
			return this;
		}

		public Builder setTravelers(List<Traveler> travelers) {
			// Sorts and stores the caller's own list rather than a copy, so the caller sees the
			// new order. A null list fails. Collections.sort is stable, so travelers of the same
			// kind keep their input order.
			Collections.sort(travelers, new TravelerTypeComparator());
			wishes.passengers = travelers;
			return this;
		}

		public Builder setRecentSearchId(int recentSearchId) {
			wishes.recentSearchId = recentSearchId;
			return this;
		}

		public Builder setTravelclass(UserTravelClass travelClass) {
			wishes.travelClass = travelClass;
			return this;
		}

		/**
		 * Despite its name, this sets directTravel.
		 */
		public Builder setNoStops(boolean directTravel) {
			wishes.directTravel = directTravel;
			return this;
		}

		public Builder setPushIzyWished(boolean pushIzyWished) {
			wishes.pushIzyWished = pushIzyWished;
			return this;
		}

		public Builder setExchangeInput(ExchangeInput exchangeInput) {
			wishes.exchangeInput = exchangeInput;
			return this;
		}

		public Builder setExchangingOutward(boolean exchangingOutward) {
			wishes.exchangingOutward = exchangingOutward;
			return this;
		}

		public Builder setExchangingInward(boolean exchangingInward) {
			wishes.exchangingInward = exchangingInward;
			return this;
		}

		public Builder setTrainNumber(String trainNumber) {
			wishes.trainNumber = trainNumber;
			return this;
		}

		/**
		 * With update, a human passenger's commercial card that its age rank does not offer is
		 * reset to no card (as PassengerRules.resetInvalidCards does for core travelers). Call it
		 * after setTravelers.
		 */
		public Builder setUpdateBradeLiaType(boolean update, Context context) {
			if (update && wishes.passengers != null) {
				for (Traveler traveler : wishes.passengers) {
					Profile profile = traveler.profile;
					if (PassengerType.HUMAN.equals(profile.passengerType)
							&& !Arrays.asList(CardCategories.INSTANCE.getCardTypeNames(context, profile.ageRank)).contains(profile.bradeLia.type.name())) {
						profile.bradeLia.type = BradeLiaType.NO_CARD;
					}
				}
			}
			return this;
		}

	}

	public Station destination;
	public Date inwardDate;
	public Date outwardDate;
	public Station origin;
	public List<Traveler> passengers;
	public boolean recliningSeats;
	public boolean roundTrip = false;
	public boolean useAccount;
	public boolean autoSearch;
	/**
	 * Stays -1 unless setPrice is called.
	 */
	public int price = -1;

	public String businessCode;

	public String inwardTrainNumber;
	public String outwardTrainNumber;
	public boolean hasBikes;
	public String promoCode;
	public boolean pushBusWished;
	public boolean pushOuigoWished;
	public int recentSearchId;
	public UserTravelClass travelClass;
	public boolean directTravel;
	public boolean pushIzyWished;
	/**
	 * The folder being exchanged, null outside an exchange; exchangingOutward/exchangingInward tell
	 * which of its journeys are searched again.
	 */
	public ExchangeInput exchangeInput;
	public boolean exchangingOutward;
	public boolean exchangingInward;
	/**
	 * Train to bring into view once the proposals are shown; cleared when it has been shown.
	 */
	public String trainNumber;

	public boolean fromCalendar = false;
	
	/**
	 * Only a human against a pet gives a non-zero result; every other pair compares equal. With
	 * the stable sort, [pet, human A, human B] becomes [human A, human B, pet].
	 */
	private static class TravelerTypeComparator implements Comparator<Traveler> {

		@Override
		public int compare(Traveler lhs, Traveler rhs) {
			int result = 0;
			/*
			 * Human travelers are sorted before pets
			 */
			if (lhs instanceof HumanTraveler && rhs instanceof PetTraveler) {
				result = -1;
			} else if (lhs instanceof PetTraveler && rhs instanceof HumanTraveler) {
				result = 1;
			}
			return result;
		}

	}

	/**
	 * Field-by-field copy; the stations, dates and traveler list stay shared with this instance.
	 */
	@Override
	public UserWishes clone() {
		try {
			return (UserWishes) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}

	/** The number of human passengers (each gets a berth row on the comfort screen). */
	public int getHumanPassengerNumber() {
		int count = 0;
		if (passengers != null) {
			for (Traveler traveler : passengers) {
				// Counts by the profile's passenger type, not by the HumanTraveler class that the
				// sort uses. Travelers without a profile are skipped.
				if (traveler.profile != null && PassengerType.HUMAN.equals(traveler.profile.passengerType)) {
					count++;
				}
			}
		}
		return count;
	}

	/** Whether a pet travels (small or big), which the Ouigo fares warn about. */
	public boolean containsPetPassenger() {
		if (passengers != null) {
			for (Traveler traveler : passengers) {
				// Returns at the first small or big pet. Travelers without a profile are skipped.
				if (traveler.profile != null && (PassengerType.SMALL_PET.equals(traveler.profile.passengerType)
						|| PassengerType.BIG_PET.equals(traveler.profile.passengerType))) {
					return true;
				}
			}
		}
		return false;
	}
}
