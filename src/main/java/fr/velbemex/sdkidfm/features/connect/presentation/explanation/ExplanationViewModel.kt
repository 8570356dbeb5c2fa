/*
 * Runs the screen that explains why the user must sign in, and the sign-in itself.
 * proceedWithIntent picks which explanation to show from a request code in the launching intent,
 * and loginForResult supplies the sign-in intent. The sign-in outcome is to be handed to
 * onConnectionError or onConnectionSuccess. Each step is published as a one-shot ViewAction on
 * viewAction, and screen tracking runs only if this object is registered as a lifecycle observer.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.explanation

import android.content.Intent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.velbemex.sdkidfm.domain.account.connection.ConnectUseCase
import fr.velbemex.sdkidfm.domain.account.userinfo.UserInfoUseCase
import fr.velbemex.sdkidfm.domain.account.userinfo.model.UserInfoStatus
import fr.velbemex.sdkidfm.libraries.sdkcore.data.RequestCode
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse

class ExplanationViewModel @Inject constructor(
    private val tracker: ExplanationTracker,
    private val userInfoUseCase: UserInfoUseCase,
    private val connectUseCase: ConnectUseCase
) :
    ViewModel(),
    DefaultLifecycleObserver {

    abstract class ViewAction {
        data class LoginError(val error: String) : ViewAction()
        object ExplanationForSav : ViewAction()
        object ExplanationForUserPhoto : ViewAction()
        object ExplanationForReconnection : ViewAction()
        object ExplanationForOffer : ViewAction()
        object LoggingIn : ViewAction()
        object CompleteUserProfile : ViewAction()
        object ContinueToItemPurchase : ViewAction()
        object SuccessfullyLoggedIn : ViewAction()
        object CanGoToItemPurchase : ViewAction()
        object LoggedInFailed : ViewAction()
    }

    /**
     * Only this class writes events; viewAction exposes the same instance typed as plain LiveData.
     */
    private val viewActionEvent: SingleLiveEvent<ViewAction> =
        SingleLiveEvent()
    val viewAction: LiveData<ViewAction> = viewActionEvent

    companion object {
        /**
         * Intent extra key read by proceedWithIntent to choose the explanation variant.
         */
        const val REQUEST_CODE_KEY: String = "RequestCode"
    }

    suspend fun loginForResult(): Intent? {
        return connectUseCase.connectForResult()
    }

    fun onConnectionError(ex: AuthorizationException) {
        // A missing error description still produces LoginError, with an empty message.
        viewActionEvent.value = ViewAction.LoginError(ex.errorDescription ?: "")
    }

    fun onConnectionSuccess(intent: Intent) {
        // Set on the calling thread before the coroutine starts, so LoggingIn always precedes the
        // final outcome.
        viewActionEvent.value = ViewAction.LoggingIn
        viewModelScope.launch {
            val response = AuthorizationResponse.fromIntent(intent)
            val error = AuthorizationException.fromIntent(intent)
            // An intent without an authorization response counts as failure; the message comes
            // from the intent's exception, or is empty if there is none.
            if (response == null) {
                viewActionEvent.value = ViewAction.LoginError(error?.errorDescription ?: "")
                return@launch
            }
            // The connection is updated with the response and any error before the token is
            // refreshed, and only then is user info fetched on the IO dispatcher.
            connectUseCase.updateConnectionWithAuthorization(response, error)
            connectUseCase.refreshToken(response)
            val tokenAction = withContext(Dispatchers.IO) {
                val userInfoResponse = userInfoUseCase.userInfo()
                // Only a Success whose entity reports isComplete leads to ContinueToItemPurchase;
                // every other status, failures included, routes to CompleteUserProfile.
                when (userInfoResponse) {
                    is UserInfoStatus.Success ->
                        if (userInfoResponse.userInfoEntity.isComplete()) {
                            ViewAction.ContinueToItemPurchase
                        } else {
                            ViewAction.CompleteUserProfile
                        }
                    else ->
                        ViewAction.CompleteUserProfile
                }
            }
            // Set after withContext returns, back on viewModelScope's main dispatcher, as LiveData
            // requires for setting value.
            viewActionEvent.value = tokenAction
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Fires once the observed owner reaches the created state.
        tracker.trackScreen()
    }

    fun proceedWithIntent(intent: Intent?) {
        // A null intent or one without the extra emits nothing.
        if (intent?.hasExtra(REQUEST_CODE_KEY) == true) {
            // The default is used only when the extra holds no int, and it leads to
            // ExplanationForOffer, as any unlisted code does.
            val code =
                intent.getIntExtra(
                    REQUEST_CODE_KEY,
                    RequestCode.CONNECT_FOR_OFFER.requestCode
                )
            viewActionEvent.value =
                when (code) {
                    RequestCode.CONNECT_FOR_SAV.requestCode -> ViewAction.ExplanationForSav
                    RequestCode.CONNECT_FOR_USER_ACCOUNT.requestCode ->
                        ViewAction.ExplanationForUserPhoto
                    RequestCode.RECONNECTION_OVER_WEBVIEW.requestCode ->
                        ViewAction.ExplanationForReconnection
                    else -> ViewAction.ExplanationForOffer
                }
        }
    }
}
