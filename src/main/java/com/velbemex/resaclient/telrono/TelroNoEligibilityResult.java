/*
 * Immutable eligibility answer with Gson adapters. Alongside the flag it carries nullable price
 * figures: min, max, average and lower quartile.
 */
package com.velbemex.resaclient.telrono;

import android.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable
@Gson.TypeAdapters
public abstract class TelroNoEligibilityResult {

    /**
     * Read from the JSON key "eligible". The attribute is not nullable, so building without it
     * fails.
     */
    @SerializedName("eligible")
    public abstract Boolean isEligible();

    @Nullable
    public abstract Integer getMin();

    @Nullable
    public abstract Integer getMax();

    @Nullable
    public abstract Integer getAverage();

    @Nullable
    public abstract Integer getLowerQuartile();
}
