/*
 * Binds the card layout, which holds a container, a header, an included panel, a card view and
 * three labels. The included panel is wrapped in its own ConstraintBinding built from the found
 * sub-view. inflateInto inflates into a non-null parent and binds against it. bind checks seven
 * IDs in a fixed order. On the first missing one it throws a NullPointerException carrying that
 * ID's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import app.res.LayoutIds;
import app.res.ResourceIds;

import java.util.Objects;

public final class CardBinding implements ViewBinding {
    private final View rootView;
    public final LinearLayout containerLayout;
    public final TextView headerView;
    /**
     * Nested binding for the included panel, built by ConstraintBinding.bind on the view found
     * under cardIncludedPanel.
     */
    public final ConstraintBinding viewBradeLiaBasketCardHeader;
    public final TextView firstLabel;
    public final TextView viewBradeLiaBasketDeliveryTypeHeader;
    public final TextView thirdLabel;

    /**
     * The parent becomes the root; the layout's views are added to it as it is inflated, so bind
     * searches the parent's whole subtree.
     */
    public static CardBinding inflateInto(LayoutInflater inflater, ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(LayoutIds.card, parent);
        return bind(parent);
    }

    private CardBinding(View rootView, LinearLayout containerLayout, TextView headerView, ConstraintBinding includedPanel, CardView cardView, TextView firstLabel, TextView secondLabel, TextView thirdLabel) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.headerView = headerView;
        this.viewBradeLiaBasketCardHeader = includedPanel;
        this.firstLabel = firstLabel;
        this.viewBradeLiaBasketDeliveryTypeHeader = secondLabel;
        this.thirdLabel = thirdLabel;
    }

    public static CardBinding bind(View view) {
        int id = ResourceIds.cardContainer;
        LinearLayout containerLayout = view.findViewById(id);
        if (containerLayout != null) {
            id = ResourceIds.cardHeader;
            TextView headerView = view.findViewById(id);
            if (headerView != null) {
                id = ResourceIds.cardIncludedPanel;
                // The included panel is found as a plain View and then bound.
                // ConstraintBinding.bind runs before the later IDs are checked, so whatever it
                // throws escapes before a missing cardView or label is reported.
                View includedPanelView = view.findViewById(id);
                if (includedPanelView != null) {
                    ConstraintBinding includedPanel = ConstraintBinding.bind(includedPanelView);
                    // The CardView must exist for bind to succeed, yet no field of the binding
                    // refers to it.
                    id = ResourceIds.cardView;
                    CardView cardView = view.findViewById(id);
                    if (cardView != null) {
                        id = ResourceIds.cardFirstLabel;
                        TextView firstLabel = view.findViewById(id);
                        if (firstLabel != null) {
                            id = ResourceIds.cardSecondLabel;
                            TextView secondLabel = view.findViewById(id);
                            if (secondLabel != null) {
                                id = ResourceIds.cardThirdLabel;
                                TextView thirdLabel = view.findViewById(id);
                                if (thirdLabel != null) {
                                    return new CardBinding(view, containerLayout, headerView, includedPanel, cardView, firstLabel, secondLabel, thirdLabel);
                                }
                            }
                        }
                    }
                }
            }
        }

        // id holds the last ID tried. A missing cardThirdLabel, after all six earlier views were
        // found, yields a message naming cardThirdLabel.
        String missing = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
