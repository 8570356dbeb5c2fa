/*
 * Binds the bicycle row of the travel detail, whose root is a LinearLayout, and exposes the price
 * view and the primary text. inflate builds the layout and passes the root to bind. bind requires
 * the image, the info text, the price and the primary text in that order, and builds the binding
 * only when all four are found.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.velbemex.core.ui.components.proposal.ProposalPriceView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class ViewTravelDetailBicycleBinding implements ViewBinding {
    public final ProposalPriceView price;
    public final TextView primaryText;
    private final LinearLayout rootView;

    /**
     * The parameters follow the lookup order in bind; price is the third view found and
     * primaryText the fourth.
     */
    private ViewTravelDetailBicycleBinding(LinearLayout rootView, ImageView viewTravelDetailBicycleImage, TextView viewTravelDetailBicycleInfoText, ProposalPriceView viewTravelDetailBicyclePrice, TextView viewTravelDetailBicyclePrimary) {
        this.rootView = rootView;
        this.price = viewTravelDetailBicyclePrice;
        this.primaryText = viewTravelDetailBicyclePrimary;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * A null rootView fails at the first findViewById call.
     */
    public static ViewTravelDetailBicycleBinding bind(View rootView) {
        // id holds the current lookup. For example, if the price view is missing, the image and
        // the info text are found, the third lookup returns null, and the message names
        // view_travel_detail_bicycle_price.
        int id = R.id.view_travel_detail_bicycle_image;
        ImageView view = (ImageView) rootView.findViewById(id);
        if (view != null) {
            id = R.id.view_travel_detail_bicycle_info_text;
            TextView view2 = (TextView) rootView.findViewById(id);
            if (view2 != null) {
                id = R.id.view_travel_detail_bicycle_price;
                ProposalPriceView view3 = (ProposalPriceView) rootView.findViewById(id);
                if (view3 != null) {
                    id = R.id.view_travel_detail_bicycle_primary_text;
                    TextView view4 = (TextView) rootView.findViewById(id);
                    if (view4 != null) {
                        // The root must be a LinearLayout, otherwise this cast throws
                        // ClassCastException.
                        ViewTravelDetailBicycleBinding viewTravelDetailBicycleBinding = new ViewTravelDetailBicycleBinding((LinearLayout) rootView, view, view2, view3, view4);
                        return viewTravelDetailBicycleBinding;
                    }
                }
            }
        }
        // The message gives the package:type/entry name of the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ViewTravelDetailBicycleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached, then added to parent only on request and before bind runs; a null
        // parent requires attachToParent to be false.
        View root = inflater.inflate(R.layout.view_travel_detail_bicyle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
