/*
 * Lets the user pick a place, either by autocomplete or by reverse geolocation. It then fetches
 * local itineraries linking that place to a station passed in the intent, and returns them to the
 * caller. DirectionsAutoCompleteFragment reports the pick through the callback methods, which
 * store chosenLocation and open a GetLocalItinerariesDialogFragment. That dialog answers through
 * the success or error callbacks. On success the result carries the endpoint value, the
 * itineraries and chosenLocation, so chosenLocation must be set, and kept across recreation,
 * before the dialog answers.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.RecentAddress;
import com.velbemex.vsc.mobile.horaireetresa.android.error.ErrorMessageHandler;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.AutocompleteLocation;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.localitinerary.ItineraryLocationData;
import com.velbemex.vsc.mobile.horaireetresa.android.dao.RecentAddressDAO;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.ReverseGeoloc;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.localitinerary.LocalItinerariesResult;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.callback.DirectionsAutocompleteCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.callback.GetLocalItinerariesCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog.GetLocalItinerariesDialogFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.DirectionsAutoCompleteFragment;

import java.util.Date;
import java.util.List;

public class DirectionsAutocompleteActivity extends BaseActivity implements DirectionsAutocompleteCallback, GetLocalItinerariesCallback {

    /**
     * Saved in instance state because the dialog may answer after the activity has been recreated,
     * and the success result needs this value.
     */
    ItineraryLocationData chosenLocation;

    private final ErrorMessageHandler errorMessageHandler = new ErrorMessageHandler();

    @Override
    public void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            chosenLocation = (ItineraryLocationData) savedInstanceState.get("CHOSEN_LOCATION_KEY");
        }

        final FragmentManager fragmentManager = getSupportFragmentManager();

        final String tag = DirectionsAutoCompleteFragment.class.getName();
        // On recreation the fragment manager restores the fragment under this tag, so it is added
        // only the first time.
        if (fragmentManager.findFragmentByTag(tag) == null) {
            final Fragment fragment = DirectionsAutoCompleteFragment.newInstance();
            setFragmentWithTag(fragment, tag);
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // The value goes through an Intent so the matching putExtra overload stores it; those
        // extras are then copied into outState and read back by the same key in onCreate.
        outState.putAll(new Intent().putExtra("CHOSEN_LOCATION_KEY", chosenLocation).getExtras());
    }

    @Override
    public void onAutocompleteLocationChosen(final AutocompleteLocation location) {

        chosenLocation = new ItineraryLocationData(location.getId(), location.getType(), location.getLabel());

        RecentAddress recentAddress = new RecentAddress.CreateFromAutoCompleteLocation().from(location);
        RecentAddressDAO recentAddresses = new RecentAddressDAO();
        // Recent addresses are keyed by id, so an existing entry only gets a new timestamp;
        // picking the same place twice still leaves one entry.
        if (recentAddresses.isRecentAddressExist(recentAddress.getId())) {
            recentAddresses.updateTimestamp(recentAddress.getId());
        } else {
            recentAddresses.persist(recentAddress);
        }
        launchItineraryDialogFragment(location.getId(), location.getType());
    }

    @Override
    public void onReverseGeolocLocationChosen(final ReverseGeoloc reverseGeoloc) {

        // Unlike the autocomplete path, this one does not record the place among recent addresses.
        chosenLocation = new ItineraryLocationData(reverseGeoloc.getId(), reverseGeoloc.getType(), reverseGeoloc.getLabel());
        launchItineraryDialogFragment(reverseGeoloc.getId(), reverseGeoloc.getType());
    }

    @Override
    public void onGetLocalItinerariesSucess(final LocalItinerariesResult result, final List<Alert> alerts) {

        final Intent data = new Intent();
        // The endpoint extra is echoed back with the same default of 1 used when opening the
        // dialog, so the caller gets the value the request was made with.
        data.putExtra("ENDPOINT_KEY", getIntent().getIntExtra("ENDPOINT_KEY", 1));
        data.putExtra("LOCAL_ITINERARIES_KEY", result);
        data.putExtra("AUTOCOMPLETE_LOCATION_KEY", chosenLocation);
        setResult(RESULT_OK, data);

        finish();
    }

    @Override
    public void onGetLocalItinerariesError(final ServiceException e) {
        // On error no result is set and the activity stays open, so the user can pick another
        // place.
        errorMessageHandler.handleException(this, e);
    }

    private void launchItineraryDialogFragment(final String locationId, final String locationType) {
        final String stationCodeRR = getIntent().getStringExtra("RESARAILCODE_KEY");
        final Date date = (Date) getIntent().getSerializableExtra("DATE_KEY");
        // The same ENDPOINT_KEY extra is given to the dialog as its date meaning, with 1 when
        // absent.
        final int dateSignification = getIntent().getIntExtra("ENDPOINT_KEY", 1);
        final GetLocalItinerariesDialogFragment fragment = GetLocalItinerariesDialogFragment
                .newInstance(locationId, locationType, stationCodeRR, date, dateSignification);
        fragment.show(getSupportFragmentManager(), "GET_LOCAL_ITINERARIES_DIALOG_TAG");

    }

}
