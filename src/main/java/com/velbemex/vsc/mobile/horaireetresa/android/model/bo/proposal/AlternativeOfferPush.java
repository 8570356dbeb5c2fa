/*
 * Turns the client library's alternative-offer object into a serializable copy holding a departure
 * date, both stations, a url and a price, and defaults a missing price to zero.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo.proposal;

import com.velbemex.resaclient.Adapters;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.TownInfo;

import java.io.Serializable;
import java.util.Date;

public class AlternativeOfferPush implements Serializable {
    public Date departureDate;
    public TownInfo departureStation;
    public TownInfo arrivalStation;
    public String url;
    public float price;

    public static class CreateFromAlternativeOfferPush implements Adapters.Convert<com.velbemex.resaclient.proposals.AlternativeOfferPush, AlternativeOfferPush> {

        @Override
        public AlternativeOfferPush from(com.velbemex.resaclient.proposals.AlternativeOfferPush from) {
            AlternativeOfferPush alternativeOffer = new AlternativeOfferPush();

            // The client price is a nullable wrapper, and unboxing a null would throw, so a
            // missing price becomes 0 instead.
            if (from.getPrice() == null) {
                alternativeOffer.price = 0;
            } else {
                alternativeOffer.price = from.getPrice();
            }

            alternativeOffer.departureDate = from.getDepartureDate();
            // Both stations go through TownInfo's converter, while the date and url are stored as
            // the getters return them.
            alternativeOffer.departureStation = new TownInfo.CreateFromTownInfo().from(from.getDepartureStation());
            alternativeOffer.arrivalStation = new TownInfo.CreateFromTownInfo().from(from.getArrivalStation());
            alternativeOffer.url = from.getUrl();

            return alternativeOffer;
        }
    }

}
