/*
 * Builds a serializable holder from the client library's cheapest-proposal object, reading only
 * its departure date-time.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo.proposal;

import com.velbemex.resaclient.Adapters;

import java.io.Serializable;
import java.util.Date;

public class CheapestProposalOfTheDay implements Serializable {
    public Date departureDateTime;

    public static class CreateFromCheapestProposalOfTheDay implements Adapters.Convert<com.velbemex.resaclient.proposals.CheapestProposalOfTheDay, CheapestProposalOfTheDay> {

        @Override
        public CheapestProposalOfTheDay from(com.velbemex.resaclient.proposals.CheapestProposalOfTheDay from) {
            CheapestProposalOfTheDay alternativeOffer = new CheapestProposalOfTheDay();
            // No null check is made, so a source without a departure date-time yields a holder
            // whose date is null.
            alternativeOffer.departureDateTime = from.getDepartureDateTime();

            return alternativeOffer;
        }
    }
}
