/*
 * Holds typed references to the views of the basket footer layout: the policy link, the total
 * price, the travel container and its header, and the validate button. inflate builds
 * R.layout.basket_footer and passes the root to bind. bind looks up each required child by ID in a
 * fixed order and calls the private constructor only when all six are found. Callers then read the
 * public final fields and getRoot; every field is set once, in the constructor.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.velbemex.core.ui.components.policy.SalesAndPrivacyPolicyView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;

/**
 * Instances are created only through bind, so a binding never exists with a null view field.
 */
public final class BasketFooterBinding implements ViewBinding {
    public final SalesAndPrivacyPolicyView cgvsLink;
    public final TextView totalPrice;
    public final LinearLayout travelContainer;
    public final TextView travelContainerHeader;
    public final AppCompatButton validateButton;
    private final LinearLayout rootView;

    private BasketFooterBinding(LinearLayout rootView, SalesAndPrivacyPolicyView basketFooterCgvsLink, TextView basketFooterTotalPrice, TextView basketFooterTotalTitle, LinearLayout basketFooterTravelContainer, TextView basketFooterTravelContainerHeader, AppCompatButton basketFooterValidateBtn) {
        this.rootView = rootView;
        this.cgvsLink = basketFooterCgvsLink;
        this.totalPrice = basketFooterTotalPrice;
        this.travelContainer = basketFooterTravelContainer;
        this.travelContainerHeader = basketFooterTravelContainerHeader;
        this.validateButton = basketFooterValidateBtn;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Expects the root of the basket footer layout; a null rootView fails with
     * NullPointerException at the first findViewById call.
     */
    public static BasketFooterBinding bind(View rootView) {
        // id always holds the ID currently being looked up, so a null result drops out of the
        // nested ifs with id still naming the missing view. For example, if the total title is
        // absent, the chain stops at the third lookup and id is R.id.basket_footer_total_title
        // when the exception is built.
        int id = R.id.basket_footer_cgvs_link;
        // If a view with this ID exists but has another type, the cast throws ClassCastException
        // rather than the NullPointerException below.
        SalesAndPrivacyPolicyView view = (SalesAndPrivacyPolicyView) rootView.findViewById(id);
        if (view != null) {
            id = R.id.basket_footer_total_price;
            TextView view2 = (TextView) rootView.findViewById(id);
            if (view2 != null) {
                id = R.id.basket_footer_total_title;
                TextView view3 = (TextView) rootView.findViewById(id);
                if (view3 != null) {
                    id = R.id.basket_footer_travel_container;
                    LinearLayout view4 = (LinearLayout) rootView.findViewById(id);
                    if (view4 != null) {
                        id = R.id.basket_footer_travel_container_header;
                        TextView view5 = (TextView) rootView.findViewById(id);
                        if (view5 != null) {
                            id = R.id.basket_footer_validate_btn;
                            AppCompatButton view6 = (AppCompatButton) rootView.findViewById(id);
                            if (view6 != null) {
                                // The root itself must be a LinearLayout, otherwise this cast
                                // throws.
                                BasketFooterBinding basketFooterBinding = new BasketFooterBinding((LinearLayout) rootView, view, view2, view3, view4, view5, view6);
                                return basketFooterBinding;
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry name, so the message shows a
        // readable name instead of a numeric ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static BasketFooterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the parent supply layout params for the root
        // without adding it yet.
        View root = inflater.inflate(R.layout.basket_footer, parent, false);
        // The root is added before bind runs, so if a required view is missing the exception comes
        // after the root is already in parent; a null parent is only valid when this flag is
        // false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
