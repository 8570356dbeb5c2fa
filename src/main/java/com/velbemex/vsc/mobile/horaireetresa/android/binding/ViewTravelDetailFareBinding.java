/*
 * Binds a layout whose root is a single TextView; the binding exposes only that root through
 * getRoot. inflate builds R.layout.view_travel_detail_fare and passes the root to bind, which
 * checks for null and casts the root.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class ViewTravelDetailFareBinding implements ViewBinding {
    private final TextView rootView;

    /**
     * The root is the only state; there are no child lookups.
     */
    private ViewTravelDetailFareBinding(TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public TextView getRoot() {
        return this.rootView;
    }

    /**
     * A null rootView throws NullPointerException with the message "rootView"; a root that is not
     * a TextView throws ClassCastException.
     */
    public static ViewTravelDetailFareBinding bind(View rootView) {
        if (rootView != null) {
            ViewTravelDetailFareBinding viewTravelDetailFareBinding = new ViewTravelDetailFareBinding((TextView) rootView);
            return viewTravelDetailFareBinding;
        }
        throw new NullPointerException("rootView");
    }

    public static ViewTravelDetailFareBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params here, but the root is added only when attachToParent
        // is true, so a null parent is valid only when that flag is false.
        View root = inflater.inflate(R.layout.view_travel_detail_fare, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
