/*
 * Adds one rule to the parent date-range check: when an end date is set, it must fall strictly
 * after the current moment.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.core;

import android.support.annotation.NonNull;

import java.util.Calendar;

public class DateRangeValidatorEndFromNow extends DateRangeValidatorImpl {

    public DateRangeValidatorEndFromNow(Calendar startDate) {
        super(startDate);
    }

    public DateRangeValidatorEndFromNow(Calendar startDate, Calendar endDate) {
        super(startDate, endDate);
    }

    @NonNull
    private Calendar now() {
        // The current time goes through the inherited normalized(...) helper before it is compared
        // with the end date.
        return normalized(Calendar.getInstance());
    }

    @Override
    public boolean isValid() {
        // A null end date skips the extra rule, so the result is then the parent's check alone.
        return super.isValid() && (mEndDate == null || mEndDate.after(now()));
    }
}
