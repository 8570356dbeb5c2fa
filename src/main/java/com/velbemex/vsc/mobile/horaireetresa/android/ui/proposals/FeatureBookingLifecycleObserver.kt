/*
 * Calls the subclass's onBookingStart every time the observed owner reaches onStart, which can
 * happen repeatedly, for example on each return to the foreground.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

abstract class FeatureBookingLifecycleObserver(activity: FragmentActivity) : DefaultLifecycleObserver {
    abstract fun onBookingStart()
    override fun onStart(owner: LifecycleOwner) {
        onBookingStart()
    }
}
