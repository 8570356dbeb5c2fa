package com.velbemex.resaclient.common;

import android.annotation.Nullable;

import java.util.Date;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * Defines an advantage transaction for a Billing Account : ClientResa.
 */
@Value.Immutable
@Gson.TypeAdapters
public abstract class AdvantageTransaction {

    /**
     * @return Code transaction
     */
    @Nullable
    public abstract String getCode();

    /**
     * @return Date transaction
     */
    @Nullable
    public abstract Date getDate();

    /**
     * @return the transaction type
     */
    public abstract String getType();

    /**
     * @return amount with decimal
     */
    public abstract Double getAmount();
}
