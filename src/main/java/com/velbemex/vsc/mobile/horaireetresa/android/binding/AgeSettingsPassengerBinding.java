/*
 * Wraps a passenger age-settings view tree by looking up its five child views once and keeping
 * them as typed fields, so callers reach them without searching again. inflate adds the layout's
 * views straight into the given parent and then binds against that parent, so the parent itself
 * becomes the root. bind can also be called directly on a tree that already exists.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class AgeSettingsPassengerBinding implements ViewBinding {
    /**
     * The view handed to bind; after inflate this is the caller's parent group, not a newly
     * created view.
     */
    private final View rootView;

    public final Spinner ageSpinner;

    public final ImageView completedCheck;

    public final ImageView passengerImage;

    public final LinearLayout passengerInfoLayout;

    public final TextView passengerPrimaryText;

    private AgeSettingsPassengerBinding(View rootView, Spinner ageSpinner, ImageView completedCheck,
            ImageView passengerImage, LinearLayout passengerInfoLayout,
            TextView passengerPrimaryText) {
        this.rootView = rootView;
        this.ageSpinner = ageSpinner;
        this.completedCheck = completedCheck;
        this.passengerImage = passengerImage;
        this.passengerInfoLayout = passengerInfoLayout;
        this.passengerPrimaryText = passengerPrimaryText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static AgeSettingsPassengerBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A parent is required because the layout is attached directly into it and then searched
        // from it; a null parent fails here with the message "parent" before anything is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root, the two-argument inflate attaches the layout to that root, so the
        // returned view is not needed and the parent is what gets bound.
        inflater.inflate(R.layout.view_age_settings_passenger, parent);
        return bind(parent);
    }

    public static AgeSettingsPassengerBinding bind(View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Each step stores the id before its lookup, so a break leaves the first missing id in the
        // variable; for example, if the completed check is absent, id holds
        // view_age_settings_completed_check and the last three lookups never run.
        missingId: {
            id = R.id.view_age_settings_age_spinner;
            Spinner ageSpinner = rootView.findViewById(id);
            if (ageSpinner == null) {
                break missingId;
            }
            id = R.id.view_age_settings_completed_check;
            ImageView completedCheck = rootView.findViewById(id);
            if (completedCheck == null) {
                break missingId;
            }
            id = R.id.view_age_settings_passenger_image;
            ImageView passengerImage = rootView.findViewById(id);
            if (passengerImage == null) {
                break missingId;
            }
            id = R.id.view_age_settings_passenger_info_layout;
            LinearLayout passengerInfoLayout = rootView.findViewById(id);
            if (passengerInfoLayout == null) {
                break missingId;
            }
            id = R.id.view_age_settings_passenger_primary_text;
            TextView passengerPrimaryText = rootView.findViewById(id);
            if (passengerPrimaryText == null) {
                break missingId;
            }
            return new AgeSettingsPassengerBinding(rootView, ageSpinner, completedCheck,
                    passengerImage, passengerInfoLayout, passengerPrimaryText);
        }
        // getResourceName turns the numeric id into its "package:type/entry" name, so the message
        // names the absent view rather than printing a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
