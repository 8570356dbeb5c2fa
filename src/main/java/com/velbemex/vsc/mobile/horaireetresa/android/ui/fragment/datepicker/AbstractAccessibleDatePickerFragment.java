/*
 * Provides a date and time selection screen built from buttons that open spinner-style date and
 * time dialogs. The chosen value is kept in selectedDate. Subclasses call setupViews once the
 * views are bound, and each setup step reads both selectedDate and the bound buttons. Each dialog
 * result is merged into selectedDate, shown on its button, announced for accessibility, and
 * reported to the subclass through onDateChanged or onTimeChanged. The validate button calls
 * onValidate, and the title text comes from getTitle.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.datepicker;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.EventBus;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseFragment;
import com.velbemex.core.ui.components.datepickers.dialog.DatePickerParams;
import com.velbemex.core.ui.components.timepickers.TimePickerParams;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.AccessibilityUtils;
import app.ui.dimens.DateFormatter;

import java.util.Calendar;
import java.util.Date;

abstract class AbstractAccessibleDatePickerFragment extends BaseFragment {

	@BindView(R.id.date_picker_accessible_title)
	TextView mTitleTextView;
	@BindView(R.id.date_picker_accessible_date_button)
	Button mDateButton;
	@BindView(R.id.date_picker_accessible_time_button)
	Button mTimeButton;
	@BindView(R.id.date_picker_accessible_inward_button)
	Button mInwardButton;
	@BindView(R.id.date_picker_accessible_validate_button)
	Button mValidateButton;

	/**
	 * Current selection shared by both listeners: a date pick replaces only year, month and day,
	 * and a time pick only hour and minute, so each keeps the other's part. It must be non-null
	 * before a dialog result arrives, since Calendar.setTime is called with it.
	 */
	protected Date selectedDate;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view;
		try {
			view = inflater.inflate(R.layout.fragment_date_picker_accessible, container, false);
			setUnbinder(ButterKnife.bind(this, view));
		} finally {
			EventBus.getInstance().register(this);
		}
		return view;
	}

	/**
	 * Needs the views bound by onCreateView and a selectedDate to format; the buttons show the
	 * initial date and time as soon as this runs.
	 */
	void setupViews() {
		setupTitle();
		setupDateButton();
		setupTimeButton();
		setupValidateButton();
	}

	private void setupDateButton() {
		mDateButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The accessible form: date spinners rather than the calendar grid.
				new DatePickerParams.Builder()
						.setDate(selectedDate)
						.setCalendarViewShown(false)
						.setSpinnersShown(true)
						.build()
						.showInFragmentManager(getFragmentManager(), dateSetListener);
			}
		});
		// The label shows the starting date before any dialog is opened.
		mDateButton.setText(DateFormatter.formatDate(selectedDate, getContext()));
	}

	/**
	 * Public so it can be passed to the date dialog; it reads and rewrites this fragment's
	 * selectedDate.
	 */
	public DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
		@Override
		public void onDateSet(DatePicker datePicker, int year, int month, int day) {
			Calendar cal = Calendar.getInstance();
			// Starting from the current selection keeps its time of day; month follows Calendar's
			// zero-based numbering, so it is passed straight through.
			cal.setTime(selectedDate);
			cal.set(year, month, day);
			selectedDate = cal.getTime();

			// The subclass is notified before the label updates; the announcement then reads the
			// new label to screen-reader users.
			onDateChanged(selectedDate);
			mDateButton.setText(DateFormatter.formatDate(selectedDate, getContext()));
			AccessibilityUtils.announceForAccessibility(mDateButton, mDateButton.getText().toString());
		}
	};

	private void setupTitle() {
		mTitleTextView.setText(getTitle());
	}

	private void setupTimeButton() {
		updateTimeButton();

		mTimeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				new TimePickerParams.Builder()
						.setDate(selectedDate)
						.build()
						.show(getFragmentManager(), timeSetListener);
			}
		});
	}

	private void updateTimeButton() {
		mTimeButton.setText(DateFormatter.formatTime(selectedDate, getContext()));
	}

	public TimePickerDialog.OnTimeSetListener timeSetListener = new TimePickerDialog.OnTimeSetListener() {
		@Override
		public void onTimeSet(TimePicker timePicker, int hour, int minute) {
			Calendar cal = Calendar.getInstance();
			// Seconds and milliseconds of the previous selection are kept; hour is set in 24-hour
			// form.
			cal.setTime(selectedDate);
			cal.set(Calendar.HOUR_OF_DAY, hour);
			cal.set(Calendar.MINUTE, minute);
			selectedDate = cal.getTime();

			// Unlike the date listener, this passes the subclass the Calendar rather than the
			// Date.
			onTimeChanged(cal);
			updateTimeButton();
			AccessibilityUtils.announceForAccessibility(mTimeButton, mTimeButton.getText().toString());
		}
	};

	private void setupValidateButton() {
		mValidateButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onValidate();
			}
		});
	}


	/**
	 * Receives the Calendar holding the newly merged time.
	 */
	abstract void onTimeChanged(Calendar calendar);

	abstract void onDateChanged(Date selectedDate);

	/**
	 * Text for the title view, read once in setupTitle.
	 */
	abstract String getTitle();

	/**
	 * Called on every validate tap; this class does nothing else with the selection.
	 */
	abstract void onValidate();

}
