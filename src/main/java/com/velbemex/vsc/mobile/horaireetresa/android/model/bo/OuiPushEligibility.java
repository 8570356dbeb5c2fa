/*
 * Serializable bean filled from a web service response: departure date, departure and arrival
 * towns, a price with its locale-currency form, and a URL.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import java.io.Serializable;
import java.util.Date;

/**
 * Bean to deserialize the webservices response
 */
public class OuiPushEligibility implements Serializable {

    public Date departureDate;
    public TownInfo departureStation;
    public TownInfo arrivalStation;
    public float price;
    public String url;
    public LocaleCurrencyPrice localeCurrencyPrice;
}
