/*
 * Holds what Retrofit deserializes from an MQE reply: an order, an after-sale report and a list of
 * delivery mode and credit card associations. Its convert method turns these into the
 * QuoteExchangeResult that the exchange adapter returns.
 */
package com.velbemex.resaclient.retrofit.aftersale.exchange;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.aftersale.exchange.ImmutableQuoteExchangeResult;
import com.velbemex.resaclient.aftersale.exchange.QuoteExchangeResult;
import com.velbemex.resaclient.common.DeliveryModeCreditCardAssociation;
import com.velbemex.resaclient.common.MobileAfterSaleReport;
import com.velbemex.resaclient.common.MobileOrder;
import com.velbemex.resaclient.retrofit.ResaJSONRestResult;

import java.util.List;

/**
 * Class holding {@link ResaJSONRestResult} for MQE (MobileQuoteExchange) service.
 */
public final class JSONMQEResult {

    public static class QuoteExchangeRestResult extends ResaJSONRestResult implements Adapters.SelfConvert<QuoteExchangeResult> {
        public MobileOrder mobileOrder;
        public MobileAfterSaleReport mobileAfterSaleReport;
        public List<DeliveryModeCreditCardAssociation> deliveryModeCreditCardAssociations;


        /**
         * Renames as it copies: mobileOrder becomes order and mobileAfterSaleReport becomes
         * afterSaleReport. The list goes to the builder as deserialized, and whether it is copied
         * there is up to the builder.
         */
        @Override
        public QuoteExchangeResult convert() {
            return ImmutableQuoteExchangeResult.builder()
                    .order(mobileOrder)
                    .afterSaleReport(mobileAfterSaleReport)
                    .deliveryModeCreditCardAssociations(deliveryModeCreditCardAssociations)
                    .build();
        }
    }
}
