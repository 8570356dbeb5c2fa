/*
 * Builds the MFE request body from a FinalizeExchangeQuery, copying the PNR, the mobile number,
 * the card details and the inward flag. The exchange adapter wraps it and posts it to the MFE
 * path.
 */
package com.velbemex.resaclient.retrofit.aftersale.exchange;

import com.velbemex.resaclient.aftersale.exchange.FinalizeExchangeQuery;
import com.velbemex.resaclient.retrofit.ResaJSONRestRequest;

/**
 * Class holding {@link ResaJSONRestRequest} for MFE  (MobileFinalizeExchange service).
 *
 */
final class JSONMFERequest {

    private JSONMFERequest() {
    }

    static class FinalizeExchangeRequest  extends ResaJSONRestRequest {
       public String pnrReference;
       public String mobileNumber;
       public String creditCard;
       public String expirationDate;
       public String visualCryptogram;
       public Boolean inward;

        /**
         * Copies the getters as they are, so a null query throws NullPointerException and an unset
         * inward flag is sent as null.
         */
        public FinalizeExchangeRequest(FinalizeExchangeQuery query) {
           pnrReference = query.getPnrReference();
           mobileNumber = query.getMobileNumber();
           creditCard = query.getCreditCard();
           expirationDate = query.getExpirationDate();
           visualCryptogram = query.getVisualCryptogram();
           inward = query.isInward();
        }
    }
}
