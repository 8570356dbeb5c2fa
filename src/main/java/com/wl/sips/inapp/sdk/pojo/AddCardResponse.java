/*
 * Wraps a JSON response string in a JSONObject and reads fields from it on each getter call. Every
 * getter catches the lookup or parse failure and returns null instead of throwing. Numeric fields
 * are read as ints and returned as decimal text, and the wallet action time is parsed into a Date.
 */
package com.wl.sips.inapp.sdk.pojo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class AddCardResponse {

    public final JSONObject json;


    /**
     * Parsing happens here, so malformed input throws JSONException from the constructor rather
     * than from any getter.
     */
    public AddCardResponse(String jsonString) throws JSONException {
        json = new JSONObject(jsonString);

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

    public String getMaskedPan() {
        try {
            return json.getString("maskedPan");
        } catch (JSONException e) {
            return null;
        }
    }

    public Date getWalletActionDate() {
        Date date ;
        try {
            // The text is parsed in the default time zone with the pattern yyyy-MM-dd'T'HH:mm:ss;
            // text that does not match raises ParseException, which yields null.
            if (json.getString("walletActionDateTime")!=null)
                date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(json.getString("walletActionDateTime"));
            else
                date=null;
            return date ;
        } catch (JSONException | ParseException e) {
            return null;
        }
    }

    public String getPaymentMeanBrand() {
        try {
            // getInt followed by concatenation with "" gives the decimal text, e.g. a stored 7
            // returns "7"; a value that is not numeric throws and the getter returns null.
            return json.getInt("paymentMeanBrand")+"";
        } catch (JSONException e) {
            return null;
        }
    }

    public String getPaymentMeanBrandSelectionStatus() {
        try {
            return json.getInt("paymentMeanBrandSelectionStatus")+"";
        } catch (JSONException e) {
            return null;
        }
    }

    public String getPaymentMeanId() {
        try {
            return json.getInt("paymentMeanId")+"";
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    public String toString() {
        try {
            // Indents each nesting level by three spaces; the fallback prints the stack trace and
            // returns the compact single-line form.
            return json.toString(3);

        } catch (JSONException e) {
            e.printStackTrace();
            return json.toString();
        }

    }


}
