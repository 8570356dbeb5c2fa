/*
 * Holds the response type for the offers endpoints. Its convert wraps the parsed Offers in an
 * OffersResult, so both the regular and the featured lookups return the same shape.
 */
package com.velbemex.resaclient.retrofit.offers;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.offers.ImmutableOffersResult;
import com.velbemex.resaclient.offers.Offers;
import com.velbemex.resaclient.offers.OffersResult;
import com.velbemex.resaclient.retrofit.ResaJSONRestResult;

public class JSONMFTResults {

    private JSONMFTResults() {
    }

    /**
     * Used for both endpoints, so every offers call converts through this one builder.
     */
    static class OffersRestResult extends ResaJSONRestResult implements Adapters.SelfConvert<OffersResult> {
        public Offers offers;

        @Override
        public OffersResult convert() {
            return ImmutableOffersResult.builder()
                    .offers(offers)
                    .build();
        }
    }
}
