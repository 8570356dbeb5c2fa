/*
 * Shows a calendar for choosing the return (inward) date of a trip whose outward date is fixed,
 * and reports the choice to the host activity. Both dates arrive as serializable arguments.
 * onCreateView inflates the calendar, then onActivityCreated reads the arguments and sets the
 * calendar's range, selection and tap listener through initCalendarPickerView. Taps go to a
 * DateSelectionInterceptor, which calls back one of the three select methods. Each of those
 * updates the calendar, tells the host through InwardListener and writes the new inward date back
 * into the arguments bundle.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.squareup.timessquare.CalendarCellDecorator;
import com.squareup.timessquare.CalendarPickerView;
import com.squareup.timessquare.DefaultDayViewAdapter;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.CrashlyticsTrackingAspect;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.datepickers.AccessibilityCellDecorator;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.datepickers.DateSelectionInterceptor;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class DatePickerInwardFragment extends Fragment implements DateSelectionInterceptor.SelectionListener {

	Date mOutwardDate;
	/**
	 * Null when no return date has been chosen yet; initCalendarPickerView then fills it with a
	 * default.
	 */
	Date mInwardDate;
	/**
	 * Host activity, cast in onAttach and cleared in onDetach; the select callbacks and
	 * initCalendarPickerView assume it is set.
	 */
	InwardListener listener;

	CalendarPickerView calendar;
	private View mView;

	public static DatePickerInwardFragment newInstance(Date outwardDate,
		Date inwardDate) {
		final DatePickerInwardFragment inwardFragment = new DatePickerInwardFragment();
		final Bundle bundle = new Bundle();
		// These keys must match the ones read in setUp and rewritten by the select callbacks.
		bundle.putSerializable("outwardDate", outwardDate);
		bundle.putSerializable("inwardDate", inwardDate);
		inwardFragment.setArguments(bundle);
		return inwardFragment;
	}

	void setUp(Bundle args) {
		mOutwardDate = (Date) args.getSerializable("outwardDate");
		mInwardDate = (Date) args.getSerializable("inwardDate");
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {

		try {
			mView = inflater.inflate(R.layout.fragment_date_inward,
				container, false);

			calendar = (CalendarPickerView) mView.findViewById(R.id.search_date_inward_calendar);
			// Hides the calendar view itself from accessibility services; the day cells get an
			// AccessibilityCellDecorator in initCalendarPickerView.
			ViewCompat.setImportantForAccessibility(calendar, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
			return mView;
		} finally {
			// Runs in finally, so the display is reported even when inflation throws.
			CrashlyticsTrackingAspect.aspectOf().onFragmentDisplayed(this);
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Must run before initCalendarPickerView, which reads both date fields; that method also
		// relies on calendar from onCreateView and listener from onAttach.
		setUp(getArguments());
		CalendarPickerView.FluentInitializer initializer = initCalendarPickerView();
		AccessibilityManager am = (AccessibilityManager) getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
		// With touch exploration on, the weekday header labels are replaced by the given
		// eight-entry array.
		if(am.isTouchExplorationEnabled()) {
			initializer.setShortWeekdays(new String[]{"", "", "", "", "", "", "", ""});
		}
	}

	@Override
	public void selectDifferentDate(Date preSelectedDate, Date selectedDate) {
		// Clearing drops any same-day highlight left by selectSameDate; re-selecting the
		// pre-selected date before the new one rebuilds a two-date range.
		calendar.clearHighlightedDates();
		calendar.selectDate(preSelectedDate);
		calendar.selectDate(selectedDate);
		listener.setInwardDate(selectedDate);
		// setUp reads this bundle, so writing here keeps the choice if onActivityCreated runs
		// again.
		getArguments().putSerializable("inwardDate", selectedDate);
	}

	@Override
	public void selectSameDate(Date date) {
		calendar.selectDate(date);
		List<Date> dates = new ArrayList<>();
		dates.add(date);
		// The highlight marks a one-day round trip, where the range holds a single date.
		calendar.highlightDates(dates);
		listener.setInwardDate(date);
		getArguments().putSerializable("inwardDate", date);
	}

	@Override
	public void selectSingleDate(Date date) {
		listener.setInwardDate(date);
		getArguments().putSerializable("inwardDate", date);
		calendar.selectDate(date);
	}


	public interface InwardListener {
		void setInwardDate(Date date);

		void setInwardHour(Date date);
	}

	@Override
	public void onAttach(Context activity) {
		super.onAttach(activity);
		// Throws ClassCastException if the host does not implement InwardListener.
		listener = (InwardListener) activity;
	}

	@Override
	public void onDetach() {
		super.onDetach();
		listener = null;
	}

	/**
	 * Configures the calendar from the two dates and returns the initializer so the caller can
	 * still adjust it. There are three cases: no inward date yet, a same-day trip, or different
	 * days.
	 */
	public CalendarPickerView.FluentInitializer initCalendarPickerView() {
		Calendar nextYear = Calendar.getInstance();
		nextYear.add(Calendar.YEAR, 1);

		calendar.setCustomDayView(new DefaultDayViewAdapter());
		calendar.setDecorators(Collections.<CalendarCellDecorator>singletonList(
			new AccessibilityCellDecorator()));

		CalendarPickerView.FluentInitializer initializer;
		// No return date yet: it defaults to 08:00 on the day after departure and is reported to
		// the host at once. For example, an outward date of day D at 14:30 gives an inward date of
		// day D+1 at 08:00.
		if(mInwardDate == null) {
			List<Date> dates = new ArrayList<>();
			dates.add(mOutwardDate);
			Calendar cal = DateUtils
				.calendar(DateUtils.addDays(mOutwardDate, 1));
			cal.set(Calendar.HOUR_OF_DAY, 8);
			cal.set(Calendar.MINUTE, 0);
			mInwardDate = cal.getTime();

			// If the default return falls on or past the one-year limit, the range end moves to
			// the day after it so the return stays selectable.
			if (cal.getTime().after(nextYear.getTime()) || DateUtils
				.sameDay(cal, nextYear)) {
				nextYear = DateUtils
					.calendar(DateUtils.addDays(mInwardDate, 1));
			}
			dates.add(mInwardDate);
			listener.setInwardDate(mInwardDate);
			calendar.setOnDateSelectedListener(
				new DateSelectionInterceptor(mOutwardDate, this));
			initializer = calendar.init(mOutwardDate, nextYear.getTime())
				.inMode(CalendarPickerView.SelectionMode.RANGE)
				.withSelectedDates(dates);
		} else {
			// An existing return date only passes its hour to the host; the date itself stays as
			// given.
			listener.setInwardHour(mInwardDate);
			// Same-day trip: a single date is selected and also highlighted to mark it as both
			// legs.
			if (DateUtils.sameDay(mOutwardDate, mInwardDate)) {
				List<Date> dates = new ArrayList<>();
				dates.add(mOutwardDate);
				calendar.setOnDateSelectedListener(new DateSelectionInterceptor(mOutwardDate, this));
				initializer = calendar.init(mOutwardDate, nextYear.getTime())
					.inMode(CalendarPickerView.SelectionMode.RANGE)
					.withSelectedDate(mOutwardDate)
					.withHighlightedDate(mOutwardDate);

			} else {
				List<Date> dates = new ArrayList<>();
				Calendar currentDate = Calendar.getInstance();
				currentDate = DateUtils.getFormalizedHourByDate(currentDate.getTime());
				Date time;
				// The range starts at the later of the formalized current time and the outward
				// date, so a departure already in the past does not open the calendar before now.
				// The interceptor is given the same start.
				if (currentDate.getTime().compareTo(mOutwardDate) > 0) {
					time = currentDate.getTime();
				} else
					time = mOutwardDate;
				dates.add(time);
				dates.add(mInwardDate);
				calendar.setOnDateSelectedListener(new DateSelectionInterceptor(time, this));
				initializer = calendar.init(time, nextYear.getTime())
					.inMode(CalendarPickerView.SelectionMode.RANGE)
					.withSelectedDates(dates);
			}

		}
		return initializer;
	}
}
