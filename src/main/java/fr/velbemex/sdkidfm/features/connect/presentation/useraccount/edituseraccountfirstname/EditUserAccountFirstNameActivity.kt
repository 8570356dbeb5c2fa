/*
 * Shows a screen for editing the user account's first name. The activity inflates the shared
 * edit-information layout, gets its view model through the injected factory and calls setUp before
 * observing. Each emitted model is redrawn into EditInformationView: button clicks send an update
 * request, and text changes go back for validation. One-off view actions close the screen on
 * success, show a toast on errors, or write a new value into the field. The soft keyboard is
 * hidden on pause and on back.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountfirstname

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType

import androidx.lifecycle.ViewModelProvider

import dagger.hilt.android.AndroidEntryPoint

import fr.velbemex.sdkidfm.features.connect.R
import fr.velbemex.sdkidfm.features.connect.databinding.ActivityEditInformationBinding
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountfirstname.EditUserAccountFirstNameViewModel.ViewAction.NoConnection
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountfirstname.EditUserAccountFirstNameViewModel.ViewAction.OnError
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountfirstname.EditUserAccountFirstNameViewModel.ViewAction.OnUpdateFieldValue
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountfirstname.EditUserAccountFirstNameViewModel.ViewAction.ServerError
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountfirstname.EditUserAccountFirstNameViewModel.ViewAction.UpdateSuccessfully
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.EditInformationView
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.hideSoftInput
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.toast

import javax.inject.Inject

/**
 * Hilt injects fields during super.onCreate, so viewModelFactoryUserAccount is only usable after
 * that call.
 */
@AndroidEntryPoint
class EditUserAccountFirstNameActivity : Hilt_EditUserAccountFirstNameActivity() {

    @Inject
    lateinit var viewModelFactoryUserAccount: ViewModelFactory<EditUserAccountFirstNameViewModel>

    lateinit var binding: ActivityEditInformationBinding

    /**
     * The lazy delegate delays building the provider until after injection. ViewModelProvider
     * returns the instance kept in this activity's ViewModelStore, so recreation reuses the same
     * view model.
     */
    private val viewModelLazy by lazy {
        ViewModelProvider(this, viewModelFactoryUserAccount).get(EditUserAccountFirstNameViewModel::class.java)
    }

    companion object {
        fun intent(context: Context): Intent = Intent(context, EditUserAccountFirstNameActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before the observers below run, because they write into
        // binding.editInformationContainer.
        binding = ActivityEditInformationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.editInformationToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val viewModel = viewModelLazy
        // setUp runs on every onCreate, including after recreation, and before either observer is
        // attached.
        viewModel.setUp()

        // Every emission rebuilds the whole EditInformationView.Model, including fresh callback
        // lambdas.
        viewModel.model.observe(this) { model ->
            val onCtaClick: () -> Unit = { viewModel.onUpdateFirstNameRequest() }

            // A null value becomes an empty string, so checkFirstName always receives non-null
            // text.
            val onFieldChange: (String?) -> Unit = { value -> viewModel.checkFirstName(value ?: "") }

            binding.editInformationContainer.setupView(
                EditInformationView.Model(
                    fieldName = getString(R.string.nfc_idfm_user_account_first_name),
                    fieldType = InputType.TYPE_TEXT_VARIATION_PERSON_NAME,
                    mainErrorMessage = model.mainErrorMessage,
                    fieldErrorMessage = model.firstName.error?.let { getString(it) },
                    ctaStatus = model.ctaStatus,
                    onValidateButtonClick = onCtaClick,
                    onValueChangedWatcher = onFieldChange
                )
            )
        }

        viewModel.viewAction.observe(this) {
            when (it) {
                is UpdateSuccessfully -> finish()
                ServerError -> toast(R.string.nfc_idfm_user_account_generic_error)
                NoConnection -> toast(R.string.nfc_idfm_toast_no_connection)
                is OnError -> toast(it.message)
                is OnUpdateFieldValue -> binding.editInformationContainer.updateValue(it.firstName)
            }
        }
    }

    override fun onPause() {
        // The keyboard is hidden before super.onPause runs.
        hideSoftInput()
        super.onPause()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // super.onBackPressed runs before the keyboard is hidden.
        super.onBackPressed()
        hideSoftInput()
    }
}
