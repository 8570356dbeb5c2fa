/*
 * Hosts the address search fragment and turns a chosen address into local itineraries that are
 * returned to the caller. The fragment reports a choice through DirectionsAutocompleteCallback.
 * The choice is kept in selectedLocation, and a GetLocalItinerariesDialogFragment opens with the
 * caller's intent extras. When the dialog reports success through GetLocalItinerariesCallback, the
 * itineraries, the chosen location and the endpoint key go back in the result intent and the
 * activity finishes. An error is passed to ErrorMessageHandler instead.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.itinerary;

import android.content.Intent;
import android.os.Bundle;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.RecentAddress;
import com.velbemex.vsc.mobile.horaireetresa.android.error.ErrorMessageHandler;
import com.velbemex.vsc.mobile.horaireetresa.android.dao.RecentAddressDAO;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.AutocompleteLocation;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.localitinerary.ItineraryLocationData;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.localitinerary.LocalItinerariesResult;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.ReverseGeoloc;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.callback.DirectionsAutocompleteCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.callback.GetLocalItinerariesCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog.GetLocalItinerariesDialogFragment;

import java.util.Date;
import java.util.List;

public class DirectionsAutocompleteActivity
        extends BaseActivity
        implements DirectionsAutocompleteCallback, GetLocalItinerariesCallback {

    /**
     * Saved and restored through the instance state, so a result delivered after recreation still
     * carries the location chosen before it.
     */
    ItineraryLocationData selectedLocation;

    private final ErrorMessageHandler errorMessageHandler = new ErrorMessageHandler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            selectedLocation = (ItineraryLocationData) savedInstanceState.getSerializable("SELECTED_LOCATION_KEY");
        }
        // The fragment is added only when getCurrentFragment() returns null, such as on first
        // creation, so an existing one is not duplicated.
        if (getCurrentFragment() == null) {
            setFragment(DirectionsAutoCompleteFragment.newInstance());
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("SELECTED_LOCATION_KEY", selectedLocation);
    }

    @Override
    public void onAutocompleteLocationChosen(AutocompleteLocation location) {
        selectedLocation = new ItineraryLocationData(location.getId(), location.getType(), location.getLabel());
        RecentAddress.CreateFromAutoCompleteLocation from = new RecentAddress.CreateFromAutoCompleteLocation();
        RecentAddress recentAddress = from.from(location);
        RecentAddressDAO recentAddresses = new RecentAddressDAO();
        // An address chosen before keeps a single entry with a refreshed timestamp, and a new one
        // is stored. Reverse-geocoded choices skip this step.
        if (recentAddresses.isRecentAddressExist(recentAddress.getId())) {
            recentAddresses.updateTimestamp(recentAddress.getId());
        } else {
            recentAddresses.persist(recentAddress);
        }
        showLocalItinerariesDialog(location.getId(), location.getType());
    }

    @Override
    public void onReverseGeolocLocationChosen(ReverseGeoloc location) {
        selectedLocation = new ItineraryLocationData(location.getId(), location.getType(), location.getLabel());
        showLocalItinerariesDialog(location.getId(), location.getType());
    }

    @Override
    public void onGetLocalItinerariesSucess(LocalItinerariesResult localItineraries, List<Alert> deployAlertsList) {
        Intent data = new Intent();
        // The endpoint key is echoed back with the same default of 1 used elsewhere, so the caller
        // can tell which end the result fills.
        data.putExtra("ENDPOINT_KEY", getIntent().getIntExtra("ENDPOINT_KEY", 1));
        data.putExtra("LOCAL_ITINERARIES_KEY", localItineraries);
        data.putExtra("AUTOCOMPLETE_LOCATION_KEY", selectedLocation);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onGetLocalItinerariesError(ServiceException exception) {
        errorMessageHandler.handleException(DirectionsAutocompleteActivity.this, exception);
    }

    private void showLocalItinerariesDialog(String id, String type) {
        // The rail code and date come straight from the launching intent; a missing DATE_KEY extra
        // gives a null date.
        GetLocalItinerariesDialogFragment.newInstance(
                id,
                type,
                getIntent().getStringExtra("RESARAILCODE_KEY"),
                (Date) getIntent().getSerializableExtra("DATE_KEY"),
                getIntent().getIntExtra("ENDPOINT_KEY", 1))
                .show(getSupportFragmentManager(), "GET_LOCAL_ITINERARIES_DIALOG_TAG");
    }

}
