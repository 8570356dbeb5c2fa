/*
 * Maps each Validators.DateRangeResult, by ordinal, to a case number from 1 to 5. The array length
 * equals the constant count, so indexing by ordinal stays in range, and any unlisted constant
 * reads 0.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.bradelia;

import com.velbemex.vsc.mobile.horaireetresa.android.utils.Validators;

/**
 * Lookup table from date range validation results to their case index.
 */
public final class CardErrorSwitchMap {
    public static final int[] DATE_RANGE_RESULT = new int[Validators.DateRangeResult.values().length];

    static {
        DATE_RANGE_RESULT[Validators.DateRangeResult.DATE_MANDATORY.ordinal()] = 1;
        DATE_RANGE_RESULT[Validators.DateRangeResult.END_BEFORE_BEGIN.ordinal()] = 2;
        DATE_RANGE_RESULT[Validators.DateRangeResult.BEGIN_KO.ordinal()] = 3;
        DATE_RANGE_RESULT[Validators.DateRangeResult.END_KO.ordinal()] = 4;
        DATE_RANGE_RESULT[Validators.DateRangeResult.OK.ordinal()] = 5;
    }
}
