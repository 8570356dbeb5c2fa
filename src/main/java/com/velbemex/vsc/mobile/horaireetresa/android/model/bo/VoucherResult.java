/*
 * Pairs a converted voucher with its identifier, both filled by callers.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import java.io.Serializable;

public class VoucherResult implements Serializable {

    public MobileVoucher mobileVoucher;
    public String voucherId;

}
