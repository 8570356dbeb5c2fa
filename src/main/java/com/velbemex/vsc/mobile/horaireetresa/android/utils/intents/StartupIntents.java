/*
 * Chooses the first screen at startup and returns an intent for it without starting it. After a
 * version check that may reset some startup preferences, one if-else chain takes the first
 * matching case in a fixed priority: tracking consent, initial market and language choice, new
 * features, the fidelity screen, the caller's intent, an update prompt, a forced-upgrade prompt,
 * and finally the search home. The first four screens receive the caller's intent as their
 * follow-up.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.utils.intents;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velbemex.vsc.mobile.horaireetresa.android.HRA;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Environment;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.CompanionSync;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.NewFeatureHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.DisplayState;

import app.batch.api.TrackingConsent;

public class StartupIntents {

    @NonNull
    public static Intent resolveStartupIntent(@Nullable Context context, @Nullable Intent intentToForward) {

        // The version check always uses HRA's application context, even when a context is passed,
        // and runs before targetContext is chosen.
        boolean hasNewFeature = AppPreferences.INSTANCE.isNewVersionInstalled(HRA.getContext(), Environment.get().versionCode);

        // A null context falls back to HRA.getContext(), so every builder below receives a
        // non-null one.
        Context targetContext = context != null ? context : HRA.getContext();

        if (hasNewFeature) {
            StartupIntents.resetStartupState(targetContext);
        }

        if (TrackingConsent.shouldConsentBeCollected()) {
            return NavigationIntents.openIntentInApp(targetContext, intentToForward);
        } else if (AppPreferences2.isInitialMarketAndLanguageSelection()) {
            return NavigationIntents.openIntentForward(targetContext, intentToForward);
        } else if (NewFeatureHelper.shouldShowNewFeatures()) {
            // The current version is saved as soon as this branch is chosen, before the screen is
            // shown.
            NewFeatureHelper.saveCurrentVersion();
            return NavigationIntents.openNavIntentAlt(targetContext, intentToForward);
        } else if (CompanionSync.INSTANCE.isFidelityToBeDisplayed()) {
            return NavigationIntents.openNavIntent(targetContext, intentToForward);
        } else if (intentToForward != null) {
            //Alors on forward notre intent,
            return intentToForward;
        } else if (AppPreferences2.isUpdateNeeded()) {
            // Reached only when there is no intent to forward. Each update branch clears the other
            // flag before routing: with both flags true, update-needed wins and the forced-upgrade
            // state is set to false.
            AppPreferences2.setForcedUpgradeState(false);
            Intent extras = new Intent();
            extras.putExtra("Booking.home.UPDATE_NEEDED", true);
            return NavigationIntents.openExternalIntent(targetContext, extras);
        } else if (AppPreferences2.isForcedUpgradeState()) {
            AppPreferences2.setUpdateNeeded(false);
            Intent extras = new Intent();
            extras.putExtra("Booking.home.FORCAGE_NEEDED", true);
            return NavigationIntents.openExternalIntent(targetContext, extras);
        } else {
            //Alors par défaut on revient sur une recherche.
            return NavigationIntents.openExternalSearch(targetContext);
        }

    }

    /**
     * setMigrationState runs after the migration push counter reset, so it is the last write to the migration state.
     */
    private static void resetStartupState(@NonNull Context context) {
        AppPreferences2.setBvdShowcase(true);

        AppPreferences.INSTANCE.resetAppLifeCycleNumber(context);
        AppPreferences2.setMigrationState(DisplayState.TO_BE_DISPLAYED);
    }
}
