package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Compound view showing a date, an optional time, a label, a placeholder for the empty state and
 * an error line.
 */
public class DateTimeView extends RelativeLayout {

	public interface EventsListener {
		void onClickDate(DateTimeView dateTimeView);

		void onClickTime(DateTimeView dateTimeView);
	}

	private TextView mDateTextView;
	private TextView mTimeTextView;
	private TextView mLabelTextView;
	private TextView mErrorDisplayView;
	private DateFormat mDateFormat;
	private DateFormat mTimeFormat;
	private ColorStateList mDefaultDateTextColor;
	private ColorStateList mEmptyTextColor;
	private boolean mIsEmpty;
	private String mEmptyText;
	private boolean mShowTime = true;

	public DateTimeView(Context context) {
		super(context);
		init(null, 0);
	}

	public DateTimeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs, 0);
	}

	public DateTimeView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(attrs, defStyle);
	}

	/**
	 * The order matters. Formats are set before any date is shown. The empty text and colour are
	 * loaded before setEmpty uses them.
	 */
	private void init(AttributeSet attrs, int defStyle) {
		inflate(getContext(), R.layout.vg_date_time_box, this);
		mLabelTextView = (TextView) findViewById(R.id.labelTextView);
		mDateTextView = (TextView) findViewById(R.id.dateTextView);
		mTimeTextView = (TextView) findViewById(R.id.timeTextView);
		mErrorDisplayView = (TextView) findViewById(R.id.errorLabel);

		mLabelTextView.setVisibility(View.GONE);

		// Load attributes
		final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.DateTimeView, defStyle, 0);
		setLabelString(a.getString(R.styleable.DateTimeView_labelString));
		setEmptyString(a.getString(R.styleable.DateTimeView_emptyString));
		if (a.hasValue(R.styleable.DateTimeView_calendarDrawable)) {
			setCalendarDrawable(a.getDrawable(R.styleable.DateTimeView_calendarDrawable));
		}
		if (a.hasValue(R.styleable.DateTimeView_dateFormat)) {
			setDateFormat(a.getString(R.styleable.DateTimeView_dateFormat));
		} else {
			setDateFormat(getContext().getString(R.string.date_format));
		}
		if (a.hasValue(R.styleable.DateTimeView_timeFormat)) {
			setTimeFormat(a.getString(R.styleable.DateTimeView_timeFormat));
		} else {
			setTimeFormat(getContext().getString(R.string.date_res_service_detail_format_calendar_time));
		}

		// The default colour is captured before setEmpty can recolour the date, so setDateTime can
		// restore it.
		mDefaultDateTextColor = mDateTextView.getTextColors();
		mEmptyTextColor = a.getColorStateList(R.styleable.DateTimeView_emptyTextColor);

		if (a.getBoolean(R.styleable.DateTimeView_empty, false)) {
			setEmpty();
		}
		setShowTime(a.getBoolean(R.styleable.DateTimeView_showTime, true));
		// Starts with the error line hidden.
		setError(null);
		a.recycle();

		// A view not declared empty starts at the current date and time.
		if (!isEmpty()) {
			setDateTime(new Date());
		}
	}

	private void setShowTime(boolean showTime) {
		mShowTime = showTime;
		if (showTime) {
			mTimeTextView.setVisibility(View.VISIBLE);
		} else {
			mTimeTextView.setVisibility(View.GONE);
		}
	}

	public void setEmpty() {
		mIsEmpty = true;
		mDateTextView.setText(mEmptyText);
		if (mEmptyTextColor != null) {
			mDateTextView.setTextColor(mEmptyTextColor);
		}
		mTimeTextView.setText(null);
		mTimeTextView.setVisibility(GONE);
	}

	private boolean isEmpty() {
		return mIsEmpty;
	}

	private void setTimeFormat(String timeFormat) {
		// Uses the default locale. An invalid pattern makes SimpleDateFormat throw
		// IllegalArgumentException.
		mTimeFormat = new SimpleDateFormat(timeFormat);
	}

	private void setDateFormat(String dateFormat) {
		mDateFormat = new SimpleDateFormat(dateFormat);
	}

	public void setLabelString(CharSequence labelString) {
		if (labelString == null || labelString.length() == 0) {
			mLabelTextView.setVisibility(View.GONE);
		} else {
			mLabelTextView.setVisibility(View.VISIBLE);
			mLabelTextView.setText(labelString);
		}
	}

	public void setCalendarDrawable(Drawable drawable) {
		mDateTextView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
	}

	public void setEmptyString(String emptyString) {
		mEmptyText = emptyString;
	}

	public void setDateTime(Calendar calendar) {
		// A null calendar switches the view to the empty state.
		if (calendar == null) {
			setEmpty();
		} else {
			setDateTime(calendar.getTime());
		}
	}

	public void setDateTime(Date dateTime) {
		if (dateTime == null) {
			setEmpty();
		} else {
			mIsEmpty = false;
			// This is a reference comparison. The default colour is reapplied only after another
			// colour set was applied.
			if (mDateTextView.getTextColors() != mDefaultDateTextColor) {
				mDateTextView.setTextColor(mDefaultDateTextColor);
			}
			// Formatted text is parsed as HTML, so markup in the pattern's quoted literals is
			// rendered.
			mDateTextView.setText(Html.fromHtml(mDateFormat.format(dateTime)));
			mTimeTextView.setText(Html.fromHtml(mTimeFormat.format(dateTime)));
			mTimeTextView.setVisibility(mShowTime ? VISIBLE : GONE);
		}
	}

	/**
	 * This is an overload taking an EventsListener, not the View one. Date and time clicks go to
	 * separate callbacks, and the listener must be non-null.
	 */
	public void setOnClickListener(final EventsListener listener) {
		mDateTextView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onClickDate(DateTimeView.this);
			}
		});
		mTimeTextView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onClickTime(DateTimeView.this);
			}
		});
	}

	/**
	 * Set a message for this field. An icon will be displayed with the
	 * specified message.
	 * 
	 * @param error
	 *            Resource id of the error message to display
	 */
	public void setError(int error) {
		// The id must name an existing text resource, or getText throws. The error line is
		// therefore always shown by this overload.
		CharSequence text = getResources().getText(error);
		mErrorDisplayView.setError(text);
		updateErrorDisplay(text);
	}

	/**
	 * Set a message for this field. This field's background will change to
	 * indicate an error, and an icon will be displayed with the specified
	 * message.
	 * 
	 * @param error
	 *            Error message to display, or null to clear
	 */
	public void setError(CharSequence error) {
		mErrorDisplayView.setError(error);
		updateErrorDisplay(error);
	}

	/**
	 * Set a message for this field. This field's background will change to
	 * indicate an error, and the given drawable will be displayed with the
	 * specified message. The drawable will be tinted to match the current
	 * background color so that it is visible, but may not match what you
	 * specified.
	 * 
	 * @param error
	 *            Error message to display
	 * @param icon
	 *            Drawable to use instead of the default one
	 */
	public void setError(CharSequence error, Drawable icon) {
		mErrorDisplayView.setError(error, icon);
		updateErrorDisplay(error);
	}

	private void updateErrorDisplay(CharSequence error) {
		// The error line is visible only while a message is set. It takes focus then so its error
		// popup can appear.
		mErrorDisplayView.setVisibility((error != null) ? View.VISIBLE : View.GONE);
		if (error != null) {
			mErrorDisplayView.requestFocus();
		}
	}

}
