/*
 * Lets a user change the app's country and language from the settings. onCreate reads the stored
 * localization, starts the app-auth service when a session or initial selection is pending, and
 * shows the localization list. Choosing a different locale asks for confirmation; confirming
 * clears account data, replaces the localization field and loads it. Loading refreshes crisis info
 * and runs RemoveStationsTask, whose callback reopens external search. The field is applied
 * through LocaleHelper on finish and on back press, and onDestroy resets the auth service.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.parameter.localization;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwnerKt;

import com.velbemex.core.model.Localization;
import com.velbemex.core.model.common.LocaleCurrency;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.WebAccount;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.AppAuthConnectService;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.CompanionSync;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.RecentSearchService;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.ErrorHandler;
import com.velbemex.vsc.mobile.horaireetresa.android.loader.ReinitStoredFoldersCall;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.AuthConfiguration;
import com.velbemex.vsc.mobile.horaireetresa.android.service.InfoCrisisService;
import com.velbemex.vsc.mobile.horaireetresa.android.history.RemoveStationsTask;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.AuthStateManager;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.LocaleHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.ShortcutUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.UrlManager;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents;

import app.metrics.events.other.entries.ParametersEvents;
import app.ui.dimens.Logger2;
import app.dialog.DialogData;
import app.dialog.GenericDialogFragment;
import app.ui.pass.UiHelper;

import java.util.Collections;

public class ChooseLocalizationActivity extends BaseActivity
        implements LocalizationSelectionListener,
        RemoveStationsTask.RemoveStationsListener,
        AppAuthConnectService.AuthListener {

    /**
     * Read from preferences in onCreate and replaced when the user confirms a country change.
     */
    private Localization localization;
    /**
     * Holds the result of the condition evaluated in onCreate: connected, or initial market and
     * language selection still pending.
     */
    private boolean hasSession = false;
    /**
     * Created only when hasSession is true. It stays null otherwise, which is why onDestroy checks
     * it before reset.
     */
    private AppAuthConnectService authManager;

    private void loadLocalization(@NonNull final Localization localization) {
        try {
            // A failure to enqueue the crisis-info refresh is only logged, so loading continues
            // with the progress dialog and station removal.
            InfoCrisisService.enqueue(this, InfoCrisisService.newIntent(this));
        } catch (IllegalStateException e) {
            Logger2.logErrorWithThrowable("Unable to start service InfoCrisisService.refreshInfoCrisis", e);
        }
        UiHelper.showProgressDialog(this, R.string.common_loading);
        // The task receives only the language code of the locale. Its completion arrives in
        // onStationsRemoved.
        new RemoveStationsTask(this).execute(localization.getLocale().getLanguage());
    }

    /**
     * Wipes user-bound state when the country changes: companion account data, recent searches,
     * stored folders (reset to an empty list), pending after-sale tickets, the force-sync flag,
     * two home-screen shortcuts, folder descriptors and the booking cache.
     */
    private void clearSessionData() {
        WebAccount webAccount = AppPreferences2.getWebAccount();
        String refreshToken = null;
        if (webAccount != null) {
            refreshToken = webAccount.token;
        }
        CompanionSync.INSTANCE.clearAccountData();
        RecentSearchService.clearRecentSearches();
        new ReinitStoredFoldersCall(Collections.emptyList()).execute(null);
        AppPreferences2.INSTANCE.resetPendingAftersaleTickets();
        AppPreferences2.setForceSync(false);
        ShortcutUtils.removeShortcut(this, "MY_TICKETS");
        ShortcutUtils.removeShortcut(this, "TICKET_CB2D");
        AppPreferences2.clearFolderDescriptors();
        AppPreferences2.clearBookingCache();
    }

    private void persistLocalization() {
        // Applies the localization held in the field, read from preferences in onCreate or set
        // by a confirmed country change.
        LocaleHelper.INSTANCE.applyLocale(this, localization);
    }

    private void showCountryChangeDialog(final Localization localization, final LocaleCurrency localeCurrency) {
        DialogData.Builder builder = new DialogData.Builder();
        builder.setTitle(getString(R.string.title_alert_view_choose_your_country));
        builder.setMessage(getString(R.string.text_alert_view_choose_your_country));
        builder.setPositiveButtonText(getString(android.R.string.ok));
        builder.setNegativeButtonText(getString(android.R.string.cancel));
        // The request code is handed back in both click callbacks of this dialog.
        builder.setRequestCode(987413);
        GenericDialogFragment dialog = GenericDialogFragment.newInstance(builder.build());
        dialog.setListener(new GenericDialogFragment.Listener() {
            @Override
            public void onPositiveClick(@NonNull GenericDialogFragment dialog, int requestCode, boolean isState) {
                // Data is cleared before the field is replaced and the new localization loaded, so
                // nothing from the previous country survives into the new one.
                clearSessionData();
                ChooseLocalizationActivity.this.localization = localization;

                loadLocalization(localization);

                // persist new currency
                if (localeCurrency != null) {
                    AppPreferences2.setLocaleCurrency(localeCurrency);
                    ParametersEvents.trackClickLocaleCurrency(localeCurrency.getCurrencyId());
                }

                ChooseLocalizationMetricsObserver.applyLocale(localization.getLocale());
            }

            // Cancelling leaves the field and all stored data as they were.
            @Override
            public void onNegativeClick(@NonNull GenericDialogFragment dialog, int requestCode, boolean isState) {
            }
        });
        dialog.show(getSupportFragmentManager(), "dialog-fragment-tag");
    }

    @Override
    public void onLocalizationSelected(final Localization localization) {
        // Only the Locale is compared. A selection with the same locale skips the dialog and keeps
        // session data, yet still reloads through loadLocalization.
        if (!this.localization.getLocale().equals(localization.getLocale())) {
            showCountryChangeDialog(localization, null);
        } else {
            loadLocalization(localization);
        }
    }

    @Override
    public void onAuthError(com.velbemex.core.model.Error error) {
        // The progress dialog shown by onAuthStarting is dismissed before the core error is
        // handled.
        UiHelper.dismissDialogFragment(this);
        new ErrorHandler().handleCoreError(this, error);
    }

    @Override
    public void onAuthIntent(Intent intent) {
        // Nothing to do
    }

    @Override
    public void onStationsRemoved() {
        Intent intent = NavigationIntents.openExternalSearch(this);
        // CLEAR_TOP brings an existing search activity to the front and removes the activities
        // above it in the task.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void finish() {
        // Applying the locale here covers programmatic finishes as well as back presses.
        persistLocalization();
        super.finish();
    }

    @Override
    public void onAuthStarting() {
        UiHelper.showProgressDialog(this, R.string.common_loading);
    }

    @Override
    public void onBackPressed() {
        persistLocalization();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLifecycle().addObserver(new ChooseLocalizationMetricsObserver());

        localization = AppPreferences2.getLocalization();
        // The assignment sits inside the if condition, so hasSession is true exactly when the auth
        // service is built and started below.
        if (hasSession = AppPreferences2.INSTANCE.isConnected() || AppPreferences2.isInitialMarketAndLanguageSelection()) {
            authManager = new AppAuthConnectService(
                    this,
                    LifecycleOwnerKt.getLifecycleScope(this),
                    null,
                    AuthStateManager.getInstance(this)
            );
            authManager.setupAndStartAppAuth(
                    null,
                    AuthConfiguration.getInstance(
                            this,
                            UrlManager.getInstance().getDefaultCreationUrl()
                    ),
                    "MID"
            );
        }

        // A fragment is added only when getCurrentFragment returns null, so a fragment restored
        // after recreation is not replaced.
        if (getCurrentFragment() == null) {
            setCurrentFragment(LocalizationListFragment.newInstance(localization));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (authManager != null) {
            authManager.reset();
        }
    }
}
