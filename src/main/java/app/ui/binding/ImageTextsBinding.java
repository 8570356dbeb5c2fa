/*
 * Binds a LinearLayout showing an icon with a title and subtitle. inflate creates the layout
 * detached and adds it to parent only when attachToParent is true. It then binds against the
 * inflated view. bind resolves icon, title and subtitle in that order and throws a
 * NullPointerException naming the first ID not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class ImageTextsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;

    /**
     * Passing false to inflate keeps parent's layout parameters without attaching, so a later
     * addView happens at most once.
     */
    public static ImageTextsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(LayoutIds.imageTexts, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    private ImageTextsBinding(LinearLayout rootView, ImageView iconView, TextView titleView, TextView subtitleView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public static ImageTextsBinding bind(View view) {
        int id = ResourceIds.imageTextsIcon;
        ImageView iconView = view.findViewById(id);
        if (iconView != null) {
            id = ResourceIds.imageTextsTitle;
            TextView titleView = view.findViewById(id);
            if (titleView != null) {
                id = ResourceIds.imageTextsSubtitle;
                TextView subtitleView = view.findViewById(id);
                if (subtitleView != null) {
                    // The cast to LinearLayout is the root-type requirement; any other root type
                    // fails here after the three lookups pass.
                    return new ImageTextsBinding((LinearLayout) view, iconView, titleView, subtitleView);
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
