/*
 * Sends a company-code tracking event on every lifecycle start, saying whether a card number was
 * stored when constructed.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.businesscode

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.metrics.companycode.CompanyCodeEvents

class MyAccountBusinessCodeMetricsObserver(
    private val hasCode: Boolean
) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        CompanyCodeEvents.trackCompanyCode(hasCode)
    }
}
