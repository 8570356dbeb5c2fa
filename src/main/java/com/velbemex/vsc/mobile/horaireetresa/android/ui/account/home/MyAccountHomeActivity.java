/*
 * Hosts MyAccountHomeFragment and acts as its navigator. onCreate clears the personal-data-shared
 * preference before base setup. It inserts the fragment once, with a message from the intent or an
 * activation message, and in connect mode starts AppAuth setup. The fragment calls attachHomeView
 * to build the presenter, and onStart and onRestart then give that presenter a fresh UserAccount.
 * onStart also checks whether the connect migration help screen should open. The AccountHomeView
 * methods start other screens. logout resets metrics, session and migration state, then opens
 * external search and finishes.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.PetTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserAccount;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.AppAuthConnectService;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.AuthConfiguration;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.CreditCard;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.BradeLiaRules;
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.ErrorHandler;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.DisplayState;
import com.velbemex.vsc.mobile.horaireetresa.android.repositories.RepositoryProvider;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BottomBarActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.AuthStateManager;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.UrlManager;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents;

import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;
import app.ui.dimens.Logger2;
import app.error.model.Destination;
import app.ui.pass.UiHelper;
import app.aftersale.rules.HelpLauncher;
import app.aftersale.rules.HelpUrlBuilder;

import java.util.List;

/**
 * Activity dedicated to {@link MyAccountHomeFragment}
 *
 */

public class MyAccountHomeActivity extends BottomBarActivity
        implements AccountHomeView, AppAuthConnectService.AuthListener, MyAccountHomeFragment.HomeViewBinder {

    /**
     * Stays null until the fragment calls attachHomeView. onStart and onRestart use it without a
     * null check, so the fragment must be attached before this activity starts.
     */
    private MyAccountHomePresenter presenter;

    /**
     * Only created when the fragment is first inserted in connect mode, so it is null otherwise
     * and after recreation, which is why onDestroy checks it.
     */
    private AppAuthConnectService connectMigration;
    /**
     * Set by getActivationMessage during setupContent, which runs before onCreate builds the
     * metrics observer, so the observer sees the final value.
     */
    public boolean accountActivated;
    /**
     * Keeps the non-forced migration check, which runs on every onStart, from opening the help
     * screen more than once per activity instance.
     */
    private boolean migrationStarted = false;

    /**
     * Returns the activation text only when the activity was launched with ACTION_VIEW and intent
     * data. In that case it also sets accountActivated; otherwise it returns null and leaves the
     * flag untouched.
     */
    private String getActivationMessage() {
        if ((getIntent().getData() != null) && (Intent.ACTION_VIEW.equals(getIntent().getAction()))) {
            accountActivated = true;
            return getString(R.string.my_account_login_account_activated);
        }

        return null;
    }

    @Override
    protected void initToolbarManager() {
        super.initToolbarManager();
        getToolbarManager().disableHomeButton();
        getToolbarManager().setTitle(getString(R.string.activity_title_myaccount));
    }

    private void setupContent() {
        // Insert just once the fragment
        MyAccountHomeFragment fragment = (MyAccountHomeFragment) getCurrentFragment();
        if (fragment == null) {
            getIntent().getBooleanExtra("stored-credit-card", false);
            // An explicit "user-message" extra takes precedence. Only when it is empty does the
            // activation message, which may be null, replace it.
            String userMessage = getIntent().getStringExtra("user-message");
            if (StringUtils.isEmpty(userMessage)) {
                userMessage = getActivationMessage();
            }
            if (AppPreferences2.isConnectMode()) {
                initConnectMigration();
            }
            fragment = MyAccountHomeFragment.newInstance(userMessage);
            setFragment(fragment);
        }
    }

    private void initConnectMigration() {
        // The service is tied to this activity's lifecycle scope and the shared AuthStateManager,
        // and reports back through this activity's AuthListener methods.
        connectMigration = new AppAuthConnectService(this, LifecycleOwnerKt.getLifecycleScope(this), AuthStateManager.getInstance(this));
        connectMigration.setupAndStartAppAuth(null, AuthConfiguration.getInstance(this, UrlManager.getInstance().getDefaultCreationUrl()), "MID");
    }

    private void configureSession() {
        // Called before super.onCreate, so the base activity's creation already sees personal data
        // as not shared.
        AppPreferences2.setPersonalDataShared(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for request code 101 are consumed here to reset the BradeLia session and never
        // reach super. Other codes, including the 5 used by editTraveler, go to the base class.
        if (requestCode == 101) {
            BradeLiaRules.INSTANCE.resetSession(this);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * This is where we manage the screen back navigation.
     * When this activity is the root of its task, the external search screen is opened before going back.
     */
    @Override
    public void onBackPressed() {
        if (isTaskRoot()) {
            startActivity(NavigationIntents.openExternalSearch(this));
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        configureSession();
        super.onCreate(savedInstanceState);
        setupContent();
        // Must come after setupContent, because the observer captures accountActivated by value at
        // construction.
        getLifecycle().addObserver(new MyAccountHomeActivityMetricsObserver(getIntent(),accountActivated));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the AppAuth service so its work does not outlive this activity.
        if (connectMigration != null) {
            connectMigration.reset();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.common_optionitem_help) {
            HelpLauncher.openHelp(this, HelpUrlBuilder.buildHelpUrl(this, HelpUrlBuilder.HelpContext.MY_ACCOUNT, AppPreferences2.getLocalization()));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // onStart follows onRestart, so after a restart the presenter receives a new UserAccount
        // twice.
        presenter.setUserAccount(new UserAccount(this));
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Runs on each return to the foreground, so the presenter always works on freshly read
        // account data before the migration check.
        presenter.setUserAccount(new UserAccount(this));

        checkConnectMigration();
    }

    @Override
    public Destination getHelperView() {
        return Destination.NONE;
    }

    @Override
    public void attachHomeView(AccountView homeFragment, LifecycleCoroutineScope lifecycleOwner) {
        // MyAccountHomeFragment.HomeViewBinder callback: each call replaces the presenter, built
        // with the fragment's coroutine scope, the shared API repository and the current account.
        presenter = new MyAccountHomePresenter(homeFragment, RepositoryProvider.getInstance().getApiRepo(), lifecycleOwner, new UserAccount(this));
    }

    @Override
    public void showCreditCardsAndAlerts(List<CreditCard> creditCards, List<Alert> alerts) {
        // Both lists travel in the intent to the payment cards screen, so that screen does not
        // need to reload them.
        startActivity(NavigationIntents.openPaymentCardsScreen(this, creditCards, alerts));
    }

    @Override
    public void onAuthStarting() {
        // Nothing to do here
    }

    @Override
    public void onAuthIntent(Intent authIntent) {
        // Nothing to do here
    }

    @Override
    public void onAuthError(com.velbemex.core.model.Error error) {
        // Dismisses any displayed dialog fragment first, so the error handler's output is not
        // hidden behind it.
        UiHelper.dismissDialogFragment(this);
        new ErrorHandler().handleCoreError(this, error);
    }

    @Override
    public void openPrimaryScreen() {
        startActivity(NavigationIntents.openTicketScreen(this));
    }

    @Override
    public void editTraveler(Traveler traveler) {
        // The concrete type picks the form. Both forms open in edit mode under request code 5 with
        // a right-to-left slide; any other traveler type is only logged.
        if (traveler instanceof HumanTraveler) {
            startActivityForResult(NavigationIntents.openTravelerScreen(this, (HumanTraveler) traveler, true), 5);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        } else if (traveler instanceof PetTraveler) {
            startActivityForResult(NavigationIntents.openPetTravelerScreen(this, (PetTraveler) traveler, true), 5);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        } else {
            Logger2.logError("Unable to edit traveler, unknown class");
        }
    }

    @Override
    public void logout() {
        // Order matters: metrics, the BradeLia session and the migration state are reset before
        // navigation, so the search screen starts from logged-out state. finish removes this
        // screen from the back stack.
        MyAccountHomeActivityMetricsObserver.Tracker.resetMetrics();
        BradeLiaRules.INSTANCE.resetSession(this);
        AppPreferences2.setMigrationState(DisplayState.TO_BE_DISPLAYED);
        startActivity(NavigationIntents.openIntentFromIntent(this, NavigationIntents.openExternalSearch(this)));
        finish();
    }

    public void checkConnectMigration() {
        startConnectMigration(false);
    }

    @Override
    public void openSecondaryScreen() {
        startActivity(NavigationIntents.openSettingsScreen(this));
    }

    @Override
    public void startConnectMigration(boolean forced) {
        Logger2.logDebug("Start Connect migration");
        // A forced start skips the eligibility checks and leaves migrationStarted unchanged. The
        // automatic path needs three things: no earlier start, an eligible stored user, and a
        // non-empty creation base URL. It then sets migrationStarted so later onStart calls do
        // nothing.
        if (forced) {
            startActivity(NavigationIntents.openHelpScreen(this));
        } else {
            User user = AppPreferences2.getUser();
            if (!migrationStarted && BradeLiaRules.INSTANCE.isConnectEligible(user) && StringUtils.isNotEmpty(UrlManager.getInstance().getCreationBaseUrl())) {
                startActivity(NavigationIntents.openHelpScreen(this));
                migrationStarted = true;
            }
        }
    }

    @Override
    public void openAccountSettings() {
        startActivity(NavigationIntents.openFlaggedScreen(this, true));
    }

    @Override
    public void openPaymentCards() {
        // Opens the same screen as openAccountDetails.
        startActivity(NavigationIntents.openMyAccountScreen(this));
    }

    @Override
    public void openTravelers() {
        startActivity(NavigationIntents.openTravelersScreen(this));
    }

    @Override
    public void openAssistance() {
        startActivity(NavigationIntents.openPrivacyScreen(this));
    }

    @Override
    public void openProfile() {
        startActivity(NavigationIntents.openSplashScreen(this));
    }

    @Override
    public void openOrders() {
        startActivity(NavigationIntents.openOrdersScreen(this));
    }

    @Override
    public void openFidelityCard() {
        startActivity(NavigationIntents.openFidelityCardConsult(this));
    }

    @Override
    public void openKisDetails() {
        startActivity(NavigationIntents.openKisInformation(this));
    }

    @Override
    public void openAccountDetails() {
        startActivity(NavigationIntents.openMyAccountScreen(this));
    }

    @Override
    public void openCompanionCreation() {
        // A new traveler outside edition mode opens the form empty: its presenter creates a companion from a traveler
        // that is not one yet (a Companion is edited as an existing one).
        startActivity(NavigationIntents.openTravelerScreen(this, new HumanTraveler(), false));
    }

    @Override
    public void openBradeLia() {
        // The account's discount card: added when there is none, changed otherwise (the screen edits in both cases).
        startActivity(NavigationIntents.openScreenWithFlag(this, true));
    }
}
