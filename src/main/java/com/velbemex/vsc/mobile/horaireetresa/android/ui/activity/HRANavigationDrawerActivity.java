/*
 * Base for screens built around the navigation drawer. setContentView swaps in the drawer base
 * layout, nests the screen's layout in it, configures the toolbar and gives the drawer fragment
 * its DrawerLayout and toolbar. It has to run in onCreate, because onResume uses the fragment to
 * highlight the entry for this class. Drawer entries go through startActivityFromMenu, and sign-in
 * and sign-out make the same check: a subclass's onLeavePageFromMenu or the basket consulting mode
 * can require a confirmation dialog before leaving. Sign-out clears account data and recent
 * searches, and sign-in opens the login screen for the preferred user read in onCreate.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.velbemex.vsc.mobile.horaireetresa.android.business.service.RecentSearchService;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.RecentSearch;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.CustomerAccountBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.Track;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.adapter.NavigationDrawerListAdapter;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.NavigationDrawerFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.EnvConfig;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Localization;

import java.lang.reflect.Field;
import java.util.Locale;

public abstract class HRANavigationDrawerActivity extends HRAActivity
        implements NavigationDrawerFragment.NavigationDrawerCallbacks {

    /**
     * Fragment managing the behaviors, interactions and presentation of the
     * navigation drawer.
     */
    protected NavigationDrawerFragment mNavigationDrawerFragment;

    /**
     * Container in the base layout that holds the screen's own inflated layout. It is set by
     * setContentView.
     */
    protected ViewGroup mContentView;

    /**
     * Read once in onCreate, so a preferred user changed later is not seen by doSignIn until the
     * activity is recreated.
     */
    private User user;
    /**
     * Set by setUpToolBar and null until setContentView has run.
     */
    Toolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        user = SharedPreferencesBusinessService.getPreferredUser(this);
    }

    public void setContentView(int layoutResID, boolean isTransparent) {
        // Each base layout brings the drawer's fragment: one set before (HRAActivity's) gives way.
        android.support.v4.app.Fragment drawer = getSupportFragmentManager().findFragmentById(R.id.navigation_drawer);
        if (drawer != null) {
            // commitNow removes the fragment synchronously, so the later findFragmentById in
            // setUpNavigationDrawer finds the fragment of the new base layout rather than the old
            // one.
            getSupportFragmentManager().beginTransaction().remove(drawer).commitNow();
        }
        if (isTransparent) {
            super.setContentView(R.layout.common_navdrawer_activity_base_transparent_bar);

        } else {
            super.setContentView(R.layout.common_navdrawer_activity_base);
        }

        // Inflated with no parent, so the root's layout attributes are not applied before it is
        // added to mainContent.
        View mainContent = getLayoutInflater().inflate(layoutResID, null);
        mContentView = (ViewGroup) findViewById(R.id.mainContent);
        mContentView.addView(mainContent);

        // The toolbar must be set up before the drawer, because setUpNavigationDrawer passes
        // mToolbar to the fragment.
        setUpToolBar(isTransparent);
        setUpNavigationDrawer();
    }

    /**
     * Locks the drawer closed (false) or lets it open again (true). Call after setContentView.
     */
    public void setDrawerEnabled(boolean enabled) {
        ((DrawerLayout) findViewById(R.id.drawer_layout)).setDrawerLockMode(
                enabled ? DrawerLayout.LOCK_MODE_UNLOCKED : DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    public void setContentView(int layoutResID) {
        setContentView(layoutResID, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Throws if setContentView was never called, since mNavigationDrawerFragment is assigned
        // only there.
        mNavigationDrawerFragment.selectItemForActivity(this.getClass());
    }

    private void setUpNavigationDrawer() {
        mNavigationDrawerFragment = (NavigationDrawerFragment) getSupportFragmentManager()
                .findFragmentById(R.id.navigation_drawer);
        // The fragment comes from the base layout, so this relies on both base layouts declaring
        // navigation_drawer and drawer_layout.
        mNavigationDrawerFragment.setUp(R.id.navigation_drawer,
                (DrawerLayout) findViewById(R.id.drawer_layout), mToolbar);
    }

    private void setUpToolBar(Boolean isTransparent) {
        mToolbar = (Toolbar) findViewById(R.id.ab_default);
        setSupportActionBar(mToolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // A transparent bar starts with background, title and cart summary at alpha 0.
        setOpaqueActionBar(!isTransparent);
    }

    /**
     * Set opaqueness of actionBar backgroud and items
     *
     * @param opaque true to set actionBar opaque, false to set transparent
     */
    protected void setOpaqueActionBar(boolean opaque) {
        if (opaque) {
            // The background takes alpha on a 0–255 scale, while the views take 0–1.
            mToolbar.getBackground().setAlpha(255);
            getActionBarTitleView().setAlpha(1);
            findViewById(R.id.cart_summary_placeholder).setAlpha(1);

        } else {
            mToolbar.getBackground().setAlpha(0);
            getActionBarTitleView().setAlpha(0);
            findViewById(R.id.cart_summary_placeholder).setAlpha(0);
        }

    }

    /**
     * Get actionBar title textView
     *
     * @return the title textView
     */
    protected TextView getActionBarTitleView() {
        TextView yourTextView = null;
        try {
            // getDeclaredField looks only at the runtime class itself, so a Toolbar subclass would
            // not expose this field here.
            Field f = mToolbar.getClass().getDeclaredField("mTitleTextView");
            f.setAccessible(true);
            yourTextView = (TextView) f.get(mToolbar);
        } catch (NoSuchFieldException | IllegalAccessException e) {
        }
        // Null when the field cannot be found or read.
        return yourTextView;
    }

    protected void setSubtitle(String subTitle) {
        // Does nothing when called before setContentView has created the toolbar.
        if (mToolbar != null) {
            mToolbar.setSubtitle(subTitle);
        }
    }

    //--------------------------------------------------------------------------------------------
    // INTERCEPT NAVIGATION DRAWER CALLBACKS
    //--------------------------------------------------------------------------------------------

    @Override
    public void onNavigationDrawerItemSelected(NavigationDrawerListAdapter.Item item) {

        // A null item is ignored.
        if (item != null) {
            int menu = item.id;

            // Menu item ids; the second argument of startActivityFromMenu is the menu code
            switch (menu) {

                case 2131755060:
                    // On a booking screen outside exchange mode, the home entry does nothing;
                    // anywhere else it opens home with code 1.
                    if ((this instanceof BookingActivity) && !(BookingConfigMode.getConfig(this).isExchangeMode())) {
                        // booking process
                        break;
                    } else {
                        startActivityFromMenu(Intents.home(this), 1);
                        break;
                    }

                case 2131755062:
                    startActivityFromMenu(Intents.myTickets(this), 2);
                    break;
                case 2131755059:
                    startActivityFromMenu(Intents.bestOffers(this), 4);
                    break;
                case 2131755057:
                    startActivityFromMenu(Intents.myAccount(this), 3);
                    break;
                case 2131755063:
                    startActivityFromMenu(Intents.myAccountApplicationParameters(this), 3);
                    break;
                case 2131755064:
                    startActivityFromMenu(Intents.servicesPlus(this), 3);
                    break;
                case 2131755058:
                    onBestOffersCalendarItemSelected();
                    break;
                case 2131755061:
                    onCardAndSubscriptionItemSelected();
                    break;
                // The URL depends on the stored localization: fr_FR gets the French page, and any
                // other gets the other one.
                case R.id.navigation_drawer_bus_booking:
                    // the bus booking page of the market, in the web screen with the drawer
                    startActivityFromMenu(Intents.webViewWithNavigationDrawer(this, getString(
                            Localization.fr_FR == SharedPreferencesBusinessService.getLocalization(this)
                                    ? R.string.url_bus_booking_fr : R.string.url_bus_booking_eu), true), 0);
                    break;
                case R.id.navigation_drawer_oui_catalogue:
                    // the debug entries; no menu code of their own
                    startActivityFromMenu(new Intent(this, UICatalogActivity.class), 0);
                    break;
                case R.id.navigation_drawer_anim_catalogue:
                    startActivityFromMenu(new Intent(this, AnimCatalogActivity.class), 0);
                    break;

                // Unknown ids are ignored.
                default:
                    break;
            }
        }
    }

    private void onBestOffersCalendarItemSelected() {
        Locale locale = Locale.getDefault();
        String country = locale.getCountry();

        String calendarUrl = getString(R.string.best_deals_deep_link_url);
        // A default locale whose country matches fr_FR's uses the deep link as is. Any other
        // country builds the calendar URL from the country and the language of the matching
        // Localization; for example, country "WW" is inserted as "en".
        if (!country.equals(Localization.fr_FR.getLocale().getCountry())) {
            if ("WW".equals(country)) {
                country = "en";
            }
            calendarUrl = String.format(getString(R.string.best_deals_calendar_base_url),
                    country,
                    Localization.fromLocale(locale).getLocale().getLanguage());
        }

        // Dev mode only shows the URL in a toast; the navigation below is the same.
        if (EnvConfig.isDevMode()) {
            Toast.makeText(this, "[DEV_MODE] CalendarUrl: " + calendarUrl, Toast.LENGTH_LONG).show();
        }

        startActivityFromMenu(Intents.webViewWithNavigationDrawer(this, calendarUrl, true), 6);
    }

    @Track(clickName = "Menu_DebranchementCarteEtAbo")
    private void onCardAndSubscriptionItemSelected() {
        String cardAndSubscriptionUrl = getString(R.string.card_sub_deep_link_url);

        if (EnvConfig.isDevMode()) {
            Toast.makeText(this, "[DEV_MODE] CardAndSubscriptionUrl: " + cardAndSubscriptionUrl, Toast.LENGTH_LONG).show();
        }
        // The highlight is cleared before any confirmation, so it stays cleared even if the user
        // then cancels the dialog.
        SharedPreferencesBusinessService.disableCardAndSubscriptionNavDrawerHighlight(this);
        startActivityFromMenu(Intents.openExternalWebBrowser(this, cardAndSubscriptionUrl), 7);
    }

    //--------------------------------------------------------------------------------------------
    // LOGOUT MANAGEMENT
    //--------------------------------------------------------------------------------------------
    @Override
    public void onBackPressed() {

        // An open drawer is closed first and back is consumed; only a closed or absent drawer lets
        // the activity handle back.
        if (mNavigationDrawerFragment != null) {
            if (mNavigationDrawerFragment.isDrawerOpen()) {
                mNavigationDrawerFragment.closeDrawer();
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Asked before a menu entry leaves this page for destinationPage (the menu code of
     * onNavigationDrawerItemSelected, 3 for the account). -1 leaves without asking; a screen in the
     * middle of a flow returns the string resource id of the confirmation message instead.
     */
    protected int onLeavePageFromMenu(int destinationPage) {
        return -1;
    }

    /**
     * Opens a menu destination, after the confirmation that onLeavePageFromMenu or the basket
     * consulting mode asks for.
     */
    protected void startActivityFromMenu(final Intent intent, int destinationPage) {
        // The page is left directly only when no leave message is given and basket consulting is
        // off. Consulting mode wins the dialog text; for example, -1 with consulting on still
        // shows the consulting message.
        final int leaveMessage = onLeavePageFromMenu(destinationPage);
        final boolean basketConsulting = SharedPreferencesBusinessService.getBasketConsulting(this);
        if (leaveMessage == -1 && !basketConsulting) {
            closeDrawer();
            startActivity(intent);
            return;
        }
        // Not cancelable, so only one of the two buttons closes the dialog.
        new AlertDialog.Builder(this)
                .setMessage(basketConsulting ? R.string.consulting_mode_quit_confirmation : leaveMessage)
                .setCancelable(false)
                .setPositiveButton(getText(R.string.common_restart_booking_confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        closeDrawer();
                        startActivity(intent);
                    }
                })
                .setNegativeButton(getText(R.string.common_restart_booking_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .create()
                .show();
    }

    private void closeDrawer() {
        if ((mNavigationDrawerFragment != null)
                && mNavigationDrawerFragment.isDrawerOpen()) {
            mNavigationDrawerFragment.closeDrawer();
        }
    }


    @Override
    public void onSignOut(View v) {

        // Uses the account code 3 when asking the subclass whether leaving needs confirmation.
        if (onLeavePageFromMenu(3) == -1
                && !SharedPreferencesBusinessService.getBasketConsulting(this)) {

            doSignOut();

        } else {

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(getOnSignMessage())
                    .setCancelable(false)
                    .setPositiveButton(getText(R.string.common_restart_booking_confirm), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // After confirmation, home is started and then doSignOut starts the
                            // home screen with the login-state change.
                            startActivity(Intents.home(HRANavigationDrawerActivity.this));
                            doSignOut();
                        }
                    })
                    .setNegativeButton(getText(R.string.common_restart_booking_cancel), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });

            AlertDialog alert = builder.create();
            alert.show();

        }
    }

    private int getOnSignMessage() {
        // Reached only when a dialog is needed. If consulting is off, onLeavePageFromMenu(3) has
        // already returned a message id rather than -1.
        return SharedPreferencesBusinessService.getBasketConsulting(this) ?
                R.string.consulting_mode_quit_confirmation : onLeavePageFromMenu(3);
    }

    private void doSignOut() {

        closeDrawer();
        // Local account data and recent searches are cleared before home is reopened with the
        // login-state change.
        CustomerAccountBusinessService.clearLocalCustomerAccountData(this);
        RecentSearchService.clearRecentSearches();
        startActivity(Intents.homeWithLoginStateChanged(this));
    }

    @Override
    public void onSigningIn(View v) {

        if (onLeavePageFromMenu(3) == -1
                && !SharedPreferencesBusinessService.getBasketConsulting(this)) {
            doSignIn();
        } else {

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(getOnSignMessage())
                    .setCancelable(false)
                    .setPositiveButton(getText(R.string.common_restart_booking_confirm), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            startActivity(Intents.home(HRANavigationDrawerActivity.this));
                            doSignIn();
                        }
                    })
                    .setNegativeButton(getText(R.string.common_restart_booking_cancel), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });

            AlertDialog alert = builder.create();
            alert.show();
        }
    }

    private void doSignIn() {

        closeDrawer();
        // Leaving consulting mode to sign in marks the basket as no longer available.
        if (SharedPreferencesBusinessService.getBasketConsulting(this)) {
            SharedPreferencesBusinessService.unsetBasketAvailable(this);
        }
        RecentSearchService.clearRecentSearches();

        // Opens login in LOGIN mode with the user read in onCreate.
        startActivity(Intents.myAccountLogin(this, user, MyAccountCreateOrLoginActivity.SynchroMode.LOGIN));
    }

    @Override
    public void signed(View v) {

        if (mNavigationDrawerFragment != null) {
            // Unlike sign-in and sign-out, this skips the leave confirmation and goes straight to
            // the account page after resetting the drawer selection to the first entry.
            mNavigationDrawerFragment.selectItem(0);
        }
        closeDrawer();

        startActivity(Intents.myAccount(this));
    }

    @Override
    public void onSigningUp(View v) {

        if (mNavigationDrawerFragment != null) {
            mNavigationDrawerFragment.selectItem(0);
        }
        closeDrawer();
        // Same as signed, but opens the login screen in CREATION mode.
        startActivity(Intents.myAccountLogin(this, user, MyAccountCreateOrLoginActivity.SynchroMode.CREATION));
    }
}
