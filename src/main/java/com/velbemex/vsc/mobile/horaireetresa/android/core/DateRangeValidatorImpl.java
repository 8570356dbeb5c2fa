/*
 * Holds a start and an optional end Calendar and checks that the end comes strictly after the
 * start. Inputs are cloned and trimmed to whole minutes on the way in, and getters return clones,
 * so outside code never shares the stored instances. The setters for date and time parts change
 * the stored calendars in place, and setEndDate creates a default end from the start when none
 * exists yet. setEndTime requires an end to be present already.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.core;

import java.io.Serializable;
import java.util.Calendar;

public class DateRangeValidatorImpl implements DateRangeValidator, Serializable {
    protected Calendar mStartDate;
    protected Calendar mEndDate;

    public DateRangeValidatorImpl(final Calendar pStartDate) {
        this(pStartDate, null);
    }

    public DateRangeValidatorImpl(final Calendar pStartDate, final Calendar pEndDate) {
        setStart(pStartDate);
        setEnd(pEndDate);
    }

    @Override
    public Calendar getStartDate() {
        // Returns a copy, so changing the result leaves the stored range untouched.
        return (mStartDate != null) ? (Calendar) mStartDate.clone() : null;
    }

    @Override
    public Calendar getEndDate() {
        return (mEndDate != null) ? (Calendar) mEndDate.clone() : null;
    }

    /**
     * Builds the day after startDate, keeping the current end's hour and minute or else 08:00. For
     * example, a start at 14:30 on day D with no end gives 08:00 on day D+1.
     */
    protected Calendar createIncrementedEndDate(Calendar startDate) {
        Calendar niceEndDate = (Calendar) startDate.clone();
        niceEndDate.add(Calendar.DAY_OF_MONTH, 1);
        if (mEndDate != null) {
            niceEndDate.set(Calendar.HOUR_OF_DAY, mEndDate.get(Calendar.HOUR_OF_DAY));
            niceEndDate.set(Calendar.MINUTE, mEndDate.get(Calendar.MINUTE));
        } else {
            niceEndDate.set(Calendar.HOUR_OF_DAY, 8);
            niceEndDate.set(Calendar.MINUTE, 0);
        }
        return niceEndDate;
    }

    @Override
    public void setStart(final Calendar pStartDate) {
        if (pStartDate == null) {
            throw new IllegalArgumentException(
                    "Date range only works with a valid start date, not null");
        } else {
            // Cloning keeps the caller's Calendar unchanged; normalizing drops seconds and
            // milliseconds so comparisons work on whole minutes.
            mStartDate = normalized((Calendar) pStartDate.clone());
        }
    }

    @Override
    public void setStartDate(int year, int month, int day) {
        // Changes only year, month and day and keeps the time; month follows Calendar's zero-based
        // numbering.
        mStartDate.set(year, month, day);
    }

    @Override
    public void setStartTime(int hourOfDay, int minute) {
        mStartDate.set(Calendar.HOUR_OF_DAY, hourOfDay);
        mStartDate.set(Calendar.MINUTE, minute);
    }

    @Override
    public void setEnd(final Calendar pEndDate) {
        if (pEndDate == null) {
            mEndDate = null;
        } else {
            mEndDate = normalized((Calendar) pEndDate.clone());
        }
    }

    @Override
    public void setEndDate(int toYear, int toMonth, int toDay) {
        if (mEndDate == null) {
            // With no end yet, starts from the default built from the start, so the time of day
            // defaults to 08:00 before the date is applied.
            mEndDate = createIncrementedEndDate(mStartDate);
        }
        mEndDate.set(toYear, toMonth, toDay);
    }

    @Override
    public void setEndTime(int toHourOfDay, int toMinute) {
        // Needs mEndDate to be set already, through the constructor, setEnd or setEndDate.
        mEndDate.set(Calendar.HOUR_OF_DAY, toHourOfDay);
        mEndDate.set(Calendar.MINUTE, toMinute);
    }


    @Override
    public boolean isValid() {
        // A missing end counts as valid; after() is strict, so an end equal to the start is
        // invalid.
        return ((mEndDate == null) || (mEndDate.after(mStartDate)));
    }

    /**
     * This sets the seconds and milliseconds to zero.
     */
    static void normalize(Calendar calendar) {
        if (calendar != null) {
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
        }
    }

    /**
     * Mutates and returns the same instance, so callers pass a clone.
     */
    static Calendar normalized(Calendar calendar) {
        normalize(calendar);
        return calendar;
    }
}
