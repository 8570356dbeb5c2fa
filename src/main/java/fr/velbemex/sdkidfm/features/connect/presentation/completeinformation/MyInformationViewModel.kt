/*
 * Holds the state of a screen where the user reviews account details, sets a birth date and picks
 * a photo before submitting them. setUp loads the user info and any stored temporary photo on the
 * IO dispatcher, fills the Model, then recomputes the button status. updateBirthDate and
 * updateUserPhoto change the model and recompute the status the same way. changePhoto builds a
 * content URI for a temp file and asks the view, through a one-shot event, to open a picker;
 * validate sends the model back and reports the outcome. Every method edits currentModel and
 * publishes it through model, while viewAction carries one-time events.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.completeinformation

import android.app.Application
import android.net.Uri
import android.text.TextUtils
import androidx.core.content.FileProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.velbemex.sdkidfm.domain.account.userinfo.UserInfoUseCase
import fr.velbemex.sdkidfm.domain.account.userinfo.model.UserInfoEntity
import fr.velbemex.sdkidfm.domain.account.userinfo.model.UserInfoStatus
import fr.velbemex.sdkidfm.domain.account.userphoto.UserPhotoStatus
import fr.velbemex.sdkidfm.domain.account.userphoto.UserPhotoUseCase
import fr.velbemex.sdkidfm.domain.common.ResultError
import fr.velbemex.sdkidfm.features.connect.R
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.model.CtaStatus
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PhotoHelper
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyInformationViewModel @Inject constructor(
    private val application: Application,
    private val userInfoUseCase: UserInfoUseCase,
    private val photoHelper: PhotoHelper,
    private val userPhotoUseCase: UserPhotoUseCase,
) : ViewModel() {

    private val mutableModel = MutableLiveData<Model>()
    val model: LiveData<Model> = mutableModel

    private val viewActionEvent = SingleLiveEvent<ViewAction>()
    val viewAction: LiveData<ViewAction> = viewActionEvent

    /**
     * The single copy every method edits. Each change makes a new copy and then posts it, so model
     * can briefly lag behind this field when postValue is used.
     */
    private var currentModel: Model = Model()

    /**
     * TextUtils.isEmpty treats null and "" alike. For example, birthDate "01/01/1990" with a
     * non-null photoUri gives ENABLE, while an empty birthDate or a null photo gives DISABLE.
     */
    fun updateCtaStatus() {
        currentModel = currentModel.copy(
            ctaStatus = if (!TextUtils.isEmpty(currentModel.birthDate) && currentModel.photoUri != null) {
                CtaStatus.ENABLE
            } else {
                CtaStatus.DISABLE
            }
        )
        // postValue lets this run from any thread. If several posts happen before the main thread
        // runs, only the last value is delivered.
        mutableModel.postValue(currentModel)
    }

    fun changePhoto() {
        viewModelScope.launch {
            // The authority is the package name plus ".idfm.fileprovider", so it must match a
            // FileProvider declared under that name. getUriForFile throws if the temp file lies
            // outside that provider's configured paths.
            FileProvider.getUriForFile(
                application,
                application.packageName + ".idfm.fileprovider",
                photoHelper.tempFile()
            )?.let { photoUri ->
              currentModel = currentModel.copy(
                  userPhotoTmp = photoUri
              )
              // This sets value directly rather than posting it, so userPhotoTmp is already
              // readable from mutableModel.value before the PickPhoto event arrives.
              // updateUserPhoto relies on that when it is called with a null uri.
              mutableModel.value = currentModel
              viewActionEvent.value = ViewAction.PickPhoto(photoUri)
            }
        }
    }

    fun setUp() {
        viewModelScope.launch {
            // Only the use case calls run on Dispatchers.IO; the model is updated on the main thread.
            currentModel = currentModel.copy(ctaStatus = CtaStatus.LOADING)
            mutableModel.postValue(currentModel)

            when (val status = withContext(Dispatchers.IO) { userInfoUseCase.userInfo() }) {
                is UserInfoStatus.Success -> {
                    val userInfoEntity = status.userInfoEntity
                    // A temporary photo saved earlier takes priority over the account's own photo.
                    val tmpPhoto = withContext(Dispatchers.IO) { userPhotoUseCase.getTmpUserPhoto() }
                    currentModel = currentModel.copy(
                        email = userInfoEntity.email,
                        firstName = userInfoEntity.firstName,
                        lastName = userInfoEntity.lastName,
                        birthDate = userInfoEntity.birthDate,
                        photoUri = tmpPhoto ?: userInfoEntity.photoUri
                    )
                    mutableModel.postValue(currentModel)
                    // This replaces LOADING with ENABLE or DISABLE, now that the birth date and
                    // photo are known.
                    updateCtaStatus()
                }

                is UserInfoStatus.Error -> {
                    val resultError = status.resultError
                    when (resultError) {
                        is ResultError.NoConnection -> viewActionEvent.postValue(ViewAction.NoConnection)
                        is ResultError.ServerError -> viewActionEvent.postValue(ViewAction.ServerError)
                        is ResultError.ApiErrors -> {
                            // Only the first API error description is shown. An empty list falls
                            // back to ServerError.
                            val error =
                                resultError.errorDescriptions.firstOrNull()
                            if (error != null) {
                                viewActionEvent.postValue(ViewAction.OnError(error))
                            } else {
                                viewActionEvent.postValue(ViewAction.ServerError)
                            }
                        }
                        else -> viewActionEvent.postValue(ViewAction.ServerError)
                    }
                }
            }
        }
    }

    /**
     * The birth date is not checked for format, so any non-empty string enables the button when a
     * photo is present.
     */
    fun updateBirthDate(birthDate: String) {
        currentModel = currentModel.copy(birthDate = birthDate)
        mutableModel.postValue(currentModel)
        updateCtaStatus()
    }

    fun updateUserPhoto(uri: Uri?) {
        viewModelScope.launch {
            val userPhoto = withContext(Dispatchers.IO) {
                // A null uri falls back to the userPhotoTmp set by changePhoto.
                val photoUri = uri ?: mutableModel.value?.userPhotoTmp
                photoUri?.also {
                    when (val saveTmpPhotoStatus =
                        userPhotoUseCase.saveTmpUserPhoto(it)) {
                        is UserPhotoStatus.Failure -> {
                            // A failure without a message posts nothing, and the temp photo is
                            // still read below.
                            saveTmpPhotoStatus.error?.let { errorMessage ->
                                viewActionEvent.postValue(ViewAction.ErrorSavingPhoto(errorMessage))
                            }
                        }
                        else -> {
                            // Nothing to do here
                        }
                    }
                }
                // Whatever the save result, the model takes the temp photo as the use case stores
                // it, which may be null.
                userPhotoUseCase.getTmpUserPhoto()
            }

            currentModel = currentModel.copy(photoUri = userPhoto)
            mutableModel.postValue(currentModel)
            updateCtaStatus()
        }
    }

    /**
     * The tracking event is sent first, then the status switches to LOADING while the update runs
     * on IO.
     */
    internal fun validate(myInformationTracker: MyInformationTracker) {
        viewModelScope.launch {
            myInformationTracker.trackEventMyInformationValidate()
            currentModel = currentModel.copy(ctaStatus = CtaStatus.LOADING)
            mutableModel.postValue(currentModel)
            val userInfoEntity = UserInfoEntity(
                email = currentModel.email,
                firstName = currentModel.firstName,
                lastName = currentModel.lastName,
                birthDate = currentModel.birthDate,
                photoUri = currentModel.photoUri
            )
            val updateStatus = withContext(Dispatchers.IO) {
                userInfoUseCase.updateUserInfo(userInfoEntity)
            }

            when {
                updateStatus.updated -> {
                    viewActionEvent.postValue(ViewAction.OnEditingInformationSucessfully)
                }
                // NoConnection maps to its own action; any other error shows the generic string
                // resource.
                updateStatus.resultError != null -> {
                    viewActionEvent.postValue(
                        if (updateStatus.resultError is ResultError.NoConnection) ViewAction.NoConnection
                        else ViewAction.OnError(application.getString(R.string.nfc_idfm_navigoconnect_generic_error))
                    )
                    val userPhoto = withContext(Dispatchers.IO) { userPhotoUseCase.getTmpUserPhoto() }
                    // The current photo is kept when no temp photo is stored. The following
                    // updateCtaStatus then moves the button out of LOADING.
                    currentModel = currentModel.copy(photoUri = userPhoto ?: currentModel.photoUri)
                    mutableModel.postValue(currentModel)
                    updateCtaStatus()
                }
            }
        }
    }

    /**
     * These are delivered once through SingleLiveEvent. PickPhoto carries the content URI the
     * picker should write to.
     */
    sealed class ViewAction {
        object OnEditingInformationSucessfully : ViewAction()
        data class OnError(val message: String) : ViewAction()
        class PickPhoto(val destinationUri: Uri) : ViewAction()
        object NoConnection : ViewAction()
        object ServerError : ViewAction()
        data class ErrorSavingPhoto(val errorMessage: String) : ViewAction()
    }

    /**
     * The defaults give a disabled button and no user data until setUp fills them in.
     */
    data class Model(
        val ctaStatus: CtaStatus = CtaStatus.DISABLE,
        val email: String? = null,
        val firstName: String? = null,
        val lastName: String? = null,
        val birthDate: String? = null,
        val photoUri: Uri? = null,
        val userPhotoTmp: Uri? = null
    )
}
