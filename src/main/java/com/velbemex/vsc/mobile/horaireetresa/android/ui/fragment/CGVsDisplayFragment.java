/*
 * Shows the terms-of-sale entries for a booking as a column of styled text views. After the
 * activity is created, the hosting activity supplies a CGVsDisplayValues through
 * CGVsFragmentInteractions. setupCGV picks the entries from it and adds each one to the root
 * layout. Tapping an entry that has a URL forwards that URL to the activity's CGVsCallback, so the
 * host must implement both interfaces.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.CrashlyticsTrackingAspect;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.CGVsCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.CGVsDisplayValues;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

public class CGVsDisplayFragment extends Fragment {

    private CGVsFragmentInteractions mFragmentInteractions;
    private CGVsDisplayValues mCGVsDisplayValues;


    /**
     * Contract the hosting activity fulfils to provide the content flags and insurance texts that
     * setupCGV reads.
     */
    public interface CGVsFragmentInteractions {
        CGVsDisplayValues getCGVsDisplayValues();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            return inflater.inflate(R.layout.cgvs_display_layout, container, false);
        } finally {
            CrashlyticsTrackingAspect.aspectOf().onFragmentDisplayed(this);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Throws ClassCastException if the activity does not implement CGVsFragmentInteractions.
        mFragmentInteractions = (CGVsFragmentInteractions) getActivity();
        mCGVsDisplayValues = mFragmentInteractions.getCGVsDisplayValues();
        setupCGV();
    }

    /**
     * Entries appear in this order, and the first is always added. Example: a GL folder whose
     * segments are only Eurostar gives the first entry and the Eurostar one, but no GL entry.
     */
    private void setupCGV() {
        addCGV(getString(R.string.cgvs_sncf), getString(R.string.url_cgv_sncf));
        if (mCGVsDisplayValues.containsGLFolder() && !mCGVsDisplayValues.containsOnlyEurostarSegment()) {
            addCGV(getString(R.string.cgvs_gl), getString(R.string.url_cgv_gl));
        }
        if (mCGVsDisplayValues.containsIdTgvFolder()) {
            addCGV(getString(R.string.cgvs_idtgv), getString(R.string.url_cgv_idtgv));
        }
        if (mCGVsDisplayValues.containsEurostarSegment()) {
            addCGV(getString(R.string.cgvs_eurostar), getString(R.string.url_cgv_eurostar));
        }
        if (mCGVsDisplayValues.containsOuigoFolder()) {
            addCGV(getString(R.string.cgvs_ouigo), getString(R.string.url_cgv_ouigo));
        }
        if (mCGVsDisplayValues.containsInsuranceCancellation()) {
            addCGV(mCGVsDisplayValues.getInsuranceCancellationCGV(), mCGVsDisplayValues.getInsuranceCancellationCGVURL());
        }

        if (mCGVsDisplayValues.containsInsuranceTravel()) {
            addCGV(mCGVsDisplayValues.getInsuranceTravelCGV(), mCGVsDisplayValues.getInsuranceTravelCGVURL());
        }
    }

    private void addCGV(String text, final String url) {
        // The theme wrapper applies CGVsTextStyle to the view built in code, since no XML style
        // attribute is used.
        TextView cgvTV = new TextView(new ContextThemeWrapper(getActivity(), R.style.CGVsTextStyle), null, 0);
        cgvTV.setText(text);
        // With an empty or null URL the entry is added as plain text with no click action.
        if (StringUtils.isNotEmpty(url)) {
            cgvTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startCGV(url);
                }
            });
        }
        ((LinearLayout) getView()).addView(cgvTV);
    }

    public void startCGV(final String cgvURL) {
        CGVsCallback activity = (CGVsCallback) getActivity();
        // Ignores a click that arrives after the fragment is detached and getActivity returns
        // null.
        if (activity != null) {
            activity.onDisplayCGV(cgvURL);
        }
    }
}
