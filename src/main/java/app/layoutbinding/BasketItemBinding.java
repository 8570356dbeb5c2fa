/*
 * Binds a basket item layout whose root is a ConstraintLayout, and exposes its required children
 * as public final fields. inflate always inflates without attaching, adds the new root to the
 * parent itself when asked, and then hands that root to bind. bind looks up eleven child ids in a
 * fixed order and casts the root after the first two lookups succeed. The first id that is not
 * found ends the chain with a NullPointerException naming that resource.
 */
package app.layoutbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import aftersale.exchange.navigation.LayoutIds;
import aftersale.exchange.navigation.ViewIds;

import com.velbemex.core.ui.components.fare.TravelDetailFarePassengerView;
import com.velbemex.core.ui.widget.EuroPriceTextView;
import com.velbemex.core.ui.widget.messages.MessageView;
import com.velbemex.feature.common.screen.proposal.FareIncludedServicesDetailsView;

public final class BasketItemBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Holds the view passed to bind, cast to ConstraintLayout. The same object is also stored in
     * contentLayout.
     */
    private final ConstraintLayout rootView;

    /**
     * Called only from bind, with non-null arguments in lookup order. The second ConstraintLayout
     * parameter receives the root again.
     */
    private BasketItemBinding(
            ConstraintLayout constraintLayout,
            TextView textView,
            ImageView imageView,
            ConstraintLayout constraintLayout2,
            MessageView exchangeProposalDetailUnfoldFees,
            TextView textView2,
            TravelDetailFarePassengerView travelDetailFarePassengerView,
            EuroPriceTextView euroPriceTextView,
            TextView textView3,
            FrameLayout frameLayout,
            AppCompatButton appCompatButton,
            FareIncludedServicesDetailsView fareIncludedServicesDetailsView,
            Button button) {
        this.rootView = constraintLayout;
        // Field names do not follow the lookup ids. labelView comes from basketItemLabel,
        // exchangeProposalDetailUnfoldArrow from basketItemIcon, and
        // exchangeProposalDetailUnfoldFees from basketItemMessage.
        this.labelView = textView;
        this.exchangeProposalDetailUnfoldArrow = imageView;
        // contentLayout is the root object itself, because bind passes the same reference twice.
        // Changing its constraints, padding or visibility changes the root.
        this.contentLayout = constraintLayout2;
        this.exchangeProposalDetailUnfoldFees = exchangeProposalDetailUnfoldFees;
        // The flexibility field holds the view found with basketItemPriceLabel, and the travel
        // class field further down holds the view found with basketItemInfo.
        this.exchangeProposalDetailUnfoldFlexibility = textView2;
        this.exchangeProposalDetailUnfoldPassenger = travelDetailFarePassengerView;
        this.priceView = euroPriceTextView;
        this.exchangeProposalDetailUnfoldTravelClass = textView3;
        this.exchangeProposalDetailUnfoldTravelClassContainer = frameLayout;
        this.exchangeProposalDetailUnfoldValidate = appCompatButton;
        this.servicesDetailsView = fareIncludedServicesDetailsView;
        this.proposalDetailViewConditions = button;
    }

    /**
     * id is updated before each lookup, so the throw at the end reports the first child that was
     * missing. Lookups after a missing one never run.
     */
    public static BasketItemBinding bind(View view) {
        int id = ViewIds.basketItemLabel;
        TextView textView = (TextView) view.findViewById(id);
        if (textView != null) {
            id = ViewIds.basketItemIcon;
            ImageView imageView = (ImageView) view.findViewById(id);
            if (imageView != null) {
                // This cast runs only after the label and icon lookups succeed. If the root is not
                // a ConstraintLayout, it throws ClassCastException rather than the missing-view
                // exception.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                id = ViewIds.basketItemMessage;
                MessageView exchangeProposalDetailUnfoldFees = (MessageView) view.findViewById(id);
                if (exchangeProposalDetailUnfoldFees != null) {
                    id = ViewIds.basketItemPriceLabel;
                    TextView textView2 = (TextView) view.findViewById(id);
                    if (textView2 != null) {
                        id = ViewIds.basketItemPassengers;
                        TravelDetailFarePassengerView travelDetailFarePassengerView = (TravelDetailFarePassengerView) view.findViewById(id);
                        if (travelDetailFarePassengerView != null) {
                            id = ViewIds.basketItemPrice;
                            EuroPriceTextView euroPriceTextView = (EuroPriceTextView) view.findViewById(id);
                            if (euroPriceTextView != null) {
                                id = ViewIds.basketItemInfo;
                                TextView textView3 = (TextView) view.findViewById(id);
                                if (textView3 != null) {
                                    id = ViewIds.basketItemDetails;
                                    FrameLayout frameLayout = (FrameLayout) view.findViewById(id);
                                    if (frameLayout != null) {
                                        id = ViewIds.basketItemAction;
                                        AppCompatButton appCompatButton = (AppCompatButton) view.findViewById(id);
                                        if (appCompatButton != null) {
                                            id = ViewIds.basketItemServices;
                                            FareIncludedServicesDetailsView fareIncludedServicesDetailsView = (FareIncludedServicesDetailsView) view.findViewById(id);
                                            if (fareIncludedServicesDetailsView != null) {
                                                // This lookup uses ViewIds.confirmButton, and the
                                                // result is stored in proposalDetailViewConditions.
                                                id = ViewIds.confirmButton;
                                                Button button = (Button) view.findViewById(id);
                                                if (button != null) {
                                                    return new BasketItemBinding(
                                                            constraintLayout,
                                                            textView,
                                                            imageView,
                                                            constraintLayout,
                                                            exchangeProposalDetailUnfoldFees,
                                                            textView2,
                                                            travelDetailFarePassengerView,
                                                            euroPriceTextView,
                                                            textView3,
                                                            frameLayout,
                                                            appCompatButton,
                                                            fareIncludedServicesDetailsView,
                                                            button);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, and id still holds that lookup's id.
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public final TextView labelView;
    public final ImageView exchangeProposalDetailUnfoldArrow;
    public final ConstraintLayout contentLayout;
    public final MessageView exchangeProposalDetailUnfoldFees;
    public final TextView exchangeProposalDetailUnfoldFlexibility;
    public final TravelDetailFarePassengerView exchangeProposalDetailUnfoldPassenger;
    public final EuroPriceTextView priceView;
    public final TextView exchangeProposalDetailUnfoldTravelClass;
    public final FrameLayout exchangeProposalDetailUnfoldTravelClassContainer;
    public final AppCompatButton exchangeProposalDetailUnfoldValidate;
    public final FareIncludedServicesDetailsView servicesDetailsView;
    public final Button proposalDetailViewConditions;

    public static BasketItemBinding inflate(
            LayoutInflater layoutInflater,
            ViewGroup viewGroup,
            boolean attachToParent) {
        // Inflating with attachToParent false makes inflate return the layout's own root, which
        // bind needs. A non-null viewGroup still provides layout parameters for that root.
        View root = layoutInflater.inflate(LayoutIds.basketItem, viewGroup, false);
        if (attachToParent) {
            // The view is added before bind runs, so if a required child is missing, the exception
            // is thrown with the view already attached. When attachToParent is true, viewGroup
            // must be non-null.
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
