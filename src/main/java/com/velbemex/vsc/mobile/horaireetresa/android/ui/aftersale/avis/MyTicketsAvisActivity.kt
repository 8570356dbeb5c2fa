/*
 * Hosts the review fragment and serves as its AvisListener. The fragment calls attachView, which
 * creates the presenter wired to that view. The website request opens the booking URL in a new
 * screen and then logs a review metric.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.avis

import android.os.Bundle
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.WebViewMetricsObserver
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents

class MyTicketsAvisActivity : BaseActivity(), AvisListener {

    private val useCustomerAccount: Boolean by lazy {
        intent.getBooleanExtra("avisUseCustomerAccount", false)
    }

    override fun attachView(view: AvisView) {
        // The presenter is not stored here; it registers itself with the view in its init block,
        // and the view keeps the reference.
        AvisContractPresenter(view, useCustomerAccount)
    }

    override fun openAvisWebsite() {
        startActivity(NavigationIntents.openStringScreenWithFlag(this, bookingUrl(), false))
        WebViewMetricsObserver.trackAvis()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(MyTicketsAvisMetricsObserver(intent))
        // Only add the fragment once; it is restored on recreation
        if (fragment == null) {
            setFragment(MyTicketsAvisFragment.newInstance())
        }
    }
}
