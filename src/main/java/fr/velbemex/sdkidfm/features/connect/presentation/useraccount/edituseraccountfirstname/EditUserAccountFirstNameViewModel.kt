/*
 * Holds the state of a form for editing the user's first name and sends the new name through
 * UserInfoUseCase. A private currentModel is the working copy: each step rebuilds it with copy and
 * posts it to model. One-off outcomes such as success, no connection or a server error go out
 * through the viewAction SingleLiveEvent. checkFirstName validates typed input and sets the button
 * state. onUpdateFirstNameRequest clears the main error, shows loading, calls the use case on the
 * IO dispatcher and then restores the button. setUp only republishes the current state.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountfirstname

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

class EditUserAccountFirstNameViewModel @Inject constructor(
    private val userInfoUseCase: UserInfoUseCase
) : ViewModel() {

    private val mutableModel = MutableLiveData<Model>()
    val model: LiveData<Model> = mutableModel
    private val viewActionEvent = SingleLiveEvent<ViewAction>()
    val viewAction: LiveData<ViewAction> = viewActionEvent
    /**
     * Starts with an empty FormField, no main error and the button disabled. Every coroutine here
     * is launched in viewModelScope, so each rebuild of this var happens on the main thread.
     */
    private var currentModel: Model = Model(firstName = FormField())

    sealed class ViewAction {

        data class OnUpdateFieldValue(val firstName: String) : ViewAction()
        object UpdateSuccessfully : ViewAction()
        object NoConnection : ViewAction()
        object ServerError : ViewAction()
        data class OnError(val message: String) : ViewAction()
    }

    data class Model(
        val mainErrorMessage: String? = null,
        val ctaStatus: CtaStatus = CtaStatus.DISABLE,
        val firstName: FormField
    )

    fun checkFirstName(firstName: String) {
        viewModelScope.launch {
            // isBlank covers empty and whitespace-only input. For example, "  " gets the error
            // string resource while "Ana" gets null.
            val error = if (firstName.isBlank()) R.string.nfc_idfm_navigoconnect_my_subscription_firstname_error else null
            currentModel = currentModel.copy(
                firstName = currentModel.firstName.copy(value = firstName, error = error)
            )
            // Because postValue is used twice in a row, observers may only receive the second,
            // final model.
            mutableModel.postValue(currentModel)
            // The button follows the field's valid flag as FormField computes it after the new
            // value and error are set.
            currentModel = currentModel.copy(
                ctaStatus = if (currentModel.firstName.valid) CtaStatus.ENABLE else CtaStatus.DISABLE
            )
            mutableModel.postValue(currentModel)
        }
    }

    fun onUpdateFirstNameRequest() {
        viewModelScope.launch {
            currentModel = currentModel.copy(mainErrorMessage = null)
            mutableModel.postValue(currentModel)
            // The button shows loading for the whole request, until one of the branches below
            // resets it.
            currentModel = currentModel.copy(ctaStatus = CtaStatus.LOADING)
            mutableModel.postValue(currentModel)
            // The use case runs off the main thread. The result is null when the field has no
            // value, and then only the button is restored below.
            val updateUserInfoResult = withContext(Dispatchers.IO) {
                currentModel.firstName.value?.let {
                    userInfoUseCase.updateFirstName(it)
                }
            }
            when {
                // Once withContext returns, the code is back on the main thread, so the event is
                // set directly with value. On success the button is left in LOADING.
                updateUserInfoResult?.updated == true -> viewActionEvent.value = ViewAction.UpdateSuccessfully
                else -> when (val resultError = updateUserInfoResult?.resultError) {
                    null -> {
                        currentModel = currentModel.copy(
                            ctaStatus = if (currentModel.firstName.valid) CtaStatus.ENABLE else CtaStatus.DISABLE
                        )
                        mutableModel.postValue(currentModel)
                    }
                    is ResultError.ApiErrors -> resultError.errorDescriptions.firstOrNull().let {
                        currentModel = currentModel.copy(
                            mainErrorMessage = it ?: currentModel.mainErrorMessage,
                            ctaStatus = if (currentModel.firstName.valid) CtaStatus.ENABLE else CtaStatus.DISABLE
                        )
                        mutableModel.postValue(currentModel)
                    }
                    is ResultError.NoConnection -> {
                        // The event is sent before the button is restored to match the field's
                        // validity.
                        viewActionEvent.value = ViewAction.NoConnection
                        currentModel = currentModel.copy(
                            ctaStatus = if (currentModel.firstName.valid) CtaStatus.ENABLE else CtaStatus.DISABLE
                        )
                        mutableModel.postValue(currentModel)
                    }
                    is ResultError.ServerError -> {
                        // Same pattern as NoConnection: emit the event, then re-enable or disable
                        // the button according to the field.
                        viewActionEvent.value = ViewAction.ServerError
                        currentModel = currentModel.copy(
                            ctaStatus = if (currentModel.firstName.valid) CtaStatus.ENABLE else CtaStatus.DISABLE
                        )
                        mutableModel.postValue(currentModel)
                    }
                }
            }
        }
    }

    /**
     * Reposts the current state, so a new observer gets the latest model without any other change.
     */
    fun setUp() {
        viewModelScope.launch {
            mutableModel.postValue(currentModel)
        }
    }
}
