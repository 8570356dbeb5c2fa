/*
 * Immutable value pairing an optional mobile order with an optional consult error; the error is
 * read and written under the JSON key "exception".
 */
package com.velbemex.resaclient.aftersale.order;

import android.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.velbemex.resaclient.common.MobileOrder;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(copy = false)
public interface AftersaleOrder {

    @Nullable
    MobileOrder getOrder();

    @Nullable
    @SerializedName("exception")
    ConsultError getError();
}
