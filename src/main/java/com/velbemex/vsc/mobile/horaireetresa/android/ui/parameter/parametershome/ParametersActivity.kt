/*
 * Hosts ParametersFragment and builds a ParametersPresenter once the fragment's view lifecycle is
 * ready, while a lifecycle observer records screen metrics.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.parameter.parametershome

import android.os.Bundle
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LifecycleCoroutineScope
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents

class ParametersActivity : BaseActivity(), ParametersRefreshListener, ParametersFragment.Listener {

    override fun onViewLifecycleReady(view: ParametersView, lifecycleScope: LifecycleCoroutineScope) {
        // Whether notifications are enabled is read once here and passed to the presenter.
        ParametersPresenter(view, lifecycleScope, NotificationManagerCompat.from(this).areNotificationsEnabled()).start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(ParametersMetricsObserver())

        // A fragment already present is kept rather than replaced.
        if (fragment == null) {
            setFragment(ParametersFragment.create())
        }
    }

    override fun onRefreshed() {
        startActivity(NavigationIntents.openAdScreen(this))
    }
}
