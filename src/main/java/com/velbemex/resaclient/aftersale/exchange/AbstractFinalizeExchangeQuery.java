/*
 * Abstract shape of the finalize-exchange request: only the PNR reference is required, while
 * mobile number, card details and inward flag may be null; the style annotation makes Immutables
 * generate the concrete class under the name without the Abstract prefix, and copy = false leaves
 * out copy methods.
 */
package com.velbemex.resaclient.aftersale.exchange;

import android.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import org.immutables.value.Value;

@Value.Style(typeAbstract = "Abstract*", typeImmutable = "*")
@Value.Immutable(copy = false)
public abstract class AbstractFinalizeExchangeQuery {

    @SerializedName("pnrReference")
    public abstract String getPnrReference();


    public abstract @Nullable String getMobileNumber();

    public abstract @Nullable String getCreditCard();

    public abstract @Nullable String getExpirationDate();

    public abstract @Nullable String getVisualCryptogram();

    @SerializedName("inward")
    public abstract @Nullable Boolean isInward();
}
