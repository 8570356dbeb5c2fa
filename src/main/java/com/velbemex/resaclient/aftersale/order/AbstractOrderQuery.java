/*
 * Describes one order lookup: a required pnr plus an optional name, journey date, train number and
 * barcode flag, built by Immutables as OrderQuery.
 */
package com.velbemex.resaclient.aftersale.order;

import android.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Value.Style(typeAbstract = "Abstract*", typeImmutable = "*")
public abstract class AbstractOrderQuery {
    @SerializedName("pnr")
    public abstract String getPnr();

    @SerializedName("name")
    @Nullable
    public abstract String getName();

    @Nullable
    public abstract Date getJourneyDate();

    @Nullable
    public abstract String getTrainNumber();

    /**
     * Boxed Boolean, so null means the flag was not given, unlike false.
     */
    @Nullable
    public abstract Boolean barcodeNeeded();
}
