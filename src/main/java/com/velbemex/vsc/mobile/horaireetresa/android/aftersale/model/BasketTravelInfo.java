/*
 * Wraps an already booked Travel and the Basket that holds it as a TravelInfo, copying every
 * needed value once in create so that each getter just returns a stored snapshot and never goes
 * back to the travel or basket. Journey details such as segments, connections, fares and dates are
 * not copied, so their getters return null, and getTravelers returns an empty list. Option answers
 * combine stored flags: isOptionAvailable needs two basket flags, and hasDeliveryChoice reuses it
 * through isOptionDeliveryOnly. Instances should come from create, because hasDeliveryChoice
 * dereferences the delivery mode list that only create sets.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.aftersale.model;

import com.velbemex.core.model.basket.Basket;
import com.velbemex.core.model.basket.travel.DeliveryModeAssociation;
import com.velbemex.core.model.basket.travel.Fare;
import com.velbemex.core.model.basket.travel.Insurance;
import com.velbemex.core.model.basket.travel.Passenger;
import com.velbemex.core.model.basket.travel.Segment;
import com.velbemex.core.model.basket.travel.Travel;
import com.velbemex.core.model.basket.travel.TravelSupplementaryServiceAssociation;
import com.velbemex.core.model.common.Connection;
import com.velbemex.core.model.common.DeliveryMode;
import com.velbemex.core.model.common.FlexibilityLevel;
import com.velbemex.core.model.common.Traveler;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.PassengerRules;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.util.BasketQueries;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.util.TravelHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils;

import java.util.Collections;
import java.util.Date;
import java.util.List;

public class BasketTravelInfo implements TravelInfo {

	private Travel travel;
	private List<DeliveryModeAssociation> deliveryModeAssociations;
	private Insurance insurance;
	private boolean basketOptionFlag;
	private boolean optionAvailable;
	private boolean optionPayment;
	private boolean optionDelivery;
	private Date validityDate;
	private List<TravelSupplementaryServiceAssociation> supplementaryServices;
	private List<Passenger> passengers;
	private boolean optionEnabled;
	private List<FlexibilityLevel> flexibilityLevels;
	private boolean groupBooking;
	private boolean multiInventory;

	/**
	 * Both travel and basket are dereferenced right away, so neither may be null; the result is a
	 * fixed snapshot that later changes to the basket flags do not update.
	 */
	public static BasketTravelInfo create(final Travel travel, final Basket basket) {
		final BasketTravelInfo basketTravelInfo = new BasketTravelInfo();

		basketTravelInfo.travel = travel;
		basketTravelInfo.deliveryModeAssociations = TravelHelper.INSTANCE.getDeliveryModeAssociations(travel);
		basketTravelInfo.insurance = travel.getInsurance();
		// Two separate option sources are kept: the BasketQueries answer here and the basket's own
		// flag on the next line, and isOptionAvailable requires both to be true.
		basketTravelInfo.basketOptionFlag = BasketQueries.INSTANCE.isOptionAvailable(basket);
		basketTravelInfo.optionAvailable = basket.isOptionAvailable();
		basketTravelInfo.validityDate = TravelHelper.INSTANCE.getInventoryExpirationDate2(travel);
		basketTravelInfo.supplementaryServices = travel.getSupplementaryServicesAssociations();
		basketTravelInfo.passengers = travel.getPassengers();
		basketTravelInfo.optionPayment = basket.isOptionPayment();
		// Stored as optionDelivery but returned by isOptionAllowed, while isOptionDelivery returns
		// optionEnabled from the overbooked-placements check below.
		basketTravelInfo.optionDelivery = BasketQueries.INSTANCE.hasOptionDeliveryMode(basket);
		basketTravelInfo.optionEnabled = TravelHelper.INSTANCE.hasOverbookedPlacements(travel);
		TravelHelper.INSTANCE.getProposalFlag(travel);
		basketTravelInfo.flexibilityLevels = TravelHelper.INSTANCE.getFlexibilityLevels(travel);
		// The pet-passenger check is stored in groupBooking and is what hasSpecialPassengers
		// returns.
		basketTravelInfo.groupBooking = PassengerRules.INSTANCE.hasPetPassenger(travel.getPassengers());
		basketTravelInfo.multiInventory = travel.isMultiInventory();
		return basketTravelInfo;
	}

	/**
	 * True only when options are available and at least one association offers exactly one
	 * delivery mode, which is OPTION. For example, modes [OPTION] give true, [OPTION, another]
	 * give false, and a null or empty mode list is skipped. The loop stops at the first match.
	 * When options are unavailable, it returns false without reading the list.
	 */
	private boolean isOptionDeliveryOnly() {
		boolean resp = false;
		if (isOptionAvailable()) {
			for (final DeliveryModeAssociation deliveryModeAssociation : deliveryModeAssociations) {
				if (CollectionUtils.isNotNullOrEmpty(deliveryModeAssociation.getAvailableDeliveryModes())
						&& deliveryModeAssociation.getAvailableDeliveryModes().size() == 1
						&& DeliveryMode.OPTION.equals(deliveryModeAssociation.getAvailableDeliveryModes().get(0))) {
					resp = true;
					break;
				}
			}
		}

		return resp;
	}

	@Override
	public boolean isRoundTrip() {
		return false;
	}

	@Override
	public List<Passenger> getPassengers() {
		return passengers;
	}

	@Override
	public List<Fare> getOtherFares() {
		return null;
	}

	@Override
	public List<Connection> getReturnConnections() {
		return null;
	}

	@Override
	public Date getReturnDate() {
		return null;
	}

	@Override
	public List<Fare> getFares() {
		return null;
	}

	@Override
	public List<Segment> getOutboundSegments() {
		return null;
	}

	@Override
	public List<Segment> getReturnSegments() {
		return null;
	}

	@Override
	public List<Connection> getConnections() {
		return null;
	}

	@Override
	public Date getOutboundDate() {
		return null;
	}

	@Override
	public List<FlexibilityLevel> getFlexibilityLevels() {
		return flexibilityLevels;
	}

	@Override
	public List<DeliveryModeAssociation> getDeliveryModeAssociations() {
		return deliveryModeAssociations;
	}

	@Override
	public boolean isMultiInventory() {
		return multiInventory;
	}

	@Override
	public List<Traveler> getTravelers() {
		// An empty list rather than null, unlike the other journey lists this class does not fill.
		return Collections.emptyList();
	}

	@Override
	public boolean isSplitTicket() {
		return false;
	}

	@Override
	public boolean isOptionAvailable() {
		// Both the BasketQueries result and the basket's own flag must hold; either one false
		// makes the option unavailable.
		return basketOptionFlag && optionAvailable;
	}

	@Override
	public boolean isOptionAllowed() {
		return optionDelivery;
	}

	@Override
	public boolean hasInsurance() {
		return getInsurance() != null;
	}

	@Override
	public Date getValidityDate() {
		return validityDate;
	}

	@Override
	public boolean isPaymentRequired() {
		// Shares its flag with isPaymentDeferred, so the two always return the same value, true
		// whenever the basket reports no option payment.
		return !optionPayment;
	}

	@Override
	public boolean hasSpecialPassengers() {
		return groupBooking;
	}

	@Override
	public boolean isPaymentDeferred() {
		return !optionPayment;
	}

	@Override
	public boolean isFlexible() {
		return false;
	}

	@Override
	public Insurance getInsurance() {
		return insurance;
	}

	@Override
	public Travel getTravel() {
		return travel;
	}

	@Override
	public boolean hasDeliveryChoice() {
		// False when there are no delivery mode associations, and otherwise true unless the only
		// delivery offered is the option mode as judged by isOptionDeliveryOnly.
		return !deliveryModeAssociations.isEmpty() && !isOptionDeliveryOnly();
	}

	@Override
	public List<TravelSupplementaryServiceAssociation> getSupplementaryServices() {
		return supplementaryServices;
	}

	@Override
	public boolean isOptionDelivery() {
		return this.optionEnabled;
	}
}
