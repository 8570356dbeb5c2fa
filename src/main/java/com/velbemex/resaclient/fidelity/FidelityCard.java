/*
 * Models a fidelity card; Immutables generates ImmutableFidelityCard and a Gson adapter that maps
 * it by the annotated JSON keys.
 */
package com.velbemex.resaclient.fidelity;

import android.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
public abstract class FidelityCard {

    @SerializedName("qrCode")
    public abstract String getQRCode();

    @Nullable
    @SerializedName("qrImage")
    public abstract String getQRImage();

    @Nullable
    @SerializedName("password")
    public abstract String getPassword();

    /**
     * Required like the QR code: JSON lacking either key fails in build with
     * IllegalStateException.
     */
    @SerializedName("dematerializationEligible")
    public abstract boolean isDematerializationEligible();
}
