/*
 * Holds the parsed body of the setup-order response and turns it into the immutable
 * SetupOrderResult domain object through convert(). It copies the order, the credit cards, the
 * delivery-mode to credit-card associations and the payment input modes unchanged.
 */
package com.velbemex.resaclient.retrofit.aftersale.order;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.account.CreditCard;
import com.velbemex.resaclient.aftersale.order.ImmutableSetupOrderResult;
import com.velbemex.resaclient.aftersale.order.SetupOrderResult;
import com.velbemex.resaclient.common.DeliveryModeCreditCardAssociation;
import com.velbemex.resaclient.common.MobileOrder;
import com.velbemex.resaclient.retrofit.ResaJSONRestResult;

import java.util.List;

public class JSONMASResult {

    private JSONMASResult() {}

    public static class SetupOrderRestResult extends ResaJSONRestResult implements Adapters.SelfConvert<SetupOrderResult> {

        public MobileOrder order;

        public List<CreditCard> creditCards;

        public List<DeliveryModeCreditCardAssociation> deliveryModeCreditCardAssociations;

        public List<String> paymentInputModes;

        /**
         * Maps each response field to the builder attribute of the same name. A field the JSON
         * lacked is still at its Java default of null when it is passed in.
         */
        @Override
        public SetupOrderResult convert() {
            return ImmutableSetupOrderResult.builder()
                    .order(order)
                    .creditCards(creditCards)
                    .deliveryModeCreditCardAssociations(deliveryModeCreditCardAssociations)
                    .paymentInputModes(paymentInputModes)
                    .build();
        }
    }

}
