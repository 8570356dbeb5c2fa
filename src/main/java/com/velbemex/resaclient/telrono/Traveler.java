/*
 * Gson-mapped passenger details; ImmutableTraveler implements them, and every attribute may be
 * null.
 */
package com.velbemex.resaclient.telrono;

import android.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable
public interface Traveler {
    @Nullable
    Integer getAge();

    @Nullable
    String getTravelCard();

    @Nullable
    String getEmail();

    @Nullable
    String getMessengerId();

    /**
     * The notification attribute is read from and written to the JSON key mobile, not a key
     * derived from the accessor name.
     */
    @SerializedName("mobile")
    @Nullable
    TelroNoNotification getNotification();
}
