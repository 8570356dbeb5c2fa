/*
 * Immutable response value, with Gson type adapters generated by Immutables, carrying one address
 * and an optional list of alternative address proposals.
 */
package com.velbemex.resaclient.account;

import android.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.velbemex.resaclient.SkipNulls;
import com.velbemex.resaclient.common.Address;

import java.util.List;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * UpdateAddressResult
 */
@Gson.TypeAdapters
@Value.Immutable
public interface UpdateAddressResult {


    @Nullable
    Address getAddress();

    /**
     * Mapped to the JSON key rnvpProposals; null when absent, so callers must check before
     * iterating.
     */
    @SerializedName("rnvpProposals")
    @Nullable
    @SkipNulls
    List<Address> getRNVPProposals();
}
