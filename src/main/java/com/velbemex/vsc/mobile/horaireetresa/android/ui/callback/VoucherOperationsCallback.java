/*
 * Signals that a voucher has been applied or has been reset.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.callback;

public interface VoucherOperationsCallback {
    void onVoucherApplied();

    void onVoucherReset();
}
