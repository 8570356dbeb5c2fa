/*
 * Shows a calendar for choosing the outward (departure) date while keeping any return date in
 * view, and reports the choice to the host activity. The dates come from the arguments.
 * onActivityCreated reads them, and initCalendarPickerView uses single-date mode when there is no
 * return date and range mode otherwise. A DateSelectionInterceptor routes taps to the select
 * methods, which update the calendar, call OutwardListener and refresh the two date fields.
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

public class DatePickerOutwardFragment extends Fragment implements DateSelectionInterceptor.SelectionListener {

	Date mOutwardDate;
	/**
	 * Null for a one-way search, which switches the calendar to single-date mode.
	 */
	Date mInwardDate;
	/**
	 * Set from the host activity in onAttach and nulled in onDetach.
	 */
	OutwardListener listener;

	CalendarPickerView calendar;

	public static DatePickerOutwardFragment newInstance(Date outwardDate, Date inwardDate) {
		final DatePickerOutwardFragment outwardFragment = new DatePickerOutwardFragment();
		final Bundle bundle = new Bundle();
		bundle.putSerializable("outwardDate", outwardDate);
		bundle.putSerializable("inwardDate", inwardDate);
		outwardFragment.setArguments(bundle);
		return outwardFragment;
	}

	void setUp(Bundle args) {
		mOutwardDate = (Date) args.getSerializable("outwardDate");
		mInwardDate = (Date) args.getSerializable("inwardDate");
	}


	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		try {
			View view = inflater.inflate(R.layout.fragment_date_outward, container, false);

			calendar = (CalendarPickerView) view.findViewById(R.id.search_date_outward_calendar);
			ViewCompat.setImportantForAccessibility(calendar, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
			return view;
		} finally {
			// Runs in finally, so the display is reported even when inflation throws.
			CrashlyticsTrackingAspect.aspectOf().onFragmentDisplayed(this);
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Reads the dates before initCalendarPickerView uses them.
		setUp(getArguments());
		CalendarPickerView.FluentInitializer initializer = initCalendarPickerView();
		AccessibilityManager am = (AccessibilityManager) getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
		if(am.isTouchExplorationEnabled()) {
			initializer.setShortWeekdays(new String[]{"", "", "", "", "", "", "", ""});
		}
	}

	@Override
	public void selectDifferentDate(Date preSelectedDate, Date selectedDate) {
		calendar.clearHighlightedDates();
		calendar.selectDate(preSelectedDate);
		// Only the kept return date is re-selected; the view scrolls to the new departure rather
		// than selecting it.
		calendar.scrollToDate(selectedDate);
		listener.setOutwardDate(selectedDate);
		mOutwardDate = selectedDate;
		// The pre-selected date passed in by the interceptor becomes the return date.
		mInwardDate = preSelectedDate;
	}

	@Override
	public void selectSameDate(Date date) {
		calendar.selectDate(date);
		List<Date> dates = new ArrayList<>();
		dates.add(date);
		calendar.highlightDates(dates);
		listener.setOutwardDate(date);
		mOutwardDate = date;
		// Same-day trip: both fields hold the same date.
		mInwardDate = date;
	}

	@Override
	public void selectSingleDate(Date date) {
		listener.setOutwardDate(date);
		calendar.selectDate(date);
		// mInwardDate is left unchanged.
		mOutwardDate = date;
	}

	public interface OutwardListener {
		void setOutwardDate(Date date);

		void setOutwardHour(Date date);
	}

	@Override
	public void onAttach(Context activity) {
		super.onAttach(activity);
		// Throws ClassCastException if the host does not implement OutwardListener.
		listener = (OutwardListener) activity;
	}

	@Override
	public void onDetach() {
		super.onDetach();
		listener = null;
	}

	private CalendarPickerView.FluentInitializer initCalendarPickerView() {
		Calendar nextYear = Calendar.getInstance();
		nextYear.add(Calendar.YEAR, 1);
		calendar.setCustomDayView(new DefaultDayViewAdapter());
		calendar.setDecorators(Collections.<CalendarCellDecorator>singletonList(
			new AccessibilityCellDecorator()));

		// The host receives the outward hour before any case is chosen, so this also runs for
		// one-way searches.
		listener.setOutwardHour(mOutwardDate);

		CalendarPickerView.FluentInitializer initializer;
		if (mInwardDate == null) {
			calendar.setOnDateSelectedListener(
				new DateSelectionInterceptor(mInwardDate, this));
			// One-way: selectable days run from now to one year ahead, and only the departure is
			// selected.
			initializer = calendar.init(new Date(), nextYear.getTime())
				.inMode(CalendarPickerView.SelectionMode.SINGLE)
				.withSelectedDate(mOutwardDate);
		} else if (DateUtils.sameDay(mOutwardDate, mInwardDate)) {
			calendar.setOnDateSelectedListener(
				new DateSelectionInterceptor(mInwardDate, this));
			// The upper bound follows the return date plus one day rather than the one-year limit.
			initializer = calendar.init(new Date(),
				DateUtils.addDays(mInwardDate, 1))
				.inMode(CalendarPickerView.SelectionMode.RANGE)
				.withSelectedDate(mOutwardDate)
				.withHighlightedDate(mOutwardDate);

		} else {
			// Different days: both dates are selected, so the calendar shows the whole trip as a
			// range.
			List<Date> dates = new ArrayList<>();
			dates.add(mOutwardDate);
			dates.add(mInwardDate);
			calendar.setOnDateSelectedListener(
				new DateSelectionInterceptor(mInwardDate, this));
			initializer = calendar.init(new Date(),
				DateUtils.addDays(mInwardDate, 1))
				.inMode(CalendarPickerView.SelectionMode.RANGE)
				.withSelectedDates(dates);
		}
		return initializer;
	}
}
