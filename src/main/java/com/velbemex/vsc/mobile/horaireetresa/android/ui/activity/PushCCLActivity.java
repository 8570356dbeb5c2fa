/*
 * Shows the account push fragment on a screen titled as my account, and leaves for the user screen
 * once the fragment reports a choice. The fragment calls back through PushAccountListener:
 * openScreen forwards the chosen login flow, closeScreen always uses the creation flow, and both
 * finish this activity. A lifecycle observer registered in onCreate records the push CCL connect
 * metric on each start.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.enums.LoginFlow;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.PushAccountFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents;

import app.metrics.events.account.PushCclEventsKt;

public class PushCCLActivity extends com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity2
        implements PushAccountFragment.PushAccountListener {

    /**
     * Only onStart tracks the push CCL connect event (as MyAccountPushCCLMetricsObserver does); the other overrides keep the defaults.
     */
    public static class PushCCLMetricsObserver implements DefaultLifecycleObserver {

        @Override
        public void onStart(LifecycleOwner owner) {
            PushCclEventsKt.trackPushCclConnect();
        }

        @Override
        public void onPause(LifecycleOwner owner) {
            DefaultLifecycleObserver.super.onPause(owner);
        }

        @Override
        public void onStop(LifecycleOwner owner) {
            DefaultLifecycleObserver.super.onStop(owner);
        }

        @Override
        public void onDestroy(LifecycleOwner owner) {
            DefaultLifecycleObserver.super.onDestroy(owner);
        }

        @Override
        public void onResume(LifecycleOwner owner) {
            DefaultLifecycleObserver.super.onResume(owner);
        }

        @Override
        public void onCreate(LifecycleOwner owner) {
            DefaultLifecycleObserver.super.onCreate(owner);
        }

    }

    @Override
    public void openScreen(LoginFlow loginFlow) {
        startActivity(NavigationIntents.openUserScreen(this, null, loginFlow));
        finish();
    }

    @Override
    public void closeScreen() {
        // Closing without a choice still goes to the user screen, with account creation as the
        // flow.
        startActivity(NavigationIntents.openUserScreen(this, null, LoginFlow.CREATION));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each activity instance gets a new observer tied to its lifecycle, so returning from the
        // background triggers onStart and tracks the event again.
        getLifecycle().addObserver(new PushCCLMetricsObserver());
        // After a recreation, the restored fragment is kept instead of being replaced by a new
        // instance.
        if (getCurrentFragment() == null) {
            setFragment(PushAccountFragment.newInstance(true));
        }
    }

    @Override
    protected void initToolbarManager() {
        super.initToolbarManager();
        // Set after the base setup (which puts the manifest label), so only the account title remains.
        getToolbarManager().setTitle(getString(R.string.activity_title_myaccount));
    }
}
