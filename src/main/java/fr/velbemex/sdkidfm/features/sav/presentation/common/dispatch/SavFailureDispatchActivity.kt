/*
 * Shows a full-screen generic error with an illustration and one acknowledgement button that
 * closes the activity, then reports a screen view through the injected tracker each time the
 * activity is created.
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
class SavFailureDispatchActivity : Hilt_SavFailureDispatchActivity() {

    /**
     * Set by injection during super.onCreate, so it is only usable after that call returns.
     */
    @Inject
    lateinit var savFailureDispatchTracker: SavFailureDispatchTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Draws the content edge to edge, behind the status and navigation bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            SavGenericContent(
                illustration = R.drawable.sav_failure_dispatch,
                headline = stringResource(R.string.nfc_idfm_navigoconnect_generic_error),
                primaryCta = stringResource(R.string.nfc_idfm_cta_i_understood),
                onPrimaryClick = { finish() },
            )
        }
        // There is no savedInstanceState check, so a configuration change that recreates the
        // activity logs another view.
        savFailureDispatchTracker.trackScreen()
    }

    companion object {
        fun intent(context: android.content.Context): Intent {
            return Intent(context, SavFailureDispatchActivity::class.java)
        }
    }
}
