/*
 * Holds the response types for the finalization endpoint. Each type implements
 * Adapters.SelfConvert, so the adapter can turn the parsed response body into the value returned
 * to callers.
 */
package com.velbemex.resaclient.retrofit.finalization;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.common.MobileOrder;
import com.velbemex.resaclient.finalization.FinalizationResult;
import com.velbemex.resaclient.finalization.ImmutableFinalizationResult;
import com.velbemex.resaclient.retrofit.ResaJSONRestResult;

public class JSONMFOResults {

    private JSONMFOResults() {
    }

    /**
     * Maps idVscOrder to the result's orderId, and passes the order and authenticationUrl through
     * unchanged into an ImmutableFinalizationResult.
     */
    static class FinalizationRestResult extends ResaJSONRestResult implements Adapters.SelfConvert<FinalizationResult> {
        public String authenticationUrl;
        public String idVscOrder;
        public MobileOrder order;

        @Override
        public FinalizationResult convert() {
            return ImmutableFinalizationResult.builder()
                    .order(order)
                    .orderId(idVscOrder)
                    .authenticationUrl(authenticationUrl)
                    .build();
        }
    }

    /**
     * A response with no payload; its convert always yields null as Void.
     */
    static class Empty extends ResaJSONRestResult implements Adapters.SelfConvert<Void> {
        @Override
        public Void convert() {
            return null;
        }
    }
}
