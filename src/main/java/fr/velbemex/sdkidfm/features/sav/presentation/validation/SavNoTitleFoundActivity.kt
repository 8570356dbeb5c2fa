/*
 * Shows a full-screen Compose error screen for the validation case, passing a title, a message, an
 * icon and two actions to SavGenericErrorContent; both actions are built with this activity as
 * their argument. After the content is set, the injected tracker logs one screen view. Other
 * screens start it through the companion's intent factory.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.validation

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.compose.ui.res.stringResource
import androidx.core.view.WindowCompat

import dagger.hilt.android.AndroidEntryPoint

import fr.velbemex.sdkidfm.features.sav.R
import fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.features.sav.presentation.common.ui.SavGenericErrorContent

import javax.inject.Inject

@AndroidEntryPoint
internal class SavNoTitleFoundActivity :
    Hilt_SavNoTitleFoundActivity() {

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var savNoTitleFoundTracker: SavNoTitleFoundTracker

    @Suppress("LongMethod")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Turning off decor fitting lets the window content draw edge to edge, behind the system
        // bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            SavGenericErrorContent(
                title = stringResource(id = R.string.nfc_idfm_sav_header_title),
                message = stringResource(id = R.string.nfc_idfm_sav_problem_validation_no_ticket),
                icon = R.drawable.sav_validate_refund,
                onPrimaryActionClicked = SavNoTitleFoundBackAction(activity = this@SavNoTitleFoundActivity),
                secondaryLabel = stringResource(id = R.string.nfc_idfm_cta_more_information),
                onSecondaryClick = SavNoTitleFoundHelpAction(activity = this@SavNoTitleFoundActivity),
            )
        }
        // Runs on every onCreate, so a recreation after a configuration change logs the screen
        // view again.
        savNoTitleFoundTracker.trackScreen()
    }

    companion object {
        fun intent(context: Context): Intent =
            Intent(context, SavNoTitleFoundActivity::class.java)
    }
}
