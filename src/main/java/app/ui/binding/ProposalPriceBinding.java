/*
 * Binds a LinearLayout showing a fare row: a title, an icon, a ProposalPriceView, a subtitle and
 * an inner container. inflate builds the layout without attaching, adds it to parent on request,
 * and binds against the new view. bind checks five IDs in order and throws a NullPointerException
 * naming the first absent one. Four of the found views are kept in fields.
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

import com.velbemex.core.ui.components.proposal.ProposalPriceView;

public final class ProposalPriceBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView viewTravelDetailFarePassengerTitle;
    public final ImageView iconView;
    public final ProposalPriceView priceView;
    public final TextView viewTravelDetailFarePassengerAgeRank;

    /**
     * With attachToParent true, parent must be non-null because addView is called on it.
     */
    public static ProposalPriceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(LayoutIds.proposalPrice, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    private ProposalPriceBinding(LinearLayout rootView, TextView titleView, ImageView iconView, ProposalPriceView priceView, TextView subtitleView, LinearLayout linearLayout) {
        this.rootView = rootView;
        this.viewTravelDetailFarePassengerTitle = titleView;
        this.iconView = iconView;
        this.priceView = priceView;
        this.viewTravelDetailFarePassengerAgeRank = subtitleView;
    }

    public static ProposalPriceBinding bind(View view) {
        int id = ResourceIds.proposalTitle;
        TextView titleView = view.findViewById(id);
        if (titleView != null) {
            id = ResourceIds.proposalIcon;
            ImageView iconView = view.findViewById(id);
            if (iconView != null) {
                // This ID is ResourceIds.proposalPrice, distinct from LayoutIds.proposalPrice used
                // to inflate the layout.
                id = ResourceIds.proposalPrice;
                ProposalPriceView priceView = view.findViewById(id);
                if (priceView != null) {
                    id = ResourceIds.proposalSubtitle;
                    TextView subtitleView = view.findViewById(id);
                    if (subtitleView != null) {
                        // The inner container must exist for bind to return, though none of the
                        // binding's fields refers to it.
                        id = ResourceIds.proposalContainer;
                        LinearLayout linearLayout = view.findViewById(id);
                        if (linearLayout != null) {
                            // The outer view must be a LinearLayout. A different root passes every
                            // lookup and then throws ClassCastException here.
                            return new ProposalPriceBinding((LinearLayout) view, titleView, iconView, priceView, subtitleView, linearLayout);
                        }
                    }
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
