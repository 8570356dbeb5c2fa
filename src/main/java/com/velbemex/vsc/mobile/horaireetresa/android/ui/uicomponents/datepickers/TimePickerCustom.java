package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.datepickers;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Time picker showing a grid of hour buttons, 5 per row.
 */
public class TimePickerCustom extends FrameLayout implements TimePickerAdapter.OnDateClickListener {

    private TimeSelectedListener timeSelector; //listener notified when an hour is clicked
    private List<Calendar> hours;
    private TimePickerAdapter adapter;
    private Calendar selectedHour; //last clicked hour
    @BindView(R.id.time_picker_recycler_view)
    RecyclerView mRecyclerView;

    public TimePickerCustom(Context context) {
        this(context, null);
    }

    public TimePickerCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    private void setup() {
        inflate(getContext(), R.layout.view_time_picker, this);
        // Binding must happen before mRecyclerView is used below.
        ButterKnife.bind(this, this);
        hours = DateUtils.timeBuilder();
        adapter = new TimePickerAdapter(getContext(), this, hours);
        // The span of 5 must match the hard-coded 5 in HourOffsetDecoration; change both together.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 5);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        int timePickerItemWidth = getResources().getDimensionPixelSize(R.dimen.time_picker_width);
        mRecyclerView.addItemDecoration(new HourOffsetDecoration(timePickerItemWidth));
    }

    /**
     * Sets the listener notified when an hour is selected
     */
    public void setTimePickerSelector(TimeSelectedListener timeSelector) {
        this.timeSelector = timeSelector;
    }

    /**
     * click listener when user click a particular time on time picker
     */
    @Override
    public void onDateClick(Calendar hour) {
        // Only a click sets this, so getHourTimePicker reflects the last click, not
        // setHourTimePicker.
        selectedHour = hour;
        // notify the listener of the selected hour
        timeSelector.onTimeSelected(hour);
    }

    // Returns the index in the grid of the hour matching the given date, 0 if none
    public int findHourIndex(Date selectedHour) {
        // A null date falls through to index 0.
        if (selectedHour != null) {
            Calendar hourAndMinute = DateUtils.calendar(selectedHour);

            Calendar itHour = Calendar.getInstance();
            for (int i = 0, size = hours.size(); i < size; i++) {
                itHour.setTime(selectedHour);
                // Only HOUR_OF_DAY is compared, so minutes are ignored. The grid hours are taken
                // as ascending.
                if (hours.get(i).get(Calendar.HOUR_OF_DAY) == hourAndMinute.get(Calendar.HOUR_OF_DAY)) {
                    return i;
                } else if (hourAndMinute.get(Calendar.HOUR_OF_DAY) >= hours.get(size - 1).get(Calendar.HOUR_OF_DAY)) {
                    return size - 1;
                } else if (hours.get(i).get(Calendar.HOUR_OF_DAY) < hourAndMinute.get(Calendar.HOUR_OF_DAY)
                    && hourAndMinute.get(Calendar.HOUR_OF_DAY) <= hours.get(i + 1).get(Calendar.HOUR_OF_DAY)) {
                    // An hour between two grid hours maps to the lower one, e.g. grid 6 and 8 with
                    // hour 7 gives the index of 6.
                    if (hours.get(i + 1).get(Calendar.HOUR_OF_DAY) == hourAndMinute.get(Calendar.HOUR_OF_DAY)) {
                        return i + 1;
                    }
                    return i;
                }
            }
        }
        return 0;
    }


    // Selects in the grid the hour of the given date
    public void setHourTimePicker(Date selectedHour) {
        int index = findHourIndex(selectedHour);
        adapter.setSelectedIndex(index);
        adapter.notifyDataSetChanged();
    }

    public Date getHourTimePicker() {
        return selectedHour != null ? selectedHour.getTime() : null;
    }

    /**
     * Disables the hours already past when the given date is today
     */
    public void updateMinIndex(Date dateFromDatePicker) {
        if (DateUtils.sameDay(dateFromDatePicker, new Date())) {
            Date currentDate = new Date();
            // The current hour rounds down to its grid slot, which stays enabled because only
            // positions below minIndex are disabled. E.g. now 7:30 with grid 6, 8 keeps 6 enabled.
            int minIndex = findHourIndex(currentDate);
            adapter.setMinIndex(minIndex);
            adapter.notifyDataSetChanged();
        } else {
            // -1 leaves no position below the minimum, so every hour is enabled.
            adapter.setMinIndex(-1);
            adapter.notifyDataSetChanged();
        }
    }

    public class HourOffsetDecoration extends RecyclerView.ItemDecoration {

        private int offset;

        public HourOffsetDecoration(int itemWith) {
            this.offset = itemWith;
        }

        @Override
        public void getItemOffsets(Rect outrect, View view, RecyclerView parent, RecyclerView.State state) {
            //items of the first row get an offset to the right, the others an offset to the left
            int position = parent.getChildLayoutPosition(view);
            // Rows are taken as 5 items wide, matching the GridLayoutManager span.
            if (position < 5) {
                outrect.right = offset;
            } else if (position >= 5) {
                outrect.left = offset;
            }
        }
    }

    public interface TimeSelectedListener {
        void onTimeSelected(Calendar hour);
    }
}
