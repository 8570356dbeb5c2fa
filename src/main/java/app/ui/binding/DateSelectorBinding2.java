/*
 * Binds a LinearLayout row holding a start-date and an end-date selector view. inflate creates the
 * row and optionally adds it to a parent, and bind then requires both selectors before returning a
 * binding that holds them and the row.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import app.res.LayoutIds;
import app.res.ResourceIds;

import com.velbemex.core.ui.components.dateselector.DateSelectorFlatView;

public final class DateSelectorBinding2 implements ViewBinding {
    private final LinearLayout rootView;

    public final DateSelectorFlatView endDate;

    public final DateSelectorFlatView startDate;

    private DateSelectorBinding2(LinearLayout linearLayout, DateSelectorFlatView dateSelectorFlatView, DateSelectorFlatView dateSelectorFlatView2) {
        this.rootView = linearLayout;
        this.startDate = dateSelectorFlatView;
        this.endDate = dateSelectorFlatView2;
    }

    /**
     * Looks up the start date first and then the end date. i points at whichever lookup was in
     * progress, so a missing end date produces a message with dateSelectorEndDate's resource name.
     */
    public static DateSelectorBinding2 bind(View view) {
        int i = ResourceIds.dateSelectorStartDate;
        DateSelectorFlatView dateSelectorFlatView = view.findViewById(i);
        if (dateSelectorFlatView != null) {
            i = ResourceIds.dateSelectorEndDate;
            DateSelectorFlatView dateSelectorFlatView2 = view.findViewById(i);
            if (dateSelectorFlatView2 != null) {
                // The root is cast to LinearLayout only after both selectors are found. A root of
                // another type therefore fails with ClassCastException rather than the
                // missing-view error.
                return new DateSelectorBinding2((LinearLayout) view, dateSelectorFlatView, dateSelectorFlatView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates without attaching so that layout params come from viewGroup, then calls addView
     * only when z is true.
     */
    public static DateSelectorBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(LayoutIds.dateSelector2, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
