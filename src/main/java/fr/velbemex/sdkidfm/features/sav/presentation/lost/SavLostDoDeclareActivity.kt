/*
 * Shows a fixed informational screen for the lost-declaration step, built from string resources in
 * SavGenericContent, with a back action and one continue button.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.lost

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.ui.res.stringResource
import androidx.core.view.WindowCompat
import dagger.hilt.android.AndroidEntryPoint
import fr.velbemex.sdkidfm.features.sav.R
import fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.features.sav.presentation.common.ui.SavGenericContent
import javax.inject.Inject

@AndroidEntryPoint
internal class SavLostDoDeclareActivity : Hilt_SavLostDoDeclareActivity() {

    @Inject
    internal lateinit var navigationManager: NavigationManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the Compose content draw behind the system bars, so inset handling is left to the
        // content.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        setContent {
            // Back goes through onSupportNavigateUp, while the continue button only finishes this
            // activity, returning to the previous screen on the back stack; no result is set.
            SavGenericContent(
                title = stringResource(R.string.nfc_idfm_sav_header_title),
                headline = stringResource(R.string.nfc_idfm_sav_problem_lost_declare_title),
                body = stringResource(R.string.nfc_idfm_sav_problem_lost_declare_body),
                primaryCta = stringResource(R.string.nfc_idfm_cta_continuer),
                onBackClick = { onSupportNavigateUp() },
                onPrimaryClick = { finish() }
            )
        }
    }

    internal companion object {

        /**
         * Takes no extras, since the screen reads no input data.
         */
        internal fun createIntent(
            context: Context,
        ): Intent {
            return Intent(context, SavLostDoDeclareActivity::class.java)
        }
    }
}
