/*
 * Hosts PushAccountFragment and acts as its listener, sending the user to the user screen in the
 * requested LoginFlow, or in CREATION when the push screen is closed. onCreate inserts the
 * fragment only on first creation and registers a metrics observer for this screen. The help menu
 * item and the toolbar setup match MyAccountHomeActivity.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.home;

import android.os.Bundle;
import android.view.MenuItem;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.enums.LoginFlow;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BottomBarActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.PushAccountFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents;

import app.aftersale.rules.HelpLauncher;
import app.aftersale.rules.HelpUrlBuilder;

/**
 * Hosts the {@link PushAccountFragment} push screen.
 */
public class MyAccountPushCCLActivity extends BottomBarActivity implements PushAccountFragment.PushAccountListener {

    @Override
    public void openScreen(LoginFlow loginFlow) {
        // The user screen is started on top of this one without finishing it, so back navigation
        // returns here.
        startActivity(NavigationIntents.openUserScreen(this, null, loginFlow));
    }

    @Override
    public void closeScreen() {
        // Closing does not finish this activity: it always leads to the user screen in account
        // creation flow.
        startActivity(NavigationIntents.openUserScreen(this, null, LoginFlow.CREATION));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On recreation the restored fragment is kept instead of being added a second time.
        if (getCurrentFragment() == null) {
            setFragment(PushAccountFragment.newInstance(false));
        }

        getLifecycle().addObserver(new MyAccountPushCCLMetricsObserver());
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
    protected void initToolbarManager() {
        super.initToolbarManager();
        getToolbarManager().disableHomeButton();
        getToolbarManager().setTitle(getString(R.string.activity_title_myaccount));
    }
}
