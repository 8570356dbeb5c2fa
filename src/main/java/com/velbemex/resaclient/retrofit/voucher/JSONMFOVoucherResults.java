/*
 * Holds the JSON shape of a voucher validation response. It converts that shape into an immutable
 * VoucherResult carrying the voucher id and the voucher.
 */
package com.velbemex.resaclient.retrofit.voucher;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.retrofit.ResaJSONRestResult;
import com.velbemex.resaclient.voucher.ImmutableVoucherResult;
import com.velbemex.resaclient.voucher.MobileVoucher;
import com.velbemex.resaclient.voucher.VoucherResult;

public class JSONMFOVoucherResults {

    private JSONMFOVoucherResults() {}

    static class VoucherRestResult
            extends ResaJSONRestResult
            implements Adapters.SelfConvert<VoucherResult> {

        /* default */ MobileVoucher   voucher;

        /* default */ String          voucherId;

        /**
         * Copies both parsed fields unchanged into an ImmutableVoucherResult through its builder.
         */
        @Override
        public VoucherResult convert() {
            return ImmutableVoucherResult.builder()
                    .voucherId(voucherId)
                    .voucher(voucher)
                    .build();
        }
    }

}
