/*
 * Serializable app-side holder of the departure date and time of the day's cheapest proposal. The
 * nested converter copies just that one value from the resaclient object.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import com.velbemex.resaclient.Adapters;

import java.io.Serializable;
import java.util.Date;

public class CheapestProposalOfTheDay implements Serializable {

    public static class CreateFromCheapestProposalOfTheDay implements Adapters.Convert<com.velbemex.resaclient.proposals.CheapestProposalOfTheDay, CheapestProposalOfTheDay>{
        @Override
        public CheapestProposalOfTheDay from(com.velbemex.resaclient.proposals.CheapestProposalOfTheDay input) {
            CheapestProposalOfTheDay output = new CheapestProposalOfTheDay();
            // The Date returned by the getter is stored without a defensive copy.
            output.departureDateTime = input.getDepartureDateTime();
            return output;
        }
    }

    public Date departureDateTime;
    
}
