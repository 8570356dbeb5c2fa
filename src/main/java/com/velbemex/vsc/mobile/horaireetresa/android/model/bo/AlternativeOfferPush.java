/*
 * App-side copy of an alternative offer sent by the server. The nested converter reads the
 * resaclient offer field by field and converts both stations with the TownInfo converter.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import com.velbemex.resaclient.Adapters;

import java.io.Serializable;
import java.util.Date;

public class AlternativeOfferPush implements Serializable {

    public static class CreateFromAlternativeOfferPush implements Adapters.Convert<com.velbemex.resaclient.proposals.AlternativeOfferPush, AlternativeOfferPush>{

        @Override
        public AlternativeOfferPush from(com.velbemex.resaclient.proposals.AlternativeOfferPush response) {
            AlternativeOfferPush alternativeOfferPush = new AlternativeOfferPush();
            // getPrice returns a boxed number, and unboxing null would throw NullPointerException,
            // so a missing price is stored as 0.
            if (response.getPrice() == null) {
                alternativeOfferPush.price = 0;
            } else {
                alternativeOfferPush.price = response.getPrice();
            }
            alternativeOfferPush.departureDate = response.getDepartureDate();
            // The TownInfo converter is called directly rather than through Adapters.from, so the
            // station value is handed to it as returned.
            alternativeOfferPush.departureStation = new TownInfo.CreateFromTownInfo().from(response.getDepartureStation());
            alternativeOfferPush.arrivalStation = new TownInfo.CreateFromTownInfo().from(response.getArrivalStation());
            alternativeOfferPush.url = response.getUrl();
            return alternativeOfferPush;
        }
    }

    public float price;
    /**
     * The converter does not set this field, so it stays null after conversion.
     */
    public LocaleCurrencyPrice localeCurrencyPrice;
    public TownInfo departureStation;
    public TownInfo arrivalStation;
    public Date departureDate;
    public String url;

}
