/*
 * Parses a token-generation reply once in the constructor and exposes three string fields from it,
 * each null when absent. Unlike the PaymentResponse subclasses, it keeps no raw text, and its JSON
 * object reference is final, so it cannot be swapped after construction.
 */
package com.wl.sips.inapp.sdk.pojo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response of a payment token generation request.
 */
public class PaymentTokenGenerateResponse {
    public final JSONObject responseJsonObject;

    /**
     * Malformed text throws JSONException to the caller, so every instance holds a parsed object.
     */
    public PaymentTokenGenerateResponse(String jsonResponseString) throws JSONException {
        responseJsonObject = new JSONObject(jsonResponseString);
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
     * Returns null both when the key is missing and when parsing it fails, so a null here does not
     * tell the two cases apart.
     */
    public String getPaymentToken() {
        try {
            return responseJsonObject.getString("paymentToken");
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    public String toString() {
        try {
            // Falls back to the compact form if indented printing throws.
            return responseJsonObject.toString(3);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return responseJsonObject.toString();
    }
}
