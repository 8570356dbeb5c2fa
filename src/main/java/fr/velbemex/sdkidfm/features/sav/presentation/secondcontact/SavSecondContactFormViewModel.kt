/*
 * Backs a second-contact support form: it holds the typed case number and message, a set of
 * attached file URIs, and sends the request, reporting each outcome as a one-shot view action.
 * Text edits copy the current Model with the new field value. Attachments pass a size check and
 * then a count check through the form use case before joining the set. Sending first fetches the
 * user's email and only then builds the form entity and submits it off the main thread. The init
 * block must seed the model and file set, since every update reads the current value and does
 * nothing while it is null.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.secondcontact

import android.app.Application
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.velbemex.sdkidfm.domain.account.userinfo.UserInfoUseCase
import fr.velbemex.sdkidfm.domain.account.userinfo.model.UserInfoStatus
import fr.velbemex.sdkidfm.domain.common.ResultError
import fr.velbemex.sdkidfm.domain.sav.SavCode
import fr.velbemex.sdkidfm.domain.sav.form.SavFormUseCase
import fr.velbemex.sdkidfm.domain.sav.form.model.SavFormEntity
import fr.velbemex.sdkidfm.domain.sav.form.model.SavFormResultError
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.model.FormField
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.getFileSize
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SavSecondContactFormViewModel @Inject constructor(
    private val application: Application,
    private val savFormUseCase: SavFormUseCase,
    private val userInfoUseCase: UserInfoUseCase
) : ViewModel() {

    /**
     * One-shot events for the screen (loading, success, errors, limit warnings); every branch of
     * the send and attach flows ends by posting exactly one of these.
     */
    private val mutableViewAction = SingleLiveEvent<ViewAction>()
    val viewAction: LiveData<ViewAction> = mutableViewAction

    /**
     * Current form state; replaced by a copy on each edit rather than changed in place.
     */
    private val mutableModel = SingleLiveEvent<Model>()
    val model: LiveData<Model> = mutableModel

    /**
     * Attached URIs as a set, so adding the same URI twice leaves a single entry.
     */
    private val mutableFileList: SingleLiveEvent<Set<Uri>> = SingleLiveEvent()
    val fileList: LiveData<Set<Uri>> = mutableFileList

    fun checkCaseNumber(text: String) {
        // Does nothing if no model has been set; init sets one, so in practice each call replaces
        // one field's value.
        model.value?.let { currentModel ->
            val registrationNumber = currentModel.registrationNumber.copy(value = text)
            mutableModel.value = currentModel.copy(registrationNumber = registrationNumber)
        }
    }

    fun checkField(text: String) {
        model.value?.let { currentModel ->
            val messageField = currentModel.messageField.copy(value = text)
            mutableModel.value = currentModel.copy(messageField = messageField)
        }
    }

    fun deleteUri(uri: Uri) {
        // Removing a URI that is not in the set leaves the set unchanged.
        mutableFileList.value = mutableFileList.value?.minus(uri)
    }

    fun saveUriToFileList(uri: Uri) {
        // The size check runs before the count check, so an oversized file reports
        // OnFileSizeExceeded even when the list is also full.
        val fileSize = uri.getFileSize(application)
        val fileListIsMaxedOut = savFormUseCase.isFileSizeExceedingMaxFileSize(fileSize)
        if (fileListIsMaxedOut) {
            mutableViewAction.value = ViewAction.OnFileSizeExceeded
        } else {
            val isFileListSizeLowerThanMaxFileNumber =
                savFormUseCase.isFileListSizeLowerThanMaxFileNumber(mutableFileList.value?.size ?: 0)
            if (isFileListSizeLowerThanMaxFileNumber) {
                mutableFileList.value = mutableFileList.value?.plus(uri)
            } else {
                mutableViewAction.value = ViewAction.OnLimitExceeded
            }
        }
    }

    fun sendSavRequest(
        registrationNumber: String,
        field: String,
        fileList: List<Uri>,
        savCode: SavCode,
        message: String?
    ) {
        // Posted synchronously before the coroutine starts, so the loading state shows before any
        // network work.
        mutableViewAction.value = ViewAction.OnLoading
        viewModelScope.launch {
            val userInfo = userInfoUseCase.userInfo()
            // A user-info NoConnection error maps to NoConnection; every other user-info error
            // maps to OnFetchUserInfoError.
            when (userInfo) {
                is UserInfoStatus.Success -> {
                    val entity = userInfo.userInfoEntity
                    val email = entity.email
                    // Without an email no form is sent and the generic SAV error is shown.
                    if (email.isNullOrEmpty()) {
                        mutableViewAction.value = ViewAction.OnSavError
                    } else {
                        sendSavFormRequest(
                            email,
                            registrationNumber,
                            field,
                            fileList,
                            savCode,
                            message
                        )
                    }
                }

                is UserInfoStatus.Error -> if (userInfo.resultError == ResultError.NoConnection) {
                    mutableViewAction.value = ViewAction.NoConnection
                } else {
                    mutableViewAction.value = ViewAction.OnFetchUserInfoError
                }
            }
        }
    }

    private suspend fun sendSavFormRequest(
        email: String,
        registrationNumber: String,
        field: String,
        fileList: List<Uri>,
        savCode: SavCode,
        message: String?
    ) {
        // The use case runs on the IO dispatcher; execution resumes on the view model scope's main
        // dispatcher, where LiveData values may be set directly.
        val result = withContext(Dispatchers.IO) {
            savFormUseCase.sendFormRequest(
                SavFormEntity(userEmail = email, field = field, filesList = fileList, registrationNumber = registrationNumber),
                savCode,
                message
            )
        }
        if (result.created) {
            mutableViewAction.value = ViewAction.OnSavSuccess
        } else {
            // Only NoConnection and MissingReadPhonePermission get their own actions; any other
            // error, including a null one, becomes OnSavError.
            when (result.error) {
                SavFormResultError.NoConnection -> mutableViewAction.value = ViewAction.NoConnection
                SavFormResultError.MissingReadPhonePermission ->
                    mutableViewAction.value = ViewAction.MissingReadPhonePermission

                else -> mutableViewAction.value = ViewAction.OnSavError
            }
        }
    }

    data class Model(val registrationNumber: FormField, val messageField: FormField) {
        /**
         * True only when both the case number and the message fields report valid.
         */
        val formFieldValid
            get() = registrationNumber.valid && messageField.valid
    }

    sealed class ViewAction {
        data class ShowThumbnail(val uri: Uri) : ViewAction()
        data class HideThumbnail(val position: Int) : ViewAction()
        object OnFileSizeExceeded : ViewAction()
        object OnLimitExceeded : ViewAction()
        object OnSavSuccess : ViewAction()
        object OnSavError : ViewAction()
        object OnFetchUserInfoError : ViewAction()
        object NoConnection : ViewAction()
        object OnLoading : ViewAction()
        object MissingReadPhonePermission : ViewAction()
    }

    /**
     * Runs after the property initializers above, so both LiveData holders exist and get non-null
     * starting values.
     */
    init {
        mutableFileList.value = mutableSetOf()
        mutableModel.value = Model(FormField(), FormField())
    }
}
