/*
 * Builds and runs a date picker dialog whose setup comes from a DatePickerDialogConfig.
 * newInstance picks a theme and a version-specific delegate. Then init copies the config's date,
 * buttons and title format into the dialog and hands off to that delegate, which sets the date
 * bounds and chooses between the calendar view and the spinners. As the user picks, onDateChanged
 * keeps mDatePickerCalendar and the mCurrent fields in step and reformats the title. onClick
 * reports the date only for the positive button, and the delegate must be assigned before init
 * runs because init ends by calling it.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.datepickers;

import android.annotation.TargetApi;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.widget.DatePicker;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.DeviceUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * A simple dialog containing an {@link android.widget.DatePicker}.
 *
 */
public class PlatformDatePickerDialog extends DatePickerDialog {

    /**
     * Holds the date shown in the title. It starts at the current time, is set to the configured
     * date in init and then follows each picker change.
     */
    final Calendar mDatePickerCalendar = Calendar.getInstance();

    /**
     * Last day, month and year seen by init or onDateChanged; the month is zero-based as in
     * Calendar.
     */
    protected int mCurrentDay;
    protected int mCurrentMonth;
    protected int mCurrentYear;

    /**
     * Formats the dialog title; it is assigned in init, so title formatting depends on init having
     * run first.
     */
    private DateFormat dateFormatter;

    /**
     * Version-specific setup chosen in newInstance; init calls it as its last step.
     */
    private DatePickerDialogDelegate delegate;

    private DatePickerDialogConfig dialogParams;

    public static DatePickerDialog newInstance(final Context context,
                                               final OnDateSetListener callBack,
                                               final DatePickerDialogConfig dialogParams) {
        PlatformDatePickerDialog datePickerDialog;
        // Theme 0 leaves the dialog on its default theme. The spinner theme chosen here is only
        // passed on in the Lollipop branch, since the other constructor takes no theme.
        int theme = 0;
        if (dialogParams.isSpinnerMode()) {
            theme = R.style.Picks_Theme_Dialog_Platform;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From Lollipop on, the DateUtils spinner flag also selects the spinner theme, even
            // when the config does not ask for spinner mode.
            if (DateUtils.getSpinnerMode()) {
                theme = R.style.Picks_Theme_Dialog_Platform;
            }
            datePickerDialog = new PlatformDatePickerDialog(context, theme, callBack, dialogParams.getYear(), dialogParams.getMonthOfYear(),
                    dialogParams.getDayOfMonth());
            datePickerDialog.delegate = new LollipopDatePickerDialogDelegate(datePickerDialog);
        } else {
            datePickerDialog = new PlatformDatePickerDialog(context, callBack, dialogParams.getYear(), dialogParams.getMonthOfYear(),
                    dialogParams.getDayOfMonth());
            datePickerDialog.delegate = new HoneyCombDatePickerDialogDelegate(datePickerDialog);
        }

        // Has to come after the delegate is set, because init ends with delegate.init().
        datePickerDialog.init(dialogParams);
        return datePickerDialog;
    }

    /**
     * Lets each platform branch set up the picker. updateSpinners tells onDateChanged whether
     * mDatePickerCalendar was adjusted and must be pushed back to the picker.
     */
    interface DatePickerDialogDelegate {
        void init();

        boolean updateSpinners(int year, int month, int day, int newMonth, int newDay);
    }

    /**
     * Setup used below Lollipop.
     */
    private static class HoneyCombDatePickerDialogDelegate implements DatePickerDialogDelegate {

        private PlatformDatePickerDialog delegator;

        public HoneyCombDatePickerDialogDelegate(PlatformDatePickerDialog delegator) {
            this.delegator = delegator;
        }

        @Override
        @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
        public void init() {
            // On this branch the title is always set, from mDatePickerCalendar as init left it.
            delegator.setTitle(delegator.formatCalendarDialogTitle(delegator.mDatePickerCalendar.getTime()));
            DatePicker datePicker = delegator.getDatePicker();

            final long dateMinInMillis = -2208992400000L; //01/01/1900 // en ms
            // Fixed lower bound, applied before any configured minimum so that the configured one
            // replaces it when present.
            datePicker.setMinDate(dateMinInMillis);

            final DatePickerDialogConfig dialogParams = delegator.dialogParams;
            final boolean isTablet = delegator.isTablet();

            boolean isCalendarMode = dialogParams.isCalendarView();

            // Pour les téléphones, une UX différente s'impose, pour les tablettes l'UX est identique entre la calendarView et le spinner
            datePicker.setCalendarViewShown(isCalendarMode || isTablet);
            // A phone in calendar mode shows only the calendar view, and a phone otherwise shows
            // only the spinners. A tablet shows both in either mode.
            datePicker.setSpinnersShown(isTablet || !isCalendarMode);

            // The configured minimum is only applied on API 18 and later; older versions keep the
            // fixed bound.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2 &&
                    dialogParams.getMinDateAllowed() != null) {
                    datePicker.setMinDate(dialogParams.getMinDateAllowed().getTime());
            }

            if (datePicker.getCalendarViewShown()) {
                // Works on a clone so the config's calendar is left unchanged. The view is moved
                // 48 months past the configured date, then back again, so it ends on the
                // configured date without animation.
                Calendar cal = (Calendar) dialogParams.getCalendar().clone();
                cal.add(Calendar.MONTH, 4 * 12);
                datePicker.getCalendarView().setDate(cal.getTimeInMillis(), false, true);
                cal.add(Calendar.MONTH, -4 * 12);
                datePicker.getCalendarView().setDate(cal.getTimeInMillis(), false, true);
                // Week numbers are shown on tablets only.
                datePicker.getCalendarView().setShowWeekNumber(isTablet);
            }

            // The max date is set last, after the calendar view has been positioned.
            if (dialogParams.getMaxDateAllowed() != null) {
                datePicker.setMaxDate(dialogParams.getMaxDateAllowed().getTime());
            }
        }

        @Override
        public boolean updateSpinners(final int year, int month, int day, int newMonth, int newDay) {
            // Never reports a change, so onDateChanged does not rewrite the picker on this branch.
            return false;
        }

    }

    /**
     * Setup used from Lollipop on. Unlike the older branch, it sets the title only in spinner mode
     * and applies a configured minimum with no further version check.
     */
    private static class LollipopDatePickerDialogDelegate implements DatePickerDialogDelegate {

        private PlatformDatePickerDialog delegator;

        public LollipopDatePickerDialogDelegate(PlatformDatePickerDialog delegator) {
            this.delegator = delegator;
        }

        @Override
        @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
        public void init() {
            final DatePickerDialogConfig dialogParams = this.delegator.dialogParams;
            if (dialogParams.isSpinnerMode()) {
                this.delegator.setTitle(delegator.formatCalendarDialogTitle(this.delegator.mDatePickerCalendar.getTime()));
            }
            final DatePicker datePicker = this.delegator.getDatePicker();
            // Uses the configured minimum when there is one, otherwise the fixed lower bound.
            if (dialogParams.getMinDateAllowed() == null) {
                final long dateMinInMillis = -2208992400000L; //01/01/1900 // en ms
                datePicker.setMinDate(dateMinInMillis);
            } else {
                datePicker.setMinDate(dialogParams.getMinDateAllowed().getTime());
            }

            final boolean isTablet = this.delegator.isTablet();
            boolean isCalendarMode = dialogParams.isCalendarView();
            // The DateUtils spinner flag overrides the config and forces calendar mode off. A
            // phone then shows only the spinners.
            if (DateUtils.getSpinnerMode()) {
                isCalendarMode = false;
            }
            datePicker.setCalendarViewShown(isCalendarMode || isTablet);
            datePicker.setSpinnersShown(isTablet || !isCalendarMode);

            if (dialogParams.getMinDateAllowed() != null) {
                datePicker.setMinDate(dialogParams.getMinDateAllowed().getTime());
            }

            // Same 48-month forward-and-back positioning as the older branch, without the
            // week-number setting.
            if (datePicker.getCalendarViewShown()) {
                Calendar cal = (Calendar) dialogParams.getCalendar().clone();
                cal.add(Calendar.MONTH, 4 * 12);
                datePicker.getCalendarView().setDate(cal.getTimeInMillis(), false, true);
                cal.add(Calendar.MONTH, -4 * 12);
                datePicker.getCalendarView().setDate(cal.getTimeInMillis(), false, true);
            }

            if (dialogParams.getMaxDateAllowed() != null) {
                datePicker.setMaxDate(dialogParams.getMaxDateAllowed().getTime());
            }
        }

        @Override
        public boolean updateSpinners(final int year, int month, int day, int newMonth, int newDay) {
            return false;
        }
    }

    /**
     * Decided on each call from the dialog's context, through DeviceUtils.
     */
    private boolean isTablet() {
        return DeviceUtils.isTablet(getContext());
    }


    /**
     * @param context The context the dialog is to run in.
     * @param theme the theme to apply to this dialog
     * @param callBack How the parent is notified that the date is set.
     * @param year The initial year of the dialog.
     * @param monthOfYear The initial month of the dialog.
     * @param dayOfMonth The initial day of the dialog.
     */
    public PlatformDatePickerDialog(final Context context, final int theme,
                                    final OnDateSetListener callBack, final int year,
                                    final int monthOfYear, final int dayOfMonth) {
        super(context, theme, callBack, year, monthOfYear, dayOfMonth);
    }

    /**
     * @param context The context the dialog is to run in.
     * @param callBack How the parent is notified that the date is set.
     * @param year The initial year of the dialog.
     * @param monthOfYear The initial month of the dialog.
     * @param dayOfMonth The initial day of the dialog.
     */
    public PlatformDatePickerDialog(final Context context, final OnDateSetListener callBack,
                                    final int year, final int monthOfYear, final int dayOfMonth) {
        super(context, callBack, year, monthOfYear, dayOfMonth);
        // No dialog params passed, not-yet-initialized instance (will be done just afterwards)
    }

    @SuppressWarnings("deprecation")
    private void init(final DatePickerDialogConfig dialogParams) {
        // Stored first because the delegate reads it, and dateFormatter is built from it below.
        this.dialogParams = dialogParams;
        // A configured pattern builds a SimpleDateFormat; without one, the default date format of
        // the platform is used.
        if (dialogParams.getTitleDateFormat() != null) {
                this.dateFormatter = new java.text.SimpleDateFormat(dialogParams.getTitleDateFormat());
            } else {
                this.dateFormatter = DateFormat.getDateInstance();
            }

            this.mCurrentDay = dialogParams.getDayOfMonth();
            this.mCurrentMonth = dialogParams.getMonthOfYear();
            this.mCurrentYear = dialogParams.getYear();

            // All three at zero means no date was configured, so today's date is taken from
            // mDatePickerCalendar and pushed into the picker. Otherwise the configured date is
            // copied into mDatePickerCalendar so the title shows it, since the picker already got
            // that date through the constructor.
            if (this.mCurrentYear == 0 && this.mCurrentMonth == 0 && this.mCurrentDay == 0) {
                this.mCurrentDay = this.mDatePickerCalendar.get(Calendar.DAY_OF_MONTH);
                this.mCurrentMonth = this.mDatePickerCalendar.get(Calendar.MONTH);
                this.mCurrentYear = this.mDatePickerCalendar.get(Calendar.YEAR);
                this.updateDate(mCurrentYear, mCurrentMonth, mCurrentDay);
            } else {
                this.mDatePickerCalendar.set(this.mCurrentYear, this.mCurrentMonth, this.mCurrentDay);
            }

            // Back presses and outside taps do not close the dialog; only the buttons do.
            this.setCancelable(false);

            final int okButtonResId = dialogParams.getOkTextResId();
            final int koButtonResId = dialogParams.getKoTextResId();

            // A resource id of 0 gives a null label instead of a string lookup. The dialog itself
            // is passed as the listener, so both buttons go through onClick below.
            this.setButton(BUTTON_POSITIVE, okButtonResId == 0 ? null : getContext().getString(okButtonResId), this);
            this.setButton(BUTTON_NEGATIVE, koButtonResId == 0 ? null : getContext().getString(koButtonResId), this);
            this.setIcon(dialogParams.getIconResId());

            delegate.init();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the positive button reaches DatePickerDialog.onClick, which reports the picked date
        // to the OnDateSetListener. The negative button reports nothing, and the dialog is
        // cancelled in every case.
        switch (which) {
            case BUTTON_POSITIVE:
                super.onClick(dialog, which);
                break;

            default:
                break;
        }
        this.cancel();
    }

    @Override
    protected void onStop() {
        // Intentionally empty: super is not called.
    }

    @Override
    public void onDateChanged(final DatePicker view, final int year, final int month, final int day) {
        // Records the picked date first, so that updateSpinners and the title both see it.
        this.mDatePickerCalendar.set(year, month, day);
        int newYear = year;
        int newMonth = month;
        int newDay = day;
        // The ints are passed by value, so a delegate can only signal an adjusted date through
        // mDatePickerCalendar, which is then read back.
        final boolean dateChanged = updateSpinners(year, month, day, newMonth, newDay);
        if (dateChanged) {
            newMonth = this.mDatePickerCalendar.get(Calendar.MONTH);
            newDay = this.mDatePickerCalendar.get(Calendar.DAY_OF_MONTH);
            newYear = this.mDatePickerCalendar.get(Calendar.YEAR);
            // pour empêcher d'aller avant 1900
            if (newYear >= 1900) {
                updateDate(newYear, newMonth, newDay);
            }
        }
        // The title is refreshed on each change, whether or not the picker was rewritten.
        this.setTitle(formatCalendarDialogTitle(this.mDatePickerCalendar.getTime()));
        // These fields end up with the calendar's values when a change was reported, and with the
        // picker's values otherwise.
        this.mCurrentDay = newDay;
        this.mCurrentMonth = newMonth;
        this.mCurrentYear = newYear;
    }

    /**
     * Can be overridden in subclasses; by default it asks the delegate.
     */
    protected boolean updateSpinners(final int year, int month, int day, int newMonth, int newDay) {
        return delegate.updateSpinners(year, month, day, newMonth, newDay);
    }

    private CharSequence formatCalendarDialogTitle(final Date time) {
        return dateFormatter.format(time);
    }

}
