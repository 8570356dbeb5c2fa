/*
 * Shows the generic error screen used when materialization fails for lack of connection and sends
 * its screen view to tracking. onCreate draws edge to edge and sets Compose content whose buttons
 * hand this activity to NavigationManager for close, retry and report-issue. It then starts the
 * tracker in the lifecycle coroutine scope. Callers open the screen through the intent built by
 * the companion object.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.error

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.res.stringResource
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope

import dagger.hilt.android.AndroidEntryPoint

import fr.velbemex.sdkidfm.features.catalog.R
import fr.velbemex.sdkidfm.features.catalog.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.screen.GenericErrorScreen

import javax.inject.Inject

import kotlinx.coroutines.launch

@AndroidEntryPoint
class MaterializationNoConnectiontErrorActivity : Hilt_MaterializationNoConnectiontErrorActivity() {

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var tracker: MaterialzationNoConnectionErrorTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the content lay out edge to edge under the system bars instead of being inset by
        // the window.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            GenericErrorScreen(
                iconRes = R.drawable.header_generic_error,
                title = stringResource(R.string.nfc_idfm_generic_error_title),
                paragraph1 = stringResource(R.string.nfc_idfm_generic_error_body1),
                paragraph2 = stringResource(R.string.nfc_idfm_generic_error_body2_bis),
                primaryActionLabel = stringResource(R.string.nfc_idfm_generic_error_first_cta_ok),
                secondaryActionLabel = stringResource(R.string.nfc_idfm_generic_error_second_cta_report_issue),
                onPrimaryActionClicked = { navigationManager.onCloseClick(this) },
                onTertiaryActionClicked = { navigationManager.onRetryClickForMaterializationFailure(this) },
                onSecondaryActionClicked = { navigationManager.onReportIssueClick(this) }
            )
        }
        // Tracking starts after the content is set and is cancelled with the activity's lifecycle.
        // An IllegalArgumentException thrown by the tracker when no feature is selected is not
        // caught here.
        lifecycleScope.launch {
            tracker.trackScreen()
        }
    }

    companion object {
        /**
         * Builds an explicit intent with no extras; the screen takes its state from injected
         * dependencies, not from the intent.
         */
        fun intent(context: Context) = Intent(context, MaterializationNoConnectiontErrorActivity::class.java)
    }
}
