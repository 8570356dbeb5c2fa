/*
 * Builds the MQC request body, which holds only the PNR reference and the linked PNRs taken from a
 * QuoteCancellationQuery. The cancellation adapter wraps it and posts it to the MQC path.
 */
package com.velbemex.resaclient.retrofit.aftersale.cancellation;

import com.velbemex.resaclient.aftersale.cancellation.QuoteCancellationQuery;
import com.velbemex.resaclient.retrofit.ResaJSONRestRequest;

import java.util.List;

/**
 * Class holding {@link ResaJSONRestRequest} for MQC  (MobileQuoteCancelation service).
 *
 */
final class JSONMQCRequest {

    private JSONMQCRequest() {
    }

    static class QuoteCancellationRequest  extends ResaJSONRestRequest  {
       public String pnrReference;
       public List<String> linkedPnrs;

        /**
         * A null query throws NullPointerException, and the linked list is stored without copying.
         */
        public QuoteCancellationRequest(QuoteCancellationQuery query) {
           pnrReference = query.getPnrReference();
           linkedPnrs = query.getLinkedPNRs();
        }
    }
}
