/*
 * Loads the signed-in user's name, birth date and photo into one Model LiveData, and reports
 * outcomes and navigation requests through a separate ViewAction LiveData. loadInformations
 * fetches the photo first, then the user info, and fills the Model on both success and error.
 * changePhoto makes a FileProvider URI for a temp file, keeps it in the Model and asks the view to
 * pick a photo into it. updateUserPhoto then saves either the returned URI or that kept one, and
 * reloads everything after a successful save. Screen tracking runs only when this object is added
 * as an observer to a lifecycle that gets created.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.userproof

import android.content.Context
import android.net.Uri

import androidx.core.content.FileProvider
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import fr.velbemex.sdkidfm.domain.account.userinfo.UserInfoUseCase
import fr.velbemex.sdkidfm.domain.account.userinfo.model.UserInfoStatus
import fr.velbemex.sdkidfm.domain.account.userphoto.UserPhotoStatus
import fr.velbemex.sdkidfm.domain.account.userphoto.UserPhotoUseCase
import fr.velbemex.sdkidfm.domain.common.ResultError
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PhotoHelper
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent

import javax.inject.Inject

import kotlinx.coroutines.launch

class UserProofViewModel @Inject constructor(
    private val userInfoUseCase: UserInfoUseCase,
    private val userPhotoUseCase: UserPhotoUseCase,
    private val userProofTracker: UserProofTracker,
    private val photoHelper: PhotoHelper
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * Seeded with an empty Model because every update copies the current value; if it were null,
     * each ?.copy would leave it null and the screen would get no data.
     */
    private val modelEvent = SingleLiveEvent<Model>().apply {
        value = Model()
    }

    val model: LiveData<Model> = modelEvent
    private val viewActionEvent = SingleLiveEvent<ViewAction>()
    val viewAction: LiveData<ViewAction> = viewActionEvent

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        userProofTracker.trackScreen()
    }

    fun loadInformations() {
        viewModelScope.launch {
            viewActionEvent.value = ViewAction.ShowLoading
            // The photo is fetched before the user info so that both branches below can show it;
            // on an info error the photo still appears, without a name.
            val userPhotoUri = userPhotoUseCase.getUserPhoto()
            userInfoUseCase.userInfo().run {
                when (this) {
                    is UserInfoStatus.Success -> {
                        modelEvent.value = modelEvent.value?.copy(
                            name = "${userInfoEntity.firstName} ${userInfoEntity.lastName}",
                            birthDate = userInfoEntity.birthDate,
                            userPhotoUri = userPhotoUri
                        )
                        viewActionEvent.value = ViewAction.ConnectionEstablished
                    }
                    is UserInfoStatus.Error -> {
                        modelEvent.value = modelEvent.value?.copy(userPhotoUri = userPhotoUri)
                        when (resultError) {
                            is ResultError.NoConnection -> viewActionEvent.postValue(ViewAction.NoConnection)
                            is ResultError.ApiErrors -> {
                                // Only the first API error description is shown; an empty list
                                // falls back to ServerError.
                                val error = resultError.errorDescriptions.firstOrNull()
                                if (error != null) {
                                    viewActionEvent.value = ViewAction.OnError(error)
                                } else {
                                    viewActionEvent.value = ViewAction.ServerError
                                }
                            }
                            else -> viewActionEvent.value = ViewAction.ServerError
                        }
                    }
                }
            }
        }
    }

    fun cancelChangePhoto() {
        viewActionEvent.value = ViewAction.PhotoDisclaimerCancelled
    }

    fun changePhoto(context: Context) {
        viewModelScope.launch {
            // FileProvider.getUriForFile throws IllegalArgumentException if no provider is
            // configured for this authority or the temp file lies outside its paths.
            val authority = "${context.packageName}.idfm.fileprovider"
            val photoUri = FileProvider.getUriForFile(context, authority, photoHelper.tempFile())
            if (photoUri != null) {
                // Kept so updateUserPhoto can fall back to this URI when the picker result gives
                // none.
                modelEvent.value = modelEvent.value?.copy(userPhotoTmp = photoUri)
                viewActionEvent.value = ViewAction.PickPhoto(photoUri)
            }
        }
    }

    fun updateUserPhoto(photoUri: Uri?) {
        this.viewModelScope.launch {
            // Prefers the URI passed in, then the kept temp URI; if both are null nothing is saved
            // and no event is sent.
            val uri = photoUri ?: modelEvent.value?.userPhotoTmp ?: return@launch
            val status = userPhotoUseCase.saveUserPhoto(uri)
            when (status) {
                is UserPhotoStatus.Created -> {
                    // Clears the current photo so the view drops the old image; loadInformations
                    // then fetches and sets the saved one.
                    modelEvent.value = modelEvent.value?.copy(userPhotoUri = null)
                    loadInformations()
                }
                is UserPhotoStatus.Failure ->
                    status.error?.let {
                        viewActionEvent.postValue(ViewAction.ErrorSavingPhoto(it))
                    }
                UserPhotoStatus.Deleted -> Unit
            }
        }
    }

    /**
     * Suspends, so callers must invoke it from a coroutine.
     */
    suspend fun isChangePhotoLimitReached(): Boolean {
        return userPhotoUseCase.reachedChangeLimitPhoto()
    }

    sealed class ViewAction {
        object NoConnection : ViewAction()
        object ServerError : ViewAction()
        data class OnError(val message: String) : ViewAction()
        object ShowLoading : ViewAction()
        object HideLoading : ViewAction()
        object ConnectionEstablished : ViewAction()
        object PhotoDisclaimerCancelled : ViewAction()
        class PickPhoto(val destinationUri: Uri) : ViewAction()
        data class ErrorSavingPhoto(val errorMessage: String) : ViewAction()
    }

    /**
     * Screen state; each change replaces the whole value with a copy that has only the updated
     * fields changed.
     */
    data class Model(
        val name: String? = null,
        val birthDate: String? = null,
        val userPhotoUri: Uri? = null,
        val userPhotoTmp: Uri? = null // Temp photo destination handed to the photo picker
    )
}
