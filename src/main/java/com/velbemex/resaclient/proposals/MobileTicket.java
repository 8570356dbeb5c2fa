/*
 * Immutable ticket read from JSON: a required passenger plus a barcode, two URLs and an id that
 * may each be null.
 */
package com.velbemex.resaclient.proposals;

import android.annotation.Nullable;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable
@Gson.TypeAdapters
public interface MobileTicket {

    MobilePassenger getPassenger();
    @Nullable
    String getBarcodeString();
    @Nullable
    String getLocalUrl();
    @Nullable
    String getUrlImg();
    @Nullable
    String getIdTCN();
}
