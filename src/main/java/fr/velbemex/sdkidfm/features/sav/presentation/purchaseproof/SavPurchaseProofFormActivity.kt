/*
 * Shows a purchase-proof support request form that checks each field through a view model and
 * sends the request with the support code and optional dump text passed in the launching intent.
 * onCreate reads that input, binds the field listeners, then observes two streams from the view
 * model. The first is the form model, which gives field errors and whether the send button is
 * enabled. The second is one-off view actions, which drive the loading state, navigation, a toast
 * or a read-phone permission prompt. The permission result then either resends the request with
 * the same input or closes the screen.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.purchaseproof

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import fr.velbemex.sdkidfm.domain.sav.SavCode
import fr.velbemex.sdkidfm.features.sav.R
import fr.velbemex.sdkidfm.features.sav.databinding.ActivitySavPurchaseProofFormBinding
import fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.InputFilterWhiteSpace
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.OnTextChangedWatcher
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionReadPhoneDialog
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PickDateHelper
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.toast
import java.io.Serializable
import javax.inject.Inject

@AndroidEntryPoint
class SavPurchaseProofFormActivity : Hilt_SavPurchaseProofFormActivity() {

    /**
     * Travels as an intent extra keyed by this class's name, which is why it must be Serializable.
     */
    data class Input(val savCode: SavCode, val dumpText: String?) : Serializable

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<SavPurchaseProofFormViewModel>

    @Inject
    lateinit var pickDateHelper: PickDateHelper

    @Inject
    lateinit var permissionReadPhoneDialog: PermissionReadPhoneDialog

    @Inject
    lateinit var savPurchaseProofFormTracker: SavPurchaseProofFormTracker

    @Inject
    lateinit var navigationManager: NavigationManager

    /**
     * Lazy so the provider is only reached after injection has set viewModelFactory; the provider
     * returns the same view model across configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SavPurchaseProofFormViewModel::class.java)
    }

    /**
     * Assigned early in onCreate, before any listener or observer reads it; reading it before then
     * throws, since it is lateinit.
     */
    lateinit var input: Input

    private lateinit var binding: ActivitySavPurchaseProofFormBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySavPurchaseProofFormBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.savPurchaseProofFormToolbar)

        // A missing or wrongly typed extra falls back to PURCHASE_PROOF with no dump text, so the
        // screen still opens without using intent().
        input = intent.getSerializableExtra(Input::class.java.name) as? Input
            ?: Input(SavCode.PURCHASE_PROOF, null)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Runs on every onCreate, so it runs again when a configuration change recreates the
        // activity.
        viewModel.setUp()

        binding.apply {
            // Each watcher forwards every edit to its own view-model check; the result comes back
            // through model, which enables or disables the send button.
            emailTextinputedittext.addTextChangedListener(OnTextChangedWatcher { text: String ->
                viewModel.checkEmail(text)
            })
            contractNameTextinputedittext.addTextChangedListener(OnTextChangedWatcher { text: String ->
                viewModel.checkContractName(text)
            })
            saleDateEdittextview.addTextChangedListener(OnTextChangedWatcher { text: String ->
                viewModel.checkDate(text)
            })
            messageSavPurchaseProofFormEditText.addTextChangedListener(OnTextChangedWatcher { text: String ->
                viewModel.checkField(text)
            })

            // Captured once, so the send button always uses the input read when the screen was
            // created.
            val currentInput = input

            saleDateEdittextview.setOnClickListener {
                // Writing the picked date into the field fires the date watcher above, so picked
                // dates are checked like typed ones.
                pickDateHelper.pickDate(this@SavPurchaseProofFormActivity) { date ->
                    saleDateEdittextview.setText(date)
                }
            }
            sendSavPurchaseProofForm.setOnClickListener {
                viewModel.sendSavRequest(currentInput.savCode, currentInput.dumpText)
            }
        }

        // Runs on each model emission: updates the email error and enables sending only while
        // formFieldValid is true.
        viewModel.model.observe(this, Observer {
            handleErrorFields(it)
            binding.sendSavPurchaseProofForm.isEnabled = it.formFieldValid
        })

        viewModel.viewAction.observe(
            this,
            Observer {
                // Null actions are ignored.
                it?.let { action ->
                    handleAction(action)
                }
            })

        // The info card appears only for non-blank dump text; null, empty or whitespace-only text
        // hides it.
        binding.infoNavigoCard.visibility = if (input.dumpText.isNullOrBlank()) {
            View.GONE
        } else {
            View.VISIBLE
        }

        // Assigning a new array replaces any filters the field already had.
        binding.emailTextinputedittext.filters = arrayOf(InputFilterWhiteSpace())

        savPurchaseProofFormTracker.trackScreen()
    }

    private fun handleAction(action: SavPurchaseProofFormViewModel.ViewAction) {
        when (action) {
            SavPurchaseProofFormViewModel.ViewAction.OnLoading -> binding.sendSavPurchaseProofForm.showLoading()
            // Loading is stopped before leaving for the generic error screen, which gets the
            // try-again label; unlike the send error and success cases, this form stays open.
            SavPurchaseProofFormViewModel.ViewAction.OnFetchUserInfoError -> {
                binding.sendSavPurchaseProofForm.finishLoading()
                navigationManager.goToSavGenericError(
                    this,
                    getString(R.string.nfc_idfm_sav_echec_send_cta_try_again)
                )
            }
            is SavPurchaseProofFormViewModel.ViewAction.OnUpdateEmail -> {
                binding.emailTextinputedittext.setText(action.email)
            }
            // Finishing after navigating removes the form from the back stack.
            SavPurchaseProofFormViewModel.ViewAction.OnSavError -> {
                navigationManager.goToFailureDispatch(this)
                this.finish()
            }
            SavPurchaseProofFormViewModel.ViewAction.OnSavSuccess -> {
                navigationManager.goToSuccessDispatch(this)
                this.finish()
            }
            SavPurchaseProofFormViewModel.ViewAction.NoConnection -> {
                toast(R.string.nfc_idfm_toast_no_connection)
            }
            SavPurchaseProofFormViewModel.ViewAction.MissingReadPhonePermission -> {
                // The callback resends with the input's code; sendSavRequest adds the stored dump
                // text.
                permissionReadPhoneDialog.initPermissionCheck(this, this, { sendSavRequest(input.savCode) })
            }
        }
    }

    private fun handleErrorFields(model: SavPurchaseProofFormViewModel.Model) {
        // Only the email field shows an inline error; a null error resource clears it.
        binding.emailTextinputlayout.error = model.email.error?.let { getString(it) }
    }

    /**
     * Takes the dump text from the stored input, so callers pass only the code.
     */
    private fun sendSavRequest(savCode: SavCode) {
        viewModel.sendSavRequest(savCode, input.dumpText)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // The first callback resends the request with the stored input; the second closes the
        // activity.
        permissionReadPhoneDialog.onRequestPermissionsResult(
            requestCode,
            grantResults,
            {
                sendSavRequest(input.savCode)
            },
            {
                finish()
            }
        )
    }

    companion object {

        /**
         * Builds the launch intent; its extra key matches the one onCreate reads back.
         */
        fun intent(context: Context, savCode: SavCode, dumpText: String?): Intent =
            Intent(context, SavPurchaseProofFormActivity::class.java).putExtra(
                Input::class.java.name, Input(
                    savCode,
                    dumpText
                )
            )
    }
}
