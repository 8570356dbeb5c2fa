/*
 * Reduces a Travel to summary figures for display, computed once in create. Station names, dates
 * and the proposal flag come from TravelHelper, and the amount comes from the travel. Passengers
 * are counted by type.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.aftersale.model;

import com.velbemex.core.model.basket.travel.Passenger;
import com.velbemex.core.model.basket.travel.Travel;
import com.velbemex.core.model.common.ProposalFlag;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.util.TravelHelper;

import java.util.Date;

public class TravelCounts {

	public String departureStation;
	public String arrivalStation;
	public Date departureDate;
	public Date returnDate;
	public int adultCount;
	public int petCount;
	public double amount;
	public ProposalFlag proposalFlag;

	public static TravelCounts create (final Travel travel) {

		final TravelCounts count = new TravelCounts();

		final TravelHelper travelHelper = TravelHelper.INSTANCE;

		count.departureStation = travelHelper.getOutwardDepartureStationName(travel);
		count.arrivalStation = travelHelper.getOutwardDestinationStationName(travel);

		count.departureDate = travelHelper.getOutwardDepartureDate(travel);
		// For a one-way travel, returnDate stays null.
		if (travel.isRoundTrip()) {
			count.returnDate = travelHelper.getInwardDepartureDate(travel);
		}

		// The passenger list must not be null. For example, two HUMAN, one SMALL_PET and one
		// BIG_PET give adultCount 2 and petCount 2. Other types are counted nowhere, and a null
		// type makes the enum switch throw NullPointerException.
		for (final Passenger passenger : travel.getPassengers()) {
			switch (passenger.getType()) {
				case HUMAN:
					count.adultCount++;
					break;
				case SMALL_PET:
				case BIG_PET:
					count.petCount++;
					break;
				default:
					break;
			}
		}

		count.amount = travel.getAmount();

		count.proposalFlag = travelHelper.getProposalFlag(travel);

		return count;

	}

}
