/*
 * Holds the optional first name, last name and rank of a toddler registered with a passenger, read
 * from the JSON keys firstname and lastname.
 */
package com.velbemex.resaclient.aftersale.order;

import android.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable
public abstract class AftersaleToddler {
    @Nullable
    @SerializedName("firstname")
    public abstract String getFirstName();

    @Nullable
    @SerializedName("lastname")
    public abstract String getLastName();

    @Nullable
    public abstract String getRank();
}
