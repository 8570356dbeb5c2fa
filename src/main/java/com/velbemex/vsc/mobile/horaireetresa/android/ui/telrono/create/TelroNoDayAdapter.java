/*
 * Supplies one button per TelroNoDayOfWeek, labelled with the lowercased full weekday name in the
 * current locale, and marks one selected position as activated. The selection is kept as an index
 * into the days list. indexOfDay resolves it from a day at construction and in setSelectedDay,
 * which also redraws. Clicks go to an optional listener with the day and position. The adapter
 * never moves the selection on its own, so the listener must call setSelectedDay to do so.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.create;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNoDayOfWeek;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.LocaleHelper;

import app.common.util.StringKt;

import java.text.DateFormatSymbols;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class TelroNoDayAdapter extends BaseAdapter {

    private final Context context;
    private final List<TelroNoDayOfWeek> days;
    private TelroNoDayAdapter.OnDayClickListener listener;
    /**
     * -1 when the chosen day is null or not in the list, which activates no button.
     */
    private int lastIndex;
    /**
     * Seven labels indexed by enum ordinal. The locale is read once in the constructor, so a later
     * locale change is not reflected.
     */
    private String[] DAY_NAMES;

    public TelroNoDayAdapter(List<TelroNoDayOfWeek> days, TelroNoDayOfWeek initialSelection, Context context) {
        this.days = days;
        this.lastIndex = indexOfDay(initialSelection);

        DAY_NAMES = buildDayLabels(LocaleHelper.INSTANCE.getCurrentLocale());

        this.context = context;
    }

    private String[] buildDayLabels(Locale locale) {

        String[] dayLabels = new DateFormatSymbols(locale).getWeekdays();
        String[] finalLabels = new String[dayLabels.length];
        for (int i = 0; i < dayLabels.length; ++i) {
            finalLabels[i] = StringKt.toLowerCase2(dayLabels[i]);
        }
        // In getWeekdays, index 0 is not a day, and Sunday to Saturday sit at 1 to 7. Copying 1 up
        // to 8 gives seven names with Sunday at index 0, looked up by day ordinal.
        return Arrays.copyOfRange(finalLabels, 1, 8);
    }

    @Override
    public int getCount() {
        return days.size();
    }

    @Override
    public Object getItem(int position) {
        return days.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final DayViewHolder holder;
        if (convertView == null) {
            // Inflated with no parent, so the root's XML layout params are not applied. The cast
            // requires the layout root to be a Button.
            convertView = View.inflate(context, R.layout.view_day_of_week, null);
            holder = new DayViewHolder((Button) convertView);
            convertView.setTag(holder);
        } else {
            holder = (DayViewHolder) convertView.getTag();
        }
        final Button button = holder.button;
        final TelroNoDayOfWeek day = days.get(position);
        // The click listener is rebound on every call because a recycled view may now show another
        // position.
        button.setOnClickListener(v -> dispatchClick(day, position, v));
        button.setActivated(lastIndex == position);
        button.setText(DAY_NAMES[day.ordinal()]);
        return convertView;
    }

    private void dispatchClick(TelroNoDayOfWeek day, int position, View v) {
        if (listener != null) {
            listener.onDayClick(v, day, position);
        }
    }

    public int indexOfDay(TelroNoDayOfWeek day) {
        int index = -1;
        for (int i = 0; i < days.size(); ++i) {
            // Identity comparison works for enum constants. The first match wins, so a duplicated
            // day always resolves to its first position.
            if (day == days.get(i)) {
                index = i;
                break;
            }
        }
        return index;
    }

    public void setOnDayClickListener(OnDayClickListener listener) {
        this.listener = listener;
    }

    public void setSelectedDay(TelroNoDayOfWeek day) {
        lastIndex = indexOfDay(day);
        notifyDataSetChanged();
    }

    public interface OnDayClickListener {

        void onDayClick(View v, TelroNoDayOfWeek day, int pos);
    }

    private static class DayViewHolder {

        private Button button;

        public DayViewHolder(Button button) {
            this.button = button;
        }
    }
}
