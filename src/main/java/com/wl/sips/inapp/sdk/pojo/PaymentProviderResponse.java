/*
 * Gives typed access to a payment-provider reply. The base class parses the text once, and each
 * getter reads a single string key from that shared JSON object, returning null when the key is
 * absent. Redirection URLs and transaction context values are returned verbatim for the caller to
 * act on.
 */
package com.wl.sips.inapp.sdk.pojo;

import org.json.JSONException;

/**
 * {@link PaymentResponse} override for Payment Provider type transactions.
 */
public class PaymentProviderResponse extends PaymentResponse {

    /**
     * Invalid JSON text throws from the base constructor, so no half-built object is created.
     */
    public PaymentProviderResponse(String jsonResponseString) throws JSONException {
        super(jsonResponseString);
    }

    public String getErrorFieldName() {
        try {
            return responseJsonObject.getString("errorFieldName");
        } catch (JSONException e) {
            return null;
        }
    }

    public String getInAppResponseCode() {
        try {
            return responseJsonObject.getString("inAppResponseCode");
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * This value and the other redirection value below are read as two independent keys, so
     * either, both or neither may be null.
     */
    public String getOuterRedirectionUrl() {
        try {
            return responseJsonObject.getString("outerRedirectionUrl");
        } catch (JSONException e) {
            return null;
        }
    }

    public String getRedirectionUrl() {
        try {
            return responseJsonObject.getString("redirectionUrl");
        } catch (JSONException e) {
            return null;
        }
    }

    public String getTransactionContextData() {
        try {
            return responseJsonObject.getString("transactionContextData");
        } catch (JSONException e) {
            return null;
        }
    }

    public String getTransactionContextVersion() {
        try {
            return responseJsonObject.getString("transactionContextVersion");
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    public String toString() {
        // Uses the same three-space pretty-print with a compact fallback as the other response
        // classes.
        try {
            return responseJsonObject.toString(3);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return responseJsonObject.toString();
    }
}
