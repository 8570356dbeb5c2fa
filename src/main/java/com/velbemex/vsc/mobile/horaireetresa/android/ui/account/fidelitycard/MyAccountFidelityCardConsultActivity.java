/*
 * On every resume, chooses between a consult fragment and an empty fragment depending on whether
 * the stored UserAccount has a fidelity program. Each fragment calls back into this activity,
 * through registerConsultView or attachView, to get a MyAccountFidelityCardConsultPresenter, which
 * receives the fragment held in currentFragment. Navigation requests from the fragments become
 * intents from NavigationIntents, and only openHomeAndFinish also closes this screen.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.fidelitycard;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserAccount;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FidelityProgram;
import com.velbemex.vsc.mobile.horaireetresa.android.repositories.RepositoryProvider;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents;

/**
 * Activity to display the fidelity program, or an empty screen when there is none
 */
public class MyAccountFidelityCardConsultActivity extends BaseActivity implements FidelityCardNavigator, FidelityCardConsultFragment.FidelityCardConsultHost, MyAccountFidelityCardEmptyFragment.EmptyFragmentListener {
    /**
     * Set by showFragment and replaced whenever a different kind of fragment is requested.
     */
    Fragment currentFragment;

    /**
     * The fragment is rebuilt only when none exists or when its kind differs from the request. For
     * example, asking for the consult fragment again keeps it, while asking for "empty-fragment"
     * replaces it. Any tag other than "consult-fragment" gives the empty fragment.
     */
    private void showFragment(String tag) {
        boolean wantConsult = "consult-fragment".equals(tag);
        if (currentFragment == null || (currentFragment instanceof FidelityCardConsultFragment) != wantConsult) {
            if (wantConsult) {
                currentFragment = new FidelityCardConsultFragment();
            } else {
                currentFragment = new MyAccountFidelityCardEmptyFragment();
            }
            setFragment(currentFragment);
        }
    }

    private void showCorrectFragment() {
        UserAccount userAccount = new UserAccount(this);
        // This is decided from the stored account on every resume. The fragment is replaced when
        // the decision changes.
        if (userAccount.getFidelityProgram() != FidelityProgram.NO_PROGRAM) {
            String tag = "consult-fragment";
            showFragment(tag);
        } else {
            String tag = "empty-fragment";
            showFragment(tag);
        }

    }

    @Override
    public void openHomeAndFinish() {
        Intent intent = NavigationIntents.openAccountScreen(this);
        startActivity(intent);
        // finish follows startActivity, so this screen leaves the back stack once the account
        // screen opens.
        finish();
    }

    @Override
    public void openFidelityInfo() {
        Intent intent = NavigationIntents.openFidelityCardCreation(this);
        startActivity(intent);
    }

    @Override
    public void openFidelityHelp() {
        Intent intent = NavigationIntents.openHomeScreen(this);
        startActivity(intent);
    }

    @Override
    public void registerConsultView(FidelityCardConsultView consultView, LifecycleCoroutineScope owner) {
        // Casts currentFragment instead of using consultView, so it relies on showFragment having
        // set a consult fragment; the empty-view argument is null.
        new MyAccountFidelityCardConsultPresenter((FidelityCardConsultFragment) this.currentFragment, null, AppPreferences2.getUser(), new UserAccount(this), RepositoryProvider.getInstance().getApiRepo(), owner);
    }

    @Override
    public void attachView(FidelityCardOverviewView view) {
        // Only the empty view and the API repository are passed; the user, account and scope are
        // null here.
        new MyAccountFidelityCardConsultPresenter(null, (MyAccountFidelityCardEmptyFragment) this.currentFragment, null, null, RepositoryProvider.getInstance().getApiRepo(), null);
    }

    @Override
    public void openDematInfo() {
        Intent intent = NavigationIntents.openLoginScreen(this);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getLifecycle().addObserver(new MyAccountFidelityCardConsultMetricsObserver());
    }

    @Override
    protected void onResume() {
        super.onResume();
        showCorrectFragment();
    }

    @Override
    public void openCardSettings() {
        startActivity(NavigationIntents.openOnboardingScreen(this));
        // Called right after startActivity so the slide animation applies to that transition.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
