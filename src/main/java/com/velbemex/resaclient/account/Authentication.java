package com.velbemex.resaclient.account;

import android.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * How the account authenticates, as offered with the creation mode. Both values may be absent.
 */
@Value.Immutable
@Gson.TypeAdapters
public abstract class Authentication {

    @Nullable
    public abstract String getMode();

    @Nullable
    @SerializedName("connect")
    public abstract Boolean isConnect();
}
