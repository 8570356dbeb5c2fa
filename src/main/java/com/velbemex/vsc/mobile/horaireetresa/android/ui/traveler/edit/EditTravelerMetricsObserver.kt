/*
 * Sends the passenger input event whenever the observed lifecycle reaches onStart, so returning to
 * the screen sends it again.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.edit

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.tracking.list.PassengerInputEvents

class EditTravelerMetricsObserver : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        PassengerInputEvents.trackPassengerInput()
    }
}
