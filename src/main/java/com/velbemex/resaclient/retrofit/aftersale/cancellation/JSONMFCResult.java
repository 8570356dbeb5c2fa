/*
 * Carries the MFC reply. Retrofit deserializes the service response into
 * FinalizationCancellationRestResult, and its convert method turns that into the
 * FinalizeCancellationResult the cancellation adapter hands back.
 */
package com.velbemex.resaclient.retrofit.aftersale.cancellation;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.aftersale.cancellation.CancelResult;
import com.velbemex.resaclient.aftersale.cancellation.FinalizeCancellationResult;
import com.velbemex.resaclient.aftersale.cancellation.ImmutableFinalizeCancellationResult;
import com.velbemex.resaclient.common.PaymentTransaction;
import com.velbemex.resaclient.retrofit.ResaJSONRestResult;

/**
 * Class holding {@link ResaJSONRestResult} for MFC (MobileFinalisationCancellation) service.
 *  
 */
final class JSONMFCResult {
	
	private JSONMFCResult() {
    }
	
    public static class FinalizationCancellationRestResult extends ResaJSONRestResult implements Adapters.SelfConvert< FinalizeCancellationResult > {

       public CancelResult cancelResult;
       public String merchantId;
       public PaymentTransaction paymentTransaction;

        /**
         * Passes the three response fields unchanged to an ImmutableFinalizeCancellationResult
         * builder. How a null field is treated at build() is decided by that builder, not here.
         */
        @Override
        public FinalizeCancellationResult convert() {
            return ImmutableFinalizeCancellationResult.builder()
                    .cancelResult(cancelResult)
                    .merchantId(merchantId)
                    .paymentTransaction(paymentTransaction)
                    .build();
        }
    }
}
