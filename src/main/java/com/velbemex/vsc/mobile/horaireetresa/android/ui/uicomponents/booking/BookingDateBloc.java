/*
 * Compound view that shows the outward and inward date selectors of a booking and keeps the chosen
 * dates in a BookingDates holder. setDateRange must run first: it stores the journey and foldable
 * listeners, normalises the incoming dates through computeDates and fills both selectors. A tap on
 * a selector becomes a SelectionMode, which is passed with the current dates to the foldable
 * listener so it can open date selection. New dates come back through setOutward, setInward or
 * setCalendarRange. Clearing the inward date, through the API or the selector's action, empties
 * that selector and reports a change only if an inward date was set.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.ActivityHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.JourneyDateSelectionActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.DateSelectorView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.dates.BookingDates;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.dates.BookingDatesImpl;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateUtils;

import java.util.Calendar;
import java.util.Date;

public class BookingDateBloc extends FrameLayout implements DateSelectorView.SelectorListener {
    @BindView(R.id.outward_date_selector)
    DateSelectorView mOutwardDateView;
    @BindView(R.id.inward_date_selector)
    DateSelectorView mInwardDateView;
    @BindView(R.id.date_selector_separator)
    View mDateSeparator;

    /**
     * Tells whether the journey is one-way. getSelectionType, onSelectorClick and setInward all
     * read it, so it must be set before any of them runs.
     */
    private ActivityHelper.JourneyDateListener journeyDateListener;
    private BookingFoldableBloc.FoldableListener foldableListener;
    private BookingDates bookingDates;
    /**
     * Selector view that received the last click, returned by getLastSelectedDate; null until the
     * first click.
     */
    private View lastSelectedDate;

    public BookingDateBloc(@NonNull Context context) {
        this(context, null);
    }

    public BookingDateBloc(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BookingDateBloc(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.view_booking_date, this);
        ButterKnife.bind(this, this);
    }

    public void setDateRange(final Date outward,
                             final Date inward,
                             ActivityHelper.JourneyDateListener journeyDateListener,
                             BookingFoldableBloc.FoldableListener l) {
        // Listeners are stored before the dates are applied because setInward reads
        // journeyDateListener and setCalendarRange notifies foldableListener.
        this.journeyDateListener = journeyDateListener;
        this.foldableListener = l;
        Pair<Calendar, Calendar> dates = computeDates(outward, inward);
        // The holder must exist before setCalendarRange runs, because its setters write into it;
        // they then store the same dates again.
        bookingDates = new BookingDatesImpl(dates.first, dates.second);
        setCalendarRange(dates.first, dates.second);
        mOutwardDateView.setListener(this);
        if (mInwardDateView != null) {
            mInwardDateView.setListener(this);
        }
    }

    @Override
    public void onSelectorClick(View view) {
        // Clicks are ignored until a foldable listener has been given.
        if (foldableListener != null) {
            lastSelectedDate = view;
            JourneyDateSelectionActivity.SelectionMode selectionMode = getSelectionType(view);
            boolean roundTrip = !journeyDateListener.isSimpleJourney();
            Calendar outward = bookingDates.getOutward(), inward = bookingDates.getInward();
            foldableListener.openDateSelection(selectionMode,
                                               outward,
                                               inward,
                                               roundTrip);
        }
    }

    /**
     * Picks one of four modes from the journey type and the tapped selector; any view other than
     * the outward selector counts as the inward one.
     */
    private JourneyDateSelectionActivity.SelectionMode getSelectionType(View view) {
        if (journeyDateListener.isSimpleJourney()) {
            if (view.equals(mOutwardDateView)) {
                return JourneyDateSelectionActivity.SelectionMode.fromOutward_simpleOutward;
            } else {
                return JourneyDateSelectionActivity.SelectionMode.fromInward_simpleInward;
            }
        } else {
            if (view.equals(mOutwardDateView)) {
                return JourneyDateSelectionActivity.SelectionMode.fromOutward_roundTrip;
            } else {
                return JourneyDateSelectionActivity.SelectionMode.fromInward_roundTrip;
            }
        }
    }

    @Override
    public void onActionClick() {
        clearInwardDate();
    }

    public void clearInwardDate() {
        // Captured before the reset so that clearing an already empty inward date does not fire
        // onDatesChanged.
        boolean hadInward = bookingDates.hasInward();
        bookingDates.setInward(null);
        mInwardDateView.applyState(DateSelectorView.SelectorState.EMPTY_WITH_ACTION,
                null,
                R.string.Add_inward_common);
        if (hadInward && foldableListener != null) {
            foldableListener.onDatesChanged();
        }
    }

    /**
     * Reports a change only while an inward date is set.
     */
    private void notifyListener() {
        if (bookingDates.hasInward() && foldableListener != null) {
            foldableListener.onDatesChanged();
        }
    }

    public void setOutwardVisible(boolean visible) {
        mOutwardDateView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setInwardVisible(boolean visible) {
        mInwardDateView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setSeparatorVisible(boolean visible) {
        mDateSeparator.setVisibility(visible ? VISIBLE : GONE);
    }

    private Pair<Calendar, Calendar> computeDates(Date outwardDate, Date inwardDate) {
        Calendar minDate = Calendar.getInstance();
        minDate.set(Calendar.HOUR_OF_DAY, DateUtils.toCalendar(minDate.getTime()).get(Calendar.HOUR_OF_DAY));

        // Without an outward date, the outward calendar is the minDate object itself; the inward
        // date stays null when none is given.
        Calendar outward = (outwardDate != null) ? DateUtils.toCalendar(outwardDate) : minDate,
                inward = (inwardDate != null) ? DateUtils.toCalendar(inwardDate) : null;
        if (!DateUtils.isDateSelectable(outward.getTime())) {
            outward.setTime(minDate.getTime());
        }
        // An inward date that DateUtils rejects becomes the next day at hour 6 and keeps the
        // current minutes. With now at 14:35 on the 3rd, it becomes 06:35 on the 4th, and add
        // rolls over month ends.
        if (inward != null && !DateUtils.isDateSelectable(inward.getTime())) {
            inward.setTime(minDate.getTime());
            inward.set(Calendar.HOUR_OF_DAY, 6);
            inward.add(Calendar.DAY_OF_MONTH, 1);
        }
        return new Pair<>(outward, inward);
    }

    public Calendar getInwardDate() {
        return bookingDates.getInward();
    }

    public Calendar getOutwardDate() {
        return bookingDates.getOutward();
    }

    public View getLastSelectedDate() {
        return lastSelectedDate;
    }

    /**
     * A null inward goes through clearInwardDate, which may already fire onDatesChanged, so
     * listeners can be notified twice for one call.
     */
    public void setCalendarRange(Calendar outward, Calendar inward) {
        setOutward(outward);
        setInward(inward);
        if (foldableListener != null) {
            foldableListener.onDatesChanged();
        }
    }

    public void setOutward(Calendar outward) {
        bookingDates.setOutward(outward);
        mOutwardDateView.applyState(DateSelectorView.SelectorState.FILLED_WITHOUT_ACTION,
                                    outward,
                                    R.string.common_outward);
    }

    public void setInward(Calendar inward) {
        if (inward == null) {
            clearInwardDate();
        } else {
            bookingDates.setInward(inward);
            // One-way journeys show the inward date without the action; round trips use the state
            // with the action.
            DateSelectorView.SelectorState state = journeyDateListener.isSimpleJourney() ?
                            DateSelectorView.SelectorState.FILLED_WITHOUT_ACTION :
                            DateSelectorView.SelectorState.FILLED_WITH_ACTION;
            mInwardDateView.applyState(state, bookingDates.getInward(),
                    R.string.common_inward);
        }
    }
}
