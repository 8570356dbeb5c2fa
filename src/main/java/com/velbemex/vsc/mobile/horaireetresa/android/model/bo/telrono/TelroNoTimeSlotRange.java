/*
 * Models a daily time window as start and end hour and minute. It has two converters:
 * CreateFromTimeRange parses the client's "HH:mm" strings into ints, and
 * TimeRangeFromTelroNoTimeSlotRange formats the ints back into zero-padded strings for an
 * ImmutableTimeRange. The public bounds give the default window and the limits used when parsing.
 * Parsed values outside those limits are replaced by the maximum, not by the nearest valid value.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.telrono.ImmutableTimeRange;
import com.velbemex.resaclient.telrono.TimeRange;

import java.io.Serializable;

public class TelroNoTimeSlotRange implements Serializable {

    /**
     * These bounds set the defaults of a no-arg instance and the limits that CreateFromTimeRange
     * enforces.
     */
    public static final int MAX_VALUE_HOUR = 23;
    public static final int MIN_VALUE_HOUR = 0;
    public static final int MAX_VALUE_MINUTE = 59;
    public static final int MIN_VALUE_MINUTE = 0;

    /**
     * A no-arg instance covers the whole day, 00:00 to 23:59.
     */
    private int mStartHour = MIN_VALUE_HOUR;
    private int mStartMin = MIN_VALUE_MINUTE;
    private int mEndHour = MAX_VALUE_HOUR;
    private int mEndMin = MAX_VALUE_MINUTE;

    /**
     * Stores the values as given. The range checks happen only in CreateFromTimeRange.
     */
    public TelroNoTimeSlotRange(int pStartHour, int pStartMin, int pEndHour, int pEndMin) {
        this.mStartHour = pStartHour;
        this.mStartMin = pStartMin;
        this.mEndHour = pEndHour;
        this.mEndMin = pEndMin;
    }

    public TelroNoTimeSlotRange() {

    }

    /**
     * @return the mEndHour
     */
    public int getEndHour() {
        return mEndHour;
    }

    /**
     * @return the mEndMin
     */
    public int getEndMin() {
        return mEndMin;
    }

    /**
     * @return the mStartHour
     */
    public int getStartHour() {
        return mStartHour;
    }

    /**
     * @return the mStartMin
     */
    public int getStartMin() {
        return mStartMin;
    }

    @Override
    public String toString() {
        return "TelroNoTimeSlotRange{" +
                "mStartHour=" + mStartHour +
                ", mStartMin=" + mStartMin +
                ", mEndHour=" + mEndHour +
                ", mEndMin=" + mEndMin +
                '}';
    }

    public static class CreateFromTimeRange implements Adapters.Convert<TimeRange, TelroNoTimeSlotRange> {

        /**
         * The same separator is used for parsing here and for the format in
         * TimeRangeFromTelroNoTimeSlotRange.
         */
        static final String TIME_SLOT_RANGE_SEPARATOR = ":";

        /**
         * Convert String Hour formated with separator : in to correct hour int
         * @param pFormatted
         * @return
         * */
        private int convertFormattedTimeToHourInt(String pFormatted) {
            // Text without ':' gives hour 0. An hour outside 0–23 becomes 23, so "25:10" gives 23
            // and "-1:30" also gives 23. Text before the colon that is not a number makes parseInt
            // throw NumberFormatException.
            int hour = 0;
            if (pFormatted.contains(TIME_SLOT_RANGE_SEPARATOR)) {
                // Split the string to get the real hour
                String[] splitted = pFormatted.split(TIME_SLOT_RANGE_SEPARATOR);
                hour = Integer.parseInt(splitted[0]);
                if (hour < MIN_VALUE_HOUR || hour > MAX_VALUE_HOUR) {
                    hour = MAX_VALUE_HOUR;
                }
            }

            return hour;
        }

        /**
         * Convert String Minute formated with separator : in to correct minute int
         * @param pFormatted
         * @return
         * */
        private int convertFormattedTimeToMinuteInt(String pFormatted) {
            // Text without ':' gives minute 0. A minute outside 0–59 becomes 59, so "10:75" gives
            // 59 and "10:05" gives 5. This reads splitted[1], so it expects text after the colon.
            int minute = 0;
            if (pFormatted.contains(TIME_SLOT_RANGE_SEPARATOR)) {
                // Split the string to get the real minute
                String[] splitted = pFormatted.split(TIME_SLOT_RANGE_SEPARATOR);
                minute = Integer.parseInt(splitted[1]);
                if (minute < MIN_VALUE_MINUTE || minute > MAX_VALUE_MINUTE) {
                    minute = MAX_VALUE_MINUTE;
                }
            }

            return minute;
        }

        @Override
        public TelroNoTimeSlotRange from(TimeRange source) {
            // The default window is created first, but all four fields are overwritten below. Each
            // string is split twice, once for hours and once for minutes.
            TelroNoTimeSlotRange range = new TelroNoTimeSlotRange();
            // Set Start Hour
            range.mStartHour = convertFormattedTimeToHourInt(source.getStart());
            range.mStartMin = convertFormattedTimeToMinuteInt(source.getStart());
            // Set End Hour
            range.mEndHour = convertFormattedTimeToHourInt(source.getEnd());
            range.mEndMin = convertFormattedTimeToMinuteInt(source.getEnd());
            return range;
        }
    }

    public static class TimeRangeFromTelroNoTimeSlotRange implements Adapters.Convert<TelroNoTimeSlotRange, TimeRange> {

        /**
         * Pads to two digits, so (7, 5) gives "07:05". That is the shape CreateFromTimeRange
         * parses back.
         */
        private String getFormattedTime(int pHour, int pMinute) {
            return String.format("%02d:%02d", pHour, pMinute);
        }

        @Override
        public TimeRange from(TelroNoTimeSlotRange source) {
            return ImmutableTimeRange.builder()
                    .start(getFormattedTime(source.getStartHour(), source.getStartMin()))
                    .end(getFormattedTime(source.getEndHour(), source.getEndMin()))
                    .build();
        }
    }
}
