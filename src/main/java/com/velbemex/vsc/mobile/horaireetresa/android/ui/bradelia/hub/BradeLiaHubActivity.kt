/*
 * Activity that hosts the card hub fragment and acts as its listener. It reads its launch extras
 * in onCreate, attaches a metrics observer and adds the fragment. When the fragment hands over its
 * view and lifecycle scope, the activity builds the presenter. Listener callbacks open help, a URL
 * screen or card details.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.bradelia.hub

import android.os.Bundle
import androidx.lifecycle.LifecycleCoroutineScope
import com.velbemex.core.model.bradelia.BradeLia
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.repositories.RepositoryProvider
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents
import app.aftersale.rules.HelpLauncher

class BradeLiaHubActivity : BaseActivity(), BradeLiaHubFragment.BradeLiaHubListener {

    /**
     * Set from an intent extra; when it is true, back opens the external search instead of the
     * default back behaviour.
     */
    private var backToHome: Boolean = false
    /**
     * Passed on to both the metrics observer and the fragment; it may be null when the extra is
     * absent.
     */
    private var pushedCommercial: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        backToHome = intent.getBooleanExtra("INTENT_COMMERCIAL_CARD_BACK_TO_HOME", false)
        pushedCommercial = intent.getStringExtra("INTENT_PUSHED_COMMERCIAL")

        // Sends the back-press handler through onBackPressed, so the backToHome rule applies there
        // too.
        backPressHandler.setBackAction {
            onBackPressed()
        }

        lifecycle.addObserver(BradeLiaHubMetricsObserver(pushedCommercial))

        ensureCardFragment()
    }

    override fun onBackPressed() {
        if (backToHome) {
            startActivity(NavigationIntents.openExternalSearch(this))
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Builds a fresh presenter wired to the view, the fragment's lifecycle scope and the shared
     * auth repository. The activity keeps no reference to it.
     */
    override fun attachLifecycle(view: BradeLiaHubView, lifecycleScope: LifecycleCoroutineScope) {
        BradeLiaHubPresenter(view, lifecycleScope, RepositoryProvider.getInstance().authRepo)
    }

    /**
     * Adds the hub fragment only when none is set yet, so a second one is not added over an
     * existing one.
     */
    private fun ensureCardFragment() {
        if (fragment == null) {
            setFragment(BradeLiaHubFragment.newInstance(pushedCommercial))
        }
    }

    /**
     * Retry opens the card and subscription help page rather than reloading the hub.
     */
    override fun onRetry() {
        HelpLauncher.openHelp(this, getString(R.string.url_card_and_subscription))
    }

    override fun onOpenUrl(url: String) {
        startActivity(NavigationIntents.openStringScreen(this, url))
    }

    override fun onCardDetailsRequested(bradeLia: BradeLia) {
        startActivity(NavigationIntents.openBradeLia(this, bradeLia))
    }
}
