/*
 * Shows a dialog with a month grid for picking a date, set up from a config held in the fragment
 * arguments. The previous and next buttons step the shown month and year, then replace the grid
 * adapter. The adapter builds one cell per day: the end of the previous month, every day of the
 * shown month, then days of the next month to finish the last week. Each cell is flagged as out of
 * the min/max range, today, or the reference date. Tapping a selectable cell sends year, month and
 * day to the config listener and the target fragment, then closes the dialog. The shown month and
 * year survive recreation through the saved state.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.datepickers;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateFormatUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * A dialog fragment that creates a date picker.
 */
public class CustomCalendarDialogFragment extends DialogFragment {
    /**
     * Read from the arguments in onActivityCreated; setUpCell reads its min and max bounds, so no
     * adapter may be built before this is set.
     */
    private DatePickerDialogConfig mDialogParams;

    GridCellAdapter mAdapter;
    /**
     * Calendar of the shown month, kept on day 1; it supplies the header's month and year text.
     */
    Calendar mCalendar;

    /**
     * The configured date as it was before being moved to day 1; every adapter marks this day as
     * the reference day.
     */
    Date mInputDate;
    TextView mCurrentMonthView;
    final DateFormat dateFormatter = new DateFormat();
    GridView mCalendarView;
    /**
     * Calendar month numbering, 0 for January to 11 for December.
     */
    int month;
    int year;

    /**
     * The config travels in the arguments bundle, so it is rebuilt from there after the fragment
     * is recreated.
     */
    public static CustomCalendarDialogFragment newInstance(DatePickerDialogConfig dialogParams) {
        CustomCalendarDialogFragment frag = new CustomCalendarDialogFragment();

        frag.setArguments(dialogParams.asBundle());

        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
            setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog);
        else
            setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Dialog);

        setCancelable(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_calendar, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        this.mDialogParams = DatePickerDialogConfig.fromBundle(getArguments());

        this.mCalendar = this.mDialogParams.getCalendar();
        mInputDate = this.mCalendar.getTime();
        // Moved to day 1 after the input date is captured, so a later set of month and year cannot
        // overflow: a 31 January date moved to February would otherwise roll into March.
        mCalendar.set(Calendar.DAY_OF_MONTH, 1);

        // On recreation the saved month and year take the place of those in the config.
        if (savedInstanceState == null) {
            this.month = this.mCalendar.get(Calendar.MONTH);
            this.year = this.mCalendar.get(Calendar.YEAR);
        } else {
            this.month = savedInstanceState.getInt("month");
            this.year = savedInstanceState.getInt("year");
            this.mCalendar.set(Calendar.MONTH, this.month);
            this.mCalendar.set(Calendar.YEAR, this.year);
        }

        getView().findViewById(R.id.calendar_prev_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wraps January (0) back to December (11) of the year before.
                if (month <= 0) {
                    month = 11;
                    year--;
                } else {
                    month--;
                }
                setGridCellAdapterToDate(month, year);
            }
        });

        this.mCurrentMonthView = (TextView) getView().findViewById(R.id.calendar_month);
        this.mCurrentMonthView.setText(DateFormat.format("MMMM yyyy", this.mCalendar.getTime()));

        View nextBtn = getView().findViewById(R.id.calendar_next_button);
        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wraps December (11) on to January (0) of the next year.
                if (month >= 11) {
                    month = 0;
                    year++;
                } else {
                    month++;
                }

                setGridCellAdapterToDate(month, year);
            }
        });

        initHeader();

        this.mCalendarView = (GridView) getView().findViewById(R.id.calendar_grid_view);
        // The input date is passed so the reference day stays marked in whichever month is shown.
        this.mAdapter = new CustomCalendarDialogFragment.GridCellAdapter(getActivity(), this.month, this.year, mInputDate);
        this.mAdapter.notifyDataSetChanged();
        this.mCalendarView.setAdapter(this.mAdapter);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read back in onActivityCreated.
        outState.putInt("month", this.month);
        outState.putInt("year", this.year);
    }

    private void initHeader() {
        ViewGroup headerView = (ViewGroup) getView().findViewById(R.id.calendar_header);
        // Cleared first so that repeated calls do not add a second row of weekday labels.
        headerView.removeAllViews();

        for (String weekDay : DateFormatUtils.getShortWeekDaysList()) {
            TextView weekDayView = new TextView(getActivity());
            weekDayView.setText(weekDay);
            // Zero width with weight 1 gives every label an equal share of the row.
            weekDayView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            weekDayView.setGravity(Gravity.CENTER);

            headerView.addView(weekDayView);
        }
    }

    /**
     * Each step builds a fresh adapter and sets it on the grid instead of changing the current
     * adapter's cells.
     */
    private void setGridCellAdapterToDate(int month, int year) {
        this.mAdapter = new CustomCalendarDialogFragment.GridCellAdapter(getActivity(), month, year, mInputDate);
        // The day of month is 1 because of the pinning, so the new month is always valid.
        this.mCalendar.set(year, month, this.mCalendar.get(Calendar.DAY_OF_MONTH));
        this.mCurrentMonthView.setText(DateFormat.format("MMMM yyyy", this.mCalendar.getTime()));
        this.mAdapter.notifyDataSetChanged();
        this.mCalendarView.setAdapter(this.mAdapter);
    }

    public class GridCellAdapter extends BaseAdapter implements View.OnClickListener {
        private final String[] weekdays = DateFormatUtils.getWeekDaysList();
        private final String[] months = DateFormatUtils.getMonthsList();
        /**
         * Index 1 (February) is never read: getNumberOfDaysOfMonth handles month 1 itself.
         */
        private final int[] daysOfMonth = {31, 99, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        private final List<GridCell> mDays;
        private final Context mContext;
        LayoutInflater mInflater;

        private final int refBissextileYear = 2012;
        /**
         * 86,400,000 ms; cell timestamps are built from calendar days, not fixed steps of this.
         */
        long A_DAY_IN_MILLIS = 24 * 60 * 60 * 1000;
        long mTodayInMillis;
        int mTodayDayOfMonth;
        int mTodayMonth;
        int mTodayYear;
        int mRefDayOfMonth;
        int mRefMonth;
        int mRefYear;

        private int daysInMonth;
        private Drawable.ConstantState mDefaultCellBackground;

        public GridCellAdapter(Context context, int realMonth, int aRealYear, Date refDate) {
            super();
            this.mContext = context;
            this.mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.mDays = new ArrayList<>();

            // Today's day, month and year come from a calendar in the device default time zone,
            // set to the start of the day.
            Calendar lToday = Calendar.getInstance();
            lToday.set(Calendar.HOUR_OF_DAY, 0);
            lToday.set(Calendar.MINUTE, 0);
            lToday.set(Calendar.SECOND, 0);
            lToday.set(Calendar.MILLISECOND, 001);
            this.mTodayDayOfMonth = lToday.get(Calendar.DAY_OF_MONTH);
            this.mTodayMonth = lToday.get(Calendar.MONTH);
            this.mTodayYear = lToday.get(Calendar.YEAR);
            this.mTodayInMillis = lToday.getTimeInMillis();

            // The same calendar is reused to split the reference date into its day, month and year
            // fields.
            lToday.setTime(refDate);
            this.mRefDayOfMonth = lToday.get(Calendar.DAY_OF_MONTH);
            this.mRefMonth = lToday.get(Calendar.MONTH);
            this.mRefYear = lToday.get(Calendar.YEAR);

            Log.d("Calendar ==> Passed in Date FOR Month: " + realMonth + " Year: " + aRealYear);

            // The list of cells is built once here; the adapter does not change it afterwards.
            printMonth(realMonth, aRealYear);
        }

        private String getMonthAsString(int i) {
            return this.months[i];
        }

        private String getWeekDayAsString(int i) {
            return this.weekdays[i];
        }

        /**
         * Takes a 0-based month; February follows the Gregorian leap rule, e.g. 2024 gives 29 and
         * 1900 gives 28.
         */
        private int getNumberOfDaysOfMonth(int i, int year) {
            if (i == 1)
                return new GregorianCalendar().isLeapYear(year) ? 29 : 28;

            return this.daysOfMonth[i];
        }

        @Override
        public GridCell getItem(int position) {
            return this.mDays.get(position);
        }

        @Override
        public int getCount() {
            return this.mDays.size();
        }

        /**
         * Fills mDays with whole weeks. For February 2024 the first is a Thursday, giving 4 cells
         * from January (28 to 31), then 29 February cells (33 in total), then March 1 and 2 to
         * reach 35 cells, or five weeks.
         */
        private void printMonth(int mm, int yy) {
            Log.d("Calendar ==> printMonth: mm: " + mm + " " + "yy: " + yy);

            int currentMonth = mm;
            String currentMonthName = getMonthAsString(currentMonth);
            this.daysInMonth = getNumberOfDaysOfMonth(currentMonth, yy);
            Log.d("Calendar Current Month:  " + currentMonthName + " having " + this.daysInMonth + " days.");

            // Cells carry the timestamp of 00:00:01 on their day, e.g. day i is this value moved on
            // by (i - 1) calendar days; setUpCell compares it with the min and max bounds.
            GregorianCalendar cal = new GregorianCalendar(yy, currentMonth, 1);
            cal.set(Calendar.HOUR_OF_DAY, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 1);
            cal.set(Calendar.MILLISECOND, 000);

            long calInMillis = cal.getTimeInMillis();

            Log.d("Calendar Gregorian Calendar:= " + cal.getTime().toString());

            int prevMonth, nextMonth, prevYear, nextYear;
            // December steps into January of the next year; January steps back into December of
            // the year before.
            if (currentMonth == Calendar.DECEMBER) {
                prevMonth = currentMonth - 1;
                nextMonth = Calendar.JANUARY;
                prevYear = yy;
                nextYear = yy + 1;
            } else if (currentMonth == Calendar.JANUARY) {
                prevMonth = Calendar.DECEMBER;
                prevYear = yy - 1;
                nextYear = yy;
                // Month 1 is February.
                nextMonth = 1;
            } else {
                prevMonth = currentMonth - 1;
                nextMonth = currentMonth + 1;
                nextYear = yy;
                prevYear = yy;
            }

            Log.d("Calendar *->PrevYear: " + prevYear + " PrevMonth:" + prevMonth + " NextMonth: " + nextMonth + " NextYear: " + nextYear);

            int daysInPrevMonth = getNumberOfDaysOfMonth(prevMonth, prevYear);

            // Converts Calendar.DAY_OF_WEEK (Sunday = 1) into a column counting from 0, so Sunday
            // needs no cells before the first and Saturday needs 6.
            int currentWeekDay = cal.get(Calendar.DAY_OF_WEEK) - 1;
            int trailingSpaces = currentWeekDay;
            long currentWeekDayInMillis = trailingSpaces * this.A_DAY_IN_MILLIS;

            Log.d("Calendar Week Day:" + currentWeekDay + " is " + getWeekDayAsString(currentWeekDay));
            Log.d("Calendar No. Trailing space to Add: " + trailingSpaces);
            Log.d("Calendar No. of Days in Previous Month: " + daysInPrevMonth);

            if (cal.isLeapYear(cal.get(Calendar.YEAR)))
                if (mm == 1)
                    this.daysInMonth = 29;

            // Trailing Month days
            for (int i = 0; i < trailingSpaces; i++) {
                // Counts back from the end of the previous month: with 31 days and 4 cells, i =
                // 0..3 gives days 28 to 31.
                int day = daysInPrevMonth - trailingSpaces + 1 + i;
                CustomCalendarDialogFragment.GridCellAdapter.GridCell gridCell = new CustomCalendarDialogFragment.GridCellAdapter.GridCell(new GregorianCalendar(prevYear, prevMonth, day, 0, 0, 1).getTimeInMillis(), String.valueOf(day));
                setUpCell(gridCell, prevMonth, day, prevYear);
                this.mDays.add(gridCell);
                currentWeekDayInMillis -= this.A_DAY_IN_MILLIS;
            }

            // Current Month Days
            for (int i = 1; i <= this.daysInMonth; i++) {
                CustomCalendarDialogFragment.GridCellAdapter.GridCell gridCell = new CustomCalendarDialogFragment.GridCellAdapter.GridCell(new GregorianCalendar(yy, currentMonth, i, 0, 0, 1).getTimeInMillis(), String.valueOf(i));
                // Only cells of the shown month get this flag; getView draws the other selectable
                // cells in light grey.
                gridCell.currentMonth = true;

                setUpCell(gridCell, currentMonth, i, yy);
                this.mDays.add(gridCell);
            }

            // Leading Month days
            for (int i = 0; i < this.mDays.size() % 7; i++) {
                CustomCalendarDialogFragment.GridCellAdapter.GridCell gridCell = new CustomCalendarDialogFragment.GridCellAdapter.GridCell(new GregorianCalendar(nextYear, nextMonth, i + 1, 0, 0, 1).getTimeInMillis(), String.valueOf(i + 1));
                setUpCell(gridCell, nextMonth, i + 1, nextYear);
                this.mDays.add(gridCell);
            }
        }

        /**
         * Compares each cell's 00:00:01 timestamp with the bounds, so a minimum at noon makes that
         * whole day unselectable. The reference day and today are matched by their day, month and
         * year fields, so the time of day does not matter there.
         */
        private void setUpCell(CustomCalendarDialogFragment.GridCellAdapter.GridCell gridCell, int month, int monthDay, int year) {
            if ((CustomCalendarDialogFragment.this.mDialogParams.getMinDateAllowed() != null && gridCell.date < CustomCalendarDialogFragment.this.mDialogParams.getMinDateAllowed().getTime())
                    || (CustomCalendarDialogFragment.this.mDialogParams.getMaxDateAllowed() != null && gridCell.date > CustomCalendarDialogFragment.this.mDialogParams.getMaxDateAllowed().getTime()))
                gridCell.selectable = false;

            if (month == CustomCalendarDialogFragment.GridCellAdapter.this.mRefMonth && monthDay == CustomCalendarDialogFragment.GridCellAdapter.this.mRefDayOfMonth && year == CustomCalendarDialogFragment.GridCellAdapter.this.mRefYear)
                gridCell.refDay = true;

            if (month == CustomCalendarDialogFragment.GridCellAdapter.this.mTodayMonth && monthDay == CustomCalendarDialogFragment.GridCellAdapter.this.mTodayDayOfMonth && year == CustomCalendarDialogFragment.GridCellAdapter.this.mTodayYear)
                gridCell.today = true;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Recycled cells are reset first: the click listener is cleared and the default background
         * is restored, so styling from an earlier cell does not carry over.
         */
        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            View gridcell = view;

            if (gridcell == null) {
                gridcell = this.mInflater.inflate(R.layout.calendar_date_cell, viewGroup, false);
                // The first inflated cell's background is captured once; newDrawable gives each
                // button its own drawable instance.
                if (this.mDefaultCellBackground == null && gridcell.getBackground() != null) {
                    this.mDefaultCellBackground = gridcell.getBackground().getConstantState();
                }
            }

            Button button = (Button) gridcell;
            CustomCalendarDialogFragment.GridCellAdapter.GridCell day = this.mDays.get(position);
            button.setText(day.text);
            button.setTag(day);
            button.setOnClickListener(null);
            button.setBackgroundDrawable(this.mDefaultCellBackground != null ? this.mDefaultCellBackground.newDrawable() : null);

            if (day.selectable) {
                button.setOnClickListener(this);

                if (day.refDay) {
                    button.setBackgroundColor(this.mContext.getResources().getColor(R.color.calendar_selected));
                    button.setTextColor(Color.WHITE);
                } else if (day.currentMonth) {
                    button.setTextColor(Color.BLACK);
                } else {
                    button.setTextColor(Color.LTGRAY);
                }
            } else {
                // An unselectable cell gets no click listener, so tapping it does nothing.
                button.setBackgroundColor(this.mContext.getResources().getColor(R.color.calendar_unselectable));
                button.setTextColor(Color.BLACK);
            }

            // Applied last, so the today colour replaces the reference-day or out-of-range
            // background while the text colour chosen above stays.
            if (day.today) {
                button.setBackgroundColor(this.mContext.getResources().getColor(R.color.calendar_today));
            }

            return gridcell;
        }

        /**
         * Converts the cell's timestamp back to year, 0-based month and day in the default time
         * zone, as DatePickerDialog's listener expects, passing null for the picker view. Both the
         * config listener and a matching target fragment can receive the date. The dialog is
         * dismissed even when no activity is attached.
         */
        @Override
        public void onClick(View view) {
            if (CustomCalendarDialogFragment.this.getActivity() != null) {
                CustomCalendarDialogFragment.GridCellAdapter.GridCell gridCell = (CustomCalendarDialogFragment.GridCellAdapter.GridCell) view.getTag();

                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(gridCell.date);
                int year = calendar.get(Calendar.YEAR);
                int monthOfYear = calendar.get(Calendar.MONTH);
                int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

                if (CustomCalendarDialogFragment.this.mDialogParams.getOnDateSetListener() != null) {
                    CustomCalendarDialogFragment.this.mDialogParams.getOnDateSetListener().onDateSet(null, year, monthOfYear, dayOfMonth);
                }

                Fragment targetFragment = CustomCalendarDialogFragment.this.getTargetFragment();
                if (targetFragment instanceof DatePickerDialog.OnDateSetListener) {
                    DatePickerDialog.OnDateSetListener dateSetListener = (DatePickerDialog.OnDateSetListener) targetFragment;
                    dateSetListener.onDateSet(null, year, monthOfYear, dayOfMonth);
                }
            }

            dismiss();
        }

        /**
         * One grid day: date is the millisecond time of 00:00:01 on that day. A cell stays
         * selectable unless setUpCell finds it outside the min/max bounds.
         */
        class GridCell {
            public long date;
            public String text;
            boolean currentMonth = false;
            boolean today = false;
            boolean refDay = false;
            boolean selectable = true;

            GridCell(long date, String text) {
                this.date = date;
                this.text = text;
            }
        }
    }
}
