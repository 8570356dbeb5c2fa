/*
 * Backs a user account screen: it loads the user's profile into a Model and reports outcomes to
 * the view as ViewAction events, each exposed as read-only LiveData. Both loadInformations and
 * onDisconnect run in viewModelScope and bracket their work with ShowLoading and HideLoading,
 * emitting any result or error action between them. Disconnecting asks ConnectUseCase to log out
 * on the IO dispatcher, then clears the token session and the stored photo only when the user is
 * judged logged out. Profile fields are merged by copying the current Model, so that Model must
 * already exist.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.useraccount

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.velbemex.sdkidfm.domain.account.connection.ConnectUseCase
import fr.velbemex.sdkidfm.domain.account.connection.model.UserConnectionStatus
import fr.velbemex.sdkidfm.domain.account.userinfo.UserInfoUseCase
import fr.velbemex.sdkidfm.domain.account.userinfo.model.UserInfoStatus
import fr.velbemex.sdkidfm.domain.account.userphoto.UserPhotoUseCase
import fr.velbemex.sdkidfm.domain.common.ResultError
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class UserAccountViewModel @Inject constructor(
    private val userInfoUseCase: UserInfoUseCase,
    private val connectUseCase: ConnectUseCase,
    private val userPhotoUseCase: UserPhotoUseCase
) : ViewModel() {

    /**
     * The view reads this only through model; all writes go through modelState inside this class.
     */
    private val modelState = SingleLiveEvent<Model>()
    val model: LiveData<Model>
        get() = modelState

    private val viewActionState = SingleLiveEvent<ViewAction>()
    val viewAction: LiveData<ViewAction>
        get() = viewActionState

    init {
        // Seeds an empty Model so the copy in loadInformations has a value to copy; with a null
        // value the safe call would store null and drop the loaded profile.
        modelState.value = Model()
    }

    fun loadInformations() {
        // viewModelScope launches on the main thread, which the direct value assignments below
        // need.
        viewModelScope.launch {
            viewActionState.value = ViewAction.ShowLoading
            val userInfoStatus = userInfoUseCase.userInfo()
            when (userInfoStatus) {
                is UserInfoStatus.Success -> {
                    userInfoStatus.userInfoEntity.run {
                        // The display name joins the two parts with one space, so "Jean" and
                        // "Dupont" become "Jean Dupont"; fields not listed, such as userPhotoTmp,
                        // keep their current values.
                        modelState.value =
                            modelState.value?.copy(
                                userName = "$firstName $lastName",
                                email = email,
                                firstName = firstName,
                                lastName = lastName,
                                birthDate = birthDate,
                                userPhotoUri = photoUri
                            )
                    }
                }
                is UserInfoStatus.Error -> {
                    (userInfoStatus.resultError).let { resultError ->
                        when (resultError) {
                            is ResultError.NoConnection -> ViewAction.NoConnection
                            is ResultError.ServerError -> ViewAction.ServerError
                            is ResultError.ApiErrors -> {
                                (resultError.errorDescriptions.firstOrNull())?.let {
                                    // Only the first API error description is shown; an empty list
                                    // falls back to ServerError.
                                    ViewAction.OnError(
                                        it
                                    )
                                } ?: ViewAction.ServerError
                            }
                            else -> ViewAction.ServerError
                        }
                    }.also {
                        // The error action is emitted before HideLoading, so the view receives the
                        // error while still in its loading state.
                        viewActionState.value = it
                    }
                }
            }
            // Runs after both branches, so the loading indicator is hidden on success and on error
            // alike.
            viewActionState.value = ViewAction.HideLoading
        }
    }

    fun loadPhotoError(message: String) {
        // postValue lets the view report a photo load failure from any thread; the value is
        // applied on the main thread later.
        viewActionState.postValue(ViewAction.ErrorLoadingPhoto(message))
    }

    fun onDisconnect(forceDisconnect: Boolean) {
        viewModelScope.launch {
            viewActionState.value = ViewAction.ShowLoading

            // The remote logout and local cleanup run on the IO dispatcher; only the resulting
            // action comes back to the main thread.
            val status = withContext(Dispatchers.IO) {
                // A forced disconnect ignores the remote result and is treated as logged out
                val logoutStatus = connectUseCase.disconnect().let {
                    // The remote disconnect is still attempted when forced; only its result is
                    // discarded.
                    if (forceDisconnect) {
                        UserConnectionStatus.NotConnected()
                    } else {
                        it
                    }
                }
                when (logoutStatus) {
                    is UserConnectionStatus.NotConnected -> {
                        // Even a NotConnected reply is treated as a failure if the session still
                        // reads as connected, unless the disconnect is forced, in which case
                        // cleanup always runs.
                        if (connectUseCase.isConnected() && forceDisconnect.not()) {
                            ViewAction.DisconnectedError
                        } else {
                            // The token session is removed before the stored photo is deleted, and
                            // DisconnectedSuccess follows only after both calls return.
                            connectUseCase.removeTokenSession()
                            userPhotoUseCase.deletePhoto()
                            ViewAction.DisconnectedSuccess
                        }
                    }
                    is UserConnectionStatus.NoConnection -> ViewAction.NoConnection
                    is UserConnectionStatus.NotDisconnected -> {
                        when (val resultError = logoutStatus.resultError) {
                            ResultError.NoConnection -> ViewAction.NoConnection
                            ResultError.ServerError -> ViewAction.ServerError
                            is ResultError.ApiErrors -> {
                                (resultError.errorDescriptions.firstOrNull())?.let {
                                    ViewAction.OnError(
                                        it
                                    )
                                } ?: ViewAction.ServerError
                            }
                            // A NotDisconnected status without an error is reported as a server
                            // error.
                            null -> {
                                ViewAction.ServerError
                            }
                        }
                    }
                    UserConnectionStatus.ServerError -> {
                        ViewAction.ServerError
                    }
                    // A Connected reply means the logout did not take effect.
                    UserConnectionStatus.Connected -> {
                        ViewAction.DisconnectedError
                    }
                }
            }
            // The result is set before HideLoading, matching the order used when loading profile
            // information.
            viewActionState.value = status
            viewActionState.value = ViewAction.HideLoading
        }
    }

    /**
     * One-off actions the view handles: loading toggles, error reports and disconnect outcomes.
     */
    sealed class ViewAction {
        object NoConnection : ViewAction()
        object MissingReadPhonePermission : ViewAction()
        data class OnError(val message: String) : ViewAction()
        object ServerError : ViewAction()
        object DisconnectedError : ViewAction()
        object DisconnectedSuccess : ViewAction()
        object SavSuccess : ViewAction()
        object SavError : ViewAction()
        object ShowLoading : ViewAction()
        object HideLoading : ViewAction()
        object Unavailable : ViewAction()
        data class ErrorLoadingPhoto(val errorMessage: String) : ViewAction()
    }

    /**
     * Profile state shown on the screen; all fields are nullable and start empty until
     * loadInformations succeeds.
     */
    data class Model(
        val userName: String? = null,
        val email: String? = null,
        val firstName: String? = null,
        val lastName: String? = null,
        val birthDate: String? = null,
        val userPhotoTmp: Uri? = null,
        val userPhotoUri: Uri? = null
    )
}
