/*
 * Binds a layout whose LinearLayout root contains a single CalendarPickerView, exposed as
 * inwardCalendarView. The constructor is private, so callers must go through inflate or bind, and
 * every instance has passed bind's non-null check.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import app.res.LayoutIds;
import app.res.ResourceIds;

import com.squareup.timessquare.CalendarPickerView;

public final class CalendarPickerBinding implements ViewBinding {

    private final LinearLayout rootView;

    /**
     * Filled from the view with id ResourceIds.calendarPicker.
     */
    public final CalendarPickerView inwardCalendarView;

    private CalendarPickerBinding(LinearLayout rootView, CalendarPickerView calendarPicker) {
        this.rootView = rootView;
        this.inwardCalendarView = calendarPicker;
    }

    public static CalendarPickerBinding bind(View rootView) {
        int id = ResourceIds.calendarPicker;
        CalendarPickerView calendarPicker = rootView.findViewById(id);
        if (calendarPicker == null) {
            String missing = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missing));
        }
        return new CalendarPickerBinding((LinearLayout) rootView, calendarPicker);
    }

    public static CalendarPickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still lets a non-null parent supply layout params.
        // The add is then done by addView, which needs a non-null parent whenever attachToParent
        // is true.
        View root = inflater.inflate(LayoutIds.layoutCalendarPicker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
