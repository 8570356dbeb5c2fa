/*
 * A single table where TRAVEL_INSURANCE reads 1 and every other InsuranceType reads the int
 * default 0.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.core.model.basket.travel.InsuranceType;

/**
 * Ordinal lookup table for switches over {@link InsuranceType}.
 */
public final class InsuranceTypeMapping {
    public static final int[] $SwitchMap$com$vsct$core$model$basket$travel$InsuranceType = new int[InsuranceType.values().length];

    static {
        $SwitchMap$com$vsct$core$model$basket$travel$InsuranceType[InsuranceType.TRAVEL_INSURANCE.ordinal()] = 1;
    }
}
