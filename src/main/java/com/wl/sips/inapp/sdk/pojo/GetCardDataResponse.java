/*
 * Parses a JSON response and converts its card data field into CardData objects with Gson. The
 * other getters return strings, and every getter returns null on a lookup failure.
 */
package com.wl.sips.inapp.sdk.pojo;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCardDataResponse {

    public final JSONObject json;

    public GetCardDataResponse(String jsonString) throws JSONException {
        this.json = new JSONObject(jsonString);

    }

    public List<CardData> getCardDataList() {

        Gson gson = new Gson();
        String cardData ;
        try {
            // Gson matches JSON keys to CardData field names when binding; Arrays.asList returns a
            // fixed-size list, so calling add or remove on the result throws
            // UnsupportedOperationException.
            cardData = json.getString("cardDataList");
            if (cardData!=null)
                return Arrays.asList(gson.fromJson(cardData,CardData[].class));
            return null;
        } catch (JSONException e) {
            return null;
        }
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
