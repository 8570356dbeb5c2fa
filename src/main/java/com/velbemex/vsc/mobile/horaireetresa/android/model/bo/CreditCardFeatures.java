/*
 * CreditCardFeatures pairs a card type with whether that type is eligible for 3DS payment. It is
 * built from the reservation-client features object by the nested converter.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import com.velbemex.resaclient.Adapters;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.CreditCardType;

import java.io.Serializable;

public class CreditCardFeatures implements Serializable {
    public boolean payment3DSEligibility;

    public CreditCardType type;


    public static class createFromCreditCardFeatures implements Adapters.Convert<com.velbemex.resaclient.common.CreditCardFeatures, CreditCardFeatures> {
        @Override
        public CreditCardFeatures from(com.velbemex.resaclient.common.CreditCardFeatures from) {
            CreditCardFeatures to = new CreditCardFeatures();

            to.payment3DSEligibility = from.isPayment3DSEligibility();
            // Enum.valueOf throws when the type string is null or matches no CreditCardType
            // constant.
            to.type = CreditCardType.valueOf(from.getType());

            return to;
        }
    }
}
