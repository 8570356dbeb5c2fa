package com.obvivia.asn1;

import com.obvivia.metadata.TimeSettings;

/**
 * Field access to an ISO 8601 time value (DATE, TIME-OF-DAY, DATE-TIME, DURATION, TIME). Fields
 * are numbered: 1 year, 2 month, 3 week, 4 day of month, 5 day of year, 6 day of week, 7 hour,
 * 8 minute, 9 second, 10 fraction digits, 11 fraction, 12 UTC offset in minutes, 14 century;
 * an absent field reads as Integer.MIN_VALUE.
 */
public interface ISO8601TimeInterface {

    int get(int field);

    void set(int field, int value);

    /**
     * Makes every field absent.
     */
    void clear();

    /**
     * The property settings that describe the form of this value.
     */
    TimeSettings getTimeSettings();

    boolean isDuration();

    void setDuration(boolean isDuration);
}
