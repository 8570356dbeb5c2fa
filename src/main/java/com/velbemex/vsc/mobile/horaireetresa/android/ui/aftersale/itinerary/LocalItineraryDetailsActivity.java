/*
 * Shows the details of one public transport part of a local itinerary, titled for the departure or
 * the arrival end. Both inputs are optional serializable extras. Without PUBLIC_TRANSPORT no
 * fragment is added and only the title is set, and an existing fragment is kept rather than
 * replaced.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.itinerary;

import android.os.Bundle;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.ItineraryInformation;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.localitinerary.PublicTransportData;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.LocalItineraryHelper;

public class LocalItineraryDetailsActivity extends BaseActivity{

    private PublicTransportData publicTransportData;
    private ItineraryInformation itineraryInformation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each extra is read only when present, so its field otherwise stays null.
        if (getIntent().hasExtra("PUBLIC_TRANSPORT")) {
            publicTransportData = (PublicTransportData) getIntent()
                    .getSerializableExtra("PUBLIC_TRANSPORT");
        }

        if (getIntent().hasExtra("ITINERARY_DATA")) {
            itineraryInformation = (ItineraryInformation) getIntent()
                    .getSerializableExtra("ITINERARY_DATA");
        }
        int endpointKey = getIntent().getIntExtra("ENDPOINT_KEY", 1);
        // With a missing ENDPOINT_KEY, the title is decided by LocalItineraryHelper.isOutward(1).
        boolean isDepartureEndpoint = LocalItineraryHelper.isOutward(endpointKey);
        getSupportActionBar().setTitle(isDepartureEndpoint ? R.string.door_to_door_departure : R.string.door_to_door_arrival);
        // itineraryInformation may still be null here, because its extra is read independently of
        // the transport data.
        if (publicTransportData != null) {
            if (getCurrentFragment() == null) {
                PublicTransportFragment publicTransportFragment = PublicTransportFragment.newInstance(publicTransportData, itineraryInformation);
                setFragment(publicTransportFragment);
            }
        }
    }

}
