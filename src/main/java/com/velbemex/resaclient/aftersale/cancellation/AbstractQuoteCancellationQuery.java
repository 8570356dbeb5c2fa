/*
 * Defines the cancellation quote request, a required reservation reference plus optional linked
 * references, from which Immutables generates QuoteCancellationQuery with the same naming style
 * and no copy methods.
 */
package com.velbemex.resaclient.aftersale.cancellation;

import android.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.velbemex.resaclient.SkipNulls;

import java.util.List;

import org.immutables.value.Value;

/**
 * AbstractQuoteCancellationQuery
 */
@Value.Style(
        typeAbstract = "Abstract*",
        typeImmutable = "*"
)
@Value.Immutable(copy = false)
public abstract class AbstractQuoteCancellationQuery {

    @SerializedName("pnrReference")
    public abstract String getPnrReference();

    @Nullable
    @SerializedName("linkedPnrs")
    @SkipNulls
    public abstract List<String> getLinkedPNRs();
}
