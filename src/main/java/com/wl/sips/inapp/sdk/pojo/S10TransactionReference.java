/*
 * Plain holder for two string values, filled either through its setters or by Gson deserialization
 * in OrderResponse, which matches JSON keys to the field names.
 */
package com.wl.sips.inapp.sdk.pojo;

/**
 * Reference to the payment.
 */
public class S10TransactionReference {

    public String s10TransactionId;

    public String s10TransactionIdDate;

    /**
     * Leaves both fields null until Gson or the setters assign them.
     */
    public S10TransactionReference() {
        super();
    }

    public String getS10TransactionId() {
        return this.s10TransactionId;
    }

    public String getS10TransactionIdDate() {
        return this.s10TransactionIdDate;
    }

    public void setS10TransactionId(String s10TransactionId) {
        this.s10TransactionId = s10TransactionId;
    }

    public void setS10TransactionIdDate(String s10TransactionIdDate) {
        this.s10TransactionIdDate = s10TransactionIdDate;
    }

    @Override
    public String toString() {
        // Puts each value on its own line. String.join writes a null field as the text null, so an
        // empty reference prints both values as null.
        return String.join("", "S10TransactionReference [", "\ns10TransactionId=", s10TransactionId, ",\ns10TransactionIdDate=", s10TransactionIdDate, "]");
    }
}
