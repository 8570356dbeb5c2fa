/*
 * Turns calendar taps into one of three callbacks by comparing the tapped date with the date
 * preselected when the interceptor was built. That preselected date is never updated, and unselect
 * events are dropped.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.datepickers;

import com.squareup.timessquare.CalendarPickerView;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateUtils;

import java.util.Date;

public class DateSelectionInterceptor implements CalendarPickerView.OnDateSelectedListener {

    SelectionListener listener;
    Date preSelectedDate;

    public DateSelectionInterceptor(Date preSelectedDate, SelectionListener listener) {
        this.preSelectedDate = preSelectedDate;
        this.listener = listener;
    }

    @Override
    public void onDateSelected(final Date newSelectedDate) {
        if (preSelectedDate == null) {
            listener.selectSingleDate(newSelectedDate);
        } else if (!DateUtils.sameDay(newSelectedDate,preSelectedDate)) {
            listener.selectDifferentDate(preSelectedDate, newSelectedDate);
        } else {
            listener.selectSameDate(newSelectedDate);
        }
    }

    @Override
    public void onDateUnselected(final Date date) {
        // Ignore unselect event
    }


    public interface SelectionListener {
        void selectSingleDate(Date newDate);

        void selectDifferentDate(final Date previousSelectedDate, final Date newSelectedDate);

        void selectSameDate(final Date sameDay);
    }

}
