/*
 * Builds the MQE request body from a QuoteExchangeQuery: the PNR and name references, the
 * requested date and the inward flag. The exchange adapter sends it to the MQE path.
 */
package com.velbemex.resaclient.retrofit.aftersale.exchange;

import com.velbemex.resaclient.aftersale.exchange.QuoteExchangeQuery;
import com.velbemex.resaclient.retrofit.ResaJSONRestRequest;

import java.util.Date;

/**
 * Class holding {@link ResaJSONRestRequest} for MQE  (MobileQuoteExchange service).
 *
 */
final class JSONMQERequest {

    private JSONMQERequest() {
    }

    static class QuoteExchangeRequest  extends ResaJSONRestRequest {
       public String pnrReference;
       public String nameReference;
       public Date date;
       public Boolean inward;

        /**
         * A null query throws NullPointerException, and this constructor stores the Date reference
         * as returned, without copying it.
         */
        public QuoteExchangeRequest(QuoteExchangeQuery query) {
           pnrReference = query.getPnrReference();
           nameReference = query.getNameReference();
           date = query.getDate();
           inward = query.isInward();
        }
    }
}
