package com.velbemex.vsc.mobile.horaireetresa.android.core;

import java.io.Serializable;
import java.util.Calendar;

/**
 * Start is required and end is optional. Extends Serializable, so implementations must keep only
 * serializable state.
 */
public interface DateRangeValidator extends Serializable {
    Calendar getStartDate();

    Calendar getEndDate();

    void setStart(Calendar departureDate);

    /**
     * Sets the start date.
     */
    void setStartDate(int year, int month, int day);

    /**
     * Sets the start time.
     */
    void setStartTime(int hourOfDay, int minute);

    void setEnd(Calendar arrivalDate);

    /**
     * Sets the end date.<br/>
     * Note: if the end date has not been set then end date is set to hour 08:00
     * the day after start date.
     */
    void setEndDate(int toYear, int toMonth, int toDay);

    /**
     * Sets the end time.<br/>
     * /!\ This can lead to have the end date be set before the start date
     */
    void setEndTime(int toHourOfDay, int toMinute);

    boolean isValid();
}
