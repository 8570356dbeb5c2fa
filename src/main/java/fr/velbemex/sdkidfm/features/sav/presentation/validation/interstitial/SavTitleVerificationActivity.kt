/*
 * Shows an interstitial screen that runs a title verification for the SAV code in its launch
 * intent, then moves on according to the result. onCreate inflates the layout, reads the code,
 * asks the view model to start verification, observes its view actions and records a screen view.
 * handleAction turns each action into a navigation call, a toast or a permission request. When the
 * phone permission result comes back, verification can be started again with the same code.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.validation.interstitial

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import dagger.hilt.android.AndroidEntryPoint

import fr.velbemex.sdkidfm.domain.install.enums.Stage
import fr.velbemex.sdkidfm.domain.sav.SavCode
import fr.velbemex.sdkidfm.features.sav.R
import fr.velbemex.sdkidfm.features.sav.databinding.ActivityTitleVerificationBinding
import fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionReadPhoneDialog
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.toast

import java.io.Serializable

import javax.inject.Inject

@AndroidEntryPoint
internal class SavTitleVerificationActivity : Hilt_SavTitleVerificationActivity() {

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var permissionReadPhoneDialog: PermissionReadPhoneDialog

    @Inject
    lateinit var savTitleVerificationTracker: SavTitleVerificationTracker

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<SavTitleVerificationViewModel>

    private val viewModel: SavTitleVerificationViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SavTitleVerificationViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injects the @Inject fields during super.onCreate, so this call must come before any
        // use of viewModel, whose lazy initializer needs viewModelFactory.
        super.onCreate(savedInstanceState)
        val binding = ActivityTitleVerificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The cast fails if the extra is missing or of another type, so the activity has to be
        // launched with the Intent built by the companion intent function.
        val input = intent.getSerializableExtra(Input::class.java.name) as Input
        viewModel.startVerification(input.savCode)
        // Null values are skipped, and each non-null action is handled as it is emitted while the
        // activity is at least started.
        viewModel.viewAction.observe(this, Observer {
            it?.let {
                handleAction(it)
            }
        })
        savTitleVerificationTracker.trackScreen()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The first callback reruns verification with the code read again from the intent, and the
        // second closes this screen.
        permissionReadPhoneDialog.onRequestPermissionsResult(requestCode, grantResults, {
            val input = intent.getSerializableExtra(Input::class.java.name) as Input
            viewModel.startVerification(input.savCode)
        }, { finish() })
    }

    // region Handle Actions
    private fun handleAction(action: SavTitleVerificationViewModel.ViewAction) {
        when (action) {
            is SavTitleVerificationViewModel.ViewAction.OnAvailableRefundableProducts -> {
                navigationManager.goToSavRefund(this, action.refundableProductsList, action.savCode)
            }
            SavTitleVerificationViewModel.ViewAction.OnGenericError -> {
                navigationManager.goToSavGenericError(this)
            }
            SavTitleVerificationViewModel.ViewAction.OnEmptyContracts -> {
                navigationManager.goToSavNoTitleFoundActivity(this)
            }
            SavTitleVerificationViewModel.ViewAction.OnRefundableProductsEmpty -> {
                navigationManager.goToSavNoTitleAvailableForRefund(this)
            }
            SavTitleVerificationViewModel.ViewAction.OnPartnerError -> navigationManager.goToSavPartnerError(
                this
            )
            SavTitleVerificationViewModel.ViewAction.MissingReadPhonePermission -> {
                permissionReadPhoneDialog.initPermissionCheck(
                    this,
                    this,
                    ReadPhonePermissionCallback(this)
                )
            }
            // With no connection, only a toast is shown: this screen stays open and no retry is
            // started.
            SavTitleVerificationViewModel.ViewAction.NoConnection -> toast(getString(R.string.nfc_idfm_toast_no_connection))
            // The failure screen gets a fixed code and stage rather than the code from the input.
            SavTitleVerificationViewModel.ViewAction.EligibilityError -> navigationManager.goToSavInstallationFailure(
                this,
                SavCode.VALIDATION_MALFUNCTION_REFUNDABLE_OFFER,
                Stage.Error.Eligibility()
            )
        }
    }
    // endregion

    data class Input(val savCode: SavCode) : Serializable

    companion object {

        fun intent(context: Context, savCode: SavCode) =
            Intent(context, SavTitleVerificationActivity::class.java)
                .putExtra(Input::class.java.name, Input(savCode))
    }
}
