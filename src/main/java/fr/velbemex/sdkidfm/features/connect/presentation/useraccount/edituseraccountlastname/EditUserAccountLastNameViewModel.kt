/*
 * Backs a screen that edits the account's last name. A private Model is the single copy of form
 * state and is mirrored into model, while one-shot outcomes go out through viewAction.
 * checkLastName writes the input and its error into the field, and updateCtas derives the button
 * status from the field's validity. onUpdateLastNameRequest sends the field value through
 * UserInfoUseCase on the IO dispatcher and maps the result to model or event updates. Each step
 * copies currentModel and reassigns it before posting, so later steps read the latest copy.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountlastname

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

class EditUserAccountLastNameViewModel @Inject constructor(
    private val userInfoUseCase: UserInfoUseCase,
) : ViewModel() {

    data class Model(
        val mainErrorMessage: String? = null,
        val ctaStatus: CtaStatus = CtaStatus.DISABLE,
        val lastName: FormField
    )

    sealed class ViewAction {
        data class OnUpdateFieldValue(val lastName: String) : ViewAction()
        data class OnError(val message: String) : ViewAction()
        object UpdateSuccessfully : ViewAction()
        object NoConnection : ViewAction()
        object ServerError : ViewAction()
    }

    /**
     * Starts with a default FormField, so the first status posted by setUp depends only on how
     * FormField reports validity for its defaults.
     */
    private var currentModel = Model(lastName = FormField())
    private val mutableModel = MutableLiveData<Model>()
    val model: LiveData<Model> = mutableModel

    private val viewActionEvent = SingleLiveEvent<ViewAction>()
    val viewAction: LiveData<ViewAction> = viewActionEvent

    fun setUp() {
        viewModelScope.launch {
            currentModel = updateCtas()
            mutableModel.postValue(currentModel)
        }
    }

    fun checkLastName(lastName: String) {
        viewModelScope.launch {
            // A blank or whitespace-only name such as "  " gets the error string resource id, and
            // any other text clears the error.
            val lastNameError =
                if (lastName.isBlank()) R.string.nfc_idfm_navigoconnect_my_subscription_lastname_error else null

            currentModel =
                currentModel.copy(lastName = currentModel.lastName.copy(lastName, lastNameError))

            // LiveData.postValue keeps only the latest pending value, so observers may see just
            // the final post of this block.
            mutableModel.postValue(currentModel)

            // Recomputed after the field copy so the button reflects the new validity.
            currentModel = updateCtas()
            mutableModel.postValue(currentModel)
        }
    }

    fun onUpdateLastNameRequest() {
        viewModelScope.launch {
            currentModel = currentModel.copy(mainErrorMessage = null)
            mutableModel.postValue(currentModel)

            currentModel = currentModel.copy(ctaStatus = CtaStatus.LOADING)
            mutableModel.postValue(currentModel)

            val result = withContext(Dispatchers.IO) {
                // With no field value the block yields null and no request is made.
                val value = currentModel.lastName.value ?: return@withContext null
                userInfoUseCase.updateLastName(value)
            }

            // On success only the event is sent, and the model is not posted again, so it keeps
            // the LOADING status.
            if (result != null && result.updated) {
                viewActionEvent.value = ViewAction.UpdateSuccessfully
            } else result?.resultError?.let {
                when (it) {
                    is ResultError.ApiErrors -> {
                        // Shows the first API error description; with an empty list the message
                        // stays null, as cleared at the start of this request.
                        it.errorDescriptions.firstOrNull().let { apiError ->
                            currentModel = currentModel.copy(mainErrorMessage = apiError ?: currentModel.mainErrorMessage)
                            currentModel = updateCtas()
                            mutableModel.postValue(currentModel)
                        }
                    }
                    is ResultError.NoConnection -> {
                        viewActionEvent.value = ViewAction.NoConnection
                        currentModel = updateCtas()
                        mutableModel.postValue(currentModel)
                    }
                    is ResultError.ServerError -> {
                        viewActionEvent.value = ViewAction.ServerError
                        currentModel = updateCtas()
                        mutableModel.postValue(currentModel)
                    }
                }
            } ?: run {
                currentModel = updateCtas()
                mutableModel.postValue(currentModel)
            }
        }
    }

    // Enables the validate button only when the last name field is valid
    private fun updateCtas(): Model = currentModel.copy(
        ctaStatus =
            if (currentModel.lastName.valid) CtaStatus.ENABLE else CtaStatus.DISABLE
    )
}
