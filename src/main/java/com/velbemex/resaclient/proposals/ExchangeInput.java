/*
 * Exchange request data serialized by a generated Gson adapter; the seek mode is derived from
 * which optional fields are set.
 */
package com.velbemex.resaclient.proposals;

import android.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable
public abstract class ExchangeInput {
    public static final String SEEK_MODE_PNR_TRAIN_DATE = "PNR_TRAIN_DATE";
    public static final String SEEK_MODE_PNR_NAME = "PNR_NAME";

    public abstract String getPnrReference();
    @Nullable
    public abstract String getTrainNumber();
    @Nullable
    public abstract Date getJourneyDate();
    @Nullable
    public abstract String getName();
    /**
     * Defaults to false and uses the JSON key inward.
     */
    @SerializedName("inward")
    @Value.Default
    public boolean isInward() { return false; }
    /**
     * Computed from the other attributes when the instance is built; for example, a train number
     * without a journey date but with a name gives PNR_NAME, and with no name it gives null.
     */
    @Nullable
    @Value.Derived
    public String getSeekMode() {
        if (getTrainNumber() != null && getJourneyDate() != null) {
            return SEEK_MODE_PNR_TRAIN_DATE;
        } else if (getName() != null) {
            return SEEK_MODE_PNR_NAME;
        } else {
            return null;
        }
    }

}
