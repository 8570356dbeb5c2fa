/*
 * Receives the JSON reply shared by all basket calls and turns it into the immutable BasketResult
 * that BasketService callers see; the deserializer fills the public fields, then convert copies
 * them into an ImmutableBasketResult builder.
 */
package com.velbemex.resaclient.retrofit.basket;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.account.CreditCard;
import com.velbemex.resaclient.basket.BasketResult;
import com.velbemex.resaclient.basket.ImmutableBasketResult;
import com.velbemex.resaclient.common.DeliveryModeCreditCardAssociation;
import com.velbemex.resaclient.common.MobileAfterSaleReport;
import com.velbemex.resaclient.common.MobileOrder;
import com.velbemex.resaclient.retrofit.ResaJSONRestResult;

import java.util.List;

public class JSONMREResults {

    private JSONMREResults() {
    }

    /**
     * Implements SelfConvert so Adapters.convert can produce a BasketResult from it directly.
     */
    static class BasketTravel extends ResaJSONRestResult implements Adapters.SelfConvert<BasketResult> {

        public MobileOrder order;
        public List<String> paymentInputModes;
        public MobileAfterSaleReport mobileAfterSaleReport;
        public List<CreditCard> creditCards;
        public List<DeliveryModeCreditCardAssociation> deliveryModeCreditCardAssociations;

        /**
         * paymentInputModes is appended with addAllPaymentInputModes while every other field is
         * set as parsed; mobileAfterSaleReport becomes afterSaleReport.
         */
        @Override
        public BasketResult convert() {
            return
                    ImmutableBasketResult
                            .builder()
                            .order(order)
                            .addAllPaymentInputModes(paymentInputModes)
                            .afterSaleReport(mobileAfterSaleReport)
                            .creditCards(creditCards)
                            .deliveryModeCreditCardAssociations(deliveryModeCreditCardAssociations)
                            .build();
        }
    }
}
