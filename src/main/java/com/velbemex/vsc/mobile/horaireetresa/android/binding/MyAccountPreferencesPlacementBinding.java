/*
 * Binds a placement-preferences layout whose root is a LinearLayout holding a comfort layout and a
 * forward switch. The caller passes the inflated root to bind. bind casts the root, requires the
 * comfort layout and then the switch, and builds the binding only when both are found.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class MyAccountPreferencesPlacementBinding implements ViewBinding {
    public final LinearLayout comfortLayout;
    public final SwitchCompat forwardSwitch;
    private final LinearLayout rootView;

    private MyAccountPreferencesPlacementBinding(LinearLayout rootView, LinearLayout myAccountPreferencesPlacement, LinearLayout myAccountPreferencesPlacementComfortLayout, SwitchCompat myAccountPreferencesPlacementForward) {
        this.rootView = rootView;
        this.comfortLayout = myAccountPreferencesPlacementComfortLayout;
        this.forwardSwitch = myAccountPreferencesPlacementForward;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static MyAccountPreferencesPlacementBinding bind(View rootView) {
        // The root is cast before any lookup, so a root of another type throws ClassCastException
        // at once.
        LinearLayout myAccountPreferencesPlacement = (LinearLayout) rootView;
        int id = R.id.my_account_preferences_placement_comfort_layout;
        LinearLayout view = (LinearLayout) rootView.findViewById(id);
        if (view != null) {
            id = R.id.my_account_preferences_placement_forward;
            // Looked up only after the comfort layout was found; if the switch alone is missing,
            // id names my_account_preferences_placement_forward in the exception.
            SwitchCompat view2 = (SwitchCompat) rootView.findViewById(id);
            if (view2 != null) {
                // The same root object is passed both as rootView and as the placement container
                // argument.
                MyAccountPreferencesPlacementBinding myAccountPreferencesPlacementBinding = new MyAccountPreferencesPlacementBinding(myAccountPreferencesPlacement, myAccountPreferencesPlacement, view, view2);
                return myAccountPreferencesPlacementBinding;
            }
        }
        // id holds whichever of the two lookups failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
