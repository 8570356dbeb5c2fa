package com.velbemex.resaclient.voucher;

import com.velbemex.resaclient.Callback;

/**
 * Validates a voucher, blocking or with a callback.
 */
public interface VoucherService {
    VoucherResult validateVoucher(VoucherQuery query);

    void validateVoucherAsync(VoucherQuery query, Callback<VoucherResult> callback);
}
