/*
 * Holds one passenger of a proposal: id, type, promo code type, fidelity card and points, price,
 * quotations and age rank. It is built from the core model or the client library, and each path
 * uses its own MobileProposalQuotation converter. Both map the type by enum name and leave the age
 * rank null when the source has none.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo.proposal;

import com.velbemex.core.model.common.AgeRank;
import com.velbemex.core.model.proposal.Passenger;
import com.velbemex.resaclient.Adapters;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.PassengerType;

import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import java.io.Serializable;
import java.util.List;

public class MobileProposalPassenger implements Serializable {

    private static final long serialVersionUID = 1L;
    public String id;
    public PassengerType type;
    public String promoCodeType;
    public String fidelityCard;
    public String fidelityPoints;
    public Double price;
    public List<MobileProposalQuotation> quotations;
    /**
     * Stored as the core model's AgeRank enum by both paths.
     */
    public AgeRank ageRank;

    public MobileProposalPassenger() {
    }

    public static class CreateFromModelPassenger implements Adapters.Convert<Passenger, MobileProposalPassenger> {

        @Override
        public MobileProposalPassenger from(Passenger from) {
            final MobileProposalPassenger passenger = new MobileProposalPassenger();
            passenger.id = from.getId();
            // The model type's name must match a PassengerType constant, and a null type fails on
            // name().
            passenger.type = PassengerType.valueOf(from.getType().name());
            passenger.promoCodeType = from.getPromoCodeType();
            passenger.fidelityCard = from.getFidelityCard();
            passenger.fidelityPoints = from.getFidelityPoints();
            passenger.price = from.getPrice();
            passenger.quotations = Adapters.fromIterable(from.getQuotations(), new MobileProposalQuotation.CreateFromModelQuotation());
            if (from.getAgeRank() != null) {
                // Mapped by constant name, so the source rank's name must exist in AgeRank; a
                // missing rank is stored as null.
                passenger.ageRank = AgeRank.valueOf(from.getAgeRank().name());
            } else {
                passenger.ageRank = null;
            }
            return passenger;
        }
    }

    public static class CreateFromPassenger implements Adapters.Convert<com.velbemex.resaclient.proposals.Passenger, MobileProposalPassenger> {

        @Override
        public MobileProposalPassenger from(com.velbemex.resaclient.proposals.Passenger from) {
            final MobileProposalPassenger passenger = new MobileProposalPassenger();
            passenger.id = from.getId();
            // The client type string must name a PassengerType constant exactly, or valueOf throws
            // IllegalArgumentException.
            passenger.type = PassengerType.valueOf(from.getType());
            passenger.promoCodeType = from.getPromoCodeType();
            passenger.fidelityCard = from.getFidelityCard();
            passenger.fidelityPoints = from.getFidelityPoints();
            passenger.price = from.getPrice();
            passenger.quotations = Adapters.fromIterable(from.getQuotations(), new MobileProposalQuotation.CreateFromQuotation());
            // An empty age profile gives a null rank; any other text must equal an AgeRank
            // constant name, or valueOf throws.
            if (StringUtils.isNotEmpty(from.getAgeProfile())) {
                passenger.ageRank = AgeRank.valueOf(from.getAgeProfile());
            } else {
                passenger.ageRank = null;
            }
            return passenger;
        }
    }
}
