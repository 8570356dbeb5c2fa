/*
 * Describes when an alert applies: an optional weekday, a daily time slot and a date range. Two
 * nested converters map it to and from the client's TravelSchedule. The time and date ranges go
 * through the converters of TelroNoTimeSlotRange and TelroNoDateRange via Adapters.from, and the
 * weekday travels as its enum constant name. The setters and the public constructors allow app
 * code to build a schedule by hand before converting it.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.telrono.ImmutableTravelSchedule;
import com.velbemex.resaclient.telrono.TravelSchedule;

import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import java.io.Serializable;

/**
 * Travel Schedules class for Cheap Alerts
 *
 * */
public class TelroNoTravelSchedules implements Serializable {

    /**
     * All three fields may be null. The weekday is null when absent or not recognised, and the
     * ranges are null when the converters or setters leave them unset.
     */
    private TelroNoDayOfWeek mWeekDay;
    private TelroNoTimeSlotRange mTimeSlotRange;
    private TelroNoDateRange mDateRange;

    public TelroNoTravelSchedules(TelroNoDayOfWeek pWeedDay) {
        this.mWeekDay = pWeedDay;
    }

    /**
     * @return the mDateRange
     */
    public TelroNoDateRange getDateRange() {
        return mDateRange;
    }

    /**
     * @return the mTimeSlotRange
     */
    public TelroNoTimeSlotRange getTimeSlotRange() {
        return mTimeSlotRange;
    }

    /**
     * @return the mWeekDay
     */
    public TelroNoDayOfWeek getWeekDay() {
        return mWeekDay;
    }

    /**
     * @param pDateRange the mDateRange to set
     */
    public void setDateRange(TelroNoDateRange pDateRange) {
        this.mDateRange = pDateRange;
    }

    /**
     * @param pTimeSlotRange the mTimeSlotRange to set
     */
    public void setTimeSlotRange(TelroNoTimeSlotRange pTimeSlotRange) {
        this.mTimeSlotRange = pTimeSlotRange;
    }

    /**
     * @param pWeedDay the mWeekDay to set
     */
    public void setWeekDay(TelroNoDayOfWeek pWeedDay) {
        this.mWeekDay = pWeedDay;
    }

    @Override
    public String toString() {
        return "TelroNoTravelSchedules{" +
                "mWeekDay=" + mWeekDay +
                ", mTimeSlotRange=" + mTimeSlotRange +
                ", mDateRange=" + mDateRange +
                '}';
    }

    public static class TravelScheduleFromTelroNoTravelSchedules implements Adapters.Convert<TelroNoTravelSchedules, TravelSchedule> {
        @Override
        public TravelSchedule from(TelroNoTravelSchedules source) {
            // Each range goes through Adapters.from with its reverse converter. The weekday is
            // sent as the constant's name, or null when unset.
            return ImmutableTravelSchedule.builder()
                    .dateRange(Adapters.from(source.getDateRange(),
                            new TelroNoDateRange.DateRangeFromTelroNoRange()))
                    .timeSlotRange(Adapters.from(source.getTimeSlotRange(),
                            new TelroNoTimeSlotRange.TimeRangeFromTelroNoTimeSlotRange()))
                    .weekDay(source.getWeekDay() == null ? null : source.getWeekDay().name())
                    .build();
        }
    }

    public static class CreateFromTravelSchedule implements Adapters.Convert<TravelSchedule, TelroNoTravelSchedules> {

        @Override
        public TelroNoTravelSchedules from(TravelSchedule source) {
            // The no-arg constructor leaves every field null until the steps below fill it.
            TelroNoTravelSchedules schedules = new TelroNoTravelSchedules();

            // Set Week Day
            String weekDay = source.getWeekDay();
            // An empty weekday keeps null. A name that valueOf rejects is also mapped to null, so
            // an unknown day drops the weekday filter instead of failing the conversion.
            if (StringUtils.isNotEmpty(weekDay)) {
                try {
                    schedules.mWeekDay = TelroNoDayOfWeek.valueOf(weekDay);
                } catch (IllegalArgumentException e) {
                    schedules.mWeekDay = null;
                }
            }
            // Set Range Time
            schedules.mTimeSlotRange = Adapters.from(source.getTimeSlotRange(),
                    new TelroNoTimeSlotRange.CreateFromTimeRange());
            // Set Range Date
            schedules.mDateRange = Adapters.from(source.getDateRange(),
                    new TelroNoDateRange.CreateFromDateRange());
            // Return
            return schedules;
        }
    }

    /**
     * Used by CreateFromTravelSchedule. It leaves all fields null.
     */
    public TelroNoTravelSchedules() {

    }

}
