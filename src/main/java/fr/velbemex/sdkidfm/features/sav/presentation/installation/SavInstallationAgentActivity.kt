/*
 * Hosts the after-sales agent screen, a scaffold with a header title and back navigation, and
 * turns the view model's action events into navigation. `onCreate` reads the `Input` that the
 * companion `intent()` packed into the launching intent under the `Input` class name, so both must
 * use the same key. A `FetchAgent` action opens the agent download for SE or HCE. `AgentInstalled`
 * may forward to the SAV installation screen, then closes this screen with `RESULT_OK`.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.installation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.ui.res.stringResource
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import fr.velbemex.sdkidfm.domain.sav.SavCode
import fr.velbemex.sdkidfm.features.sav.R
import fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElementTechnologyType
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.navigation.IdfmScaffold
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import java.io.Serializable
import javax.inject.Inject

@AndroidEntryPoint
class SavInstallationAgentActivity : Hilt_SavInstallationAgentActivity() {

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<SavInstallationAgentViewModel>
    /**
     * Lazy, so the provider is built on first access in `onCreate`, after `super.onCreate` has let
     * Hilt inject `viewModelFactory`.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(
            SavInstallationAgentViewModel::class.java
        )
    }

    lateinit var input: Input

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the extra is absent or of another type, so the activity must be
        // started with an intent built by `intent()`.
        input = intent.getSerializableExtra(Input::class.java.name) as Input

        // Lets the Compose content draw behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            IdfmScaffold(
                title = stringResource(R.string.nfc_idfm_sav_header_title),
                onNavigationClick = { onBackPressedDispatcher.onBackPressed() },
                content = {
                }
            )
        }

        viewModel.viewAction.observe(this) {
            // Null emissions are dropped, so `handleAction` only sees real actions.
            if (it != null) {
                handleAction(it)
            }
        }
    }

    private fun handleAction(it: SavInstallationAgentViewModel.ViewAction) {
        when (it) {
            is SavInstallationAgentViewModel.ViewAction.FetchAgent ->
                when (it.technologyType) {
                    // `SE` and `HCE` each map to their own download route; any other technology
                    // type leaves the screen as it is.
                    SecureElementTechnologyType.SE -> navigationManager.downloadThirdPartyAppSe(
                        this
                    )
                    SecureElementTechnologyType.HCE -> navigationManager.downloadThirdPartyAppHce(
                        this
                    )
                    else -> {
                        // Do nothing
                    }
                }

            SavInstallationAgentViewModel.ViewAction.AgentInstalled -> {
                // For `TICKET_NOT_FOUND` no installation screen is opened, but the result is still
                // `RESULT_OK` and the activity still finishes.
                if (input.savCode != SavCode.TICKET_NOT_FOUND) {
                    navigationManager.goToSavInstallation(this, input.savCode, true)
                }

                setResult(RESULT_OK)
                finish()
            }
        }
    }

    /**
     * Serializable so it can be passed as an intent extra and read back with
     * `getSerializableExtra`.
     */
    data class Input(
        val savCode: SavCode,
        val updateAgent: Boolean,
        val secureElementTechnologyType: SecureElementTechnologyType
    ) : Serializable

    companion object {
        fun intent(
            context: Context,
            savCode: SavCode,
            updateAgent: Boolean,
            secureElementTechnologyType: SecureElementTechnologyType = SecureElementTechnologyType.SE
        ): Intent {
            // When no technology type is given, the default is `SE`.
            return Intent(context, SavInstallationAgentActivity::class.java).putExtra(
                Input::class.java.name,
                Input(savCode = savCode, updateAgent, secureElementTechnologyType)
            )
        }
    }
}
