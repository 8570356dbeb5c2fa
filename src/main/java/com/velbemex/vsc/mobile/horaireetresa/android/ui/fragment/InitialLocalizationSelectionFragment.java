/*
 * Shows the list of countries when the user first chooses a localization, with one row expanded.
 * On first display, the expanded row is the ordinal of the localization stored in shared
 * preferences. After a recreation, the row comes from saved state, which is written from the
 * adapter's current expanded position. The list then scrolls smoothly to that row.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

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

public class InitialLocalizationSelectionFragment extends Fragment {

	@BindView(R.id.countries_list) RecyclerView mCountryList;

	public static Fragment newInstance() {
		return new InitialLocalizationSelectionFragment();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		try {
			View view = inflater.inflate(R.layout.fragment_localization_selection, container, false);
			ButterKnife.bind(this, view);
			return view;
		} finally {
			CrashlyticsTrackingAspect.aspectOf().onFragmentDisplayed(this);
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// This makes the fragment take part in building the host's options menu.
		setHasOptionsMenu(true);

		Localization initialDefaultLocalization = SharedPreferencesBusinessService.getLocalization(getActivity());

		int expandedPosition;
		// A null state means this is the first display, so the stored preference decides which row
		// is expanded. Otherwise the user's last expanded row is restored.
		if (savedInstanceState == null) {
			// The enum is looked up again by its own name, which gives the same constant; its
			// ordinal is then used as the row index.
			expandedPosition = Localization.valueOf(initialDefaultLocalization.name()).ordinal();
		} else {
			expandedPosition = savedInstanceState.getInt("EXPANDED_POSITION_KEY");
		}

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mCountryList.setLayoutManager(linearLayoutManager);

		CountryArrayAdapter countryArrayAdapter = new CountryArrayAdapter(getActivity(), expandedPosition);
		mCountryList.setAdapter(countryArrayAdapter);
		// The scroll is started only after the adapter is attached, so the target row exists.
		linearLayoutManager.smoothScrollToPosition(mCountryList, null, expandedPosition);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Reads back the adapter set in onActivityCreated, so the cast holds as long as that
		// adapter type is kept.
		outState.putInt("EXPANDED_POSITION_KEY", ((CountryArrayAdapter) mCountryList.getAdapter()).getExpandedPosition());
	}
}
