/*
 * Hosts the Compose screen for the SIM-change after-sales flow and turns installation stages from
 * the shared installation view model into navigation. onCreate draws the scaffold around
 * SavSimScreen, which is fed the view model's viewAction, then observes nfcStage. handleStage
 * sends each stage to a follow-up screen, a permission prompt or a toast. The permission dialog
 * gets a callback that restarts installation, and onRequestPermissionsResult forwards the system's
 * answer to it.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.mobilesim

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.stringResource
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider

import dagger.hilt.android.AndroidEntryPoint

import fr.velbemex.sdkidfm.domain.install.enums.Stage
import fr.velbemex.sdkidfm.domain.sav.SavCode
import fr.velbemex.sdkidfm.features.sav.R
import fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationViewModel
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.toSecureElementTechnologyType
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionReadPhoneDialog
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.navigation.IdfmScaffold
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.toast

import javax.inject.Inject

@AndroidEntryPoint
class SavSimMobileActivity : Hilt_SavSimMobileActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<SavInstallationViewModel>

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var permissionReadPhoneDialog: PermissionReadPhoneDialog

    /**
     * Lazy, so the provider is only built on first access, after Hilt has injected
     * viewModelFactory during super.onCreate.
     */
    private val viewModel: SavInstallationViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[SavInstallationViewModel::class.java]
    }

    companion object {
        /**
         * Builds the explicit intent callers use to open this screen.
         */
        fun intent(context: Context) = Intent(context, SavSimMobileActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the content draw behind the system bars instead of the window insetting it.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            // The state stays null until viewAction first emits, so SavSimScreen must accept a
            // null action.
            val actionState = viewModel.viewAction.observeAsState()
            IdfmScaffold(
                title = stringResource(R.string.nfc_idfm_sav_header_title),
                onNavigationClick = { finish() }
            ) {
                SavSimScreen(actionState.value, viewModel)
            }
        }
        // The observer is tied to this activity's lifecycle, so stages are only handled while it
        // is at least started.
        viewModel.nfcStage.observe(this) { stage -> handleStage(stage) }
    }

    private fun handleStage(stage: Stage) {
        // There is no else branch, so any stage not matched here is ignored. The two installation
        // branches navigate without calling finish, which keeps this activity on the back stack.
        when {
            stage is Stage.Success.Installation -> navigationManager.goToSavInstallationAgent(this, SavCode.SIM_CHANGE, secureElementTechnologyType = stage.secureElementSupportType.toSecureElementTechnologyType())
            stage is Stage.Success.InstallationUpdate -> navigationManager.goToSavInstallationAgent(this, SavCode.SIM_CHANGE, true)
            stage is Stage.Success.Finish -> {
                navigationManager.goToSavInstallationSuccess(this, SavCode.SIM_CHANGE)
                finish()
            }
            // Each of these stages leads to the same failure screen, which receives the stage
            // itself.
            stage is Stage.Success.Installed || stage is Stage.Success.Synchronisation
                    || stage is Stage.Error.Sim || stage is Stage.Error.Subscription || stage is Stage.Error.SimMissing || stage is Stage.Error.Phone
                    || stage is Stage.Error.RootedDevice || stage is Stage.Error.Eligibility || stage is Stage.Error.Generic -> {
                navigationManager.goToSavInstallationFailure(this, SavCode.SIM_CHANGE, stage)
                finish()
            }
            // Matched by equality rather than by type.
            stage == Stage.Error.Partner -> {
                navigationManager.goToSavPartnerError(this)
                finish()
            }
            stage is Stage.Error.ReadPhonePermissionMissing -> {
                // The activity stays open, and installation restarts once the permission flow
                // calls back.
                permissionReadPhoneDialog.initPermissionCheck(this, this, { viewModel.startInstallation() })
            }
            stage is Stage.Error.ConnectionProblem -> {
                // Only a toast is shown, and the user stays on this screen.
                toast(R.string.nfc_idfm_toast_no_connection)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Uses the same restart callback as handleStage and also passes finish as a second
        // callback.
        permissionReadPhoneDialog.onRequestPermissionsResult(requestCode, grantResults, { viewModel.startInstallation() }, { finish() })
    }
}
