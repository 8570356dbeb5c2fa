/*
 * Runs an email-editing form. checkEmail validates each typed value off the main thread and
 * republishes the form with an error resource and a button state. onUpdateEmailRequest sends the
 * stored value to the user-info use case and turns the outcome into a form error or a one-shot
 * view action. Both paths read and replace the single currentModel snapshot and mirror it into
 * model through postValue, while setUp publishes the initial empty form.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountemail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.velbemex.sdkidfm.domain.account.userinfo.UserInfoUseCase
import fr.velbemex.sdkidfm.domain.account.userinfo.model.UpdateUserInfoResult
import fr.velbemex.sdkidfm.domain.common.CheckEmailValidityUseCase
import fr.velbemex.sdkidfm.domain.common.ResultError
import fr.velbemex.sdkidfm.features.connect.R
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.model.CtaStatus
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.model.CtaStatus.DISABLE
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.model.CtaStatus.ENABLE
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.model.CtaStatus.LOADING
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.model.FormField
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

class EditUserAccountEmailViewModel @Inject constructor(
    private val userInfoUseCase: UserInfoUseCase,
    private val checkEmailValidityUseCase: CheckEmailValidityUseCase
) :
    ViewModel() {

    private val mutableModel: MutableLiveData<Model> = MutableLiveData()
    val model: LiveData<Model> = mutableModel
    private val mutableViewAction: SingleLiveEvent<ViewAction> = SingleLiveEvent()
    val viewAction: LiveData<ViewAction> = mutableViewAction
    /**
     * Copies are taken from this field rather than from model.value, because postValue delivers
     * asynchronously and the LiveData can lag behind the latest state.
     */
    private var currentModel: Model = Model(email = FormField())
    /**
     * Keeps the pending validation so a new keystroke cancels it first; otherwise a slower, older
     * check could finish last and overwrite the newer value.
     */
    private var checkEmailJob: Job? = null

    /**
     * The button state depends only on the email field's valid flag, so a server error message
     * alone does not disable it.
     */
    private fun ctaStatus(): CtaStatus {
        return if (currentModel.email.valid) {
            ENABLE
        } else {
            DISABLE
        }
    }

    private fun updateCurrentModel(model: Model) {
        currentModel = model
        mutableModel.postValue(model)
    }

    /**
     * Used after validation and after every non-success outcome of an update request, so the
     * button leaves LOADING and returns to ENABLE or DISABLE.
     */
    private fun updateValidateButton() {
        val model = currentModel.copy(ctaStatus = ctaStatus())
        currentModel = model
        mutableModel.postValue(model)
    }

    fun checkEmail(email: String) {
        checkEmailJob?.cancel()
        checkEmailJob = viewModelScope.launch {
            // The validity check runs on the IO dispatcher. True clears the error, and false
            // stores the regex error string resource id.
            val error: Int? = if (withContext(Dispatchers.IO) {
                checkEmailValidityUseCase.checkEmailValidity(email)
            }
            ) {
                null
            } else {
                R.string.nfc_idfm_navigoconnect_email_error_regex
            }
            // The typed value is stored even when it is invalid, and it is the value
            // onUpdateEmailRequest later sends.
            updateCurrentModel(
                currentModel.copy(
                    email = currentModel.email.copy(
                        value = email,
                        error = error
                    )
                )

            )
            updateValidateButton()
        }
    }

    fun onUpdateEmailRequest() {
        viewModelScope.launch {
            // Clears any earlier server message before the request, then publishes LOADING as a
            // separate update.
            updateCurrentModel(
                currentModel.copy(
                    mainErrorMessage = null
                )
            )
            updateCurrentModel(currentModel.copy(ctaStatus = LOADING))
            val result: UpdateUserInfoResult? = withContext(Dispatchers.IO) {
                // A missing email skips the request, and the resulting null only restores the
                // button below.
                val value = currentModel.email.value ?: return@withContext null
                userInfoUseCase.updateEmail(value)
            }
            // On success only UpdateSuccessfully is emitted, and ctaStatus stays LOADING.
            if (null != result && result.updated) {
                mutableViewAction.setValue(ViewAction.UpdateSuccessfully)
            } else if (null != result) {
                when (val resultError = result.resultError) {
                    is ResultError.ApiErrors -> {
                        // Only the first API error description is shown; an empty list only
                        // restores the button.
                        resultError.errorDescriptions.firstOrNull()?.let {
                            updateCurrentModel(
                                currentModel.copy(
                                    mainErrorMessage = it,
                                    ctaStatus = ctaStatus()
                                )
                            )
                        } ?: updateValidateButton()
                    }
                    is ResultError.NoConnection -> {
                        // setValue is used because viewModelScope resumes on the main dispatcher
                        // after withContext returns.
                        mutableViewAction.setValue(ViewAction.NoConnection)
                        updateValidateButton()
                    }
                    is ResultError.ServerError -> {
                        mutableViewAction.setValue(ViewAction.ServerError)
                        updateValidateButton()
                    }
                    // A failed result that carries no error only restores the button, with no
                    // message.
                    null -> updateValidateButton()
                }
            } else {
                updateValidateButton()
            }
        }
    }
    fun setUp() {
        viewModelScope.launch {
            // Publishes the initial form state
            updateCurrentModel(currentModel)
        }
    }

    /**
     * One-shot signals delivered through SingleLiveEvent instead of being kept in Model, so they
     * are not replayed as persistent form state.
     */
    sealed class ViewAction {
        data class OnUpdateFieldValue(val email: String) : ViewAction()
        object UpdateSuccessfully : ViewAction()
        object NoConnection : ViewAction()
        object ServerError : ViewAction()
        data class OnError(val message: String) : ViewAction()
    }

    /**
     * An immutable snapshot of the form. Every change is made with copy, so currentModel and the
     * posted value are the same object.
     */
    data class Model(
        val mainErrorMessage: String? = null,
        val ctaStatus: CtaStatus = DISABLE,
        val email: FormField,
    )
}
