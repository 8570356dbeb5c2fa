/*
 * Each onCreate reuses or attaches the fragment, then builds a new AddBradeLiaPresenterImpl on a
 * new UserAccount, which registers itself with the fragment before its first resume. It also adds
 * the add-screen metrics observer.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.bradelia;

import android.content.Intent;
import android.os.Bundle;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserAccount;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.UserBradeLia;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents;

/**
 * Hosts AddBradeLiaFragment and turns its listener callbacks into navigation intents.
 */
public class MyAccountBradeLiaAddActivity extends BaseActivity implements
        AddBradeLiaFragment.AddBradeLiaListener {

    @Override
    public void onBackRequested() {
        // Going back and selecting a card start the same intent; the card itself is not passed on.
        Intent intent = NavigationIntents.openScreenWithFlag(this, false);
        startActivity(intent);
    }

    @Override
    public void onCardSelected(UserBradeLia card) {
        Intent intent = NavigationIntents.openScreenWithFlag(this, false);
        startActivity(intent);

    }

    @Override
    public void onCardAddRequested() {
        // Uses openFlaggedScreen, unlike the other two callbacks.
        Intent intent = NavigationIntents.openFlaggedScreen(this, false);
        startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AddBradeLiaFragment fragment = (AddBradeLiaFragment) getFragment();
        if (fragment == null) {
            fragment = AddBradeLiaFragment.newInstance();
            setFragment(fragment);
        }

        UserAccount userAccount = new UserAccount(this);
        // A recreated activity gives a reused fragment a new presenter, which replaces the old one
        // through setStartable.
        new AddBradeLiaPresenterImpl(fragment, userAccount);
        getLifecycle().addObserver(new MyAccountBradeLiaAddMetricsObserver(this));
    }
}
