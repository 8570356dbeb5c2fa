/*
 * Wraps an order payment reply and exposes each of its fields through a read-only getter. The
 * parsed JSON object is inherited from PaymentResponse. Every getter reads one key from
 * responseJsonObject at call time, so nothing is cached, and replacing the object through the base
 * setter changes what later calls return. A missing key gives a null return instead of an
 * exception. Numeric fields come back as decimal strings, timestamps as Date, and nested objects
 * are rebuilt with Gson.
 */
package com.wl.sips.inapp.sdk.pojo;

import com.google.gson.Gson;
import com.wl.sips.inapp.sdk.utils.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * {@link PaymentResponse} override for Order payment types.
 */
public class OrderResponse extends PaymentResponse {
    /**
     * Parsing happens in the base constructor, so malformed text throws JSONException here and no
     * instance is created.
     */
    public OrderResponse(String jsonResponseString) throws JSONException {
        super(jsonResponseString);
    }

    /**
     * Like the other plain string getters in this class, this returns null when the key is absent,
     * so callers must null-check each field separately.
     */
    public String getAcquirerResponseCode() {
        try {
            return responseJsonObject.getString("acquirerResponseCode");
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Reads the amount as an int and returns its decimal text, for example a JSON value of 1050
     * comes back as "1050". No decimal point or currency scaling is added.
     */
    public String getAmount() {
        try {
            return "" + responseJsonObject.getInt("amount");
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Converts the array with Utils.toStringArray. A missing key, or one that does not hold an
     * array, falls into the catch and gives null.
     */
    public List<String> getAuthentExemptionReasonList() {
        try {
            JSONArray array;
            if ((array = responseJsonObject.getJSONArray("authentExemptionReasonList")) != null)
                return Utils.toStringArray(array);
        } catch (JSONException e) {
        }
        return null;
    }

    public String getAuthorMessageReference() {
        try {
            return responseJsonObject.getString("authorMessageReference");
        } catch (JSONException e) {
            return null;
        }
    }

    public String getAuthorisationId() {
        try {
            return responseJsonObject.getString("authorisationId");
        } catch (JSONException e) {
            return null;
        }
    }

    public String getAuthorisationTypeLabel() {
        try {
            return responseJsonObject.getString("authorisationTypeLabel");
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Uses the same int-to-text conversion as getAmount. A capture day of 0 returns "0", which
     * stays distinct from the null returned for an absent key.
     */
    public String getCaptureDay() {
        try {
            return "" + responseJsonObject.getInt("captureDay");
        } catch (JSONException e) {
            return null;
        }
    }

    public String getCaptureMode() {
        try {
            return responseJsonObject.getString("captureMode");
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Rebuilds the nested cardData object by serialising it back to JSON text and handing that to
     * a new Gson instance built on each call. A missing or non-object key gives null.
     */
    public CardData getCardData() {
        try {
            Gson gson = new Gson();
            JSONObject cardDataJson;
            if ((cardDataJson = responseJsonObject.getJSONObject("cardData")) != null)
                return gson.fromJson(cardDataJson.toString(), CardData.class);
        } catch (JSONException e) {
        }
        return null;
    }

    public String getCardExpiryDate() {
        try {
            return responseJsonObject.getString("cardExpiryDate");
        } catch (JSONException e) {
            return null;
        }
    }

    public String getCurrencyCode() {
        try {
            return responseJsonObject.getString("currencyCode");
        } catch (JSONException e) {
            return null;
        }
    }

    public String getCustomerId() {
        try {
            return responseJsonObject.getString("customerId");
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

    public String getGuaranteeIndicator() {
        try {
            return responseJsonObject.getString("guaranteeIndicator");
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Parses the value as year-month-day, a literal T, then hours, minutes and seconds, in the
     * device's default time zone. Text after the seconds, such as fractional seconds or a zone
     * offset, is not consumed and has no effect on the result. A missing key or text that does not
     * fit the pattern gives null.
     */
    public Date getGuaranteeLimitDateTime() {
        try {
            String dateStr;
            if ((dateStr = responseJsonObject.getString("guaranteeLimitDateTime")) != null)
                return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(dateStr);
        } catch (ParseException | JSONException e) {
        }
        return null;
    }

    public String getHolderAuthentMethod() {
        try {
            return responseJsonObject.getString("holderAuthentMethod");
        } catch (JSONException e) {
            return null;
        }
    }

    public String getHolderAuthentProgram() {
        try {
            return responseJsonObject.getString("holderAuthentProgram");
        } catch (JSONException e) {
            return null;
        }
    }

    public String getHolderAuthentRelegationCode() {
        try {
            return responseJsonObject.getString("holderAuthentRelegationCode");
        } catch (JSONException e) {
            return null;
        }
    }

    public String getHolderAuthentResponseCode() {
        try {
            return responseJsonObject.getString("holderAuthentResponseCode");
        } catch (JSONException e) {
            return null;
        }
    }

    public String getHolderAuthentStatus() {
        try {
            return responseJsonObject.getString("holderAuthentStatus");
        } catch (JSONException e) {
            return null;
        }
    }

    public String getHolderAuthentType() {
        try {
            return responseJsonObject.getString("holderAuthentType");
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

    public String getInvoiceReference() {
        try {
            return responseJsonObject.getString("invoiceReference");
        } catch (JSONException e) {
            return null;
        }
    }

    public String getIssuerWalletInformation() {
        try {
            return responseJsonObject.getString("issuerWalletInformation");
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * The value is returned exactly as sent in the reply; no masking is applied here.
     */
    public String getMaskedPan() {
        try {
            return responseJsonObject.getString("maskedPan");
        } catch (JSONException e) {
            return null;
        }
    }

    public String getMerchantId() {
        try {
            return responseJsonObject.getString("merchantId");
        } catch (JSONException e) {
            return null;
        }
    }

    public String getMerchantWalletId() {
        try {
            return responseJsonObject.getString("merchantWalletId");
        } catch (JSONException e) {
            return null;
        }
    }

    public String getOrderChannel() {
        try {
            return responseJsonObject.getString("orderChannel");
        } catch (JSONException e) {
            return null;
        }
    }

    public String getOrderId() {
        try {
            return responseJsonObject.getString("orderId");
        } catch (JSONException e) {
            return null;
        }
    }

    public String getPanEntryMode() {
        try {
            return responseJsonObject.getString("panEntryMode");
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

    public String getPaymentMeanType() {
        try {
            return responseJsonObject.getString("paymentMeanType");
        } catch (JSONException e) {
            return null;
        }
    }

    public String getPaymentPattern() {
        try {
            return responseJsonObject.getString("paymentPattern");
        } catch (JSONException e) {
            return null;
        }
    }

    public String getReturnContext() {
        try {
            return responseJsonObject.getString("returnContext");
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Uses the same Gson round trip as getCardData. Gson fills the public s10TransactionId and
     * s10TransactionIdDate fields from JSON keys of the same names, and leaves absent keys null.
     */
    public S10TransactionReference getS10TransactionReference() {
        try {
            Gson gson = new Gson();
            JSONObject reference;
            if ((reference = responseJsonObject.getJSONObject("s10TransactionReference")) != null) {
                return gson.fromJson(reference.toString(), S10TransactionReference.class);
            }
        } catch (JSONException e) {
        }
        return null;
    }

    public String getStatementReference() {
        try {
            return responseJsonObject.getString("statementReference");
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Same pattern, time zone and null handling as getGuaranteeLimitDateTime, applied to the
     * transactionDateTime key.
     */
    public Date getTransactionDateTime() {
        try {
            String dateStr;
            if ((dateStr = responseJsonObject.getString("transactionDateTime")) != null)
                return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(dateStr);
        } catch (ParseException | JSONException e) {
        }
        return null;
    }

    public String getTransactionOrigin() {
        try {
            return responseJsonObject.getString("transactionOrigin");
        } catch (JSONException e) {
            return null;
        }
    }

    public String getTransactionPlatform() {
        try {
            return responseJsonObject.getString("transactionPlatform");
        } catch (JSONException e) {
            return null;
        }
    }

    public String getTransactionReference() {
        try {
            return responseJsonObject.getString("transactionReference");
        } catch (JSONException e) {
            return null;
        }
    }

    public String getWalletType() {
        try {
            return responseJsonObject.getString("walletType");
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    public String toString() {
        // Pretty-prints with a three-space indent. If that throws, the stack trace is printed and
        // the compact single-line form is returned instead, so toString never passes a
        // JSONException to the caller.
        try {
            return responseJsonObject.toString(3);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return responseJsonObject.toString();
    }
}
