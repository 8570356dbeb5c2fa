/*
 * Lists the displayable localizations in a RecyclerView with one entry expanded. The expanded
 * entry is the stored localization preference on a fresh start, or the position saved in the
 * bundle after recreation. onSaveInstanceState reads the current expanded position back from
 * CountryArrayAdapter, so recreation keeps the same entry open.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.CrashlyticsTrackingAspect;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.adapter.CountryArrayAdapter;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Localization;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.LocalizationUtils;

import java.util.ArrayList;
import java.util.List;

public class MyAccountChooseLocalizationFragment extends Fragment {

    @BindView(R.id.list_country) RecyclerView mCountryList;


    public static Fragment newInstance() {
        return new MyAccountChooseLocalizationFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            View view = inflater.inflate(2130968801, container, false);
            ButterKnife.bind(this, view);
            return view;
        } finally {
            CrashlyticsTrackingAspect.aspectOf().onFragmentDisplayed(this);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);

        // Copied into a list only to look up the index of the selected localization; the adapter
        // receives just that position.
        List<Localization> localisationList = new ArrayList<>(LocalizationUtils.allDisplayable());

        Localization selectedLocalization = SharedPreferencesBusinessService.getLocalization(getActivity());
        int expandedPosition;
        if (savedInstanceState == null) {
            // indexOf gives -1 when the stored localization is not among the displayable ones, and
            // that value is passed on as is.
            expandedPosition =  localisationList.indexOf(selectedLocalization);
        } else {
            // Written by onSaveInstanceState; getInt returns 0 if the key is missing.
            expandedPosition = savedInstanceState.getInt("EXPANDED_POSITION_KEY");
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

        mCountryList.setLayoutManager(layoutManager);
        mCountryList.setAdapter(new CountryArrayAdapter(getActivity(), expandedPosition));
        // Scrolls so the expanded entry comes into view.
        layoutManager.smoothScrollToPosition(mCountryList, null, expandedPosition);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The adapter's expanded position can change as the user taps entries, so it is read at
        // save time rather than kept from onActivityCreated; this requires the view to have been
        // created.
        outState.putInt("EXPANDED_POSITION_KEY", ((CountryArrayAdapter) mCountryList.getAdapter()).getExpandedPosition());
    }
}
