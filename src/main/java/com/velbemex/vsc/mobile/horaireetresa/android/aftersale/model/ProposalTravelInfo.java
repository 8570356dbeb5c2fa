/*
 * Wraps a Travel plus the TravelSummary of a selected journey as a TravelInfo, copying values once
 * in create. Most journey data comes from the summary, while the travel supplies the insurance
 * price, the split-ticket, coach and multi-inventory checks and the proposal flag. Return date and
 * return segments are set only when the summary is a round trip; otherwise they stay null and
 * isRoundTrip is false. Getters for the basket side (delivery, options, payment, insurance object,
 * validity, supplementary services) return fixed false or null, and hasSpecialPassengers is
 * recomputed from the stored passengers on every call.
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
import com.velbemex.core.model.common.ProposalFlag;
import com.velbemex.core.model.common.Traveler;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.PassengerRules;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.util.InsuranceHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.util.TravelHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.basket.TravelSummary;

import java.util.Date;
import java.util.List;

public class ProposalTravelInfo implements TravelInfo {

	private boolean insured;

	private List<Fare> fares;

	private List<Fare> otherFares;

	private List<Connection> outboundConnections;

	private List<Segment> outboundSegments;

	private List<Segment> returnSegments;

	private List<Passenger> passengers;

	private List<FlexibilityLevel> flexibilityLevels;

	private boolean specialOffer;

	private List<Connection> returnConnections;

	private String departureStationName;

	private String destinationName;

	private double totalPrice;

	private double outboundPrice;

	private double insurancePrice;

	private Date outboundDate;

	private Date returnDate;

	private boolean roundTrip;

	private ProposalFlag proposalFlag;
	private Travel travel;
	private boolean multiInventory;
	private boolean splitTicket;

	/**
	 * Both travel and outwardinfo are dereferenced without checks, so neither may be null;
	 * selectedInsurance only affects the stored insured flag and insurancePrice.
	 */
	public static ProposalTravelInfo create(final Travel travel, final TravelSummary outwardinfo,
	                                        final boolean selectedInsurance) {
		final ProposalTravelInfo travInfo = new ProposalTravelInfo();
		travInfo.travel = travel;

		travInfo.insured = selectedInsurance;

		final Insurance insurance = travel.getInsurance();
		// The insurance price is asked for with the caller's selection flag, so the same travel
		// can give a different stored price depending on selectedInsurance.
		travInfo.insurancePrice = InsuranceHelper.INSTANCE.getSelectedInsurancePrice(insurance, travInfo.insured);

		travInfo.outboundPrice = outwardinfo.getPrice();
		travInfo.departureStationName = outwardinfo.getDepartureStation();
		travInfo.destinationName = outwardinfo.getArrivalStation();

		// The total is taken as given from the summary, not summed from outboundPrice and
		// insurancePrice.
		travInfo.totalPrice = outwardinfo.getTotalPrice();

		travInfo.outboundDate = outwardinfo.getDepartureDate();

		travInfo.outboundSegments = outwardinfo.getOutwardSegments();
		travInfo.outboundConnections = outwardinfo.getOutwardConnections();
		// Return connections are copied for every journey, unlike return segments and return date,
		// which are set only in the round-trip branch below.
		travInfo.returnConnections = outwardinfo.getInwardConnections();
		travInfo.passengers = outwardinfo.getPassengers();

		travInfo.splitTicket = TravelHelper.INSTANCE.hasFirstTransportSegments(travel);

		// Coach segment presence is stored as specialOffer and is what isFlexible returns.
		travInfo.specialOffer = TravelHelper.INSTANCE.hasCoachSegments(travel);
		travInfo.proposalFlag = TravelHelper.INSTANCE.getProposalFlag(travel);
		travInfo.flexibilityLevels = outwardinfo.getFlexibilityLevels();
		// Outward fares go into otherFares and inward fares into fares, so getFares returns the
		// inward ones and getOtherFares the outward ones.
		travInfo.otherFares = outwardinfo.getOutwardFares();
		travInfo.fares = outwardinfo.getInwardFares();

		// For a one-way summary this block is skipped, leaving returnDate and returnSegments null
		// and roundTrip false.
		if (outwardinfo.isRoundTrip()) {
			travInfo.returnDate = outwardinfo.getReturnDate();
			travInfo.returnSegments = outwardinfo.getInwardSegments();
			travInfo.roundTrip = true;
		}
		travInfo.multiInventory = travel.isMultiInventory();
		return travInfo;

	}

	public String getDepartureStationName() {
		return departureStationName;
	}

	public String getDestinationName() {
		return destinationName;
	}

	public ProposalFlag getProposalFlag() {
		return proposalFlag;
	}

	public double getTotalPrice() {
		return totalPrice;
	}

	public double getOutboundPrice() {
		return outboundPrice;
	}

	public double getInsurancePrice() {
		return insurancePrice;
	}

	@Override
	public boolean isRoundTrip() {
		return roundTrip;
	}

	@Override
	public List<FlexibilityLevel> getFlexibilityLevels() {
		return flexibilityLevels;
	}

	@Override
	public Date getOutboundDate() {
		return outboundDate;
	}

	@Override
	public List<Connection> getConnections() {
		return outboundConnections;
	}

	@Override
	public List<Segment> getOutboundSegments() {
		return outboundSegments;
	}

	/**
	 * Return segments; only set for a round trip.
	 */
	@Override
	public List<Segment> getReturnSegments() {
		return this.returnSegments;
	}

	@Override
	public List<Fare> getFares() {
		return fares;
	}

	@Override
	public List<Connection> getReturnConnections() {
		return returnConnections;
	}

	/**
	 * Departure date of the return trip; only set for a round trip.
	 */
	@Override
	public Date getReturnDate() {
		return this.returnDate;
	}

	@Override
	public List<Fare> getOtherFares() {
		return otherFares;
	}

	@Override
	public List<Passenger> getPassengers() {
		return passengers;
	}

	@Override
	public boolean isSplitTicket() {
		return splitTicket;
	}

	@Override
	public List<DeliveryModeAssociation> getDeliveryModeAssociations() {
		return null;
	}

	@Override
	public List<Traveler> getTravelers() {
		return null;
	}

	@Override
	public boolean isMultiInventory() {
		return multiInventory;
	}

	@Override
	public boolean isOptionAvailable() {
		return false;
	}

	@Override
	public boolean isOptionAllowed() {
		return false;
	}

	@Override
	public boolean hasInsurance() {
		// Reports no insurance even when insured is true, since that flag is used only to pick
		// insurancePrice in create.
		return false;
	}

	@Override
	public Date getValidityDate() {
		return null;
	}

	@Override
	public boolean isPaymentRequired() {
		return false;
	}

	@Override
	public boolean isPaymentDeferred() {
		return false;
	}

	@Override
	public boolean isFlexible() {
		return specialOffer;
	}

	@Override
	public Insurance getInsurance() {
		return null;
	}

	@Override
	public Travel getTravel() {
		return this.travel;
	}

	@Override
	public boolean hasDeliveryChoice() {
		return false;
	}

	@Override
	public List<TravelSupplementaryServiceAssociation> getSupplementaryServices() {
		return null;
	}

	@Override
	public boolean isOptionDelivery() {
		return false;
	}

	@Override
	public boolean hasSpecialPassengers() {
		// Evaluated on each call over the passengers copied from the summary, not cached like the
		// basket version.
		return PassengerRules.INSTANCE.hasPetPassenger(passengers);
	}
}
