/*
 * Shows a Compose screen about the lost case, built by SavGenericContent from fixed string
 * resources, with its back, primary and secondary actions handed to listener objects that receive
 * this activity. Callers build the launching Intent with intent(), which wraps the SavCode in
 * Input and stores it under Input's class name. onCreate reads it back under that same key and
 * passes it only to the primary-action listener.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.lost

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.core.view.WindowCompat
import androidx.compose.ui.res.stringResource
import dagger.hilt.android.AndroidEntryPoint
import fr.velbemex.sdkidfm.domain.sav.SavCode
import fr.velbemex.sdkidfm.features.sav.R
import fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.features.sav.presentation.common.ui.SavGenericContent
import java.io.Serializable
import javax.inject.Inject

@AndroidEntryPoint
internal class SavLostExplanationActivity : Hilt_SavLostExplanationActivity() {
    @Inject lateinit var navigationManager: NavigationManager

    data class Input(
        val savCode: SavCode
    ) : Serializable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The extra must have been put under this same key by intent(); if it is absent or of
        // another type, the cast throws and the activity cannot start.
        val input = intent.getSerializableExtra(Input::class.java.name) as Input

        // Lets the Compose content draw behind the system bars instead of being inset by the
        // window.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            SavGenericContent(
                title = stringResource(R.string.nfc_idfm_sav_header_title),
                headline = stringResource(R.string.nfc_idfm_sav_problem_lost_title),
                body = stringResource(R.string.nfc_idfm_sav_problem_lost_body),
                primaryCta = stringResource(R.string.nfc_idfm_sav_problem_lost_cta_yes),
                secondaryCta = stringResource(R.string.nfc_idfm_sav_problem_lost_cta_no),
                onBackClick = SavLostCloseListener(this),
                onPrimaryClick = SavLostYesListener(this, input),
                onSecondaryClick = SavLostNoListener(this)
            )
        }
    }

    companion object {
        fun intent(context: Context, savCode: SavCode): Intent =
            Intent(context, SavLostExplanationActivity::class.java)
                .putExtra(Input::class.java.name, Input(savCode))
    }
}
