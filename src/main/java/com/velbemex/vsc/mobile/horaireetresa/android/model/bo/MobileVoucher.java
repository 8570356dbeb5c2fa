/*
 * Holds a voucher in the app's model layer, built by the nested converter from the client
 * library's voucher type. The converter copies the amounts, detail and program directly and passes
 * both locale prices through the LocaleCurrencyPrice converter via Adapters.from.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import com.velbemex.resaclient.Adapters;

import java.io.Serializable;

public class MobileVoucher implements Serializable {
    public double amount;
    public String detail;
    public LocaleCurrencyPrice localAmount;
    public LocaleCurrencyPrice newBasketLocalePrice;
    public double newBasketPrice;
    public String program;

    public static class CreateFromMobileVoucher implements Adapters.Convert<com.velbemex.resaclient.voucher.MobileVoucher, MobileVoucher> {
        @Override
        public MobileVoucher from(com.velbemex.resaclient.voucher.MobileVoucher mobileVoucher) {
            MobileVoucher mV = new MobileVoucher();

            mV.amount = mobileVoucher.getAmount();
            mV.detail = mobileVoucher.getDetail();
            // Both locale prices are built with a fresh LocaleCurrencyPrice.CreateFromResponse, so
            // they become the app's own price type rather than the library's object.
            mV.localAmount = Adapters.from(mobileVoucher.getLocalAmount(), new LocaleCurrencyPrice.CreateFromResponse());
            mV.newBasketLocalePrice = Adapters.from(mobileVoucher.getNewBasketLocalPrice(), new LocaleCurrencyPrice.CreateFromResponse());
            mV.newBasketPrice = mobileVoucher.getNewBasketPrice();
            mV.program = mobileVoucher.getProgram();

            return mV;
        }
    }
}
