/*
 * DeliveryModeCreditCardAssociation links a delivery mode to the card features allowed with it.
 * The nested converter maps the mode string to the DeliveryMode enum and converts each features
 * entry with CreditCardFeatures' converter.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import com.velbemex.resaclient.Adapters;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.DeliveryMode;

import java.io.Serializable;
import java.util.List;

public class DeliveryModeCreditCardAssociation implements Serializable {

    public List<CreditCardFeatures> creditCardsFeatures;
    public DeliveryMode deliveryMode;

    public static class CreateFromDeliveryModeCreditCardAssociation implements Adapters.Convert<com.velbemex.resaclient.common.DeliveryModeCreditCardAssociation, DeliveryModeCreditCardAssociation> {
        @Override
        public DeliveryModeCreditCardAssociation from(com.velbemex.resaclient.common.DeliveryModeCreditCardAssociation from) {
            // One converter instance is reused for every element of the list.
            CreditCardFeatures.createFromCreditCardFeatures transfo = new CreditCardFeatures.createFromCreditCardFeatures();

            DeliveryModeCreditCardAssociation to = new DeliveryModeCreditCardAssociation();

            to.deliveryMode = DeliveryMode.valueOf(from.getDeliveryMode());
            // Converts each element with the features converter. An unknown card type in any
            // element makes the whole association fail.
            to.creditCardsFeatures = Adapters.fromIterable(from.getCreditCardsFeatures(), transfo);

            return to;
        }
    }
}
