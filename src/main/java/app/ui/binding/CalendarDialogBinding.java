/*
 * Binds a calendar dialog layout whose root is a LinearLayout holding one CalendarPickerView.
 * inflate builds the layout detached, adds it to the parent only when asked, and then hands it to
 * bind, which looks up the picker and throws at once if it is absent.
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

public final class CalendarDialogBinding implements ViewBinding {

    private final LinearLayout rootView;

    /**
     * Filled from the view with id ResourceIds.calendarDialogPicker. It is never null on a
     * constructed binding, because bind throws before construction when the lookup fails.
     */
    public final CalendarPickerView outwardCalendarView;

    private CalendarDialogBinding(LinearLayout rootView, CalendarPickerView calendarPicker) {
        this.rootView = rootView;
        this.outwardCalendarView = calendarPicker;
    }

    public static CalendarDialogBinding bind(View rootView) {
        int id = ResourceIds.calendarDialogPicker;
        CalendarPickerView calendarPicker = rootView.findViewById(id);
        if (calendarPicker == null) {
            String missing = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missing));
        }
        // The root is cast only after the picker has been found. A root that is not a LinearLayout
        // therefore fails with ClassCastException, not with the missing-view message.
        return new CalendarDialogBinding((LinearLayout) rootView, calendarPicker);
    }

    public static CalendarDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.layoutCalendarDialog, parent, false);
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
