package com.obvivia.asn1;

import com.obvivia.metadata.TimeSettings;

/**
 * A parsed ISO 8601 value of any form: a time point, a duration, an interval of two of them, or
 * a recurring interval. setTime1/setTime2/setDuration1/setDuration2 clear and return the part to
 * fill; the getters return null for a part of the other kind.
 */
public interface GenericISO8601ValueInterface {

    void clear();

    ISO8601TimeInterface getDuration1();

    ISO8601TimeInterface getDuration2();

    int getRecurrenceCount();

    int getRecurrenceDigits();

    ISO8601TimeInterface getTime1();

    ISO8601TimeInterface getTime2();

    TimeSettings getTimeSettings();

    ISO8601TimeInterface setDuration1();

    ISO8601TimeInterface setDuration2();

    void setRecurrenceCount(int count);

    void setRecurrenceDigits(int digits);

    ISO8601TimeInterface setTime1();

    ISO8601TimeInterface setTime2();
}
