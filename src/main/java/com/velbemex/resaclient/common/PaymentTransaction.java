/*
 * Records one payment transaction. The card type, operation and product provider are required,
 * while the number, date, ids, type and amount may be missing.
 */
package com.velbemex.resaclient.common;

import android.annotation.Nullable;

import java.util.Date;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable
@Gson.TypeAdapters
public interface PaymentTransaction {

    @Nullable
    String getTransactionNumber();

    @Nullable
    Date getTransactionDate();

    @Nullable
    String getTransactionAuthorizationId();

    @Nullable
    String getTransactionCertificateId();

    String getTransactionCardType();

    @Nullable
    String getTransactionType();

    String getOperation();

    @Nullable
    Double getAmount();

    String getProductProvider();
}
