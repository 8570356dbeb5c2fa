/*
 * Wraps a view that is itself the recent-search view, with no children to look up: bind checks for
 * null and casts, and getRoot and the view field both return that same object.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking.LastRecentSearchView;

public final class LastRecentSearchBinding implements ViewBinding {
    private final LastRecentSearchView rootView;

    public final LastRecentSearchView view;

    private LastRecentSearchBinding(LastRecentSearchView rootView, LastRecentSearchView view) {
        this.rootView = rootView;
        this.view = view;
    }

    @Override
    public LastRecentSearchView getRoot() {
        return rootView;
    }

    public static LastRecentSearchBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other class throws ClassCastException here.
        LastRecentSearchView view = (LastRecentSearchView) rootView;
        return new LastRecentSearchBinding((LastRecentSearchView) rootView, view);
    }
}
