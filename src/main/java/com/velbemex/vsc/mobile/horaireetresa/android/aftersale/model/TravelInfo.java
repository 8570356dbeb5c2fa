/*
 * Gives callers one read-only view of a travel, whether it comes from a booked basket
 * (BasketTravelInfo) or from a selected proposal (ProposalTravelInfo). Each implementation fills
 * only part of it, so callers must handle null or fixed false answers. For example, getFares and
 * getOutboundSegments are null for a basket travel, getDeliveryModeAssociations is null for a
 * proposal, and getTravelers is an empty list for one and null for the other.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.aftersale.model;

import com.velbemex.core.model.basket.travel.DeliveryModeAssociation;
import com.velbemex.core.model.basket.travel.Fare;
import com.velbemex.core.model.basket.travel.Insurance;
import com.velbemex.core.model.basket.travel.Passenger;
import com.velbemex.core.model.basket.travel.Segment;
import com.velbemex.core.model.basket.travel.Travel;
import com.velbemex.core.model.basket.travel.TravelSupplementaryServiceAssociation;
import com.velbemex.core.model.common.Connection;
import com.velbemex.core.model.common.FlexibilityLevel;
import com.velbemex.core.model.common.Traveler;

import java.util.Date;
import java.util.List;

public interface TravelInfo {

	public boolean isRoundTrip();

	public boolean isSplitTicket();

	public List<Passenger> getPassengers();

	public List<Fare> getOtherFares();

	public List<Connection> getReturnConnections();

	public Date getReturnDate();

	public List<Fare> getFares();

	public List<Segment> getOutboundSegments();

	/**
	 * Null for a basket travel, and for a proposal unless it is a round trip.
	 */
	public List<Segment> getReturnSegments();

	public List<Connection> getConnections();

	public Date getOutboundDate();

	public List<FlexibilityLevel> getFlexibilityLevels();

	public List<DeliveryModeAssociation> getDeliveryModeAssociations();

	public boolean isMultiInventory();

	public List<Traveler> getTravelers();

	public boolean isOptionAvailable();

	public boolean hasInsurance();

	public Date getValidityDate();

	/**
	 * Both implementations return the same value here as from isPaymentDeferred.
	 */
	public boolean isPaymentRequired();

	public boolean isPaymentDeferred();

	public boolean hasSpecialPassengers();

	public boolean isFlexible();

	public Insurance getInsurance();

	public Travel getTravel();

	public boolean hasDeliveryChoice();

	public List<TravelSupplementaryServiceAssociation> getSupplementaryServices();

	public boolean isOptionAllowed();

	public boolean isOptionDelivery();

}
