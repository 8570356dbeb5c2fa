/*
 * Holds the calendar search criteria: two station codes, outward and inward dates, passenger
 * count, travel class and a round-trip flag.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.UserTravelClass;

import java.io.Serializable;
import java.util.Date;

public class CalendarUserWishes implements Serializable {

    public String departureRRCode;
    public String destinationRRCode;
    public Date outwardDate;
    public Date inwardDate;
    public int passengerNbr;
    public UserTravelClass travelClass;
    public boolean isRoundTrip;
}
