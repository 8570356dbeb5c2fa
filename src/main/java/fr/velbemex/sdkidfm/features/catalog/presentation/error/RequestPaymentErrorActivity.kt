/*
 * Shows the same generic error screen as PaymentErrorActivity, with the same resources, but sends
 * its OK, report-issue and FAQ actions to the RequestPaymentError handlers of NavigationManager.
 * It records the screen view through RequestPaymentErrorTracker. The launch intent built by intent
 * carries no extras, so the screen needs no input. Both injected fields are set during
 * super.onCreate, before the click lambdas or the tracking coroutine can reach them.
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
internal class RequestPaymentErrorActivity : Hilt_RequestPaymentErrorActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets the content draw behind the system bars, leaving inset handling to
        // GenericErrorScreen.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        setContent {
            GenericErrorScreen(
                iconRes = R.drawable.header_generic_error,
                title = stringResource(R.string.nfc_idfm_generic_error_title),
                paragraph1 = stringResource(R.string.nfc_idfm_generic_error_body1),
                paragraph2 = stringResource(R.string.nfc_idfm_generic_error_body2_bis),
                primaryActionLabel = stringResource(R.string.nfc_idfm_generic_error_first_cta_ok),
                secondaryActionLabel = stringResource(R.string.nfc_idfm_generic_error_second_cta_report_issue),
                onPrimaryActionClicked = { navigationManager.onActionOkFromRequestPaymentError(this) },
                onSecondaryActionClicked = { navigationManager.onActionReportThisIssueFromRequestPaymentError(this) },
                onTertiaryActionClicked = { navigationManager.onActionFAQFromRequestPaymentError(this) }
            )
        }

        // The coroutine lives in lifecycleScope, so it is cancelled with the activity. Each
        // recreation runs onCreate again and logs another view.
        lifecycleScope.launch {
            tracker.trackScreen()
        }
    }

    companion object {
        fun intent(context: Context): Intent = Intent(context, RequestPaymentErrorActivity::class.java)
    }

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var tracker: RequestPaymentErrorTracker
}
