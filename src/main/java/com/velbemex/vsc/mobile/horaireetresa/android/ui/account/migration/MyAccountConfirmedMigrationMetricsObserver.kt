/*
 * Reports migration success from the lifecycle; onStart fires on every start of the owner, so the
 * event repeats whenever the screen comes back to the foreground.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.migration

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.metrics.account.migration.MyAccountConfirmedMigrationEvents

class MyAccountConfirmedMigrationMetricsObserver : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        MyAccountConfirmedMigrationEvents.trackMigrationSuccess()
    }

    companion object {
        fun trackScreen() = MyAccountConfirmedMigrationEvents.trackClickLaunchMigration()
    }
}
