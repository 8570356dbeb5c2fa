/*
 * Shows a full-screen success message with an illustration, headline, body text and a back-home
 * labelled button whose click finishes this activity, then reports a screen view through the
 * injected tracker on every creation.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.common.dispatch

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.res.stringResource
import androidx.core.view.WindowCompat
import dagger.hilt.android.AndroidEntryPoint
import fr.velbemex.sdkidfm.features.sav.R
import fr.velbemex.sdkidfm.features.sav.presentation.common.ui.SavGenericContent
import javax.inject.Inject

@AndroidEntryPoint
class SavSuccessDispatchActivity : Hilt_SavSuccessDispatchActivity() {

    /**
     * Set by injection during super.onCreate, so it is only usable after that call returns.
     */
    @Inject
    lateinit var savSuccessDispatchTracker: SavSuccessDispatchTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Draws the content edge to edge, behind the status and navigation bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            SavGenericContent(
                illustration = R.drawable.sav_success_dispatch,
                headline = stringResource(R.string.nfc_idfm_sav_other_request_send_success_title),
                body = stringResource(R.string.nfc_idfm_sav_other_request_send_success_body),
                primaryCta = stringResource(R.string.nfc_idfm_cta_back_home),
                onPrimaryClick = { finish() },
            )
        }
        // Not guarded by savedInstanceState, so recreation after a configuration change logs the
        // view again.
        savSuccessDispatchTracker.trackScreen()
    }

    companion object {
        fun intent(context: android.content.Context): Intent {
            return Intent(context, SavSuccessDispatchActivity::class.java)
        }
    }
}
