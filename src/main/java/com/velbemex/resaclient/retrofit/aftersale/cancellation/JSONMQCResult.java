/*
 * Holds the type that Retrofit fills from an MQC reply. Its convert method turns the single
 * cancelResult field into the QuoteCancellationResult that the cancellation adapter returns.
 */
package com.velbemex.resaclient.retrofit.aftersale.cancellation;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.aftersale.cancellation.CancelResult;
import com.velbemex.resaclient.aftersale.cancellation.ImmutableQuoteCancellationResult;
import com.velbemex.resaclient.aftersale.cancellation.QuoteCancellationResult;
import com.velbemex.resaclient.retrofit.ResaJSONRestResult;

/**
 * Class holding {@link ResaJSONRestResult} for MQC (MobileQuoteCancellation) service.
 *  
 */
final class JSONMQCResult {
	
	private JSONMQCResult() {
    }
	
    public static class QuoteCancellationRestResult extends ResaJSONRestResult implements Adapters.SelfConvert< QuoteCancellationResult > {

        public CancelResult cancelResult;

        /**
         * Wraps cancelResult unchanged in an ImmutableQuoteCancellationResult; no other response
         * data is carried over.
         */
        @Override
        public QuoteCancellationResult convert() {
            return ImmutableQuoteCancellationResult.builder()
                    .cancelResult(cancelResult)
                    .build();
        }
    }
}
