package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.accountcreateorlogin

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.metrics.connection.CreationCompteCgvEvents

/**
 * Records the account-creation terms page on every ON_START, as the creation form's observer does.
 */
class MyAccountCGVMetricsObserver : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        CreationCompteCgvEvents.trackCreationCompteCgv()
    }
}
