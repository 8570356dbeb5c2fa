/*
 * Hosts StationAutoCompleteFragment and handles what the user picks in it: a station, a search or
 * a set of wishes. When started with extras, it acts as a picker for a caller and returns the
 * choice through setResult. When started with no extras, as from the public shortcut, it forwards
 * the choice as a new activity instead. The fragment is created only on first creation, and every
 * exit goes through finish, which adds a slide transition.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.velbemex.core.model.common.Station;
import com.velbemex.core.model.common.Traveler;
import com.velbemex.core.model.common.UserWishes;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.ConverterExt;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.RecentSearchService;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.model.SearchCriteria;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.StationAutoCompleteFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.ShortcutUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.EnvConfig;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents;

import java.util.Date;
import java.util.List;

import app.ui.pass.UiHelper;

public class StationAutoCompletionActivity extends BaseActivity implements StationAutoCompleteFragment.StationSelectionListener {

    /**
     * Set only when onCreate creates the fragment. After a restore it stays null, so
     * onActivityResult then passes request 1001 to super.
     */
    private Fragment currentFragment;

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void selectStation(Station station, String endPoint, boolean isFromGeoloc) {
        Intent intent = new Intent();
        intent.putExtra("STATION", station);
        intent.putExtra("END_POINT", endPoint);
        intent.putExtra("GEOLOC_USED", isFromGeoloc);
        // No extras means the shortcut launch path from onCreate. No caller is waiting for a
        // result, so the selection is started as a new intent tagged with the shortcut action.
        if (getIntent().getExtras() == null) {
            intent.setAction("SHORTCUT_ACTION_STATION_AUTO_COMPLETION");
            startActivity(NavigationIntents.openExternalIntent(this, intent));
        } else {
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    @Override
    public void launchSearch(Station fromStation, Station toStation, Date departureDate, Date returnDate, List<Traveler> travelerList, boolean allElectric) {
        // Only origin, destination, dates and travelers go into the criteria, and the result
        // intent carries them under BOOKING_DATA_BUNDLE_KEY.
        SearchCriteria.SearchCriteriaBuilder builder = SearchCriteria.builder();
        builder.withOrigin(fromStation);
        builder.withDestination(toStation);
        builder.withDepartureDate(departureDate);
        builder.withReturnDate(returnDate);
        builder.withTravelers(travelerList);
        SearchCriteria searchCriteria = builder.build();
        Bundle bundle = new Bundle();
        bundle.putSerializable("BOOKING_DATA_BUNDLE_KEY", searchCriteria);
        Intent intent = new Intent();
        intent.putExtras(bundle);
        this.setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 1001 is handled by the station fragment
        if (requestCode == 1001 && currentFragment != null) {
            currentFragment.onActivityResult(requestCode, resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLifecycle().addObserver(new StationAutoCompletionMetricsObserver());

        // A restored activity already has its fragment, so none is created again.
        if (getFragment() == null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                // Geolocation and recent searches default to enabled when the caller leaves those
                // extras out.
                currentFragment = StationAutoCompleteFragment.newInstance(
                                        (Station) bundle.getSerializable("STATION"),
                                        bundle.getString("END_POINT"),
                                        bundle.getBoolean("SHOW_GEOLOC", true),
                    bundle.getBoolean("INTENT_RECENT_SEARCHES_ENABLED_KEY", true));
            } else { // the public shortcut button
                // In dev mode a forwarded shortcut intent is also started with clear-task; the
                // picker fragment is created either way.
                if (EnvConfig.isDevMode()) {
                    Intent intent = new Intent();
                    intent.setAction("SHORTCUT_ACTION_STATION_AUTO_COMPLETION");
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(NavigationIntents.openIntentForward(this, intent));
                }
                // Shortcut defaults: no preset station, the origin end point, and geolocation and
                // recent searches both on.
                currentFragment = StationAutoCompleteFragment.newInstance(null, "ORIGIN", true, true);
            }
            setFragment(currentFragment);
            // Report shortcut use
            ShortcutUtils.reportShortcutUsed(this, this.getIntent().getAction());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard for the focused view when leaving the screen.
        UiHelper.hideKeyboard(getCurrentFocus());
    }

    @Override
    public void submitWishes(UserWishes userWishes) {
        // Only wishes with a recent-search id of 0 are saved to recent searches; the wishes screen
        // opens in every case.
        if (userWishes.getRecentSearchId() == 0) {
            RecentSearchService.saveRecentSearch(ConverterExt.toLegacyModel(userWishes));
        }
        startActivity(NavigationIntents.openWishesScreen(this, userWishes));
    }
}
