/*
 * Drives a birth-date edit form. Each typed value gets a blank check and is stored in a private
 * current model, which is then published as LiveData. A submit request sends the stored date to
 * the user-info use case on the IO dispatcher. The confirm button status comes from the field's
 * valid flag: it is LOADING while the request runs and is recomputed afterwards. Success and lost
 * connection are sent once through a single-event stream, and the first API error message is
 * placed in the model.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountbirthdate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import fr.velbemex.sdkidfm.domain.account.userinfo.UserInfoUseCase
import fr.velbemex.sdkidfm.domain.common.ResultError
import fr.velbemex.sdkidfm.features.connect.R
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.model.CtaStatus
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.model.FormField
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EditUserAccountBirthDateViewModel @Inject constructor(
    private val userInfoUseCase: UserInfoUseCase
) : ViewModel() {

    private val mutableModel = MutableLiveData<Model>()
    val model: LiveData<Model> = mutableModel

    private val viewActionEvent = SingleLiveEvent<ViewAction>()
    val viewAction: LiveData<ViewAction> = viewActionEvent

    /**
     * This is the source of truth for every copy. postValue delivers later, so reading model.value
     * right after an update could return an older state.
     */
    private var currentModel = Model(
        birthDate = FormField()
    )

    private fun ctaStatus(): CtaStatus =
        if (currentModel.birthDate.valid) CtaStatus.ENABLE else CtaStatus.DISABLE

    private fun updateCurrentModel(newModel: Model) {
        currentModel = newModel
        mutableModel.postValue(newModel)
    }

    private fun updateValidateButton() {
        currentModel = currentModel.copy(ctaStatus = ctaStatus())
        mutableModel.postValue(currentModel)
    }

    fun checkBirthDate(birthDate: String) {
        viewModelScope.launch {
            // A blank or whitespace-only value sets the birth-date error; any other text clears
            // it. The button status is then recomputed from the stored field.
            updateCurrentModel(
                currentModel.copy(
                    birthDate = currentModel.birthDate.copy(
                        value = birthDate,
                        error = if (birthDate.isBlank()) R.string.nfc_idfm_navigoconnect_my_subscription_birthdate_error else null
                    )
                )
            )
            updateValidateButton()
        }
    }

    fun onUpdateBirthDateRequest() {
        viewModelScope.launch {
            updateCurrentModel(currentModel.copy(mainErrorMessage = null, ctaStatus = CtaStatus.LOADING))
            // If no value was ever entered, no request is made and the result is null. That case
            // falls to the last branch and reports NoConnection.
            val userAccountUpdate = withContext(Dispatchers.IO) {
                currentModel.birthDate.value?.let { userInfoUseCase.updateBirthDate(it) }
            }
            if (userAccountUpdate?.updated == true) {
                viewActionEvent.value = ViewAction.UpdateSuccessfully
            } else if (userAccountUpdate?.resultError is ResultError.ApiErrors) {
                // Only the first description is shown. If the list is empty, the button status is
                // restored without a message.
                userAccountUpdate.resultError.errorDescriptions.firstOrNull()
                    ?.let {
                        updateCurrentModel(
                            currentModel.copy(
                                mainErrorMessage = it,
                                ctaStatus = ctaStatus()
                            )
                        )
                    } ?: updateValidateButton()
            } else {
                // Any failure that is not ApiErrors ends here.
                viewActionEvent.value = ViewAction.NoConnection
                updateValidateButton()
            }
        }
    }

    fun setUp() {
        viewModelScope.launch {}
    }

    data class Model(
        val mainErrorMessage: String? = null,
        val ctaStatus: CtaStatus = CtaStatus.DISABLE,
        val birthDate: FormField
    )

    sealed class ViewAction {
        data class OnUpdateFieldValue(val birthDate: String) : ViewAction()
        object UpdateSuccessfully : ViewAction()
        object NoConnection : ViewAction()
        object ServerError : ViewAction()
        data class OnError(val message: String) : ViewAction()
    }
}
