package com.velbemex.vsc.mobile.horaireetresa.android.ui.travel;

import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.LocaleCurrencyPrice;

import java.util.Date;

/**
 * What the travel detail header shows of one order item, filled by TravelDetailFragment from its
 * TravelDetailPresenter. refundPrice stays null when nothing is refunded; inwardDate stays null
 * on a one-way trip.
 */
public class TravelSummary {
    public String origin;
    public String destination;
    public Date outwardDate;
    public Date inwardDate;
    public int humanCount;
    public int petCount;
    public double totalPrice;
    public LocaleCurrencyPrice refundPrice;
    public boolean hasInsurance;
    public boolean hasExtras;
}
