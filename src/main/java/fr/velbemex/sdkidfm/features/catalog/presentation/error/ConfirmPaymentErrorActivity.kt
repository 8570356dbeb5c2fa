/*
 * Shows a full-screen generic error after payment confirmation fails and records a screen view
 * when the screen is created. The icon, title, two paragraphs and two button labels come from
 * shared resources. Each of the three callbacks is its own action object that receives this
 * activity. Hilt injects the tracker before onCreate runs, so it is ready when the tracking
 * coroutine starts.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.error

import android.content.Context
import android.content.Intent
import android.os.Bundle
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
internal class ConfirmPaymentErrorActivity : Hilt_ConfirmPaymentErrorActivity() {

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var tracker: ConfirmPaymentErrorTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Turns off fitting to system windows so the Compose content can draw edge to edge, behind
        // the status and navigation bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        setContent {
            GenericErrorScreen(
                iconRes = R.drawable.header_generic_error,
                title = stringResource(id = R.string.nfc_idfm_generic_error_title),
                paragraph1 = stringResource(id = R.string.nfc_idfm_generic_error_body1),
                paragraph2 = stringResource(id = R.string.nfc_idfm_generic_error_body2_bis),
                primaryActionLabel = stringResource(id = R.string.nfc_idfm_generic_error_first_cta_ok),
                secondaryActionLabel = stringResource(id = R.string.nfc_idfm_generic_error_second_cta_report_issue),
                onPrimaryActionClicked = ConfirmPaymentErrorOkAction(this),
                onSecondaryActionClicked = ConfirmPaymentErrorReportAction(this),
                onTertiaryActionClicked = ConfirmPaymentErrorBackAction(this)
            )
        }

        // Runs trackScreen, a suspend function, in lifecycleScope so it is cancelled if the
        // activity is destroyed. It throws if the selected NFC feature is None.
        lifecycleScope.launch { tracker.trackScreen() }
    }

    companion object {
        /**
         * Builds the intent callers use to open this screen; it carries no extras.
         */
        fun intent(context: Context) = Intent(context, ConfirmPaymentErrorActivity::class.java)
    }
}
