/*
 * Shows a screen for editing the user account's last name, with EditUserAccountLastNameViewModel
 * holding the state. On create, the activity inflates the shared edit-information layout, calls
 * the view model's setUp, then observes two streams. The model stream rebuilds the
 * EditInformationView with the current error messages and button status. The viewAction stream
 * handles one-off outcomes: closing the screen, showing toasts, or pushing a value into the field.
 * Field edits and the validate button are passed to the view model through UpdateLastNameAction
 * and FieldValueChangeListener.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountlastname

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import fr.velbemex.sdkidfm.features.connect.R
import fr.velbemex.sdkidfm.features.connect.databinding.ActivityEditInformationBinding
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountlastname.EditUserAccountLastNameViewModel.ViewAction
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.EditInformationView
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.hideSoftInput
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.toast
import javax.inject.Inject

@AndroidEntryPoint
class EditUserAccountLastNameActivity : Hilt_EditUserAccountLastNameActivity() {

    private lateinit var binding: ActivityEditInformationBinding

    /**
     * Filled by dependency injection; it has to be set before viewModel is first read.
     */
    @Inject lateinit var viewModelFactoryUserAccount: ViewModelFactory<EditUserAccountLastNameViewModel>

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        hideSoftInput()
    }

    /**
     * Lazy so the factory is read only when onCreate first uses viewModel, after injection has
     * filled viewModelFactoryUserAccount.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactoryUserAccount
        )[EditUserAccountLastNameViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditInformationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.editInformationToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        viewModel.setUp()
        viewModel.model.observe(
            this,
            {
                // The whole view model is rebuilt on every model emission, so the error texts and
                // the button status always follow the latest state.
                binding.editInformationContainer.setupView(
                    model = EditInformationView.Model(
                        fieldName = getString(R.string.nfc_idfm_user_account_name),
                        fieldType = InputType.TYPE_TEXT_VARIATION_PERSON_NAME,
                        mainErrorMessage = it.mainErrorMessage,
                        fieldErrorMessage = it.lastName.error?.let { error ->
                            getString(error)
                        },
                        ctaStatus = it.ctaStatus,
                        onValidateButtonClick = UpdateLastNameAction(viewModel),
                        onValueChangedWatcher = FieldValueChangeListener(viewModel)
                    )
                )
            }
        )

        viewModel.viewAction.observe(
            this,
            {
                // OnUpdateFieldValue writes the value straight into the field without rebuilding
                // the view, while UpdateSuccessfully closes the screen.
                when (it) {
                    is ViewAction.UpdateSuccessfully -> {
                        finish()
                    }
                    is ViewAction.OnError -> toast(it.message)
                    ViewAction.ServerError -> {
                        toast(R.string.nfc_idfm_user_account_generic_error)
                    }
                    is ViewAction.OnUpdateFieldValue -> {
                        binding.editInformationContainer.updateValue(it.lastName)
                    }
                    ViewAction.NoConnection -> {
                        toast(R.string.nfc_idfm_toast_no_connection)
                    }
                }
            }
        )
    }

    override fun onPause() {
        // The keyboard is hidden before super.onPause, whenever the screen leaves the foreground.
        hideSoftInput()
        super.onPause()
    }

    companion object {
        fun intent(context: Context) = Intent(context, EditUserAccountLastNameActivity::class.java)
    }
}
