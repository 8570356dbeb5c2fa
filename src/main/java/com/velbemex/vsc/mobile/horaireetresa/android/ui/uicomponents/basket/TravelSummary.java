/*
 * Read-only contract describing one travel for summary display. It gives departure and arrival
 * stations and dates, a return date, outward and inward fares, segments and connections,
 * passengers, flexibility levels, the proposal flag, two prices and a round-trip flag. Callers
 * read values only; the interface declares no setters.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.basket;

import com.velbemex.core.model.basket.travel.Fare;
import com.velbemex.core.model.basket.travel.Passenger;
import com.velbemex.core.model.basket.travel.Segment;
import com.velbemex.core.model.common.Connection;
import com.velbemex.core.model.common.FlexibilityLevel;
import com.velbemex.core.model.common.ProposalFlag;

import java.util.Date;
import java.util.List;

public interface TravelSummary {
    Date getArrivalDate();

    String getArrivalStation();

    Date getDepartureDate();

    String getDepartureStation();

    List<Connection> getInwardConnections();

    List<Fare> getInwardFares();

    List<Segment> getInwardSegments();

    List<FlexibilityLevel> getFlexibilityLevels();

    ProposalFlag getProposalFlag();

    double getTotalPrice();

    List<Connection> getOutwardConnections();

    List<Fare> getOutwardFares();

    double getPrice();

    List<Passenger> getPassengers();

    Date getReturnDate();

    List<Segment> getOutwardSegments();

    boolean isRoundTrip();
}
