/*
 * Serializable proposal passenger, copied field by field from the proposals Passenger by
 * CreateFromPassenger. Price stays a nullable Double, so a missing price reaches callers as null
 * instead of zero.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.proposals.Passenger;

import java.io.Serializable;
import java.util.List;

public class MobileProposalPassenger implements Serializable {

    private static final long serialVersionUID = 1L;

    public String id;
    public String type;
    public String ageProfile;
    public String promoCodeType;
    public String fidelityCard;
    public String fidelityPoints;
    public Double price;
    public List<MobileProposalQuotation> quotations;


    /**
     * Converter from {@link com.velbemex.resaclient.proposals.Passenger}
     */
    public static class CreateFromPassenger implements Adapters.Convert<Passenger, MobileProposalPassenger> {

        @Override
        public MobileProposalPassenger from(Passenger object) {
            MobileProposalPassenger passenger = new MobileProposalPassenger();
            passenger.id = object.getId();
            passenger.type = object.getType();
            passenger.ageProfile = object.getAgeProfile();
            passenger.promoCodeType = object.getPromoCodeType();
            passenger.fidelityCard = object.getFidelityCard();
            passenger.fidelityPoints = object.getFidelityPoints();
            passenger.price = object.getPrice();
            // Nested conversion: each Quotation becomes a MobileProposalQuotation through its own
            // converter, so one call converts a passenger together with all of its quotations.
            passenger.quotations = Adapters.fromIterable(object.getQuotations(), new MobileProposalQuotation.CreateFromQuotation());

            return passenger;
        }
    }
}
