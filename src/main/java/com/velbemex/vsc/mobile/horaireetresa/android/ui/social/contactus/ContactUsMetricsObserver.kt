/*
 * Sends the contact-us page appearance event from onStart, so it fires on every start of the
 * observed lifecycle, including returns to the screen.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.social.contactus

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.metrics.events.other.entries.ContactUsEvent

class ContactUsMetricsObserver : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        ContactUsEvent.trackPageAppear()
    }
}
