/*
 * Shows the second installation step, which asks the user to install a companion app matching the
 * secure element type carried by the launching Stage. onCreate reads the Stage from the Input
 * extra that intent() writes. The support type taken from that Stage (HCE for any other stage)
 * picks the illustration, the body text and which download route the navigation manager opens.
 * Tapping the action opens that route and asks the view model to check the download. View model
 * actions either repeat the route or, once installed, open the Synchronisation stage and close
 * this screen.
 */
package fr.velbemex.sdkidfm.features.install.presentation.demat.install

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import fr.velbemex.sdkidfm.domain.install.enums.Stage
import fr.velbemex.sdkidfm.features.install.R
import fr.velbemex.sdkidfm.features.install.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.features.install.presentation.ui.component.InstallationScreen
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElementSupportType
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import java.io.Serializable
import javax.inject.Inject

@AndroidEntryPoint
class InstallActivity : Hilt_InstallActivity() {

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var secureViewModelFactory: ViewModelFactory<InstallViewModel>

    /**
     * Lazy, so the injected factory is first read after super.onCreate, once Hilt has filled the
     * injected fields.
     */
    private val viewModel: InstallViewModel by lazy {
        ViewModelProvider(this, secureViewModelFactory)[InstallViewModel::class.java]
    }

    /**
     * Assigned inside the composition from the intent's stage, then read by back handling and by
     * the action button.
     */
    private lateinit var techno: SecureElementSupportType

    @Suppress("DEPRECATION")
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        navigationManager.exitInstallation(this, techno)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra key is the Input class name, the same key intent() writes. The cast needs that
        // extra to be present.
        val installationStage = (intent.getSerializableExtra(Input::class.java.name) as Input).installationStage
        setContent {
            // Recomputed on each composition of this content: for example, Installation(ESE) gives
            // ESE, while a Synchronisation stage gives HCE.
            techno = getTechnologyType(installationStage)

            InstallationScreen(
                onBackClick = { navigationManager.exitInstallation(this, techno) },
                mainIllustration = {
                    Image(
                        painter = painterResource(id = getIllustrationResId(techno)),
                        contentDescription = null,
                    )
                },
                stepNumber = 2,
                title = stringResource(id = R.string.nfc_idfm_installation_secure_title),
                subtitle = bodyText(installationStage),
                actionTitle = stringResource(id = R.string.nfc_idfm_cta_installer),
                onActionClicked = {
                    when (techno) {
                        // SIM and ESE share the secure element download route. HCE has its own
                        // route, and downloadThirdPartyApp uses the same mapping.
                        SecureElementSupportType.SIM,
                        SecureElementSupportType.ESE,
                        -> navigationManager.downloadThirdPartyAppSe(this)

                        SecureElementSupportType.HCE -> navigationManager.downloadThirdPartyAppHce(this)
                    }
                    viewModel.checkDownloadThirdPartyApp(techno)
                },
            )
        }

        // Runs on every onCreate, so a recreated activity reports the screen view again.
        viewModel.trackScreenView(installationStage)

        // The observer is bound to this activity's lifecycle. Null actions are skipped.
        viewModel.viewAction.observe(this) { viewAction ->
            if (viewAction != null) {
                handleAction(viewAction)
            }
        }
    }

    /**
     * Only the two success stages carry a support type. Any other stage falls back to HCE.
     */
    private fun getTechnologyType(stage: Stage): SecureElementSupportType =
        when (stage) {
            is Stage.Success.Installation -> stage.secureElementSupportType
            is Stage.Success.InstallationUpdate -> stage.secureElementSupportType
            else -> SecureElementSupportType.HCE
        }

    @Composable
    private fun getIllustrationResId(type: SecureElementSupportType): Int =
        when (type) {
            SecureElementSupportType.SIM,
            SecureElementSupportType.ESE,
            -> R.drawable.illustration_se_secure

            SecureElementSupportType.HCE -> R.drawable.illustration_hce_secure
        }

    /**
     * Same split as the illustration: SIM and ESE share a text, HCE has its own, and update stages
     * use the "already" variants. Stages other than these two pass null as the subtitle.
     */
    @Composable
    private fun bodyText(stage: Stage): String? =
        when (stage) {
            is Stage.Success.Installation -> {
                when (stage.secureElementSupportType) {
                    SecureElementSupportType.SIM,
                    SecureElementSupportType.ESE,
                    -> stringResource(id = R.string.nfc_idfm_installation_secure_body)

                    SecureElementSupportType.HCE -> stringResource(id = R.string.nfc_idfm_installation_secure_hce_body)
                }
            }

            is Stage.Success.InstallationUpdate -> {
                when (stage.secureElementSupportType) {
                    SecureElementSupportType.SIM,
                    SecureElementSupportType.ESE,
                    -> stringResource(id = R.string.nfc_idfm_installation_secure_already_body1)

                    SecureElementSupportType.HCE -> stringResource(id = R.string.nfc_idfm_installation_secure_hce_already_body1)
                }
            }

            else -> null
        }

    /**
     * Both install actions run the same download-then-check sequence as the action button. Only
     * the installed action leaves this screen.
     */
    private fun handleAction(viewAction: InstallViewModel.ViewAction) {
        when (viewAction) {
            is InstallViewModel.ViewAction.InstallThirdPartyApp -> {
                downloadThirdPartyApp(viewAction.supportType)
                viewModel.checkDownloadThirdPartyApp(viewAction.supportType)
            }

            is InstallViewModel.ViewAction.UpdateInstallThirdParty -> {
                downloadThirdPartyApp(viewAction.supportType)
                viewModel.checkDownloadThirdPartyApp(viewAction.supportType)
            }

            is InstallViewModel.ViewAction.InstallThirdPartyInstalled -> {
                navigationManager.goToInstallationStage(this, Stage.Success.Synchronisation(viewAction.supportType))
                // Finishing after opening the next stage keeps this screen out of the back stack.
                finish()
            }
        }
    }

    private fun downloadThirdPartyApp(type: SecureElementSupportType) {
        when (type) {
            SecureElementSupportType.SIM,
            SecureElementSupportType.ESE,
            -> navigationManager.downloadThirdPartyAppSe(this)

            SecureElementSupportType.HCE -> navigationManager.downloadThirdPartyAppHce(this)
        }
    }

    /**
     * Wraps the Stage so it can travel as a Serializable intent extra, which requires the Stage
     * value itself to be serializable.
     */
    data class Input(
        val installationStage: Stage,
    ) : Serializable

    companion object {
        /**
         * Builds the launch intent under the same key that onCreate reads back.
         */
        fun intent(
            context: Context,
            installationStage: Stage,
        ): Intent {
            return Intent(context, InstallActivity::class.java)
                .putExtra(Input::class.java.name, Input(installationStage))
        }
    }
}
