/*
 * Immutable value object for one modification row: the flag key, the visitor, the campaign,
 * variation group and variation that produced it, the value, and a reference number. All seven
 * fields are final and set only by the constructor, and each getter returns its field as stored.
 */
package com.bridador.flagship.database;

/**
 * One row of the `modifications` table: a flag value that a campaign gives a visitor.
 */
public final class Modification {
    private final String key;
    private final String visitorId;
    private final String campaignId;
    private final String variationGroupId;
    private final String variationId;
    /**
     * Kept as a raw Object of any type; ValueConverter.valueToString in the same package can turn
     * such a value into its text form.
     */
    private final Object value;
    private final int variationReference;

    /**
     * Arguments follow the field order, and nulls are stored as given with no checks.
     */
    public Modification(String key, String visitorId, String campaignId, String variationGroupId,
                        String variationId, Object value, int variationReference) {
        this.key = key;
        this.visitorId = visitorId;
        this.campaignId = campaignId;
        this.variationGroupId = variationGroupId;
        this.variationId = variationId;
        this.value = value;
        this.variationReference = variationReference;
    }

    public String getKey() {
        return key;
    }

    public String getVisitorId() {
        return visitorId;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public String getVariationGroupId() {
        return variationGroupId;
    }

    public String getVariationId() {
        return variationId;
    }

    public Object getValue() {
        return value;
    }

    public int getVariationReference() {
        return variationReference;
    }
}
