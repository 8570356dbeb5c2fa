/*
 * Shows the synchronisation step of the installation and moves the user on when it finishes.
 * onCreate reads the support type from the launch intent, passes it to the view model and
 * registers the view model as a lifecycle observer, which starts initialisation. The composed
 * screen observes the view model's viewAction. On a Loaded result it either shows a connection
 * snackbar or navigates to the reported stage.
 */
package fr.velbemex.sdkidfm.features.install.presentation.demat.synchronisation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import fr.velbemex.sdkidfm.domain.install.enums.Stage
import fr.velbemex.sdkidfm.features.install.R
import fr.velbemex.sdkidfm.features.install.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.features.install.presentation.demat.common.InitializationViewModel
import fr.velbemex.sdkidfm.features.install.presentation.ui.component.DefaultIllustration
import fr.velbemex.sdkidfm.features.install.presentation.ui.component.InstallationContent
import fr.velbemex.sdkidfm.features.install.presentation.ui.component.InstallationScreen
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElementSupportType
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import javax.inject.Inject

@AndroidEntryPoint
internal class SynchronisationActivity : Hilt_SynchronisationActivity() {

    companion object {
        /**
         * Builds the launch intent. The support type travels under the "techno" key, which
         * onCreate reads back, so both places must use the same key.
         */
        fun intent(context: Context, supportType: SecureElementSupportType) =
            Intent(context, SynchronisationActivity::class.java).apply {
                putExtra("techno", supportType)
            }
    }

    @Inject
    lateinit var navigationManager: NavigationManager

    /**
     * Set from the intent extra in onCreate. Back handling reads it, so it must not be used before
     * onCreate runs.
     */
    lateinit var supportType: SecureElementSupportType

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<SynchronisationViewModel>

    /**
     * Lazy so the provider is built only after injection has filled viewModelFactory in
     * super.onCreate. The provider returns the same instance across activity recreation.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)
            .get(SynchronisationViewModel::class.java)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        navigationManager.exitInstallation(this, supportType)
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or mistyped extra makes this cast throw, so the activity must be launched
        // through intent().
        supportType = intent.getSerializableExtra("techno") as SecureElementSupportType

        // Init ViewModel
        viewModel.secureElementSupportType = supportType
        // Adding the view model as an observer triggers its onCreate, which starts initialisation.
        // onDestroy removes it again.
        lifecycle.addObserver(viewModel)

        setContent {
            val scaffoldState = rememberScaffoldState()
            val viewActionState = viewModel.viewAction.observeAsState()

            viewActionState.value.let {
                if (it is InitializationViewModel.ViewAction.Loaded) {
                    when (it.stage) {
                        is Stage.Error.ConnectionProblem ->
                            LaunchedEffect(scaffoldState.snackbarHostState) {
                                scaffoldState.snackbarHostState.showSnackbar(
                                    getString(R.string.nfc_idfm_installation_stage_UNKNOWN_errorTitle)
                                )
                            }
                        // A Loaded action without a stage is treated as a generic error for the
                        // current support type.
                        null -> navigationManager.goToInstallationStage(
                            this,
                            Stage.Error.Generic(supportType)
                        )
                        else -> navigationManager.goToInstallationStage(this, it.stage)
                    }
                }
            }

            InstallationScreen(
                state = scaffoldState,
                onBackClick = { navigationManager.exitInstallation(this, supportType) },
                mainIllustration = { DefaultIllustration(R.drawable.illustration_sync) },
                stepNumber = 3,
                title = stringResource(R.string.nfc_idfm_installation_secure_sync_title),
                subtitle = bodyText(supportType),
                action = {
                    InstallationContent(viewActionState = viewActionState)
                }
            )
        }
    }

    @Composable
    private fun bodyText(type: SecureElementSupportType) = when (type) {
        SecureElementSupportType.SIM, SecureElementSupportType.ESE ->
            stringResource(R.string.nfc_idfm_installation_secure_sync_body)
        SecureElementSupportType.HCE ->
            stringResource(R.string.nfc_idfm_installation_secure_hce_sync_body)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the destroyed activity's lifecycle from holding the view model. A recreated
        // activity registers it again, which is why the view model guards its onCreate.
        lifecycle.removeObserver(viewModel)
    }
}
