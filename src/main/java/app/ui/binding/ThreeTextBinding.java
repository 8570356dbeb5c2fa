/*
 * Binds a LinearLayout holding three TextViews for a segment's fare conditions, fare name and
 * transporter. inflate inflates the layout detached and adds it to parent when attachToParent is
 * true. It then binds against the new view. bind resolves the three IDs in order and throws,
 * naming the first it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class ThreeTextBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView viewTravelDetailSegmentFareConditions;
    public final TextView viewTravelDetailSegmentFareName;
    public final TextView viewTravelDetailSegmentFareTransporter;

    /**
     * Detached inflation followed by an optional addView lets callers such as list adapters
     * control when the row joins a parent.
     */
    public static ThreeTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(LayoutIds.threeText, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    private ThreeTextBinding(LinearLayout rootView, TextView firstLabel, TextView secondLabel, TextView thirdLabel) {
        this.rootView = rootView;
        this.viewTravelDetailSegmentFareConditions = firstLabel;
        this.viewTravelDetailSegmentFareName = secondLabel;
        this.viewTravelDetailSegmentFareTransporter = thirdLabel;
    }

    public static ThreeTextBinding bind(View view) {
        // threeTextFirst fills viewTravelDetailSegmentFareConditions. threeTextSecond fills the
        // fare name and threeTextThird the transporter.
        int id = ResourceIds.threeTextFirst;
        TextView firstLabel = view.findViewById(id);
        if (firstLabel != null) {
            id = ResourceIds.threeTextSecond;
            TextView secondLabel = view.findViewById(id);
            if (secondLabel != null) {
                id = ResourceIds.threeTextThird;
                TextView thirdLabel = view.findViewById(id);
                if (thirdLabel != null) {
                    // Runs only once all three labels are found. The root must be a LinearLayout
                    // or the cast throws.
                    return new ThreeTextBinding((LinearLayout) view, firstLabel, secondLabel, thirdLabel);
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
