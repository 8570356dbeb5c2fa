/*
 * Shows one slide made of up to three string resources. newInstance stores the resource ids in the
 * arguments bundle, onCreate copies them into fields, and onActivityCreated puts them on the
 * inflated layout's text views. Display events go to a tracking hook when the view is inflated and
 * whenever the visible hint changes.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.CrashlyticsTrackingAspect;

public class SlideShowFragment extends Fragment {
    private int mTextHeader;
    private int mTextMain;
    private int mTextSecondary;

    /**
     * The keys written here must match those read in onCreate; passing 0 as header hides the
     * header view.
     */
    public static SlideShowFragment newInstance(@StringRes int header,
            @StringRes int main,
            @StringRes int secondary) {
        SlideShowFragment fragment = new SlideShowFragment();
        Bundle args = new Bundle();
        args.putInt("TEXT_HEADER", header);
        args.putInt("TEXT_MAIN", main);
        args.putInt("TEXT_SECONDARY", secondary);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is only non-null when the fragment was built through newInstance, so
        // other construction paths fail here.
        mTextHeader = getArguments().getInt("TEXT_HEADER");
        mTextMain = getArguments().getInt("TEXT_MAIN");
        mTextSecondary = getArguments().getInt("TEXT_SECONDARY");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            return inflater.inflate(R.layout.fragment_slide_show, container, false);
        } finally {
            // Placed in finally so the display is reported even if inflation throws.
            CrashlyticsTrackingAspect.aspectOf().onFragmentDisplayed(this);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set text (header/main/secondary) to view; hide the header when it has no text
        if (mTextHeader != 0) {
            ((TextView) getView().findViewById(R.id.header)).setText(getText(mTextHeader));
        } else {
            // Only the header treats 0 as absent; main and secondary must be real resource ids for
            // getText to succeed.
            getView().findViewById(R.id.header).setVisibility(View.GONE);
        }
        ((TextView) getView().findViewById(R.id.main)).setText(getText(mTextMain));
        ((TextView) getView().findViewById(R.id.secondary)).setText(getText(mTextSecondary));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        try {
            super.setUserVisibleHint(isVisibleToUser);
        } finally {
            // Reported on every call, whether the fragment becomes visible or hidden.
            CrashlyticsTrackingAspect.aspectOf().onViewPagerFragmentDisplayed(this);
        }
    }
}
