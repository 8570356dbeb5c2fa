/*
 * Binds a row laid out in a ConstraintLayout with header, title, subtitle and footer texts plus
 * start and end icons. inflate creates the row detached and adds it to the parent only on request,
 * then binds against the new row itself. bind checks six IDs in order and requires the root to be
 * a ConstraintLayout. The row IDs other than rowHeaderText are shared with RelativeRowBinding,
 * which maps them to fields differently.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class ConstraintTextBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView viewCardTravelerItemTitle;
    public final TextView viewCardTravelerItemBradeLia;
    public final AppCompatImageView viewCardTravelerItemImage;
    public final AppCompatImageView viewCardTravelerItemCross;
    public final TextView viewHorizontalTravelerListItemEdit;
    public final TextView viewCardTravelerItemAgeRank;

    /**
     * Inflating with attach false lets parent supply layout parameters without adding the view.
     * The view is then added explicitly only when attachToParent is true. With attachToParent true
     * and a null parent, addView throws.
     */
    public static ConstraintTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(LayoutIds.constraintText, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    private ConstraintTextBinding(ConstraintLayout rootView, TextView titleView, TextView labelView, AppCompatImageView startIcon, AppCompatImageView endIcon, TextView valueView, TextView footerView) {
        this.rootView = rootView;
        this.viewCardTravelerItemTitle = titleView;
        this.viewCardTravelerItemBradeLia = labelView;
        this.viewCardTravelerItemImage = startIcon;
        this.viewCardTravelerItemCross = endIcon;
        this.viewHorizontalTravelerListItemEdit = valueView;
        this.viewCardTravelerItemAgeRank = footerView;
    }

    public static ConstraintTextBinding bind(View view) {
        // rowHeaderText fills viewCardTravelerItemTitle here and rowTitleText fills
        // viewCardTravelerItemBradeLia. RelativeRowBinding puts rowTitleText into its own
        // viewCardTravelerItemTitle.
        int id = ResourceIds.rowHeaderText;
        TextView titleView = view.findViewById(id);
        if (titleView != null) {
            id = ResourceIds.rowTitleText;
            TextView labelView = view.findViewById(id);
            if (labelView != null) {
                id = ResourceIds.rowStartIcon;
                AppCompatImageView startIcon = view.findViewById(id);
                if (startIcon != null) {
                    id = ResourceIds.rowEndIcon;
                    AppCompatImageView endIcon = view.findViewById(id);
                    if (endIcon != null) {
                        id = ResourceIds.rowSubtitleText;
                        TextView valueView = view.findViewById(id);
                        if (valueView != null) {
                            id = ResourceIds.rowFooterText;
                            TextView footerView = view.findViewById(id);
                            if (footerView != null) {
                                // The cast runs only after all six children are found. A root that
                                // is not a ConstraintLayout then fails with ClassCastException
                                // rather than the missing-view message.
                                return new ConstraintTextBinding((ConstraintLayout) view, titleView, labelView, startIcon, endIcon, valueView, footerView);
                            }
                        }
                    }
                }
            }
        }

        String missing = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }

    /**
     * Narrows the return type so callers get the ConstraintLayout without casting.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
