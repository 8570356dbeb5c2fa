/*
 * Binds a LinearLayout holding a separator and two DateSelectorView instances, one for departure
 * and one for return. inflate builds the layout detached, optionally adds it to the parent, and
 * binds against the inflated view. bind checks the separator, departure and return IDs in that
 * order.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import app.res.LayoutIds;
import app.res.ResourceIds;

import com.velbemex.core.ui.components.dateselector.DateSelectorView;

public final class DateSelectorBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final View separatorView;
    public final DateSelectorView departureView;
    public final DateSelectorView returnView;

    /**
     * When attachToParent is false the caller must add getRoot() to a hierarchy itself. When it is
     * true, parent must be non-null.
     */
    public static DateSelectorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(LayoutIds.dateSelector, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    private DateSelectorBinding(LinearLayout rootView, View separatorView, DateSelectorView departureView, DateSelectorView returnView) {
        this.rootView = rootView;
        this.separatorView = separatorView;
        this.departureView = departureView;
        this.returnView = returnView;
    }

    public static DateSelectorBinding bind(View view) {
        // The separator is looked up as a plain View, so any view type under dateSeparator
        // satisfies the check.
        int id = ResourceIds.dateSeparator;
        View separatorView = view.findViewById(id);
        if (separatorView != null) {
            id = ResourceIds.departureDateSelector;
            DateSelectorView departureView = view.findViewById(id);
            if (departureView != null) {
                id = ResourceIds.returnDateSelector;
                DateSelectorView returnView = view.findViewById(id);
                if (returnView != null) {
                    // Requires the bound view to be a LinearLayout. The cast happens only after
                    // the three lookups succeed.
                    return new DateSelectorBinding((LinearLayout) view, separatorView, departureView, returnView);
                }
            }
        }

        String missing = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
