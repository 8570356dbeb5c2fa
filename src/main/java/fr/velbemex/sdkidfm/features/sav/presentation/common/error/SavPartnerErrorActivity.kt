/*
 * Shows the SAV error content with only its primary action, which finishes the activity, and logs
 * a partner error view through the shared SavErrorTracker. Unlike the generic error screen, it
 * passes no message and its intent carries no extras.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.common.error

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.core.view.WindowCompat
import dagger.hilt.android.AndroidEntryPoint
import fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.features.sav.presentation.common.ui.SavGenericErrorContent
import javax.inject.Inject

/**
 * Écran d'erreur SAV spécifique partenaire.
 */
@AndroidEntryPoint
class SavPartnerErrorActivity : Hilt_SavPartnerErrorActivity() {

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var tracker: SavErrorTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            SavGenericErrorContent(
                onPrimaryActionClicked = { finish() },
            )
        }
        // Runs on each onCreate, so recreating the activity after a configuration change logs
        // another partner error view.
        tracker.trackPartnerErrorScreen()
    }

    companion object {
        fun intent(context: Context): Intent {
            return Intent(context, SavPartnerErrorActivity::class.java)
        }
    }
}
