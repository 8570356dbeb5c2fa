/*
 * Reads a wallet response through responseJsonObject, inherited from PaymentResponse. The string
 * getters return null when a field is absent. The list getter builds one WalletPaymentMeanData per
 * array entry and drops any entry that fails to parse. The list is empty, not null, when the array
 * is missing.
 */
package com.wl.sips.inapp.sdk.pojo;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetWalletDataResponse extends PaymentResponse {


    public GetWalletDataResponse(String jsonResponseString) throws JSONException {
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

    public String getWalletCreationDateTime() {
        try {
            return responseJsonObject.getString("walletCreationDateTime");
        } catch (JSONException e) {
            return null;
        }
    }

    public List<WalletPaymentMeanData> getWalletPaymentMeanData() {
        List<WalletPaymentMeanData> list = new ArrayList<>();
        try {
            // A missing or non-array field throws here and is caught below, leaving the empty list
            // to be returned.
            JSONArray jsonArray = responseJsonObject.getJSONArray("walletPaymentMeanData");
            if (jsonArray != null && jsonArray.length() > 0) {
                for (int i = 0; i < jsonArray.length(); i+=1) {
                    try {
                        // Each entry has its own try, so one bad object or one unparseable expiry
                        // date skips only that entry and the loop continues.
                        JSONObject object = jsonArray.getJSONObject(i);
                        WalletPaymentMeanData walletPaymentMeanData = new WalletPaymentMeanData();
                        // optString yields an empty string and optInt yields 0 for a missing key,
                        // so these calls do not throw.
                        walletPaymentMeanData.setMaskedPan(object.optString("maskedPan"));
                        walletPaymentMeanData.setPaymentMeanBrand(object.optString("paymentMeanBrand"));
                        walletPaymentMeanData.setPaymentMeanId(object.optInt("paymentMeanId"));
                        // The expiry is read as a six-digit year then month and becomes midnight
                        // on the first day of that month in the default time zone; a missing key
                        // gives an empty string, whose ParseException drops the entry.
                        DateFormat format = new SimpleDateFormat("yyyyMM");
                        Date date = format.parse(object.optString("cardExpiryDate"));
                        walletPaymentMeanData.setPanExpiryDate(date);
                        walletPaymentMeanData.setPaymentMeanAlias(object.optString("paymentMeanAlias"));
                        // The entry is added only after every field is set, so a failure partway
                        // through leaves no partial entry in the list.
                        list.add(walletPaymentMeanData);
                    }catch (JSONException | ParseException ignored){}
                }
            }
        } catch (JSONException ignored){
        }
        return list;
    }

    /**
     * Return a readable form of the {@link GetWalletDataResponse} data
     *
     *
     */
    @Override
    public String toString()
    {
        try {
            return responseJsonObject.toString(3);
        } catch (JSONException e) {
            e.printStackTrace();
            return responseJsonObject.toString();
        }
    }



}
