/*
 * Shows an email edit screen built from a shared edit-information view and driven by a view model
 * that comes from an injected factory. On creation it inflates the layout, enables the toolbar up
 * arrow, calls setUp on the view model and then observes two LiveData streams. The model stream
 * rebuilds the view's template from error messages, CTA status and listeners. The viewAction
 * stream finishes the activity on success, shows toasts for failures or pushes a new email value
 * into the field. The soft keyboard is hidden on back press and on pause.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountemail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import dagger.hilt.android.AndroidEntryPoint

import fr.velbemex.sdkidfm.features.connect.R
import fr.velbemex.sdkidfm.features.connect.databinding.ActivityEditInformationBinding
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.EditInformationView
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.hideSoftInput
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.toast

import javax.inject.Inject

@AndroidEntryPoint
class EditUserAccountEmailActivity : Hilt_EditUserAccountEmailActivity() {


    @Inject
    lateinit var viewModelFactoryUserAccount: ViewModelFactory<EditUserAccountEmailViewModel>

    private lateinit var binding: ActivityEditInformationBinding
    /**
     * Lazy, so the factory that Hilt injects during super.onCreate is set before first use;
     * touching this earlier would read an uninitialized lateinit.
     */
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactoryUserAccount).get(EditUserAccountEmailViewModel::class.java) }

    companion object {
        fun intent(context: Context): Intent = Intent(context, EditUserAccountEmailActivity::class.java)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        hideSoftInput()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditInformationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.editInformationToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // LiveData hands the latest value to a new observer, so anything setUp emits before the
        // observers attach is still delivered.
        viewModel.setUp()
        viewModel.model.observe(this, Observer { model ->
            val submitListener = SubmitClickListener(viewModel)
            val emailChangeListener = EmailChangeListener(viewModel)
            val templateModel = EditInformationView.Model(
                    fieldName = getString(R.string.nfc_idfm_user_account_email),
                    fieldType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
                    mainErrorMessage = model.mainErrorMessage,
                    fieldErrorMessage = model.email.error?.let { getString(it) },
                    ctaStatus = model.ctaStatus,
                    onValidateButtonClick = submitListener,
                    onValueChangedWatcher = emailChangeListener)

            binding.editInformationContainer.setupView(templateModel)
        }
        )

        viewModel.viewAction.observe(this, Observer { action ->
            action?.let {
                when (action) {
                    is EditUserAccountEmailViewModel.ViewAction.UpdateSuccessfully -> finish()
                    // The no-connection and server-error cases use fixed strings, whereas OnError
                    // shows the message it carries.
                    EditUserAccountEmailViewModel.ViewAction.NoConnection -> toast(R.string.nfc_idfm_toast_no_connection)
                    EditUserAccountEmailViewModel.ViewAction.ServerError -> toast(R.string.nfc_idfm_user_account_generic_error)
                    is EditUserAccountEmailViewModel.ViewAction.OnError -> toast(action.message)
                    is EditUserAccountEmailViewModel.ViewAction.OnUpdateFieldValue -> binding.editInformationContainer.updateValue(action.email)
                }
            }
        })
    }

    override fun onPause() {
        hideSoftInput()
        super.onPause()
    }

}
