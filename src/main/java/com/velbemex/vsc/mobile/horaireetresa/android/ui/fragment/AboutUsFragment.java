/*
 * A fragment that inflates a fixed layout for the About Us page and reports to the tracking aspect
 * each time its view is created.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velbemex.vsc.mobile.horaireetresa.android.metrics.CrashlyticsTrackingAspect;

/**
 * Fragment displaying the About Us page
 */
public class AboutUsFragment extends Fragment {

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            return inflater.inflate(2130968770, container, false);
        } finally {
            // Because this sits in a finally block, the display is reported even when inflation
            // throws.
            CrashlyticsTrackingAspect.aspectOf().onFragmentDisplayed(this);
        }
    }

    /**
     * @return an instance of the {@code AboutUsFragment}
     */
    public static AboutUsFragment newInstance() {
        return new AboutUsFragment();
    }
}
