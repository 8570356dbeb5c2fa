/*
 * Hosts ActivationConfirmedFragment and, when the user continues, opens the user screen in login
 * mode and finishes. Pressing back when this activity is the root of its task opens external
 * search instead of leaving the app.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.activation;

import android.content.Intent;
import android.os.Bundle;

import com.velbemex.vsc.mobile.horaireetresa.android.enums.LoginFlow;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity2;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents;

public class MyAccountConfirmedActivationActivity extends BaseActivity2
        implements ActivationConfirmedFragment.ActivationConfirmedListener {

    @Override
    public void onBackPressed() {
        // When no other activity lies below this one in its task, plain back would close the app,
        // so external search is started and this activity finished.
        if (isTaskRoot()) {
            startActivity(NavigationIntents.openExternalSearch(this));
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getLifecycle().addObserver(new MyAccountConfirmedActivationMetricsObserver());

        // A fragment restored after recreation is kept, so a second copy is never added.
        if (getCurrentFragment() == null) {
            setFragment(ActivationConfirmedFragment.newInstance());
        }
    }

    @Override
    public void onActivationConfirmed() {
        Intent intent = NavigationIntents.openUserScreen(this, null, LoginFlow.LOGIN);
        // CLEAR_TOP removes activities above an existing user screen in the task instead of
        // stacking a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
