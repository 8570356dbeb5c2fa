/*
 * Tests ExplanationViewModel with hand-written repositories: the connection repository always
 * reports the user as not connected and records each authorization response it receives, and the
 * user info repository answers with the userInfo field. proceedWithIntent maps the request code in
 * the launch intent to an explanation action and is checked straight away, while
 * onConnectionSuccess works asynchronously, so signIn idles the main looper until two new actions
 * arrive. Actions are collected by an observer attached when the test instance is built.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.explanation

import android.content.Intent
import android.net.Uri
import android.os.Looper
import fr.velbemex.sdkidfm.domain.account.connection.ConnectUseCase
import fr.velbemex.sdkidfm.domain.account.connection.ConnectionRepository
import fr.velbemex.sdkidfm.domain.account.connection.model.UserConnectionStatus
import fr.velbemex.sdkidfm.domain.account.userinfo.UserInfoRepository
import fr.velbemex.sdkidfm.domain.account.userinfo.UserInfoUseCase
import fr.velbemex.sdkidfm.domain.account.userinfo.model.UpdateUserInfoResult
import fr.velbemex.sdkidfm.domain.account.userinfo.model.UserInfoEntity
import fr.velbemex.sdkidfm.domain.account.userinfo.model.UserInfoStatus
import fr.velbemex.sdkidfm.domain.common.ResultError
import fr.velbemex.sdkidfm.features.connect.presentation.explanation.ExplanationViewModel.ViewAction
import fr.velbemex.sdkidfm.libraries.sdkcore.data.RequestCode
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingAction
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingCategory
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingLabel
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingScreenName
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ResponseTypeValues
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Navigo Connect account: why the user is asked to sign in, and where a sign-in leads. */
@RunWith(RobolectricTestRunner::class)
class ExplanationViewModelTest {

    /**
     * The user info answer at call time; a server error unless a test sets a profile.
     */
    private var userInfo: UserInfoStatus = UserInfoStatus.Error(ResultError.ServerError)
    /**
     * The response passed to each updateConnectionWithAuthorization call, so the tests can count
     * how many sign-ins reached the repository and check the code they carried.
     */
    private val authorizations = mutableListOf<AuthorizationResponse?>()

    private val connection = object : ConnectionRepository {
        override suspend fun connectForResult(): Intent? = null
        override suspend fun isConnectionRequired() = true
        override suspend fun isConnected() = false
        override suspend fun disconnect(): UserConnectionStatus = UserConnectionStatus.NotConnected()
        override suspend fun removeTokenSession() = Unit
        override suspend fun getFreshAccessToken(): String? = null
        override suspend fun refreshToken(resp: AuthorizationResponse) = AuthState()
        override suspend fun refreshToken() = false
        // Records the response and returns a fresh AuthState.
        override suspend fun updateConnectionWithAuthorization(resp: AuthorizationResponse?, ex: AuthorizationException?) =
            AuthState().also { authorizations += resp }
        override suspend fun purgeApiMode() = Unit
        override suspend fun wasConnectedApiMode() = false
    }

    /**
     * Every update reports that nothing changed; only getUserInfo varies, through the userInfo
     * field.
     */
    private val userInfos = object : UserInfoRepository {
        private val unchanged = UpdateUserInfoResult(updated = false)
        override suspend fun updateLastName(lastName: String) = unchanged
        override suspend fun updateFirstName(firstName: String) = unchanged
        override suspend fun updateBirthDate(birthDate: String) = unchanged
        override suspend fun updateEmail(email: String) = unchanged
        override suspend fun updateUserInfoAndPhoto(userInfoEntity: UserInfoEntity) = unchanged
        override suspend fun updateUserInfo(userInfoEntity: UserInfoEntity) = unchanged
        override suspend fun getUserInfo() = userInfo
    }

    private val tracking = object : TrackingRepository {
        override fun trackEvent(category: TrackingCategory, action: TrackingAction, label: TrackingLabel?, labelVariable: String?) = Unit
        override fun trackScreenView(trackingScreenName: TrackingScreenName, trackingScreenNameVariable: String?) = Unit
        override fun trackECommerce(price: Double, quantity: Long, name: String, isDemat: Boolean) = Unit
    }

    /**
     * Declared before actions, because the initializer of actions reads viewModel and property
     * initializers run in declaration order.
     */
    private val viewModel = ExplanationViewModel(ExplanationTracker(tracking), UserInfoUseCase(userInfos), ConnectUseCase(connection))
    /**
     * The observer is registered while the list is created, so every action from the start of the
     * test lands in it.
     */
    private val actions = mutableListOf<ViewAction>().also { list -> viewModel.viewAction.observeForever { list += it } }

    /**
     * Returns the last action without idling the looper, so it only reflects this intent if
     * proceedWithIntent sends its action at once; an intent that sends nothing would return the
     * previous action.
     */
    private fun openedFor(requestCode: RequestCode): ViewAction {
        viewModel.proceedWithIntent(Intent().putExtra(ExplanationViewModel.REQUEST_CODE_KEY, requestCode.requestCode))
        return actions.last()
    }

    /**
     * Builds a successful AppAuth response carrying the code "code" and the request's own state,
     * turned into a result intent.
     */
    private fun authorizationResult(): Intent {
        val config = AuthorizationServiceConfiguration(Uri.parse("https://localhost/authorize"), Uri.parse("https://localhost/token"))
        val request = AuthorizationRequest.Builder(config, "client", ResponseTypeValues.CODE, Uri.parse("app://callback")).build()
        return AuthorizationResponse.Builder(request).setAuthorizationCode("code").setState(request.state).build().toIntent()
    }

    /**
     * Waits for two new actions, at most 5 s, idling the main looper between checks. On timeout it
     * returns without failing, so a missing action only shows in the test's assertions.
     */
    private fun signIn(result: Intent) {
        val before = actions.size
        viewModel.onConnectionSuccess(result)
        val end = System.currentTimeMillis() + 5_000
        while (actions.size < before + 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    @Test
    fun theLaunchIntentTellsWhySignInIsAsked() {
        assertEquals(ViewAction.ExplanationForSav, openedFor(RequestCode.CONNECT_FOR_SAV))
        assertEquals(ViewAction.ExplanationForUserPhoto, openedFor(RequestCode.CONNECT_FOR_USER_ACCOUNT))
        assertEquals(ViewAction.ExplanationForReconnection, openedFor(RequestCode.RECONNECTION_OVER_WEBVIEW))
        // MY_INFORMATION leads to the explanation for an offer.
        assertEquals(ViewAction.ExplanationForOffer, openedFor(RequestCode.MY_INFORMATION))
        val count = actions.size
        // An intent with no request code sends no action.
        viewModel.proceedWithIntent(Intent())
        assertEquals(count, actions.size)
    }

    @Test
    fun signInWithACompleteProfileContinuesToThePurchase() {
        userInfo = UserInfoStatus.Success(UserInfoEntity(birthDate = "01/02/1990", photoUri = Uri.parse("file:///photo.jpg")))
        signIn(authorizationResult())
        // LoggingIn comes first, then the profile check lets the purchase go on.
        assertEquals(listOf(ViewAction.LoggingIn, ViewAction.ContinueToItemPurchase), actions)
        // The authorization code built into the result intent reaches the connection repository.
        assertEquals("code", authorizations.single()!!.authorizationCode)
    }

    @Test
    fun signInWithoutProfileOrResponseDoesNotContinue() {
        // A birth date without a photo is not a complete profile.
        userInfo = UserInfoStatus.Success(UserInfoEntity(birthDate = "01/02/1990"))
        signIn(authorizationResult())
        assertEquals(ViewAction.CompleteUserProfile, actions.last())

        // A failure to read the profile also asks the user to complete it.
        userInfo = UserInfoStatus.Error(ResultError.NoConnection)
        signIn(authorizationResult())
        assertEquals(ViewAction.CompleteUserProfile, actions.last())

        // An error intent ends in LoginError with the error's own description.
        signIn(AuthorizationException.GeneralErrors.NETWORK_ERROR.toIntent())
        assertEquals(ViewAction.LoginError(AuthorizationException.GeneralErrors.NETWORK_ERROR.errorDescription!!), actions.last())
        // Only the two successful responses reached updateConnectionWithAuthorization; the error
        // intent did not add one.
        assertTrue(authorizations.size == 2)
    }
}
