/*
 * Shows the final step after a cancellation and routes the user onward from it. onCreate reads the
 * alerts, the confirmation and the folder from the intent, then installs the fragment. When the
 * fragment reports its view, onViewAttached hands those fields to a confirmation presenter. Core
 * alerts are shown in onPostCreate. The listener callbacks and Back each start another screen.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.cancel

import android.os.Bundle
import app.ui.pass.UiHelper
import com.velbemex.core.model.Alert
import com.velbemex.core.model.aftersale.AftersaleFolder
import com.velbemex.core.model.aftersale.cancel.CancelConfirmation
import com.velbemex.core.model.aftersale.cancel.CancelConfirmationRegular
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.ErrorMessageHandler
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BottomBarActivity
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents

class FinalizeCancellationActivity : BottomBarActivity(),
    FinalizeCancellationFragment.Listener {

    private var alerts: List<Alert>? = null
    private var folder: AftersaleFolder? = null
    private var cancelConfirmation: CancelConfirmation? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer reports the page appearance on every onStart of this activity.
        lifecycle.addObserver(FinalizeCancellationMetricsObserver())
        // Each cast uses `as?`, so a missing or mistyped extra leaves its field null instead of
        // throwing.
        intent?.let {
            alerts = it.getSerializableExtra("ALERTS_KEY") as? List<Alert>
            cancelConfirmation = it.getSerializableExtra("cancel-result") as? CancelConfirmation
            folder = it.getSerializableExtra("FOLDER_KEY") as? AftersaleFolder
        }

        // The extras are read before the fragment is set because onViewAttached passes these
        // fields to the presenter.
        setFragment(FinalizeCancellationFragment.create())
        disableItemCheckable()
        UiHelper.vibrate(this, 350)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        alerts?.let { ErrorMessageHandler.handleCoreAlerts(this, it) }
    }

    override fun initToolbarManager() {
        super.initToolbarManager()
        // With no home button, the user leaves this screen only through the close, insurance or
        // transaction actions or Back.
        toolbarManager.disableHomeButton()
        toolbarManager.setTitle(getString(R.string.activity_title_finalize_cancellation))
    }

    override fun onViewAttached(view: FinalizeCancellationView) {
        // The fields may be null here if the intent lacked them, and the presenter receives them
        // as they are.
        CancelConfirmationPresenter(view, cancelConfirmation, folder)
    }

    override fun onTransactionClick() {
        // Precondition: cancelConfirmation must be a CancelConfirmationRegular, because both
        // arguments come from the same unchecked cast.
        startActivity(
            NavigationIntents.openCancelConfirmation(
                this@FinalizeCancellationActivity,
                (cancelConfirmation as CancelConfirmationRegular).transaction,
                cancelConfirmation as CancelConfirmationRegular
            )
        )
    }

    override fun onInsuranceClick() {
        FinalizeCancellationMetricsObserver.trackCancellationFinalized()
        startActivity(
            NavigationIntents.openStringUrl(
                getString(R.string.url_insurance_aftersale_website)
            )
        )
    }

    override fun onCloseClick() {
        startActivity(NavigationIntents.openExternalScreen(this))
    }

    /**
     * super is not called, so Back starts the external search screen and does not simply pop this
     * activity.
     */
    override fun onBackPressed() {
        startActivity(NavigationIntents.openExternalSearch(this))
    }
}
