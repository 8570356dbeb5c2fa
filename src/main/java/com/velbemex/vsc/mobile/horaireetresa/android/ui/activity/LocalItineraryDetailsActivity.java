/*
 * Shows details for one local-itinerary leg to or from a station. onCreate reads the first data
 * extra present from the intent, plus optional itinerary information. It sets the title from the
 * endpoint key. When the data is public transport, it adds a PublicTransportFragment.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.ItineraryInformation;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.PedestrianOrCarData;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.localitinerary.D2DPartnersData;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.localitinerary.PublicTransportData;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.PublicTransportFragment;

public class LocalItineraryDetailsActivity extends HRAActionBarActivity {
	private PublicTransportData mPublicTransport;

	private PedestrianOrCarData mPedestrianData;
	private PedestrianOrCarData mCarData;

	private ItineraryInformation mItineraryInformation;

	private D2DPartnersData mD2DPartnersData;

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_local_itinerary_details);

		// The extras are checked in a fixed order, and only the first one found is read. For
		// example, if an intent carries both PUBLIC_TRANSPORT and CAR_DATA, only the
		// public-transport data is used.
		if (getIntent().hasExtra("PUBLIC_TRANSPORT")) {
			mPublicTransport = (PublicTransportData) getIntent().getSerializableExtra("PUBLIC_TRANSPORT");
		} else if (getIntent().hasExtra("PEDESTRIAN_DATA")) {
			mPedestrianData = (PedestrianOrCarData) getIntent().getSerializableExtra("PEDESTRIAN_DATA");
		} else if (getIntent().hasExtra("CAR_DATA")) {
			mCarData = (PedestrianOrCarData) getIntent().getSerializableExtra("CAR_DATA");
		} else if (getIntent().hasExtra("D2D_PARTNERS_DATA")) {
			mD2DPartnersData = (D2DPartnersData) getIntent().getSerializableExtra("D2D_PARTNERS_DATA");
		}

		// The itinerary information is optional. It stays null when absent and is passed to the
		// fragment as is.
		if (getIntent().hasExtra("ITINERARY_INFORMATIONS")) {
			mItineraryInformation = (ItineraryInformation) getIntent().getSerializableExtra("ITINERARY_INFORMATIONS");
		}

		// An absent key defaults to 1. Only the value 2 selects the "from" title; every other
		// value gives the "to" title.
		int endPointKey = getIntent().getIntExtra("ENDPOINT_KEY", 1);
		getSupportActionBar().setTitle((endPointKey == 2) ? R.string.local_itineraries_from_ccl : R.string.local_itineraries_to_ccl);

		FragmentManager fragmentManager = getSupportFragmentManager();

		if (mPublicTransport != null) {
			// The fragment class name serves as the tag, so a fragment restored after recreation
			// is reused rather than added twice.
			String tag = PublicTransportFragment.class.getName();
			if (fragmentManager.findFragmentByTag(tag) == null) {
				Fragment transportFragment = PublicTransportFragment.newInstance(mPublicTransport, mItineraryInformation);
				fragmentManager.beginTransaction()
						.replace(R.id.container, transportFragment, tag)
						.commit();
			}
		} else if (mPedestrianData != null) {

		} else if (mCarData != null) {

		}
	}
}
