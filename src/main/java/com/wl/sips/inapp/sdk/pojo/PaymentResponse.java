/*
 * Holds a reply both as its raw text and as the JSONObject parsed from it; the object is the
 * shared state that every subclass getter reads. The two setters update their fields
 * independently, so after setting one, the other may no longer match it.
 */
package com.wl.sips.inapp.sdk.pojo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base class of all other {@code PaymentResponse} overrides.
 * <p>
 * Contains the {@link #responseJsonObject} and the {@link #jsonResponseString}.
 */
public class PaymentResponse {
    public JSONObject responseJsonObject;
    public String jsonResponseString;

    /**
     * The text is stored before parsing. If parsing throws, the exception leaves the constructor
     * and no object is created.
     */
    public PaymentResponse(String jsonResponseString) throws JSONException {
        this.jsonResponseString = jsonResponseString;
        responseJsonObject = new JSONObject(jsonResponseString);
    }

    public String getJsonResponseString() {
        return jsonResponseString;
    }

    public JSONObject getResponseJsonObject() {
        return responseJsonObject;
    }

    public void setJsonResponseString(String jsonResponseString) {
        this.jsonResponseString = jsonResponseString;
    }

    public void setResponseJsonObject(JSONObject responseJsonObject) {
        this.responseJsonObject = responseJsonObject;
    }
}
