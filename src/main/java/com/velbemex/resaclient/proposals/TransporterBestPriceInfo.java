/*
 * Immutable, Gson-mapped date and price pair, both nullable, so neither is required.
 */
package com.velbemex.resaclient.proposals;

import android.annotation.Nullable;

import java.util.Date;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable
public interface TransporterBestPriceInfo {
    @Nullable
    Date getDate();

    @Nullable
    Double getPrice();
}
