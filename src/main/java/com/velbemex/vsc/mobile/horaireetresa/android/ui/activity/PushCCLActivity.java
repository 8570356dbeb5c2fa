package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.enums.LoginFlow;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.PushAccountFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents;

import app.metrics.events.account.PushCclEvents;

public class PushCCLActivity extends com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity2
        implements PushAccountFragment.PushAccountListener {

    /**
     * Only b tracks the push CCL connect event; the other overrides forward to g_2 unchanged.
     */
    public static class PushCCLMetricsObserver implements DefaultLifecycleObserver {

        @Override
        public void b(LifecycleOwner owner) {
            PushCclEvents.trackPushCclConnect();
        }

        @Override
        public void d(LifecycleOwner owner) {
            androidx.lifecycle.g_2.c(this, owner);
        }

        @Override
        public void f(LifecycleOwner owner) {
            androidx.lifecycle.g_2.f(this, owner);
        }

        @Override
        public void g(LifecycleOwner owner) {
            androidx.lifecycle.g_2.b(this, owner);
        }

        @Override
        public void i(LifecycleOwner owner) {
            androidx.lifecycle.g_2.e(this, owner);
        }

        @Override
        public void onCreate(LifecycleOwner owner) {
            androidx.lifecycle.g_2.a(this, owner);
        }

    }

    @Override
    public void openScreen(LoginFlow loginFlow) {
        startActivity(NavigationIntents.openUserScreen(this, null, loginFlow));
        finish();
    }

    /**
     * Closing does not simply go back; it opens the user screen in the CREATION flow.
     */
    @Override
    public void closeScreen() {
        startActivity(NavigationIntents.openUserScreen(this, null, LoginFlow.CREATION));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each activity instance registers its own observer, including after recreation.
        getLifecycle().a(new PushCCLMetricsObserver());
        // A restored fragment is kept after recreation, so no second one is added.
        if (getCurrentFragment() == null) {
            showFragment(PushAccountFragment.newInstance(true));
        }
    }

    @Override
    protected void setupToolbar() {
        super.setupToolbar();
        // The helper is reset after the base setup, so only the account title remains.
        getToolbarHelper().reset();
        getToolbarHelper().setTitle(getString(R.string.activity_title_myaccount));
    }
}
