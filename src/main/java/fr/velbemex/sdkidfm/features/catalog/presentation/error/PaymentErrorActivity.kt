/*
 * Shows a generic error screen after a payment failure, routes its OK, report-issue and FAQ
 * actions to NavigationManager, and records a screen view through PaymentErrorTracker. The screen
 * is fixed: all text and the icon come from resources, and no intent extras are read. Both
 * injected fields are filled during super.onCreate, so onCreate only uses them after that call,
 * from the click lambdas and the tracking coroutine.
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
internal class PaymentErrorActivity : Hilt_PaymentErrorActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets the content draw behind the system bars, so any inset handling falls to the
        // composed screen.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        setContent {
            GenericErrorScreen(
                iconRes = R.drawable.header_generic_error,
                title = stringResource(R.string.nfc_idfm_generic_error_title),
                paragraph1 = stringResource(R.string.nfc_idfm_generic_error_body1),
                paragraph2 = stringResource(R.string.nfc_idfm_generic_error_body2_bis),
                primaryActionLabel = stringResource(R.string.nfc_idfm_generic_error_first_cta_ok),
                secondaryActionLabel = stringResource(R.string.nfc_idfm_generic_error_second_cta_report_issue),
                onPrimaryActionClicked = { navigationManager.onActionOkFromPaymentError(this) },
                onSecondaryActionClicked = { navigationManager.onActionReportThisIssueFromPaymentError(this) },
                onTertiaryActionClicked = { navigationManager.onActionFAQFromPaymentError(this) }
            )
        }

        // Tracking runs in lifecycleScope, so it is cancelled if the activity is destroyed first.
        // Because savedInstanceState is not checked, every recreation logs the screen view again.
        lifecycleScope.launch {
            tracker.trackScreen()
        }
    }

    companion object {
        fun intent(context: Context): Intent = Intent(context, PaymentErrorActivity::class.java)
    }

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var tracker: PaymentErrorTracker
}
