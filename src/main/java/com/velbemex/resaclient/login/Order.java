package com.velbemex.resaclient.login;

import android.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * An order listed on the identified user's account. Every value may be absent.
 */
@Value.Immutable
@Gson.TypeAdapters
public interface Order {

    @Nullable
    String getDepartureCity();

    @Nullable
    String getArrivalCity();

    @Nullable
    Date getDepartureTime();

    @Nullable
    @SerializedName("roundTrip")
    Boolean isRoundTrip();

    @Nullable
    String getOwnerName();

    @Nullable
    String getPnrCode();
}
