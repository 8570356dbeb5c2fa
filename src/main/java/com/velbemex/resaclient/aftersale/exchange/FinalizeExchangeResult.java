/*
 * Immutable result of finalizing an exchange: a required order and an optional after-sale report,
 * which the JSON carries under the key report.
 */
package com.velbemex.resaclient.aftersale.exchange;

import android.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.velbemex.resaclient.common.MobileAfterSaleReport;
import com.velbemex.resaclient.common.MobileOrder;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable
@Gson.TypeAdapters
public interface FinalizeExchangeResult {

    MobileOrder getOrder();

    @SerializedName("report")
    @Nullable MobileAfterSaleReport getAfterSaleReport();
}
