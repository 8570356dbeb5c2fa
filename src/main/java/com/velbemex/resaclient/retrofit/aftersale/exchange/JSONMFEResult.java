/*
 * Receives the MFE reply that Retrofit deserializes and converts it into the domain
 * FinalizeExchangeResult that the exchange adapter returns.
 */
package com.velbemex.resaclient.retrofit.aftersale.exchange;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.aftersale.exchange.FinalizeExchangeResult;
import com.velbemex.resaclient.aftersale.exchange.ImmutableFinalizeExchangeResult;
import com.velbemex.resaclient.common.MobileAfterSaleReport;
import com.velbemex.resaclient.common.MobileOrder;
import com.velbemex.resaclient.retrofit.ResaJSONRestResult;

/**
 * Class holding {@link ResaJSONRestResult} for MFE (MobileFinalizationExchange) service.
 *
 */
public final class JSONMFEResult {
	
    public static class FinalizationExchangeRestResult extends ResaJSONRestResult implements Adapters.SelfConvert< FinalizeExchangeResult > {

       public MobileOrder order;
       public MobileAfterSaleReport report;

        /**
         * The report field feeds the builder's afterSaleReport, so the wire name and the domain
         * name differ. Both values pass through unchanged.
         */
        @Override
        public FinalizeExchangeResult convert() {
            return ImmutableFinalizeExchangeResult.builder()
                    .order(order)
                    .afterSaleReport(report)
                    .build();
        }
    }
}
