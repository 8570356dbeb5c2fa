/*
 * Gives typed access to the reply of a wallet enrollment check. The base class parses the text
 * once, and each getter reads one string key from that shared JSON object, returning null when the
 * key is absent. The values cover authentication redirection, card brand and masked or token
 * numbers, and transaction context. All of them are returned verbatim, with no validation or
 * decoding here.
 */
package com.wl.sips.inapp.sdk.pojo;

import org.json.JSONException;

/**
 * {@link PaymentResponse} override for Wallet type transactions.
 */
public class WalletCheckEnrollmentResponse extends PaymentResponse {

    /**
     * Invalid JSON text throws JSONException here, so any instance that exists holds a parsed
     * object.
     */
    public WalletCheckEnrollmentResponse(String jsonResponseString) throws JSONException {
        super(jsonResponseString);
    }

    /**
     * This value is read from a different key than getRedirectionUrl, so the two can differ or be
     * null independently.
     */
    public String getAuthentRedirectionUrl() {
        try {
            return responseJsonObject.getString("authentRedirectionUrl");
        } catch (JSONException e) {
            return null;
        }
    }

    public String getErrorFieldName() {
        try {
            return responseJsonObject.getString("errorFieldName");
        } catch (JSONException e) {
            return null;
        }
    }

    public String getMaskedPan() {
        try {
            return responseJsonObject.getString("maskedPan");
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Returned as the raw string from the reply; it is not decoded or checked here.
     */
    public String getPaReqMessage() {
        try {
            return responseJsonObject.getString("paReqMessage");
        } catch (JSONException e) {
            return null;
        }
    }

    public String getPaymentMeanBrand() {
        try {
            return responseJsonObject.getString("paymentMeanBrand");
        } catch (JSONException e) {
            return null;
        }
    }

    public String getPaymentMeanBrandSelectionStatus() {
        try {
            return responseJsonObject.getString("paymentMeanBrandSelectionStatus");
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Returned as text, even though the name suggests a code, so callers compare strings rather
     * than numbers.
     */
    public String getRedirectionStatusCode() {
        try {
            return responseJsonObject.getString("redirectionStatusCode");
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

    /**
     * Read separately from the maskedPan key, so a reply can carry either value, both or neither.
     */
    public String getTokenPan() {
        try {
            return responseJsonObject.getString("tokenPan");
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * This value and getTransactionContextVersion are separate keys, and nothing here checks that
     * they appear together.
     */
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
        // Indents by three spaces and falls back to the compact form, after printing the stack
        // trace, if that throws.
        try {
            return responseJsonObject.toString(3);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return responseJsonObject.toString();
    }
}
