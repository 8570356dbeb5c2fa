/*
 * Lifecycle observer that sends one postal-address form metrics event each time its owner reaches
 * the paused state.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.address

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.metrics.postaladdress.PostalAddressFormEvents

class MyAccountUpdateAddressMetricsObserver : DefaultLifecycleObserver {
    override fun onPause(owner: LifecycleOwner) {
        PostalAddressFormEvents.trackPostalAddressForm()
    }
}
