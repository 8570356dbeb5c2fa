/*
 * RecyclerView adapter that shows a list of Calendar times as buttons formatted as hour and
 * minute. Each bind styles a button in one of three states from two indices held by the adapter:
 * before minIndex it is grey and disabled, at selectedIndex it is white on the selected
 * background, otherwise it is black. Clicking a button hands its Calendar to the
 * OnDateClickListener given at construction.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.datepickers;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import app.ui.dimens.DateFormatter;

import java.util.Calendar;
import java.util.List;

/**
 * Adapter for the {@link TimePickerCustom} view
 * It shows a grid of buttons with the time that will be selected when the user clicks on them.
 */
public class TimePickerAdapter extends RecyclerView.Adapter<TimePickerAdapter.DateViewHolder> {

    /**
     * Positions below this are disabled; the default 0 or a negative value leaves every position
     * enabled.
     */
    private int minIndex;
    private int selectedIndex = 0;
    private List<Calendar> dates;
    private Context context;
    private OnDateClickListener listener;

    public TimePickerAdapter(Context context, OnDateClickListener listener, List<Calendar> dates) {
        this.context = context;
        this.dates = dates;
        this.listener = listener;
    }

    @Override
    public DateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_time_picker_date_item, parent, false);
        return new DateViewHolder(v);
    }

    @Override
    public void onBindViewHolder(DateViewHolder holder, int position) {
        final Calendar date = dates.get(position);

        // The disabled check comes first, so a selected index below minIndex is drawn as disabled.
        // For example, minIndex 3 and selectedIndex 1 give a grey button that cannot be clicked.
        if (position < minIndex) {
            holder.mButton.setTextColor(ContextCompat.getColor(context, R.color.grey_2H));
            holder.mButton.setBackground(AppCompatResources.getDrawable(context, R.drawable.proposals_search_date_background_not_selected));
            holder.mButton.setEnabled(false);
        } else if (position == selectedIndex) {
            holder.mButton.setTextColor(Color.WHITE);
            holder.mButton.setBackground(AppCompatResources.getDrawable(context, R.drawable.proposals_search_date_background));
            holder.mButton.setEnabled(true);
        } else {
            holder.mButton.setTextColor(ContextCompat.getColor(context, R.color.black));
            holder.mButton.setBackground(AppCompatResources.getDrawable(context, R.drawable.proposals_search_date_background_not_selected));
            holder.mButton.setEnabled(true);
        }

        holder.mButton.setText(DateFormatter.formatHourMinute(date.getTime(), context));
        // Each bind sets a new click listener capturing this position's Calendar, so a recycled
        // holder always reports the time it currently shows.
        holder.mButton.setTag(date);
        holder.mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDateClick(date);
            }
        });
    }

    /**
     * Only stores the index; the caller must call notifyDataSetChanged for the buttons to be
     * restyled.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void setMinIndex(int minIndex) {
        this.minIndex = minIndex;
    }

    @Override
    public int getItemCount() {
        // A null list shows no items instead of failing.
        return dates != null ? dates.size() : 0;
    }

    /**
     * wrapper for caching the {@link android.view.View} to prevent further search with findViewById.
     */
    public class DateViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_time_picker_item_button)
        Button mButton;

        /**
         * Binding fills mButton, which onBindViewHolder relies on.
         */
        public DateViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnDateClickListener {
        void onDateClick(Calendar date);
    }
}
