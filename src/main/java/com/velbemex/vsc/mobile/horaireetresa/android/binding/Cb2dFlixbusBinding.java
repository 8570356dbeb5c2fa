/*
 * Binds a passenger row that shows a name, a placement text, an image and views for when placement
 * is unavailable, finding each child once and keeping typed references. inflate creates the layout
 * detached, adds it to the parent only on request and binds the new root. bind throws if any of
 * its six ids is missing.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.velbemex.core.ui.widget.messages.MessageView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class Cb2dFlixbusBinding implements ViewBinding {
    /**
     * The view bind was called on, cast to LinearLayout.
     */
    private final LinearLayout rootView;

    public final ImageView cb2dImage;

    public final LinearLayout unavailableLayout;

    public final TextView passengerName;

    public final TextView passengerPlacement;

    public final MessageView placementUnavailability;

    /**
     * Arguments follow bind's lookup order; passengerName and passengerPlacement share the
     * TextView type, so swapping them would still compile but show the wrong text in each.
     */
    private Cb2dFlixbusBinding(LinearLayout rootView, ImageView cb2dImage,
            LinearLayout unavailableLayout, TextView passengerName, TextView passengerPlacement,
            MessageView placementUnavailability, TextView unavailabilityMessage) {
        this.rootView = rootView;
        this.cb2dImage = cb2dImage;
        this.unavailableLayout = unavailableLayout;
        this.passengerName = passengerName;
        this.passengerPlacement = passengerPlacement;
        this.placementUnavailability = placementUnavailability;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static Cb2dFlixbusBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false keeps the parent's layout params while the flag
        // decides whether addView runs; the parent must be non-null when the flag is true.
        View root = inflater.inflate(R.layout.cb2d_flixbus_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static Cb2dFlixbusBinding bind(View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Six ids are checked in order and the first missing one ends the block; for example, a
        // layout without the passenger name leaves id at cb2d_flixbus_passenger_name and skips the
        // last three lookups.
        missingId: {
            id = R.id.cb2d_flixbus_cb2d;
            ImageView cb2dImage = rootView.findViewById(id);
            if (cb2dImage == null) {
                break missingId;
            }
            id = R.id.cb2d_flixbus_cb2d_unavailable_layout;
            LinearLayout unavailableLayout = rootView.findViewById(id);
            if (unavailableLayout == null) {
                break missingId;
            }
            id = R.id.cb2d_flixbus_passenger_name;
            TextView passengerName = rootView.findViewById(id);
            if (passengerName == null) {
                break missingId;
            }
            id = R.id.cb2d_flixbus_passenger_placement;
            TextView passengerPlacement = rootView.findViewById(id);
            if (passengerPlacement == null) {
                break missingId;
            }
            id = R.id.cb2d_flixbus_passenger_placement_unavailability;
            // A view of another class at this id throws ClassCastException on assignment instead
            // of giving null.
            MessageView placementUnavailability = rootView.findViewById(id);
            if (placementUnavailability == null) {
                break missingId;
            }
            id = R.id.cb2d_flixbus_unavailability_message;
            TextView unavailabilityMessage = rootView.findViewById(id);
            if (unavailabilityMessage == null) {
                break missingId;
            }
            // The LinearLayout cast happens only after all six views are found.
            return new Cb2dFlixbusBinding((LinearLayout) rootView, cb2dImage, unavailableLayout,
                    passengerName, passengerPlacement, placementUnavailability,
                    unavailabilityMessage);
        }
        // The id's resource name goes into the message so the absent view can be identified.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
