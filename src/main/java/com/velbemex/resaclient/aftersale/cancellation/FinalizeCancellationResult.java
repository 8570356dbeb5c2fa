/*
 * Immutable Gson-mapped response to a finalization, wrapping the CancelResult with a merchant
 * identifier and a payment transaction, each of which may be null.
 */
package com.velbemex.resaclient.aftersale.cancellation;

import android.annotation.Nullable;

import com.velbemex.resaclient.common.PaymentTransaction;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * FinalizeCancellationResult
 */
@Gson.TypeAdapters
@Value.Immutable
public interface FinalizeCancellationResult {

    @Nullable
    CancelResult getCancelResult();

    @Nullable
    String getMerchantId();

    @Nullable
    PaymentTransaction getPaymentTransaction();
}
