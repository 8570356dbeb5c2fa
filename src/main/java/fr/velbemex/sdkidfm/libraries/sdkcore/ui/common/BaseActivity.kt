/*
 * Shared base for the SDK's Hilt-injected activities. In onCreate it builds an NFC-mandatory
 * dialog from the injected tracker and view model, then registers the activity with the network
 * state checker as both context and listener. Network callbacks arrive in onStateChanged. That
 * method shows an indefinite snackbar while the connection is unavailable and dismisses it for any
 * other state. Up navigation and back presses share one path, so each ends with the slide-out
 * transition.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.ui.common

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler
import fr.velbemex.sdkidfm.libraries.sdkcore.R
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.UIHelper
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.slideOutTransition
import javax.inject.Inject

@AndroidEntryPoint
abstract class BaseActivity : Hilt_BaseActivity(), NetworkChangeListener {
    open fun shouldCheckNetworkAvailability() = true
    open fun nfcRequired() = true

    private var snackbar: Snackbar? = null

    @Inject
    lateinit var exceptionHandler: ExceptionHandler

    @Inject
    lateinit var networkStateChecker: NetworkStateChecker

    @Inject
    lateinit var nfcStatusCheckerViewModel: NfcStatusCheckerViewModel

    @Inject
    lateinit var nfcMandatoryDialogTracker: NfcMandatoryDialogTracker

    private var nfcMandatoryDialog: NfcMandatoryDialog? = null

    /**
     * Up is routed through onBackPressed so it gets the same slide-out transition; returning true
     * marks the event as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        slideOutTransition()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate must come first because the Hilt-generated parent injects the lateinit
        // fields there, and reading them earlier throws.
        super.onCreate(savedInstanceState)
        nfcMandatoryDialog = NfcMandatoryDialog(this, exceptionHandler)
        nfcMandatoryDialog?.initTracking(nfcMandatoryDialogTracker)
        nfcMandatoryDialog?.initNfcCheck(
            viewModel = nfcStatusCheckerViewModel,
            activity = this
        )

        networkStateChecker.init(this, this)
    }

    override fun onDestroy() {
        // A dialog still showing when the activity is destroyed would leak its window, so it is
        // dismissed before the reference is dropped.
        nfcMandatoryDialog?.let { nfcDialog ->
            if (nfcDialog.isShowing) {
                nfcDialog.dismiss()
            }
        }
        nfcMandatoryDialog = null
        super.onDestroy()
    }

    override fun onStateChanged(networkState: NetworkState) {
        // When a subclass returns false, every state is ignored, so a snackbar that is already
        // shown is not dismissed either.
        if (shouldCheckNetworkAvailability()) {
            when (networkState) {
                NetworkState.NotAvailable -> {
                    // The previous snackbar is dismissed first so that repeated NotAvailable
                    // events leave only one on screen.
                    snackbar?.dismiss()
                    snackbar = null

                    // safeSnackbar returns a nullable Snackbar; when it is null, apply and show
                    // are skipped and nothing appears. The action button finishes this activity.
                    snackbar = UIHelper.safeSnackbar(findViewById<View>(android.R.id.content), R.string.nfc_idfm_snackbar_connection_insufficient, Snackbar.LENGTH_INDEFINITE)?.apply {
                        setAction(R.string.nfc_idfm_snackbar_connection_try_again) { finish() }
                        setActionTextColor(ResourcesCompat.getColor(context.resources, R.color.idfmPrimary, null))
                    }
                    snackbar?.show()
                }
                else -> snackbar?.dismiss()
            }
        }
    }
}
