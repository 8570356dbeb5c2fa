/*
 * Shows the generic SAV error content with an optional message read from the launching intent,
 * finishes on the primary action and logs a generic error view. The message travels inside one
 * Serializable Input extra keyed by the Input class name, which intent() writes.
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
import java.io.Serializable
import javax.inject.Inject

/**
 * Écran générique d'erreur SAV.
 */
@AndroidEntryPoint
class SavGenericErrorActivity : Hilt_SavGenericErrorActivity() {

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var savErrorTracker: SavErrorTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Requires the extra written by intent(): a launch without it throws here, before any
        // content is set or any view is logged.
        val input = intent.getSerializableExtra(Input::class.java.name) as Input
        setContent {
            SavGenericErrorContent(
                onPrimaryActionClicked = { finish() },
                message = input.actionMessage,
            )
        }
        savErrorTracker.trackGenericErrorScreen()
    }

    /**
     * Paramètres d'entrée de [SavGenericErrorActivity].
     */
    data class Input(
        val actionMessage: String?,
    ) : Serializable

    companion object {
        /**
         * A null actionMessage stays null inside Input and reaches the content unchanged.
         */
        fun intent(context: Context, actionMessage: String?): Intent {
            return Intent(context, SavGenericErrorActivity::class.java).apply {
                putExtra(Input::class.java.name, Input(actionMessage))
            }
        }
    }
}
