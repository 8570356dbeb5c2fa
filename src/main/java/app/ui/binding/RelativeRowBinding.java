/*
 * Binds a RelativeLayout row with title, subtitle and footer texts and two icons. It uses the same
 * row IDs as ConstraintTextBinding, except rowHeaderText. inflate creates the row detached,
 * optionally attaches it, and binds against the inflated view. bind checks five IDs in order and
 * throws on the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class RelativeRowBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final TextView viewCardTravelerItemTitle;
    public final ImageView viewCardTravelerItemImage;
    public final ImageView viewCardTravelerItemCross;
    public final TextView viewCardTravelerItemBradeLia;
    public final TextView viewHorizontalTravelerListItemEdit;

    /**
     * Lookups run on the freshly inflated row, so views already in parent cannot satisfy them.
     */
    public static RelativeRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(LayoutIds.relativeRow, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    private RelativeRowBinding(RelativeLayout rootView, TextView titleView, ImageView iconView, ImageView arrowView, TextView subtitleView, TextView priceView) {
        this.rootView = rootView;
        this.viewCardTravelerItemTitle = titleView;
        this.viewCardTravelerItemImage = iconView;
        this.viewCardTravelerItemCross = arrowView;
        this.viewCardTravelerItemBradeLia = subtitleView;
        this.viewHorizontalTravelerListItemEdit = priceView;
    }

    public static RelativeRowBinding bind(View view) {
        // Here rowTitleText fills viewCardTravelerItemTitle. rowSubtitleText fills
        // viewCardTravelerItemBradeLia, and rowFooterText fills
        // viewHorizontalTravelerListItemEdit.
        int id = ResourceIds.rowTitleText;
        TextView title = view.findViewById(id);
        if (title != null) {
            id = ResourceIds.rowStartIcon;
            ImageView icon = view.findViewById(id);
            if (icon != null) {
                id = ResourceIds.rowEndIcon;
                ImageView arrow = view.findViewById(id);
                if (arrow != null) {
                    id = ResourceIds.rowSubtitleText;
                    TextView subtitle = view.findViewById(id);
                    if (subtitle != null) {
                        id = ResourceIds.rowFooterText;
                        TextView price = view.findViewById(id);
                        if (price != null) {
                            // All five children must exist before the cast. A root that is not a
                            // RelativeLayout then throws ClassCastException instead of the
                            // missing-view message.
                            return new RelativeRowBinding((RelativeLayout) view, title, icon, arrow, subtitle, price);
                        }
                    }
                }
            }
        }

        // id names the failing lookup; if only the footer is absent, the message names
        // rowFooterText.
        String missing = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
