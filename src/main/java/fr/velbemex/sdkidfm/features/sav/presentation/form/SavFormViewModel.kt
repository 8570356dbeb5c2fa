/*
 * Backs a SAV support form: it holds the message field, a set of attached file Uris and a stream
 * of one-shot view actions, each kept in a SingleLiveEvent and exposed read-only as LiveData.
 * Attachments must pass the size check, then the count check from SavFormUseCase, before they join
 * the set. Sending first fetches the user's info. If a non-empty email comes back, it posts the
 * form through SavFormUseCase on the IO dispatcher and maps the result to one view action.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.form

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

class SavFormViewModel @Inject constructor(
    private val application: Application,
    private val savFormUseCase: SavFormUseCase,
    private val userInfoUseCase: UserInfoUseCase,
    private val savFormTracker: SavFormTracker
) : ViewModel() {

    private val viewActionEvent = SingleLiveEvent<ViewAction>()
    val viewAction: LiveData<ViewAction>
        get() = viewActionEvent

    private val modelEvent = SingleLiveEvent<Model>()
    val model: LiveData<Model>
        get() = modelEvent

    /**
     * A Set keeps the same file from being added twice
     */
    private val fileListEvent = SingleLiveEvent<Set<Uri>>()

    val fileList: LiveData<Set<Uri>>
        get() = fileListEvent

    /**
     * Seeds an empty set and an empty FormField so the later null-safe calls have a value to work
     * on; without this, checkField would do nothing and the file list would stay null.
     */
    init {
        this.fileListEvent.value = mutableSetOf()
        this.modelEvent.value = Model(FormField())
    }

    /**
     * Copies the current model with only the field's value replaced; validity is left to whatever
     * FormField.valid computes.
     */
    fun checkField(text: String) {
        viewModelScope.launch {
            model.value?.let {
                modelEvent.value = it.copy(it.messageField.copy(value = text))
            }
        }
    }

    fun deleteUri(uri: Uri) {
        // minus builds a new set, and assigning it notifies observers; removing a Uri that is not
        // present still emits an unchanged set.
        fileListEvent.value = fileListEvent.value?.minus(uri)
    }

    /**
     * The size check runs before the count check, so an oversized file reports OnFileSizeExceeded
     * even when the list is already full.
     */
    fun saveUriToFileList(uri: Uri) {
        val size = uri.getFileSize(application)
        if (savFormUseCase.isFileSizeExceedingMaxFileSize(size)) {
            viewActionEvent.value = ViewAction.OnFileSizeExceeded
        } else {
            // This is the count before adding, so re-adding a Uri already in the set still goes
            // through the limit check but leaves the set the same size.
            val savedSize = fileListEvent.value?.size ?: 0
            if (savFormUseCase.isFileListSizeLowerThanMaxFileNumber(savedSize)) {
                fileListEvent.value = fileListEvent.value?.plus(uri)
            } else viewActionEvent.value = ViewAction.OnLimitExceeded
        }
    }

    /**
     * OnLoading and tracking happen before the coroutine starts, so they occur even when fetching
     * user info later fails.
     */
    fun sendSavRequest(field: String, fileList: List<Uri>, savCode: SavCode, savOrderIds: String?, zone: String?) {
        viewActionEvent.value = ViewAction.OnLoading
        savFormTracker.trackEventSend()
        viewModelScope.launch {
            when (val result = userInfoUseCase.userInfo()) {
                is UserInfoStatus.Success -> {
                    val email = result.userInfoEntity.email
                    // With a null or empty email, no request is sent.
                    if (email.isNullOrEmpty()) {
                        viewActionEvent.value = ViewAction.OnFetchUserInfoError
                        return@launch
                    }
                    sendSavFormRequest(email, field, fileList, savOrderIds, savCode, zone)
                }
                is UserInfoStatus.Error -> {
                    // NoConnection or ServerError is set first, then OnFetchUserInfoError; the
                    // latter is the value left held.
                    viewActionEvent.value = when (result.resultError) {
                        is ResultError.NoConnection -> ViewAction.NoConnection
                        else -> ViewAction.ServerError
                    }
                    viewActionEvent.value = ViewAction.OnFetchUserInfoError
                }
            }
        }
    }

    private suspend fun sendSavFormRequest(userEmail: String?, messageField: String, fileList: List<Uri>, savOrderIds: String?, savCode: SavCode, zone: String?) {
        // The send runs on the IO dispatcher, then execution resumes in viewModelScope before the
        // view action is set; savOrderIds becomes contractName and zone becomes dumpTopupText.
        val result = withContext(Dispatchers.IO) {
            savFormUseCase.sendFormRequest(
                SavFormEntity(userEmail, messageField, fileList, contractName = savOrderIds), savCode, dumpTopupText = zone
            )
        }

        // created is checked first, so it wins over any error; errors other than the two named map
        // to OnSavError.
        viewActionEvent.value = when {
            result.created -> {
                ViewAction.OnSavSuccess
            }
            result.error == SavFormResultError.NoConnection -> {
                ViewAction.NoConnection
            }
            result.error == SavFormResultError.MissingReadPhonePermission -> {
                ViewAction.MissingReadPhonePermission
            } else -> ViewAction.OnSavError
        }
    }

    data class Model(
        val messageField: FormField
    ) {
        val formFieldValid get() = messageField.valid
    }

    /**
     * One-shot outcomes that the form reacts to.
     */
    sealed class ViewAction {
        object OnFileSizeExceeded : ViewAction()
        object OnLimitExceeded : ViewAction()
        object NoConnection : ViewAction()
        object MissingReadPhonePermission : ViewAction()
        object ServerError : ViewAction()
        object OnSavSuccess : ViewAction()
        object OnSavError : ViewAction()
        object OnFetchUserInfoError : ViewAction()
        object OnLoading : ViewAction()
    }
}
