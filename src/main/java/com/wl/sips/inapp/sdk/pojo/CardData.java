/*
 * Holds card and issuer attributes in public mutable fields, with a no-argument constructor plus
 * setters and a constructor taking every field. No getter or setter validates or converts
 * anything, so values pass through exactly as given, null included. The no-argument constructor
 * and public fields let a field-name binder fill instances, which is how GetCardDataResponse
 * builds them from JSON with Gson. The two PAN length bounds are boxed Short values, so either can
 * be null when it is not known.
 */
package com.wl.sips.inapp.sdk.pojo;

public class CardData {
    /**
     * Fields are public and can be written directly, bypassing the setters, so the setters enforce
     * no invariant of their own.
     */
    public String cardScheme;
    public String cardBrand;
    public String cardProductCode;
    public String cardProductName;
    public String cardCorporateIndicator;
    public String cardEffectiveDateIndicator;
    public String cardSeqNumberIndicator;
    public String issuerCode;
    public String issuerName;
    public String issuerCountryCode;
    public String issuerRegionCode;
    /**
     * Boxed so an absent bound stays null; unboxing to a primitive short without a null check
     * throws NullPointerException.
     */
    public Short  panLengthMin;
    public Short  panLengthMax;
    public String panCheckAlgorithm;
    public String cardProductProfile;
    public String cardProductUsageLabel;

    public CardData() {}

    public String getCardBrand() {
        return cardBrand;
    }

    public String getCardCorporateIndicator() {
        return cardCorporateIndicator;
    }

    public String getCardEffectiveDateIndicator() {
        return cardEffectiveDateIndicator;
    }

    public String getCardProductCode() {
        return cardProductCode;
    }

    public String getCardProductName() {
        return cardProductName;
    }

    public String getCardProductProfile() {
        return cardProductProfile;
    }

    public String getCardProductUsageLabel() {
        return cardProductUsageLabel;
    }

    public String getCardScheme() {
        return cardScheme;
    }

    public String getCardSeqNumberIndicator() {
        return cardSeqNumberIndicator;
    }

    public String getIssuerCode() {
        return issuerCode;
    }

    public String getIssuerCountryCode() {
        return issuerCountryCode;
    }

    public String getIssuerName() {
        return issuerName;
    }

    public String getIssuerRegionCode() {
        return issuerRegionCode;
    }

    public String getPanCheckAlgorithm() {
        return panCheckAlgorithm;
    }

    /**
     * Returns the boxed value itself; comparing two results with == compares references, so
     * compare with equals or unbox after a null check.
     */
    public Short getPanLengthMax() {
        return panLengthMax;
    }

    public Short getPanLengthMin() {
        return panLengthMin;
    }

    /**
     * Each setter stores the reference unchanged, so passing null clears the field.
     */
    public void setCardBrand(String cardBrand) {
        this.cardBrand = cardBrand;
    }

    public void setCardCorporateIndicator(String cardCorporateIndicator) {
        this.cardCorporateIndicator = cardCorporateIndicator;
    }

    public void setCardEffectiveDateIndicator(String cardEffectiveDateIndicator) {
        this.cardEffectiveDateIndicator = cardEffectiveDateIndicator;
    }

    public void setCardProductCode(String cardProductCode) {
        this.cardProductCode = cardProductCode;
    }

    public void setCardProductName(String cardProductName) {
        this.cardProductName = cardProductName;
    }

    public void setCardProductProfile(String cardProductProfile) {
        this.cardProductProfile = cardProductProfile;
    }

    public void setCardProductUsageLabel(String cardProductUsageLabel) {
        this.cardProductUsageLabel = cardProductUsageLabel;
    }

    public void setCardScheme(String cardScheme) {
        this.cardScheme = cardScheme;
    }

    public void setCardSeqNumberIndicator(String cardSeqNumberIndicator) {
        this.cardSeqNumberIndicator = cardSeqNumberIndicator;
    }

    public void setIssuerCode(String issuerCode) {
        this.issuerCode = issuerCode;
    }

    public void setIssuerCountryCode(String issuerCountryCode) {
        this.issuerCountryCode = issuerCountryCode;
    }

    public void setIssuerName(String issuerName) {
        this.issuerName = issuerName;
    }

    public void setIssuerRegionCode(String issuerRegionCode) {
        this.issuerRegionCode = issuerRegionCode;
    }

    public void setPanCheckAlgorithm(String panCheckAlgorithm) {
        this.panCheckAlgorithm = panCheckAlgorithm;
    }

    public void setPanLengthMax(Short panLengthMax) {
        this.panLengthMax = panLengthMax;
    }

    public void setPanLengthMin(Short panLengthMin) {
        this.panLengthMin = panLengthMin;
    }

    /**
     * Builds a one-line summary listing all sixteen fields in alphabetical name order, which
     * differs from declaration order; null fields print as the text null.
     */
    @Override
    public String toString() {
        return "CardData["
                + "cardBrand=" + cardBrand
                + ", cardCorporateIndicator=" + cardCorporateIndicator
                + ", cardEffectiveDateIndicator=" + cardEffectiveDateIndicator
                + ", cardProductCode=" + cardProductCode
                + ", cardProductName=" + cardProductName
                + ", cardProductProfile=" + cardProductProfile
                + ", cardProductUsageLabel=" + cardProductUsageLabel
                + ", cardScheme=" + cardScheme
                + ", cardSeqNumberIndicator=" + cardSeqNumberIndicator
                + ", issuerCode=" + issuerCode
                + ", issuerCountryCode=" + issuerCountryCode
                + ", issuerName=" + issuerName
                + ", issuerRegionCode=" + issuerRegionCode
                + ", panCheckAlgorithm=" + panCheckAlgorithm
                + ", panLengthMax=" + panLengthMax
                + ", panLengthMin=" + panLengthMin
                + "]";}

    /**
     * Parameters follow field declaration order, not the toString order; panLengthMin comes before
     * panLengthMax and both are Short, so swapping those two arguments compiles without any
     * warning and silently inverts the bounds.
     */
    public CardData(String cardScheme, String cardBrand, String cardProductCode, String cardProductName, String cardCorporateIndicator, String cardEffectiveDateIndicator, String cardSeqNumberIndicator, String issuerCode, String issuerName, String issuerCountryCode, String issuerRegionCode, Short panLengthMin, Short panLengthMax, String panCheckAlgorithm, String cardProductProfile, String cardProductUsageLabel) {
        this.cardScheme = cardScheme;
        this.cardBrand = cardBrand;
        this.cardProductCode = cardProductCode;
        this.cardProductName = cardProductName;
        this.cardCorporateIndicator = cardCorporateIndicator;
        this.cardEffectiveDateIndicator = cardEffectiveDateIndicator;
        this.cardSeqNumberIndicator = cardSeqNumberIndicator;
        this.issuerCode = issuerCode;
        this.issuerName = issuerName;
        this.issuerCountryCode = issuerCountryCode;
        this.issuerRegionCode = issuerRegionCode;
        this.panLengthMin = panLengthMin;
        this.panLengthMax = panLengthMax;
        this.panCheckAlgorithm = panCheckAlgorithm;
        this.cardProductProfile = cardProductProfile;
        this.cardProductUsageLabel = cardProductUsageLabel;
    }
}
