/*
 * Abstract shape of the quote-exchange request, with a required PNR reference, date and name
 * reference and an optional inward flag; the concrete immutable class is generated under the name
 * without the Abstract prefix.
 */
package com.velbemex.resaclient.aftersale.exchange;

import android.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import org.immutables.value.Value;

@Value.Style(typeAbstract = "Abstract*", typeImmutable = "*")
@Value.Immutable(copy = false)
public abstract class AbstractQuoteExchangeQuery {

    @SerializedName("pnrReference")
    public abstract String getPnrReference();

    @SerializedName("inward")
    public abstract @Nullable Boolean isInward();

    public abstract Date getDate();

    public abstract String getNameReference();
}
