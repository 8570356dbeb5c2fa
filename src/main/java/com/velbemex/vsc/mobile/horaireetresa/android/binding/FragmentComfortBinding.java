/*
 * Binds the comfort screen layout, whose root is a LinearLayout, and exposes its confirm button
 * and segment container. inflate builds R.layout.fragment_comfort and passes the root to bind.
 * bind requires the confirm button, the segment container and the common scroll view, in that
 * order, and builds the binding only when all three are found.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class FragmentComfortBinding implements ViewBinding {
    public final AppCompatButton confirmButton;
    public final LinearLayout segmentContainer;
    private final LinearLayout rootView;

    private FragmentComfortBinding(LinearLayout rootView, AppCompatButton comfortButtonConfirm, LinearLayout comfortSegmentContainer, ScrollView commonScrollview) {
        this.rootView = rootView;
        this.confirmButton = comfortButtonConfirm;
        this.segmentContainer = comfortSegmentContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentComfortBinding bind(View rootView) {
        // The first null lookup stops the chain; id still names that view, so the exception
        // reports it, for example the scroll view when only the last lookup fails.
        int id = R.id.comfort_button_confirm;
        AppCompatButton view = (AppCompatButton) rootView.findViewById(id);
        if (view != null) {
            id = R.id.comfort_segment_container;
            LinearLayout view2 = (LinearLayout) rootView.findViewById(id);
            if (view2 != null) {
                id = R.id.common_scrollview;
                ScrollView view3 = (ScrollView) rootView.findViewById(id);
                if (view3 != null) {
                    // Throws ClassCastException if the inflated root is not a LinearLayout.
                    FragmentComfortBinding fragmentComfortBinding = new FragmentComfortBinding((LinearLayout) rootView, view, view2, view3);
                    return fragmentComfortBinding;
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FragmentComfortBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and added to parent only when attachToParent is true,
        // before bind checks the children.
        View root = inflater.inflate(R.layout.fragment_comfort, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
