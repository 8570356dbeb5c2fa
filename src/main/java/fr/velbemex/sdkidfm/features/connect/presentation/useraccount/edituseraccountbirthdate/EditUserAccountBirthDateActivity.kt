/*
 * Lets the user edit their account birth date on the shared edit-information layout. onCreate
 * inflates the layout, calls the view model's setUp, and observes two streams. Each model emission
 * rebuilds an EditInformationView.Model and passes it to the container; the model wires
 * date-picker clicks, text changes and the save button to this activity and the view model. Each
 * one-off view action goes through handleAction. The soft keyboard is hidden on back press, on
 * pause, and before the picker opens.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountbirthdate

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import fr.velbemex.sdkidfm.features.connect.R
import fr.velbemex.sdkidfm.features.connect.databinding.ActivityEditInformationBinding
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountbirthdate.EditUserAccountBirthDateViewModel.Model
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountbirthdate.EditUserAccountBirthDateViewModel.ViewAction
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.EditInformationView
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PickDateHelper
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.hideSoftInput
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.toast
import javax.inject.Inject

@AndroidEntryPoint
class EditUserAccountBirthDateActivity : Hilt_EditUserAccountBirthDateActivity() {

    @Inject
    lateinit var pickDateHelper: PickDateHelper

    @Inject
    lateinit var viewModelFactoryUserAccount: ViewModelFactory<EditUserAccountBirthDateViewModel>
    /**
     * Lazy, so the provider is built on first use, after Hilt has injected
     * viewModelFactoryUserAccount; reading the factory earlier would throw
     * UninitializedPropertyAccessException.
     */
    private val viewModel: EditUserAccountBirthDateViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactoryUserAccount
        )[EditUserAccountBirthDateViewModel::class.java]
    }

    internal lateinit var binding: ActivityEditInformationBinding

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
        viewModel.setUp()
        // Each emission builds new action objects and a new view model, and setupView receives the
        // whole binder again.
        viewModel.model.observe(this) { model ->
            val binder = toTemplateViewModel(
                model,
                ::pickDate,
                BirthDateChangeAction(this.viewModel),
                SaveBirthDateAction(this.viewModel)
            )
            binding.editInformationContainer.setupView(binder)
        }
        viewModel.viewAction.observe(this) { viewAction ->
            if (viewAction != null) {
                handleAction(viewAction)
            }
        }
    }

    override fun onPause() {
        hideSoftInput()
        super.onPause()
    }

    /**
     * Converts the view-model state into the container's display model; the field error is a
     * string resource id, resolved only when birthDate.error is non-null and left null otherwise.
     */
    private fun toTemplateViewModel(
        model: Model,
        pickDateClick: (String?) -> Unit,
        afterTextChanged: (String?) -> Unit,
        onSaveClick: () -> Unit
    ): EditInformationView.Model =
        EditInformationView.Model(
            getString(R.string.nfc_idfm_user_account_date_of_birth),
            null,
            false,
            false,
            16,
            mainErrorMessage = model.mainErrorMessage,
            fieldErrorMessage = model.birthDate.error?.let { getString(it) },
            ctaStatus = model.ctaStatus,
            onValidateButtonClick = onSaveClick,
            onTextValueClick = pickDateClick,
            onValueChangedWatcher = afterTextChanged
        )

    private fun pickDate(date: String?) {
        hideSoftInput()
        // The picker starts from the field's current text, and BirthDatePickedAction receives the
        // date the user chooses.
        pickDateHelper.pickDate(this, date, BirthDatePickedAction(this))
    }

    private fun handleAction(viewAction: ViewAction) {
        // UpdateSuccessfully closes the screen, the three error cases show a toast,
        // OnUpdateFieldValue writes the date into the field, and the else branch ignores any other
        // action.
        when (viewAction) {
            is ViewAction.UpdateSuccessfully -> { finish() }
            ViewAction.ServerError -> { toast(R.string.nfc_idfm_user_account_generic_error) }
            ViewAction.NoConnection -> { toast(R.string.nfc_idfm_toast_no_connection) }
            is ViewAction.OnError -> { toast(viewAction.message) }
            is ViewAction.OnUpdateFieldValue -> {
                binding.editInformationContainer.updateValue(viewAction.birthDate)
            }
            else -> {}
        }
    }

    companion object {
        /**
         * The intent carries no extras, so callers pass no data to this screen.
         */
        fun intent(context: Context) = Intent(context, EditUserAccountBirthDateActivity::class.java)
    }
}
