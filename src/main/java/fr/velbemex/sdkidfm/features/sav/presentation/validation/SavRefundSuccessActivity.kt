/*
 * Shows the confirmation screen after a refund request is sent. The composed layout has an
 * illustration, a title, a body and one back-home button that closes the activity. The screen view
 * is recorded in each onCreate, so a recreated activity records it again. Callers start it through
 * the companion's intent builder.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.validation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.ui.res.stringResource
import dagger.hilt.android.AndroidEntryPoint
import fr.velbemex.sdkidfm.features.sav.R
import fr.velbemex.sdkidfm.features.sav.presentation.common.ui.SavGenericContent
import javax.inject.Inject

@AndroidEntryPoint
class SavRefundSuccessActivity : Hilt_SavRefundSuccessActivity() {

    @Inject
    lateinit var savRefundSuccessTracker: SavRefundSuccessTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            SavGenericContent(
                illustration = R.drawable.sav_success_dispatch,
                headline = stringResource(R.string.nfc_idfm_sav_refund_send_success_title),
                body = stringResource(R.string.nfc_idfm_sav_other_request_send_success_body),
                secondaryCta = stringResource(R.string.nfc_idfm_cta_back_home),
                onSecondaryClick = { finish() }
            )
        }
        // Runs after super.onCreate, where Hilt fills the injected field; calling it earlier would
        // read an uninitialized lateinit property.
        savRefundSuccessTracker.trackScreen()
    }

    companion object {
        fun intent(context: Context): Intent = Intent(context, SavRefundSuccessActivity::class.java)
    }
}
