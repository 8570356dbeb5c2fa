package com.velbemex.resaclient.voucher;

import android.annotation.Nullable;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * The answer to a voucher request: the voucher's id and what it does to the basket.
 */
@Value.Immutable
@Gson.TypeAdapters
public interface VoucherResult {

    @Nullable
    String getVoucherId();

    @Nullable
    MobileVoucher getVoucher();
}
