/*
 * Immutable Gson-mapped outcome of a cancellation, giving the finalization deadline, the fee, the
 * retained, withheld and refunded amounts, and voucher and card details; every attribute is
 * nullable, so any may be missing.
 */
package com.velbemex.resaclient.aftersale.cancellation;

import android.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * CancelResult
 */
@Gson.TypeAdapters
@Value.Immutable
public interface CancelResult {


    @Nullable
    Date getFinalizationLimit();
    /**
     * Amounts are boxed Doubles, so a missing value is null rather than 0.0.
     */
    @Nullable
    Double getFee();
    @Nullable
    @SerializedName("voucherSpent")
    Boolean isVoucherSpent();
    @Nullable
    Double getRetainedAmount();
    @Nullable
    Double getWithheldAmount();
    @Nullable
    Double getRefundedTotalAmount();
    @Nullable
    Double getRefundmentTotalFee();
    @Nullable
    String getHolderCardNumber();
    @Nullable
    @SerializedName("concurTransmitted")
    Boolean isConcurTransmitted();
}
