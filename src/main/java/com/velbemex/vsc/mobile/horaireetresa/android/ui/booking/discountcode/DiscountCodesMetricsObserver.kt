/*
 * Sends a promo-code entry event on every start of the owning lifecycle, including each return to
 * the screen.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.booking.discountcode

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import app.analytics.booking.PromoCodeEvents

class DiscountCodesMetricsObserver : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        PromoCodeEvents.trackPromoCodeEntry()
    }

}
