/*
 * Shows the success screen that ends an installation problem flow, built on the shared generic
 * content layout. Callers build the launch Intent with intent(), which wraps the optional SavCode
 * in Input under the Input class name, and onCreate reads it back from that same key. A SIM_CHANGE
 * code adds a second headline, body and button. Any other code, or null, shows only the standard
 * body and the back-to-list button. The tracker logs the screen view on creation and the button
 * event on the primary click.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.installation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import fr.velbemex.sdkidfm.domain.sav.SavCode
import fr.velbemex.sdkidfm.features.sav.R
import fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.features.sav.presentation.common.SavGenericViewModel
import fr.velbemex.sdkidfm.features.sav.presentation.common.ui.SavGenericContent
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import java.io.Serializable
import javax.inject.Inject

@AndroidEntryPoint
internal class SavInstallationSuccessActivity : Hilt_SavInstallationSuccessActivity() {

    @Inject
    lateinit var savInstallationSuccessTracker: SavInstallationSuccessTracker

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<SavGenericViewModel>

    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SavGenericViewModel::class.java)
    }

    @Inject
    lateinit var navigationManager: NavigationManager

    /**
     * Must be Serializable so it can travel as an Intent extra. A null savCode is allowed and
     * selects the default texts.
     */
    data class Input(
        val savCode: SavCode?
    ) : Serializable

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt fills the lateinit fields during this call, so the injected members must not be
        // touched before it.
        super.onCreate(savedInstanceState)
        // Lets the Compose content draw edge to edge behind the system bars instead of being inset
        // by the window.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // The cast throws if the activity was started without the Input extra, so every launch has
        // to go through intent().
        val input = intent.getSerializableExtra(Input::class.java.name) as Input
        setContent {
            // The back click follows normal back handling and the secondary click just closes the
            // screen. The primary click logs the buy event first and then finishes, so the event
            // is sent before the activity goes away.
            SavGenericContent(
                title = stringResource(R.string.nfc_idfm_sav_header_title),
                headline = stringResource(R.string.nfc_idfm_sav_install_success_title),
                body = if (input.savCode == SavCode.SIM_CHANGE)
                    stringResource(R.string.nfc_idfm_sav_problem_change_sim_or_phone_installation_all_is_good_body1)
                else
                    stringResource(R.string.nfc_idfm_sav_install_success_body),
                secondaryHeadline = if (input.savCode == SavCode.SIM_CHANGE)
                    stringResource(R.string.nfc_idfm_sav_problem_change_sim_or_phone_installation_all_is_good_question_title)
                else
                    null,
                secondaryBody = if (input.savCode == SavCode.SIM_CHANGE)
                    stringResource(R.string.nfc_idfm_sav_problem_change_sim_or_phone_installation_all_is_good_body1)
                else
                    null,
                textAlign = TextAlign.Start,
                primaryCta = stringResource(R.string.nfc_idfm_sav_problem_loading_topup_cta_back_list_sav),
                secondaryCta = if (input.savCode == SavCode.SIM_CHANGE)
                    stringResource(R.string.nfc_idfm_sav_problem_change_sim_or_phone_installation_all_is_good_question_yes)
                else
                    null,
                onBackClick = { onBackPressed() },
                onSecondaryClick = { finish() },
                onPrimaryClick = {
                    savInstallationSuccessTracker.trackEventSavInstallationProblemSuccessBuy()
                    finish()
                }
            )
        }
        // Runs on each onCreate, so a recreated activity, for example after rotation, logs the
        // screen view again.
        savInstallationSuccessTracker.trackScreen()
    }

    companion object {
        /**
         * Uses the Input class name as the extra key, which is the same key onCreate reads.
         */
        fun intent(context: Context, savCode: SavCode?) =
            Intent(context, SavInstallationSuccessActivity::class.java)
                .putExtra(Input::class.java.name, Input(savCode))
    }
}
