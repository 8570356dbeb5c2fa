/*
 * Binds the travel_summary layout, a NestedScrollView root, to typed fields for an icon ImageView
 * and a TravelSummaryView. inflate creates the tree and calls bind. bind checks summary_icon, then
 * summary, and throws a NullPointerException naming the first id that is absent.
 */
package app.layoutbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import app.R;

import com.velbemex.feature.aftersale.exchange.proposal.ui.components.TravelSummaryView;

public final class TravelSummaryBinding2 implements ViewBinding {
    private final NestedScrollView root;

    /**
     * Bound to the view with id summary_icon.
     */
    public final ImageView icon;

    public final TravelSummaryView summary;

    private TravelSummaryBinding2(NestedScrollView rootView, ImageView icon,
            TravelSummaryView summary) {
        this.root = rootView;
        this.icon = icon;
        this.summary = summary;
    }

    @Override
    public NestedScrollView getRoot() {
        return root;
    }

    public static TravelSummaryBinding2 inflate(LayoutInflater inflater,
                                    ViewGroup parent, boolean attachToParent) {
        // Attaching is done only by the explicit addView when attachToParent is true, which
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.travel_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TravelSummaryBinding2 bind(View rootView) {
        // The id of the view being looked up, reported if it is missing.
        int id;
        // If summary_icon is absent, the break happens before summary is looked up, so only
        // summary_icon is reported.
        missingId: {
            id = R.id.summary_icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.summary;
            TravelSummaryView summary = rootView.findViewById(id);
            if (summary == null) {
                break missingId;
            }

            // The NestedScrollView cast runs only after both children are found. Any other root
            // type throws ClassCastException.
            return new TravelSummaryBinding2((NestedScrollView) rootView, icon, summary);
        }
        // The id left by the break is converted to a resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
