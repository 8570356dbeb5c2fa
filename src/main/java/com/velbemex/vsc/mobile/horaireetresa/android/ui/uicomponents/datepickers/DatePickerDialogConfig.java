/*
 * Holds the settings of a date picker dialog: start date, button texts, display mode, allowed
 * range, icon and title format. It also shows that dialog through
 * PlatformDatePickerDialogFragment. The constructor is private and only Builder.create calls it,
 * and create first clamps the start date into the allowed day range. The config reaches the dialog
 * fragment inside a Bundle under BUNDLE_KEY, and fromBundle reads it back or falls back to a
 * default. The result listener is either handed directly to show or reached through a target
 * Fragment that implements OnDateSetListener.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.datepickers;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateUtils;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

/**
 * This is a config class for Date pickers.
 */
public class DatePickerDialogConfig implements Serializable {

    /**
     * Keyed by the class name, so one Bundle holds at most one config.
     */
    public static final String BUNDLE_KEY = DatePickerDialogConfig.class.getName();

    /**
     * Marked transient, so it is left out whenever the config is serialized. Only the show
     * overloads that take a listener set it, and the Fragment overload leaves it null.
     */
    private transient DatePickerDialog.OnDateSetListener onDateSetListener;

    /**
     * Already clamped between minDateAllowed and maxDateAllowed by Builder.create.
     */
    private final Calendar calendar;

    private final int okTextResId;

    private final int koTextResId;

    private final boolean calendarView;

    private final boolean spinnerMode;

    /**
     * Start of the earliest allowed day (00:00:00.000) as normalized by create, or null for no
     * lower bound.
     */
    private final Date minDateAllowed;

    /**
     * End of the latest allowed day (23:59:59.999) as normalized by create, or null for no upper
     * bound.
     */
    private final Date maxDateAllowed;

    private final int icon;

    private final String titleDateFormat;

    /**
     * Wraps this config in a fresh Bundle, for example as fragment arguments; fromBundle reverses
     * it.
     */
    public Bundle asBundle() {
        Bundle outState = new Bundle();
        toBundle(outState);
        return outState;
    }

    private void toBundle(final Bundle outState) {
        outState.putSerializable(BUNDLE_KEY, this);
    }

    /**
     *
     * @param bundle Bundle to retrieve config from.
     * @return DatePickerDialogConfig associated to the Bundle. If none is found in bundle, default one is returned.
     */
    public static DatePickerDialogConfig fromBundle(Bundle bundle) {
        // A null Bundle, or one without the key, yields a default config: the current date, OK and
        // Cancel labels, calendar view on and no bounds.
        if (bundle != null && bundle.containsKey(BUNDLE_KEY)) {
            return (DatePickerDialogConfig) bundle.getSerializable(BUNDLE_KEY);
        } else {
            return new Builder().create();
        }
    }


    public void show(FragmentActivity target, DatePickerDialog.OnDateSetListener listener) {
        show(target.getSupportFragmentManager(), listener);
    }

    /**
     * The listener is stored on this config before the fragment is created, so the fragment can
     * fetch it through getOnDateSetListener.
     */
    public void show(FragmentManager fragmentManager, DatePickerDialog.OnDateSetListener listener) {
        onDateSetListener = listener;
        DialogFragment datePicker = createDialogFragment(this);
        datePicker.show(fragmentManager, null);
    }

    public void show(Fragment target)  {
        // The result goes to the target Fragment instead of a listener field. The check runs
        // before any dialog is created, so a non-listener target gets only the
        // IllegalArgumentException.
        if(!(target instanceof DatePickerDialog.OnDateSetListener)) {
            throw new IllegalArgumentException("Target Fragment must implement OnDateSetListener to receive callbacks !");
        }
        DialogFragment datePicker = createDialogFragment(this);
        datePicker.setTargetFragment(target, 0);
        datePicker.show(target.getFragmentManager(), null);
    }

    private static DialogFragment createDialogFragment(DatePickerDialogConfig dialogParams){
        DialogFragment datePicker;
        datePicker = PlatformDatePickerDialogFragment.newInstance(dialogParams);
        return datePicker;
    }

    private DatePickerDialogConfig(Calendar calendar, int okTextResId, int koTextResId, boolean calendarView, boolean spinner, Date minDateAllowed, Date maxDateAllowed, int icon, String titleDateFormat) {
        this.calendar = calendar;
        this.okTextResId = okTextResId;
        this.koTextResId = koTextResId;
        this.calendarView = calendarView;
        this.spinnerMode = spinner;
        this.minDateAllowed = minDateAllowed;
        this.maxDateAllowed = maxDateAllowed;
        this.icon = icon;
        this.titleDateFormat = titleDateFormat;
    }

    public Calendar getCalendar() {
        return calendar;
    }

    public int getYear() {
        return calendar.get(Calendar.YEAR);
    }

    public int getMonthOfYear() {
        // Zero-based, as with Calendar.MONTH, so January is 0.
        return calendar.get(Calendar.MONTH);
    }

    public int getDayOfMonth() {
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    public int getOkTextResId() {
        return okTextResId;
    }

    public int getKoTextResId() {
        return koTextResId;
    }

    public boolean isCalendarView() {
        return calendarView;
    }

    public boolean isSpinnerMode() {
        return spinnerMode;
    }

    public Date getMinDateAllowed() {
        return minDateAllowed;
    }

    public Date getMaxDateAllowed() {
        return maxDateAllowed;
    }

    public int getIconResId() {
        return icon;
    }

    public DatePickerDialog.OnDateSetListener getOnDateSetListener() {
        return onDateSetListener;
    }

    public String getTitleDateFormat() {
        return titleDateFormat;
    }

    /**
     * Collects settings with these defaults: now, the platform OK and Cancel labels, calendar view
     * on, spinner off, no bounds, icon 0 and no title format. Every setter returns the builder for
     * chaining.
     */
    public static class Builder {

        private Calendar calendar = Calendar.getInstance();

        private int okText = android.R.string.ok;

        private int koText = android.R.string.cancel;

        private boolean calendarView = true;

        private boolean spinnerMode;

        private Date minDateAllowed;

        private Date maxDateAllowed;

        private int icon;

        private String titleDateFormat;

        public Builder setSpinnerMode(boolean spinnerMode){
            this.spinnerMode = spinnerMode;
            return this;
        }

        public Builder setCalendar(Calendar c) {
            if (c != null) {
                // The clone keeps later changes to the caller's Calendar from moving this
                // builder's date. A null argument resets the date to now.
                this.calendar = (Calendar) c.clone();
            } else {
                this.calendar = Calendar.getInstance();
            }

            return this;
        }

        public Builder setDate(Date date){
            // Starts at the current time, so a null date means now.
            Calendar calendar = Calendar.getInstance();
            if(date != null){
                calendar.setTime(date);
            }
            return setCalendar(calendar);
        }

        public Builder setOkText(int okTextResId) {
            okText = okTextResId;
            return this;
        }

        public Builder setKoText(int koTextResId) {
            koText = koTextResId;
            return this;
        }

        /**
         * Selector will not allow reservation in the past.
         */
        public Builder setPastDateNotAllowed() {
            // The bound is the current instant, but create truncates it to 00:00 today, so every
            // hour of today stays selectable.
            setMinDateAllowed(Calendar.getInstance());
            return this;
        }

        public Builder setFutureDateNotAllowed() {
            // create extends this bound to 23:59:59.999 today, so all of today stays selectable.
            setMaxDateAllowed(Calendar.getInstance());
            return this;
        }

        public Builder setCalendarView(boolean calendarView) {
            this.calendarView = calendarView;
            return this;
        }

        public Builder setMinDateAllowed(Calendar minDateAllowed) {
            // A null Calendar leaves any bound set earlier unchanged.
            if (minDateAllowed != null) {
                setMinDateAllowed(minDateAllowed.getTime());
            }
            return this;
        }

        public Builder setMinDateAllowed(Date minDateAllowed) {
            this.minDateAllowed = minDateAllowed;

            return this;
        }

        public Builder setMaxDateAllowed(Calendar maxDateAllowed) {
            // A null Calendar leaves any bound set earlier unchanged.
            if (maxDateAllowed != null) {
                this.maxDateAllowed = maxDateAllowed.getTime();
            }
            return this;
        }

        /**
         * Widens both bounds to whole days before using them. For example, a min at 15:30 on day
         * 12 becomes day 12 at 00:00:00.000, and a max at 09:00 on day 20 becomes day 20 at
         * 23:59:59.999.
         */
        public DatePickerDialogConfig create() {

            // Normalization
            Date startDay = getStartDayFromMinDateAllowed();
            Date endDay = getEndDayFromMaxDateAllowed();
            long date = calendar.getTimeInMillis();

            // Only an inverted range fails. Min and max on the same day pass, because the start is
            // 00:00 and the end is 23:59:59.999 of that day.
            if (startDay != null && endDay != null && startDay.after(endDay)) {
                throw new IllegalStateException("Sorry, min date cannot be after max date !");
            }

            // With a builder date of day 10 at noon and a min of day 12, the date becomes day 12
            // at 00:00. With a max of day 8 instead, it becomes day 8 at 23:59:59.999.
            if (startDay != null) {
                date = Math.max(date, startDay.getTime());
            }
            if (endDay != null) {
                date = Math.min(date, endDay.getTime());
            }
            // A new Calendar built from the clamped millis, so the builder's own calendar is not
            // shared with the config.
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(date);

            // The normalized bounds are stored, not the raw ones, so getMinDateAllowed returns
            // midnight of the first allowed day.
            return new DatePickerDialogConfig(cal, okText, koText, calendarView, spinnerMode, startDay, endDay, icon, titleDateFormat);
        }

        /**
         * Returns null when DateUtils.calendar yields null for the max bound, otherwise the last
         * millisecond of that day.
         */
        private Date getEndDayFromMaxDateAllowed() {
            Calendar calendar = DateUtils.calendar(maxDateAllowed);
            if (calendar != null) {
                calendar.set(Calendar.HOUR_OF_DAY, 23);
                calendar.set(Calendar.MINUTE, 59);
                calendar.set(Calendar.SECOND, 59);
                calendar.set(Calendar.MILLISECOND, 999);
                return calendar.getTime();
            }
            return null;
        }

        private Date getStartDayFromMinDateAllowed() {
            Calendar calendar = DateUtils.calendar(minDateAllowed);
            if (calendar != null) {
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                return calendar.getTime();
            }
            return null;
        }
    }
}
