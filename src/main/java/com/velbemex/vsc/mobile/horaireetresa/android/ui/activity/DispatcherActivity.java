/*
 * Routes app startup to the first screen that applies, handing on an optional next intent so that
 * screen can continue to it. On a version upgrade, two stored settings are reset first. Each
 * creation starts exactly one activity, chosen by a priority chain.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.Environment;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.CustomerAccountBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.MyTicketsBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.ModuleConfig;

/**
 * Dispatcher activity.
 */
public class DispatcherActivity extends FragmentActivity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // nextIntent is kept only when it resolves to an activity in this app's own package;
        // otherwise it becomes null and the chain falls through to the default screens.
        final Intent nextIntent = inAppIntent((Intent) getIntent().getParcelableExtra("nextIntent"));
        // Computed once and reused both for the reset below and for the new-features branch.
        final boolean upgradedVersion = SharedPreferencesBusinessService.isUpgradedVersion(this, Environment.get().versionName);

        if (upgradedVersion) {
            onVersionUpgraded();
        }

        // Branches are checked in order and the first match wins: localization choice, then the
        // new-features slideshow after an upgrade, then the account assistant, the requested next
        // intent, today's tickets, and finally home. The first three receive nextIntent so they
        // can continue with it.
        if (SharedPreferencesBusinessService.isInitialMarketAndLanguageSelectionDialogToBeDisplayed(this)) {
            startActivity(Intents.initialLocalizationSelection(this, nextIntent));
        } else if (ModuleConfig.getInstance().isNewFeatureTutoEnabled() && upgradedVersion) {
            startActivity(Intents.newFeaturesSlideShow(this, nextIntent));
        } else if (CustomerAccountBusinessService.isNewUserAccountAssistantToBeDisplayed(this)) {
            startActivity(Intents.newAccountWelcome(this, nextIntent));
        } else if (nextIntent != null) {
            startActivity(nextIntent);
        } else if (MyTicketsBusinessService.isTravellingToday(this)) {
            startActivity(Intents.myTickets(this));
        } else {
            startActivity(Intents.home(DispatcherActivity.this));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        setVisible(true);
    }

    private Intent inAppIntent(final Intent intent) {
        if (intent == null) {
            return null;
        }
        final ComponentName component = intent.resolveActivity(getPackageManager());
        // The intent is also dropped when no activity resolves it at all.
        if (component == null || !getPackageName().equals(component.getPackageName())) {
            return null;
        }
        return intent;
    }

    private void onVersionUpgraded() {
        SharedPreferencesBusinessService.setPushFidDematerializationRequired(this, true);
        SharedPreferencesBusinessService.setHappyCardDispoNextUpdateStatus(this, 0);
    }
}
