/*
 * Presents one basket travel through the TravelSummary view by delegating each query to
 * TravelHelper.INSTANCE with the wrapped travel, except passengers and the round-trip flag, which
 * come straight from the travel. The outward leg supplies the departure date, the arrival date and
 * both station names, and the inward leg supplies the return date. The total price is the only
 * value combined here: the travel amount plus the supplementary services amount.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.basket;

import com.velbemex.core.model.basket.travel.Fare;
import com.velbemex.core.model.basket.travel.Passenger;
import com.velbemex.core.model.basket.travel.Segment;
import com.velbemex.core.model.basket.travel.Travel;
import com.velbemex.core.model.common.Connection;
import com.velbemex.core.model.common.FlexibilityLevel;
import com.velbemex.core.model.common.ProposalFlag;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.util.TravelHelper;

import java.util.Date;
import java.util.List;

public class BasketTravelItem implements TravelSummary {

    /**
     * The only state; every getter reads from it again on each call, and nothing is computed or
     * stored at construction.
     */
    private final Travel travel;

    public BasketTravelItem(Travel travel)
    {
        this.travel = travel;
    }

    @Override
    public List<Connection> getOutwardConnections() {
        return TravelHelper.INSTANCE.getOutwardConnections(travel);
    }

    @Override
    public List<Segment> getInwardSegments() {
        return TravelHelper.INSTANCE.getInwardSegments(travel);
    }

    @Override
    public List<Segment> getOutwardSegments() {
        return TravelHelper.INSTANCE.getOutwardSegments(travel);
    }

    @Override
    public List<Fare> getInwardFares() {
        return TravelHelper.INSTANCE.getInwardFares(travel);
    }

    @Override
    public List<Connection> getInwardConnections() {
        return TravelHelper.INSTANCE.getInwardConnections(travel);
    }

    /**
     * The return date is the departure time of the inward leg, not its arrival time.
     */
    @Override
    public Date getReturnDate() {
        return TravelHelper.INSTANCE.getInwardDepartureDate(travel);
    }

    @Override
    public List<Fare> getOutwardFares() {
        return TravelHelper.INSTANCE.getOutwardFares(travel);
    }

    @Override
    public String getDepartureStation() {
        return TravelHelper.INSTANCE.getOutwardDepartureStationName(travel);
    }

    @Override
    public List<Passenger> getPassengers() {
        return travel.getPassengers();
    }

    @Override
    public Date getDepartureDate() {
        return TravelHelper.INSTANCE.getOutwardDepartureDate(travel);
    }

    @Override
    public List<FlexibilityLevel> getFlexibilityLevels() {
        return TravelHelper.INSTANCE.getFlexibilityLevels(travel);
    }

    @Override
    public boolean isRoundTrip() {
        return travel.isRoundTrip();
    }

    @Override
    public double getPrice() {
        return TravelHelper.INSTANCE.getAmount(travel);
    }

    /**
     * The arrival date belongs to the outward leg, so on a round trip it is not the end of the
     * whole journey.
     */
    @Override
    public Date getArrivalDate() {
        return TravelHelper.INSTANCE.getOutwardArrivalDate(travel);
    }

    public double getSupplementaryServicesAmount() {
        return TravelHelper.INSTANCE.getSupplementaryServicesAmount(travel);
    }

    /**
     * The travel amount plus the supplementary services selected on it.
     */
    @Override
    public double getTotalPrice() {
        // Example: an amount of 45.0 with 3.5 of services gives 48.5; both parts are fetched
        // through the helper again on every call.
        return getPrice() + getSupplementaryServicesAmount();
    }

    @Override
    public ProposalFlag getProposalFlag() {
        return TravelHelper.INSTANCE.getProposalFlag(travel);
    }

    @Override
    public String getArrivalStation() {
        return TravelHelper.INSTANCE.getOutwardDestinationStationName(travel);
    }
}
