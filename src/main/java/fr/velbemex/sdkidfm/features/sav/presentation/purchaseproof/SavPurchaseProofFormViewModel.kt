/*
 * A view model for an after-sales purchase-proof form that keeps the form state in a Model and
 * reports outcomes as ViewAction values, each through a private event exposed as read-only
 * LiveData. setUp must run first, because every field update and the send path act only when a
 * model is already set and otherwise do nothing. Each check method replaces one FormField with a
 * copy holding the new text, and only the e-mail one also sets an error after a validity check on
 * the IO dispatcher. sendSavRequest emits OnLoading, fetches user info, sends the form on IO and
 * maps the outcome to a ViewAction.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.purchaseproof

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.velbemex.sdkidfm.domain.account.userinfo.UserInfoUseCase
import fr.velbemex.sdkidfm.domain.account.userinfo.model.UserInfoStatus
import fr.velbemex.sdkidfm.domain.common.CheckEmailValidityUseCase
import fr.velbemex.sdkidfm.domain.common.ResultError
import fr.velbemex.sdkidfm.domain.sav.SavCode
import fr.velbemex.sdkidfm.domain.sav.form.SavFormUseCase
import fr.velbemex.sdkidfm.domain.sav.form.model.SavFormEntity
import fr.velbemex.sdkidfm.domain.sav.form.model.SavFormResultError
import fr.velbemex.sdkidfm.features.sav.R
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.model.FormField
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

class SavPurchaseProofFormViewModel @Inject constructor(
    private val checkEmailValidityUseCase: CheckEmailValidityUseCase,
    private val savFormUseCase: SavFormUseCase,
    private val userInfoUseCase: UserInfoUseCase
):ViewModel() {
    /**
     * Private backing event for view actions; the public viewAction getter returns it typed as
     * LiveData, so outside callers can only observe.
     */
    private val viewActionEvent = SingleLiveEvent<SavPurchaseProofFormViewModel.ViewAction>()
    val viewAction: LiveData<SavPurchaseProofFormViewModel.ViewAction>
        get() = viewActionEvent

    /**
     * Holds the current form state, and the check methods read it before each update.
     */
    private val modelEvent = SingleLiveEvent<SavPurchaseProofFormViewModel.Model>()
    val model: LiveData<SavPurchaseProofFormViewModel.Model>
        get() = modelEvent


    /**
     * A valid address sets the field's error to null and an invalid one sets the regex error
     * string resource. In both cases the typed text is stored as the value.
     */
    fun checkEmail(email: String) {
        viewModelScope.launch {
            modelEvent.value?.let {
                // The validity check runs on the IO dispatcher. Its result is applied to the model
                // read again after that switch.
                val isValid = withContext(Dispatchers.IO) {
                    checkEmailValidityUseCase.checkEmailValidity(email)
                }
                val error = if (isValid) {
                    null
                } else {
                    R.string.nfc_idfm_navigoconnect_email_error_regex
                }
                // Reading the value again after the IO switch keeps edits made to other fields
                // while the check was suspended. The model captured at launch is used only if the
                // value has become null.
                val current = modelEvent.value ?: it
                modelEvent.value = current.copy(
                    email = current.email.copy(
                        value = email,
                        error = error
                    )
                )
            }
        }
    }


    /**
     * Unlike checkEmail, this stores the text without any validation and leaves the field's
     * existing error unchanged, as do checkDate and checkField.
     */
    fun checkContractName(contractName: String) {
        viewModelScope.launch {
            modelEvent.value?.let {
                modelEvent.value = it.copy(
                    contractName = it.contractName.copy(
                        value = contractName
                    )
                )
            }
        }
    }

    fun checkDate(date: String) {
        viewModelScope.launch {
            modelEvent.value?.let {
                modelEvent.value = it.copy(
                    contractSaleDate = it.contractSaleDate.copy(
                        value = date
                    )
                )
            }
        }
    }


    fun checkField(text: String) {
        viewModelScope.launch {
            modelEvent.value?.let {
                modelEvent.value = it.copy(
                    messageField = it.messageField.copy(
                        value = text
                    )
                )
            }
        }
    }

    /**
     * OnLoading is set synchronously before the coroutine starts, so observers receive it before
     * any result action.
     */
    fun sendSavRequest(savCode: SavCode, dumpText: String?) {
        viewActionEvent.value = ViewAction.OnLoading
        viewModelScope.launch {
            val userInfo = userInfoUseCase.userInfo()
            when (userInfo) {
                is UserInfoStatus.Error -> {
                    // A missing connection gets its own action, and every other user-info error
                    // becomes OnFetchUserInfoError.
                    when (userInfo.resultError) {
                        ResultError.NoConnection  -> {
                            viewActionEvent.value = ViewAction.NoConnection
                        }
                        else -> {
                            viewActionEvent.value = ViewAction.OnFetchUserInfoError
                        }
                    }
                }
                is UserInfoStatus.Success -> {
                    // Only an account e-mail that is present but empty blocks the request
                    if(userInfo.userInfoEntity.email?.isEmpty() != true) {
                        // The request is built from the form model, so the e-mail sent is the one
                        // typed in the form and not the account's. Any null field value is sent as
                        // an empty string.
                        modelEvent.value?.let {
                            val savFormResult = withContext(Dispatchers.IO) {
                                savFormUseCase.sendFormRequest(
                                    SavFormEntity(
                                        field = it.messageField.value ?: "",
                                        userEmail = it.email.value ?: "",
                                        contractName = it.contractName.value ?: "",
                                        contractSaleDate = it.contractSaleDate.value ?: ""
                                    ),
                                    savCode,
                                    dumpText
                                )
                            }
                            // A created result always means success, and the error is read only
                            // when nothing was created. Connection and phone-permission errors get
                            // their own actions, and any other error becomes OnSavError.
                            if (savFormResult.created) {
                                viewActionEvent.value = ViewAction.OnSavSuccess
                            } else {
                                when (savFormResult.error) {
                                    SavFormResultError.NoConnection -> {
                                        viewActionEvent.value =
                                            ViewAction.NoConnection
                                    }
                                    SavFormResultError.MissingReadPhonePermission -> {
                                        viewActionEvent.value =
                                            ViewAction.MissingReadPhonePermission
                                    }
                                    else -> viewActionEvent.value = ViewAction.OnSavError
                                }
                            }
                        }
                    }else viewActionEvent.value = ViewAction.OnFetchUserInfoError
                }
            }
        }
    }

    /**
     * Publishes a fresh model with four empty fields and replaces any values entered before.
     */
    fun setUp() {
        val model = Model(
            email = FormField(),
            contractName = FormField(),
            contractSaleDate = FormField(),
            messageField = FormField(),
        )

        modelEvent.value = model
        viewModelScope.launch {
        }
    }

    /**
     * An immutable snapshot of the form, so every update replaces it with a copy instead of
     * mutating it.
     */
    data class Model(
        val email: FormField,
        val contractName: FormField,
        val contractSaleDate: FormField,
        val messageField: FormField
    ) {
        /**
         * Combines only the e-mail, contract name and sale date fields, so the free-text message
         * field never affects this flag.
         */
        val formFieldValid: Boolean
            get() = email.valid &&
                    contractName.valid && contractSaleDate.valid
    }

    /**
     * The closed set of one-shot outcomes the screen reacts to. Only OnUpdateEmail carries data, a
     * nullable e-mail.
     */
    sealed class ViewAction {
        data class OnUpdateEmail(val email: String?) : ViewAction()
        object NoConnection : ViewAction()
        object MissingReadPhonePermission : ViewAction()
        object OnFetchUserInfoError : ViewAction()
        object OnSavSuccess : ViewAction()
        object OnSavError : ViewAction()
        object OnLoading : ViewAction()

    }
}
