/*
 * Reports the amounts of an after-sale operation: initial and new price, refund, withheld amount
 * and additional charge, each given as a plain Double paired with a local-currency price. Every
 * attribute is nullable, so a report may carry only some of them.
 */
package com.velbemex.resaclient.common;

import android.annotation.Nullable;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable
@Gson.TypeAdapters
public interface MobileAfterSaleReport {

    @Nullable
    Double getInitialPrice();

    @Nullable
    LocaleCurrencyPrice getInitialLocalPrice();

    @Nullable
    Double getNewPrice();

    @Nullable
    LocaleCurrencyPrice getNewLocalPrice();

    @Nullable
    Double getRefundedTotalAmount();

    @Nullable
    LocaleCurrencyPrice getRefundedLocalAmount();

    @Nullable
    Double getWithheldAmount();

    @Nullable
    LocaleCurrencyPrice getWithheldLocalAmount();

    @Nullable
    Double getAdditionalCharge();

    @Nullable
    LocaleCurrencyPrice getAdditionalLocalCharge();

    @Nullable
    String getHolderCardNumber();

    @Nullable
    Double getVoucherAmount();
}
