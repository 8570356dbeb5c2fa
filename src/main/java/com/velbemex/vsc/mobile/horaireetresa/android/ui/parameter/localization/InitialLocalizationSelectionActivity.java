/*
 * First-launch screen where the user picks a country. The localization comes from saved state or,
 * on a fresh start, from the device-detected default, and it seeds the list fragment. A selection
 * is tracked, app state is re-initialised, the initial-selection flag is cleared, crisis info is
 * refreshed, and RemoveStationsTask runs. When the task completes, the activity opens the screen
 * asked for by the nextIntent extra and finishes.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.parameter.localization;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import com.velbemex.core.model.Localization;
import com.velbemex.vsc.mobile.horaireetresa.android.HRA;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import com.velbemex.vsc.mobile.horaireetresa.android.service.InfoCrisisService;
import com.velbemex.vsc.mobile.horaireetresa.android.history.RemoveStationsTask;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.StationAutoCompletionActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.consult.TelroNoConsultActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.LocaleHelper;

import app.ui.pass.UiHelper;
import app.ui.dimens.Logger2;

/**
 * Initial activity to set up user localization
 */
public class InitialLocalizationSelectionActivity extends BaseActivity
        implements LocalizationSelectionListener, RemoveStationsTask.RemoveStationsListener {

    /**
     * Only used to seed the list fragment and to survive recreation. The value the user picks
     * arrives as a parameter, not through this field.
     */
    private Localization localization;

    // region lifecycle

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLifecycle().addObserver(new InitialLocalizationSelectionMetricsObserver());

        // After recreation the saved value wins over detection, so the preselected row is the one
        // held before recreation.
        if (savedInstanceState != null) {
            localization = (Localization) savedInstanceState.getSerializable("LOCALIZATION_EXTRA");
        } else {
            localization = LocaleHelper.INSTANCE.detectDefaultLocalization(this);
        }

        if (getCurrentFragment() == null) {
            setCurrentFragment(LocalizationListFragment.newInstance(localization));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written under the same key that onCreate reads back.
        outState.putSerializable("LOCALIZATION_EXTRA", localization);
    }

    // endregion
    // region private method

    @Override
    protected void initToolbarManager() {
        super.initToolbarManager();
        getToolbarManager().setTitle(getString(R.string.title_choose_your_country));
        getToolbarManager().setToolbarVisible(true);
    }

    private void applyLocalization(final Localization localization) {
        UiHelper.showProgressDialog(this, R.string.common_loading);

        HRA.initAppState(HRA.getContext());
        // Clearing this flag stops the settings screen from treating the next launch as an initial
        // selection, since that screen checks the flag in its onCreate.
        AppPreferences2.clearInitialMarketAndLanguageSelection();

        // refresh the info crisis
        try {
            InfoCrisisService.enqueue(this, InfoCrisisService.newIntent(this));
        } catch (IllegalStateException e) {
            Logger2.logErrorWithThrowable("Unable to start service InfoCrisisService.refreshInfoCrisis", e);
        }

        new RemoveStationsTask(this).execute(localization.getLocale().getLanguage());
    }

    // endregion
    // region callback

    @Override
    public void onLocalizationSelected(final Localization localization) {
        InitialLocalizationSelectionMetricsObserver.applyLocale(localization.getLocale());

        applyLocalization(localization);
    }

    @Override
    public void onStationsRemoved() {
        // After selecting country, user could be directed to a specific activity thanks to shortcut
        Intent nextIntent = getIntent().getParcelableExtra("nextIntent");

        // Only two shortcut actions are mapped to screens here; these open a class screen directly
        // instead of wrapping nextIntent.
        if (nextIntent != null && nextIntent.getAction() != null
                && (nextIntent.getAction().equals("SHORTCUT_ACTION_STATION_AUTO_COMPLETION")
                    || nextIntent.getAction().equals("SHORTCUT_ACTION_CHEAP_ALERTS"))) {
            if (nextIntent.getAction().equals("SHORTCUT_ACTION_STATION_AUTO_COMPLETION")) {
                startActivity(NavigationIntents.openClassScreen(this, StationAutoCompletionActivity.class));
            } else if (nextIntent.getAction().equals("SHORTCUT_ACTION_CHEAP_ALERTS")) {
                startActivity(NavigationIntents.openClassScreen(this, TelroNoConsultActivity.class));
            }
            finish();
            return;
        }

        // Reached for any other action and also when the extra is absent, so openWrappedIntent may
        // receive null.
        startActivity(NavigationIntents.openWrappedIntent(this, nextIntent));
        finish();
    }

    // endregion
    // region menu

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning false means Android displays no options menu for this activity.
        return false;
    }

    // endregion
}
