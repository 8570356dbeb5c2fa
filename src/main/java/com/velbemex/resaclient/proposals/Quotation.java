package com.velbemex.resaclient.proposals;

import android.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * A fare quotation
 */
@Gson.TypeAdapters
@Value.Immutable
public interface Quotation {

    /**
     * quotation segment id
     */
    int getSegmentId();

    /**
     * quotation fare information id
     */
    int getFareInformationId();

    /**
     * class of service
     */
    @Nullable
    String getClassOfService();

    /**
     * class of service level
     */
    @Nullable
    String getClassOfServiceLevel();

    /**
     * passenger type
     */
    @Nullable
    String getPassengerType();

    /**
     * Is advantage code eligible ?
     */
    @SerializedName(value = "advantageCodeEligible")
    @Nullable
    Boolean isAdvantageCodeEligible();

}
