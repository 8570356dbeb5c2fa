/*
 * Binds an outward DateSelectorView and an optional inward one to a DateRangeValidator that holds
 * the journey's start and end dates. Each setter writes the validator first, then redraws the
 * matching view, then tells the EventsListener the new date and whether the range is valid. A
 * click on a view builds an Intent for JourneyDateSelectionActivity, with a mode chosen from the
 * booking config and the clicked view. That Intent goes to the JourneyDatesSelectionListener
 * rather than being started here. It also exposes a date picker builder that rejects past days.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.datepickers;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.velbemex.vsc.mobile.horaireetresa.android.core.DateRangeValidator;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BookingConfigMode;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.JourneyDateSelectionActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.DateSelectorView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.DateSelectorView.SelectorState;

import java.util.Calendar;
import java.util.Date;

public class JourneySelector implements DateSelectorView.SelectorListener {

    /**
     * Set while an EventsListener callback runs. A listener that sets a date from inside its
     * callback still updates the validator and views, but triggers no nested callback.
     */
    private boolean mBroadcasting;
    private DateRangeValidator mDateRangeValidator;
    /**
     * A no-op default, so notifications never need a null check; setListener falls back to it on
     * null.
     */
    private final EventsListener nullListener = new EventsListener() {
        @Override
        public void onSetOutwardDate(Calendar date, boolean valid) {
            // Nothing
        }

        @Override
        public void onSetInwardDate(Calendar date, boolean valid) {
            // Nothing
        }
    };
    private EventsListener mEventsListener = nullListener;
    private final DateSelectorView outwardSelectorView;
    private final DateSelectorView inwardSelectorView;
    /**
     * Preset in the constructor to forbid past days and use the calendar view.
     * getDatePickerBuilder returns this same mutable instance.
     */
    private final DatePickerDialogConfig.Builder mDatePickerBuilder;
    private JourneyDatesSelectionListener mJourneyDatesSelectionListener;

    public JourneySelector(DateSelectorView outwardSelectorView, DateSelectorView inwardSelectorView, DateRangeValidator dateRangeValidator, EventsListener eventsListener, JourneyDatesSelectionListener listener) {

        this.outwardSelectorView = outwardSelectorView;
        this.inwardSelectorView = inwardSelectorView;

        mDatePickerBuilder = new DatePickerDialogConfig.Builder()
                .setPastDateNotAllowed()
                .setCalendarView(true);

        this.outwardSelectorView.setListener(this);

        // The inward view may be null; only then is it left without a listener.
        if (this.inwardSelectorView != null) {
            this.inwardSelectorView.setListener(this);
        }

        // Must run before setDateRange, which notifies both dates at once. In the other order,
        // those first notifications would reach the no-op listener.
        setListener(eventsListener);
        setDateRange(dateRangeValidator);

        mJourneyDatesSelectionListener = listener;

    }

    /**
     * Returns null for a null date, otherwise a Calendar at the same instant.
     */
    public static Calendar asCalendar(Date date) {
        Calendar cal = null;
        if (date != null) {
            cal = Calendar.getInstance();
            cal.setTime(date);
        }
        return cal;
    }
    // Events //

    public void setListener(EventsListener eventsListener) {
        if (eventsListener != null){
            mEventsListener = eventsListener;
        } else {
            mEventsListener = nullListener;
        }
    }

    ////////// DateSelectorView events //////////

    @Override
    public void onSelectorClick(View view) {
        if (view instanceof DateSelectorView) {
            DateSelectorView clickedView = (DateSelectorView) view;
            // The view must sit in a FragmentActivity, or this cast throws ClassCastException.
            FragmentActivity activity = (FragmentActivity) clickedView.getContext();
            BookingConfigMode.BookingConfig config = BookingConfigMode.getConfig(activity);
            Intent action;
            Context context = ((DateSelectorView) view).getContext();
            // Exchange mode opens selection of one date alone (flag false), and otherwise
            // round-trip selection opens (flag true). Any clicked view other than the outward one
            // counts as inward. Both paths pass the validator's current start and end dates.
            if (config.isExchangeMode()) {
                if (clickedView.equals(outwardSelectorView)) {
                    action = JourneyDateSelectionActivity.createIntent(context, JourneyDateSelectionActivity.SelectionMode.fromOutward_simpleOutward, mDateRangeValidator.getStartDate(), mDateRangeValidator.getEndDate(),false);
                    mJourneyDatesSelectionListener.onLaunchJourneyDatesSelection(action);
                } else {
                    action = JourneyDateSelectionActivity.createIntent(context, JourneyDateSelectionActivity.SelectionMode.fromInward_simpleInward, mDateRangeValidator.getStartDate(), mDateRangeValidator.getEndDate(),false);
                    mJourneyDatesSelectionListener.onLaunchJourneyDatesSelection(action);
                }

            } else {
                if (clickedView.equals(outwardSelectorView)) {
                    action = JourneyDateSelectionActivity.createIntent(context, JourneyDateSelectionActivity.SelectionMode.fromOutward_roundTrip, mDateRangeValidator.getStartDate(), mDateRangeValidator.getEndDate(), true);
                    mJourneyDatesSelectionListener.onLaunchJourneyDatesSelection(action);
                } else {
                    action = JourneyDateSelectionActivity.createIntent(context, JourneyDateSelectionActivity.SelectionMode.fromInward_roundTrip, mDateRangeValidator.getStartDate(), mDateRangeValidator.getEndDate(), true);
                    mJourneyDatesSelectionListener.onLaunchJourneyDatesSelection(action);
                }
            }
        }
    }

    /**
     * Only the inward view is drawn with an action, so the action click clears the inward date.
     */
    @Override
    public void onActionClick() {
        emptyInwardDate();
    }

    // Date range change //

    public void setDateRange(DateRangeValidator dateRangeValidator) {
        // Replaces the validator outright, then redraws and renotifies both dates from it.
        mDateRangeValidator = dateRangeValidator;
        update();
    }

    private void update() {
        updateOutwardDisplay();
        notifyOutwardChanged();
        // Skipped when there is no inward view, so a one-way selector notifies only the outward
        // date.
        if (inwardSelectorView != null) {
            updateInwardDisplay();
            notifyInwardChanged();

        }
    }

    // Outward date //

    public void setOutward(Date date) {
        setOutward(asCalendar(date));

    }

    public void setOutward(Calendar date) {
        // A null date is ignored and the outward date stays as it was.
        if (date != null) {
            mDateRangeValidator.setStart(date);
            updateOutwardDisplay();
            notifyOutwardChanged();
        }
    }

    /**
     * @param date A departure date
     */
    public void setOutwardDate(Date date) {
        setOutwardDate(asCalendar(date));
    }

    /**
     * @param y  Year
     * @param m  Month
     * @param d  Day
     * @param hr  Hour
     * @param min Minute
     */
    public void setOutwardDate(int y, int m, int d, int hr, int min) {
        // Date and time are set in two calls, and notification comes after both so the listener
        // never sees a half-updated start.
        mDateRangeValidator.setStartDate(y, m, d);
        mDateRangeValidator.setStartTime(hr, min);
        updateOutwardDisplay();
        notifyOutwardChanged();
    }

    private void updateOutwardDisplay() {
        // The outward view never shows an action, so its date cannot be cleared from the view.
        outwardSelectorView.applyState(SelectorState.FILLED_WITHOUT_ACTION, mDateRangeValidator.getStartDate(), 2131297118);
    }

    private void notifyOutwardChanged() {
        if (!mBroadcasting) {
            mBroadcasting = true;
            mEventsListener.onSetOutwardDate(mDateRangeValidator.getStartDate(), mDateRangeValidator.isValid());
            mBroadcasting = false;
        }
    }

    // Inward date //

    public void setInward(Calendar date, boolean withExchange) {
        // A null date clears the inward date, as the action click does.
        if (date == null) {
            emptyInwardDate();

        } else {
            mDateRangeValidator.setEnd(date);

            // For an exchange, a filled inward date is shown without its clear action.
            if (withExchange) {
                updateInwardExchangeDisplay();
            } else {
                updateInwardDisplay();
            }

            notifyInwardChanged();
        }
    }

    /**
     * @param date A date to define
     */
    public void setInwardDate(Date date) {
        setInwardDate(asCalendar(date));
    }
    /**
     * @param y  Year
     * @param m  Month
     * @param d  Day
     * @param hr  Hour
     * @param min Minute
     */
    public void setInwardDate(int y, int m, int d, int hr, int min) {
        mDateRangeValidator.setEndDate(y, m, d);
        mDateRangeValidator.setEndTime(hr, min);
        updateInwardDisplay();
        notifyInwardChanged();
    }

    private void updateInwardDisplay() {
        if (mDateRangeValidator.getEndDate() != null) {
            inwardSelectorView.applyState(SelectorState.FILLED_WITH_ACTION, mDateRangeValidator.getEndDate(), 2131297088);
        } else {
            inwardSelectorView.applyState(SelectorState.EMPTY_WITH_ACTION, null, 2131297088);
        }
    }

    private void updateInwardExchangeDisplay() {
        if (mDateRangeValidator.getEndDate() != null) {
            inwardSelectorView.applyState(SelectorState.FILLED_WITHOUT_ACTION, mDateRangeValidator.getEndDate(), 2131297088);
        } else {
            inwardSelectorView.applyState(SelectorState.EMPTY_WITH_ACTION, null, 2131297088);
        }
    }

    public void emptyInwardDate() {
        mDateRangeValidator.setEnd(null);
        inwardSelectorView.applyState(SelectorState.EMPTY_WITH_ACTION, null, 2131297088);
        notifyInwardChanged();
    }

    private void notifyInwardChanged() {
        if (!mBroadcasting) {
            mBroadcasting = true;
            mEventsListener.onSetInwardDate(mDateRangeValidator.getEndDate(), mDateRangeValidator.isValid());
            mBroadcasting = false;
        }
    }

    /**
     * @return Selected outward date as a {@link java.util.Calendar}
     */
    public Calendar getOutwardDate() {
        return mDateRangeValidator.getStartDate();
    }

    /**
     * Set the outward departure date, this value can't be null
     *
     * @param calendar can't be null
     */
    public void setOutwardDate(Calendar calendar) {
        // Only year through minute are copied, so the argument's seconds and milliseconds are
        // dropped.
        setOutwardDate(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE));
    }

    public Calendar getInwardDate() {
        return mDateRangeValidator.getEndDate();
    }

    public void setInwardDate(Calendar calendar) {
        // As with setOutwardDate, the calendar must not be null, and seconds and milliseconds are
        // dropped.
        setInwardDate(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE));
    }

    public DatePickerDialogConfig.Builder getDatePickerBuilder() {
        return mDatePickerBuilder;
    }

    /**
     * Each callback carries the new date and the validator's isValid result at that moment.
     */
    public interface EventsListener {

        void onSetOutwardDate(Calendar date, boolean valid);

        void onSetInwardDate(Calendar date, boolean valid);
    }

    /**
     * Receives the Intent built on a selector click; starting it is left to the implementer.
     */
    public interface JourneyDatesSelectionListener {
        public void onLaunchJourneyDatesSelection(Intent intent);
    }
}
