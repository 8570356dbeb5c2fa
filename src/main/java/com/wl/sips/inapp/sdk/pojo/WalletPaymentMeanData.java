/*
 * Carries one stored payment mean and can be passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the same five values in the same order:
 * expiry as a long, then alias, brand, id and masked number. Adding or reordering a field in only
 * one of them shifts every later read. Android uses CREATOR to rebuild instances from a Parcel.
 */
package com.wl.sips.inapp.sdk.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * Used for Wallet payment mean data.
 */
public class WalletPaymentMeanData implements Parcelable {
    public Date panExpiryDate;
    public String paymentMeanAlias;
    public String paymentMeanBrand;
    /**
     * A primitive, so it is 0 when the no-argument constructor is used and is never null.
     */
    public int paymentMeanId;
    public String maskedPan;

    /**
     * Android finds this public static field by name to unparcel instances. createFromParcel
     * delegates to the Parcel constructor, and newArray only allocates an array of nulls of the
     * requested size.
     */
    public static final Parcelable.Creator<WalletPaymentMeanData> CREATOR = new Parcelable.Creator<WalletPaymentMeanData>() {
        public WalletPaymentMeanData createFromParcel(Parcel source) {
            return new WalletPaymentMeanData(source);
        }

        public WalletPaymentMeanData[] newArray(int size) {
            return new WalletPaymentMeanData[size];
        }
    };

    /**
     * Leaves every reference field null and paymentMeanId at 0 until the setters fill them.
     */
    public WalletPaymentMeanData() {
    }

    public WalletPaymentMeanData(Parcel source) {
        // Must be read first because writeToParcel writes the expiry first.
        long expiryTime = source.readLong();
        // -1 marks a missing expiry date
        this.panExpiryDate = expiryTime != -1L ? new Date(expiryTime) : null;
        this.paymentMeanAlias = source.readString();
        this.paymentMeanBrand = source.readString();
        this.paymentMeanId = source.readInt();
        this.maskedPan = source.readString();
    }

    public String getMaskedPan() {
        return maskedPan;
    }

    public Date getPanExpiryDate() {
        return panExpiryDate;
    }

    public String getPaymentMeanAlias() {
        return paymentMeanAlias;
    }

    public String getPaymentMeanBrand() {
        return paymentMeanBrand;
    }

    public int getPaymentMeanId() {
        return paymentMeanId;
    }

    public void setMaskedPan(String maskedPan) {
        this.maskedPan = maskedPan;
    }

    public void setPanExpiryDate(Date panExpiryDate) {
        this.panExpiryDate = panExpiryDate;
    }

    public void setPaymentMeanAlias(String paymentMeanAlias) {
        this.paymentMeanAlias = paymentMeanAlias;
    }

    public void setPaymentMeanBrand(String paymentMeanBrand) {
        this.paymentMeanBrand = paymentMeanBrand;
    }

    public void setPaymentMeanId(int paymentMeanId) {
        this.paymentMeanId = paymentMeanId;
    }

    @Override
    public String toString() {
        // The "" + concatenations turn the Date and the int into text. A null field appears as the
        // word null rather than causing an error.
        return String.join("",
            "WalletPaymentMeanData [", "panExpiryDate=",
            "" + panExpiryDate, ", paymentMeanAlias=",
            paymentMeanAlias, ", paymentMeanBrand=",
            paymentMeanBrand, ", paymentMeanId=",
            ""+paymentMeanId, ", maskedPan=",
            maskedPan, "]");
    }

    public WalletPaymentMeanData(Date panExpiryDate, String paymentMeanAlias, String paymentMeanBrand,
        int paymentMeanId, String maskedPan) {
        super();
        this.panExpiryDate = panExpiryDate;
        this.paymentMeanAlias = paymentMeanAlias;
        this.paymentMeanBrand = paymentMeanBrand;
        this.paymentMeanId = paymentMeanId;
        this.maskedPan = maskedPan;
    }

    /**
     * Returns 0 because no file descriptors are written to the Parcel.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // A null expiry is written as -1, which the Parcel constructor maps back to null. A real
        // Date of exactly one millisecond before the epoch also equals -1, so it would come back
        // as null too.
        dest.writeLong(panExpiryDate != null ? panExpiryDate.getTime() : -1);
        dest.writeString(paymentMeanAlias);
        dest.writeString(paymentMeanBrand);
        // Written as an int to match the readInt in the fourth position of the Parcel constructor.
        dest.writeInt(paymentMeanId);
        dest.writeString(maskedPan);
    }
}
