/*
 * Parses a JSON response once in the constructor and reads three fields on demand. Each getter
 * returns null when the lookup or the date parse fails.
 */
package com.wl.sips.inapp.sdk.pojo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class DeletePaymentMeanResponse {
    public final JSONObject json;

    /**
     * Malformed input makes the constructor throw JSONException, so no instance ever exists
     * without a parsed object.
     */
    public DeletePaymentMeanResponse(String jsonString) throws JSONException {
        this.json = new JSONObject(jsonString);
    }

    public String getErrorFieldName() {
        try {
            return json.getString("errorFieldName");
        } catch (JSONException e) {
            return null;
        }
    }

    public String getInAppResponseCode() {
        try {
            return json.getString("inAppResponseCode");
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * A new SimpleDateFormat is created per call, so the non-thread-safe formatter is never
     * shared; text not matching yyyy-MM-dd'T'HH:mm:ss in the default time zone gives null.
     */
    public Date getWalletActionDateTime() {
        Date date ;
        try {
            if (json.getString("walletActionDateTime")!=null)
                date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(json.getString("walletActionDateTime"));
            else
                date=null;
            return date ;
        } catch (JSONException | ParseException e) {
            return null;
        }
    }

    @Override
    public String toString() {
        try {
            return json.toString(3);
        } catch (JSONException e) {
            e.printStackTrace();
            return json.toString();
        }
    }

}
