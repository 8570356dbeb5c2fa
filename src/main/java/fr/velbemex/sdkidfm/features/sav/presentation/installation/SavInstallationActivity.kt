/*
 * Shows an after-sales explanation screen whose button asks the view model to start an
 * installation, then routes the user to the next screen according to the installation stage the
 * view model reports. The screen's arguments travel as one serializable Input extra, which the
 * companion's intent builder writes and onCreate reads back before choosing the title. The view
 * model's action stream only turns the button's loading state on, and the stage observer turns it
 * off after each stage while navigating, finishing, prompting for the phone permission or showing
 * a toast. The permission result is handed back to the dialog, which then either restarts the
 * installation or closes the screen.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.installation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import fr.velbemex.sdkidfm.domain.install.enums.Stage
import fr.velbemex.sdkidfm.domain.sav.SavCode
import fr.velbemex.sdkidfm.features.sav.R
import fr.velbemex.sdkidfm.features.sav.databinding.ActivitySavInformationBinding
import fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionReadPhoneDialog
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.toast
import java.io.Serializable
import javax.inject.Inject

@AndroidEntryPoint
class SavInstallationActivity : Hilt_SavInstallationActivity() {

    @Inject
    lateinit var permissionReadPhoneDialog: PermissionReadPhoneDialog
    @Inject lateinit var navigationManager: NavigationManager
    @Inject lateinit var savInstallationTracker: SavInstallationTracker

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<SavInstallationViewModel>
    /**
     * Lazy, so the injected factory is read on first use, after onCreate has run and injection has
     * completed.
     */
    private val viewModel: SavInstallationViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SavInstallationViewModel::class.java)
    }

    private lateinit var binding: ActivitySavInformationBinding
    /**
     * Set in onCreate; reading it earlier throws because it is lateinit.
     */
    lateinit var input: Input

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySavInformationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.savToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // A missing or wrong extra fails here with a cast exception, so the screen must be started
        // through the companion intent builder, which stores the extra under this same key.
        input = intent.getSerializableExtra(Input::class.java.name) as Input

        // The title follows the code's group: for example REFUND_PASS_AUTO_REFUND_FAIL gives the
        // refund title, the four validation codes give the validation title, and any other code,
        // INSTALLATION included, gives the install title.
        binding.titleTextview.text = getString(
            when (input.savCode) {
                SavCode.VALIDATION_MALFUNCTION_NO_OFFER_ON_DEVICE,
                SavCode.VALIDATION_MALFUNCTION_AUTO_REFUND_SUCCESS,
                SavCode.VALIDATION_MALFUNCTION_AUTO_REFUND_FAIL,
                SavCode.VALIDATION_MALFUNCTION_REFUNDABLE_OFFER -> R.string.nfc_idfm_sav_list_problem_validation
                SavCode.REFUND_PASS_NO_OFFER_ON_DEVICE,
                SavCode.REFUND_PASS_AUTO_REFUND_SUCCESS,
                SavCode.REFUND_PASS_AUTO_REFUND_FAIL,
                SavCode.REFUND_PASS_REFUNDABLE_OFFER -> R.string.nfc_idfm_sav_list_problem_remboursement
                else -> R.string.nfc_idfm_sav_problem_install_title
            }
        )

        binding.bodyTextview.text = getString(R.string.nfc_idfm_sav_problem_install_body)
        binding.ctaButton.setupText(getString(R.string.nfc_idfm_cta_i_understood))

        // The listener is attached before the automatic click below, otherwise that click would do
        // nothing.
        binding.ctaButton.setOnClickListener {
            viewModel.startInstallation()
        }

        // Coming back from the agent screen: trigger the CTA right away
        if (input.returnFromAgent) {
            binding.ctaButton.performClick()
        }

        // Only ShowLoading is acted on; any other action is ignored here, and loading is ended by
        // the stage observer.
        viewModel.viewAction.observe(this) { action ->
            if (action == SavInstallationViewModel.ViewAction.ShowLoading) {
                binding.ctaButton.showLoading()
            }
        }
        // Branches are checked in order and the first match wins; the two installation successes
        // open the agent screen without finishing this one, the second passing true.
        viewModel.nfcStage.observe(this) { stage ->
            when {
                stage is Stage.Success.Installation -> navigationManager.goToSavInstallationAgent(this, input.savCode)
                stage is Stage.Success.InstallationUpdate -> navigationManager.goToSavInstallationAgent(this, input.savCode, true)
                stage is Stage.Success.Finish -> {
                    // Both groups of codes go to title verification with their code; every other
                    // code goes to the installation success screen.
                    when (input.savCode) {
                        SavCode.VALIDATION_MALFUNCTION_NO_OFFER_ON_DEVICE,
                        SavCode.VALIDATION_MALFUNCTION_AUTO_REFUND_SUCCESS,
                        SavCode.VALIDATION_MALFUNCTION_AUTO_REFUND_FAIL,
                        SavCode.VALIDATION_MALFUNCTION_REFUNDABLE_OFFER -> navigationManager.goToSavTitleVerificationActivity(this, input.savCode)
                        SavCode.REFUND_PASS_NO_OFFER_ON_DEVICE,
                        SavCode.REFUND_PASS_AUTO_REFUND_SUCCESS,
                        SavCode.REFUND_PASS_AUTO_REFUND_FAIL,
                        SavCode.REFUND_PASS_REFUNDABLE_OFFER -> navigationManager.goToSavTitleVerificationActivity(this, input.savCode)
                        else -> navigationManager.goToSavInstallationSuccess(this)
                    }
                    finish()
                }
                (
                    stage is Stage.Success.Installed ||
                    stage is Stage.Success.Synchronisation ||
                    stage is Stage.Error.SimMissing ||
                    stage is Stage.Error.Sim ||
                    stage is Stage.Error.Subscription ||
                    stage is Stage.Error.RootedDevice ||
                    stage is Stage.Error.Phone
                    ) && stage !is Stage.Error.Eligibility -> {
                    navigationManager.goToSavInstallationFailure(this, input.savCode, stage)
                    finish()
                }
                stage is Stage.Error.Partner -> {
                    navigationManager.goToSavPartnerError(this)
                    finish()
                }
                stage is Stage.Error.Generic -> {
                    // The form always gets the INSTALLATION code, whatever code this screen was
                    // opened with.
                    navigationManager.goToSavForm(this, SavCode.INSTALLATION)
                    finish()
                }
                stage is Stage.Error.ReadPhonePermissionMissing -> {
                    // The screen stays open while the permission is requested; the outcome arrives
                    // in onRequestPermissionsResult.
                    permissionReadPhoneDialog.initPermissionCheck(this, this, PrimaryClickHandler(this))
                }
                stage is Stage.Error.ConnectionProblem -> {
                    // Only a toast; the screen stays open so the button can be pressed again.
                    toast(R.string.nfc_idfm_toast_no_connection)
                }
            }
            // Runs after every stage, including ones no branch matches, so loading never stays on.
            binding.ctaButton.finishLoading()
        }
        savInstallationTracker.trackScreen()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // The dialog gets two callbacks: one starts the installation again, the other closes this
        // screen.
        permissionReadPhoneDialog.onRequestPermissionsResult(
            requestCode,
            grantResults,
            { viewModel.startInstallation() },
            { finish() }
        )
    }

    /**
     * Serializable so it can ride in the intent as a single extra keyed by this class's name.
     */
    data class Input(val savCode: SavCode, val returnFromAgent: Boolean) : Serializable

    companion object {
        fun intent(context: Context, savCode: SavCode, returnFromAgent: Boolean): Intent = Intent(context, SavInstallationActivity::class.java)
            .putExtra(Input::class.java.name, Input(savCode = savCode, returnFromAgent = returnFromAgent))
    }
}
