/*
 * Defines the fidelity card lookup request, from which Immutables generates FidelityQuery and its
 * builder.
 */
package com.velbemex.resaclient.fidelity;

import android.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Value.Style(typeAbstract = "Abstract*", typeImmutable = "*")
public abstract class AbstractFidelityQuery {
    @Nullable
    public abstract String getEmail();

    /**
     * The only required attribute: FidelityQuery.Builder.build throws IllegalStateException while
     * it is unset.
     */
    public abstract String getFidelityNumber();

    @Nullable
    public abstract Date getLastUpdateDate();

    @Nullable
    public abstract String getPassword();

    @Nullable
    @SerializedName("qrCode")
    public abstract String getQRCode();
}
