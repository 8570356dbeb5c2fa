/*
 * Lifecycle observer that records an email change form screen event every time its owner reaches
 * the started state.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.accountmodify

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.metrics.events.account.EmailChangeFormEvents

class MyAccountModifyLoginMetricsObserver : DefaultLifecycleObserver {

    override fun onStart(lifecycleOwner: LifecycleOwner) {
        EmailChangeFormEvents.trackEmailFormScreen()
    }

}
