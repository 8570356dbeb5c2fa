package com.velbemex.resaclient.voucher;

import android.annotation.Nullable;

import com.velbemex.resaclient.common.LocaleCurrencyPrice;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * A voucher applied to the basket: its amount and the basket price once it is deducted.
 */
@Value.Immutable
@Gson.TypeAdapters
public interface MobileVoucher {

    Double getAmount();

    @Nullable
    LocaleCurrencyPrice getLocalAmount();

    Double getNewBasketPrice();

    @Nullable
    LocaleCurrencyPrice getNewBasketLocalPrice();

    @Nullable
    String getDetail();

    @Nullable
    String getProgram();
}
