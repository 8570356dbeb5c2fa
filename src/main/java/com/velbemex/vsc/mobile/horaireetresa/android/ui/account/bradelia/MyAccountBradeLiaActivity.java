/*
 * Hosts BradeLiaFragment for creating or editing a card, builds its presenter and carries out the
 * navigation it asks for. onCreate reads the edit-card flag and any saved user, attaches the
 * fragment when none exists and registers a metrics observer. The fragment later calls
 * initPresenter, which builds MyAccountBradeLiaPresenter on a UserAccount whose user is kept in
 * the user field. The user and the flag are saved in onSaveInstanceState, and debug menu items
 * fill the form through DevModeFormFiller.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.bradelia;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.lifecycle.LifecycleCoroutineScope;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserAccount;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import com.velbemex.vsc.mobile.horaireetresa.android.devmode.menu.DevModeFormFiller;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.UserBradeLia;
import com.velbemex.vsc.mobile.horaireetresa.android.repositories.RepositoryProvider;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents;

import app.error.model.Destination;
import app.common.CoroutineScopes;
import app.aftersale.rules.HelpLauncher;
import app.aftersale.rules.HelpUrlBuilder;

/**
 * Activity for create edit commercial card
 */
public class MyAccountBradeLiaActivity extends BaseActivity
        implements BradeLiaFragment.BradeLiaFragmentListener {

    /**
     * Passed to the presenter; onCreate sets it from saved state or from the intent and then sets
     * it to true.
     */
    private boolean editCard;
    /**
     * Null until it is restored or until initPresenter copies it from a new UserAccount; this is
     * the value saved in onSaveInstanceState.
     */
    private User user;


    @Override
    public void openCardDetail(UserBradeLia userBradeLia) {
        // The card argument is not used; the same screen opens for every card.
        Intent intent = NavigationIntents.openScreenWithFlag(this, false);
        startActivity(intent);
    }

    @Override
    public void openAccount() {
        Intent intent = NavigationIntents.openExternalTrue(this);
        startActivity(intent);
    }

    @Override
    public void initPresenter(MyAccountBradeLiaView2 v, LifecycleCoroutineScope owner) {
        // A restored user replaces the one in the new UserAccount, so a recreated screen keeps the
        // saved user; otherwise the account's user is kept for saving.
        UserAccount userAccount = new UserAccount(this);
        if (user != null) {
            userAccount.mUser = user;
        } else {
            user = userAccount.mUser;
        }
        new MyAccountBradeLiaPresenter(v, owner,
                RepositoryProvider.getInstance().getApiRepo(), AppPreferences2.INSTANCE,
                userAccount, editCard, new CoroutineScopes());
    }

    @Override
    public Destination getHelperView() {
        return Destination.NONE;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The metrics observer follows this activity's lifecycle.
        getLifecycle().addObserver(new MyAccountBradeLiaMetricsObserver(this));
        if (savedInstanceState != null) {
            editCard = savedInstanceState.getBoolean("edit-card");
            user = (User) savedInstanceState.getSerializable("user-account");
        } else {
            // On first launch the intent must carry extras, or getExtras returns null and this
            // line throws.
            editCard = getIntent().getExtras().getBoolean("edit-card");
        }

        BradeLiaFragment fragment = (BradeLiaFragment) getFragment();

        // A new fragment is set only when getFragment returns null, so an existing one is not
        // added a second time.
        if (fragment == null) {
            fragment = new BradeLiaFragment();
            setFragment(fragment);
        }
        // From here on editCard is true for every later read, including initPresenter and
        // onSaveInstanceState, whatever the intent carried.
        if (!editCard) {
            editCard = true;
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.common_optionitem_help:
                HelpLauncher.openHelp(this, HelpUrlBuilder.buildHelpUrl(this, HelpUrlBuilder.HelpContext.DEFAULT, AppPreferences2.getLocalization()));
                return true;
            // These ids come from the debug menu that BradeLiaFragment inflates only outside
            // production.
            case R.id.young_ok_1:
            case R.id.young_ok_2:
            case R.id.senior_ok_1:
            case R.id.senior_ok_2:
            case R.id.weekend_ok_1:
            case R.id.weekend_ok_2:
            case R.id.hc_1:
            case R.id.hc_2:
            case R.id.hc_3:
            case R.id.hc_4:
            case R.id.young_ko_1:
            case R.id.senior_ko_1:
                return DevModeFormFiller.fillBradeLiaView(this, item);
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Only user is read back here; editCard keeps the value set in onCreate.
        user = (User) savedInstanceState.getSerializable("user-account");
        savedInstanceState.getBoolean("edit-card");
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The keys must match those read in onCreate and onRestoreInstanceState.
        outState.putSerializable("user-account", user);
        outState.putBoolean("edit-card", editCard);
        super.onSaveInstanceState(outState);
    }
}
