/*
 * Shows the error screen for when discovery fails, with a retry path and a path to the after-sales
 * service. Retry records a tracking event and returns to the anchor screen through
 * NavigationManager. The after-sales button does not navigate directly: it asks the view model,
 * which emits a ViewAction. The observer set up in onCreate turns that action into navigation to
 * either the connection screen or the after-sales screen.
 */
package fr.velbemex.sdkidfm.features.discovery.presentation.error

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import fr.velbemex.sdkidfm.features.discovery.R
import fr.velbemex.sdkidfm.features.discovery.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.features.discovery.presentation.common.ui.DiscoveryGenericErrorContent
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import javax.inject.Inject

@AndroidEntryPoint
class ErrorDiscoveringActivity : Hilt_ErrorDiscoveringActivity() {

    companion object {
        fun intent(context: Context): Intent {
            return Intent(context, ErrorDiscoveringActivity::class.java)
        }
    }

    @Inject
    lateinit var errorDiscoveringViewModelFactory: ViewModelFactory<ErrorDiscoveringViewModel>

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var tracker: ErrorDiscoveringTracker

    /**
     * Lazy because the factory is a lateinit injected field. The first read happens at the observe
     * call below, which runs after super.onCreate.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, errorDiscoveringViewModelFactory)
            .get(ErrorDiscoveringViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            DiscoveryGenericErrorContent(
                false,
                bodyTitle = stringResource(R.string.nfc_idfm_topup_discovery_cart_no_detect_title),
                bodyText = stringResource(R.string.nfc_idfm_topup_discovery_cart_no_detect_body),
                onSave = { viewModel.redirectToSav() },
                onRetry = {
                    tracker.trackEventRetry()
                    navigationManager.goToAnchor(this)
                }
            )
        }

        // With the activity as lifecycle owner, actions are delivered only while it is active. The
        // else branch matches neither of the two current ViewAction subclasses, so any future
        // action is ignored.
        viewModel.viewAction.observe(this) {
            when (it) {
                is ErrorDiscoveringViewModel.ViewAction.OnConnectionRequested ->
                    navigationManager.goToConnection(this, it.request)
                ErrorDiscoveringViewModel.ViewAction.OnRedirectToSav -> navigationManager.goToSav(this)
                else -> Unit
            }
        }
        // Runs on every onCreate, so a recreated activity records a second screen view.
        tracker.trackScreen()
    }

    /**
     * Up goes to the same anchor as Retry instead of the previous screen. Returning true reports
     * that navigation was handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        navigationManager.goToAnchor(this)
        return true
    }
}
