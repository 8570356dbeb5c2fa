/*
 * Runs the Navigo Connect OpenID Connect session on AppAuth. It builds the login intent, stores
 * the AuthState through NavigoConnectSharedPreferences, refreshes tokens and logs the user out.
 * AppAuth's callback calls become suspending calls through suspendCoroutine and the callback
 * classes. After connectForResult, updateWithAuthorization stores the redirect result, and
 * refreshToken(authResp) exchanges its code and updates the stored state. The API calls and
 * getFreshAccessToken pass through runWithFreshAuthState, which first refreshes a stored state
 * that needs it.
 */
package fr.velbemex.sdkidfm.data.navigoconnect.common

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.annotation.VisibleForTesting
import fr.velbemex.sdkidfm.data.R
import fr.velbemex.sdkidfm.data.navigoconnect.common.mapper.NavigoConnectResultMapper
import fr.velbemex.sdkidfm.data.navigoconnect.common.model.NavigoConnectDisconnectRequest
import fr.velbemex.sdkidfm.data.navigoconnect.common.model.NavigoConnectUserConnectionStatus
import fr.velbemex.sdkidfm.data.navigoconnect.userinfo.model.NavigoConnectUpdateUserInfoRequest
import fr.velbemex.sdkidfm.data.navigoconnect.userinfo.model.NavigoConnectUserInfoResponse
import fr.velbemex.sdkidfm.domain.account.connection.model.UserConnectionStatus
import fr.velbemex.sdkidfm.domain.common.ResultError
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ClientSecretBasic
import net.openid.appauth.ResponseTypeValues
import net.openid.appauth.TokenResponse
import org.joda.time.DateTime
import retrofit2.Response
import javax.inject.Inject

class NavigoConnectManager @Inject constructor(
    private val context: Context,
    private val navigoConnectApi: NavigoConnectApi,
    private val authorizationService: AuthorizationService,
    private val navigoConnectSharedPreferences: NavigoConnectSharedPreferences,
    private val navigoConnectResultMapper: NavigoConnectResultMapper
) {

    /**
     * All endpoints come from the base URL resource. The trailing slash is stripped so that the
     * appended paths don't produce a double slash. The third argument, the registration endpoint,
     * is null.
     */
    private fun buildServiceConfiguration(): AuthorizationServiceConfiguration {
        val idpHost = context.getString(R.string.sdkidfm_navigoconnect_base_url).removeSuffix("/")
        return AuthorizationServiceConfiguration(
            Uri.parse("$idpHost/protocol/openid-connect/auth"),
            Uri.parse("$idpHost/protocol/openid-connect/token"),
            null,
            Uri.parse("$idpHost/protocol/openid-connect/logout")
        )
    }

    suspend fun wasConnectedApiMode() = navigoConnectSharedPreferences.wasConnectedApiMode()

    /**
     * Reconnection is needed when no refresh token is stored or when it expires within
     * EXPIRATION_DELAY seconds (one hour). For example, a token expiring in 30 minutes gives true,
     * and one expiring in two hours gives false.
     */
    @VisibleForTesting
    fun isReconnectionRequired(navigoConnectUserConnectionStatus: NavigoConnectUserConnectionStatus): Boolean {
        return if (navigoConnectUserConnectionStatus.refreshToken.isEmpty()) {
            true
        } else {
            val refreshTokenExpireDate = DateTime(navigoConnectUserConnectionStatus.refreshTokenExpireDate)
            val nowPlusTtl = DateTime.now().plusSeconds(EXPIRATION_DELAY)
            refreshTokenExpireDate.isBefore(nowPlusTtl)
        }
    }

    /**
     * A missing stored connection status also counts as needing reconnection.
     */
    suspend fun isReconnectionRequired(): Boolean {
        val navigoConnectUserConnectionStatus = navigoConnectSharedPreferences.getUserConnectionStatus()
        return navigoConnectUserConnectionStatus == null || isReconnectionRequired(navigoConnectUserConnectionStatus)
    }

    suspend fun logConnectionStatus() {
        val userConnection = navigoConnectSharedPreferences.getUserConnectionStatus()
        if (userConnection != null) {
            // The dates are formatted as day/month/year followed by the hour, a literal h, and the
            // minutes.
            val accessTokenExpireDateFormat: String = DateTime(userConnection.accessTokenExpiresDate).toString("dd/MM/yyyy HH'h'mm")
            val refreshTokenExpireDateFormat: String = DateTime(userConnection.refreshTokenExpireDate).toString("dd/MM/yyyy HH'h'mm")
            Log.d(TAG, "> Connected")
            Log.d(TAG, "AccessTokenExpiresDate = $accessTokenExpireDateFormat")
            Log.d(TAG, "refreshTokenExpireDateFormat = $refreshTokenExpireDateFormat")
        } else {
            Log.d(TAG, "> Not connected")
        }
    }

    /**
     * Shortens the stored access token lifetime so that the refresh paths can be exercised. The
     * default is 3 minutes.
     */
    suspend fun invalidateAccessTokenForTesting(delayInMinutes: Int = 3) {
        navigoConnectSharedPreferences.updateAuthStateWith(AccessTokenExpiryUpdater(delayInMinutes))
    }

    /**
     * Builds an authorization-code request with the openid, email and profile scopes. The returned
     * Intent opens the login page.
     */
    suspend fun connectForResult(): Intent = withContext(Dispatchers.IO) {
        val authRequest = AuthorizationRequest.Builder(
            buildServiceConfiguration(),
            context.getString(R.string.sdkidfm_navigoconnect_client_id),
            ResponseTypeValues.CODE,
            Uri.parse(context.getString(R.string.sdkidfm_navigoconnect_redirect_uri))
        ).also {
            it.setScope("openid email profile")
        }.build()
        authorizationService.getAuthorizationRequestIntent(authRequest)
    }

    /**
     * Starts a new AuthState from the redirect result and saves it. At this point it holds the
     * code but no tokens until refreshToken(authResp) runs.
     */
    suspend fun updateWithAuthorization(resp: AuthorizationResponse?, ex: AuthorizationException?): AuthState {
        return AuthState(buildServiceConfiguration()).also {
            it.update(resp, ex)
            navigoConnectSharedPreferences.saveAuthState(it)
        }
    }

    /**
     * Returns null when nothing is stored. performActionWithFreshTokens refreshes only when the
     * access token needs it, and it mutates authState in place.
     */
    suspend fun refreshToken(): AuthState? {
        val authState = navigoConnectSharedPreferences.getAuthState()
        return if (authState != null) {
            val exception = suspendCoroutine<AuthorizationException?> { continuation ->
                authState.performActionWithFreshTokens(
                    authorizationService,
                    ClientSecretBasic(
                        context.getString(R.string.sdkidfm_navigoconnect_client_secret)
                    ),
                    AuthStateActionCallback(continuation)
                )
            }
            // On failure the early return skips both saving and logging, so the caller gets the
            // unsaved, stale state.
            if (exception != null) {
                Log.e(TAG, "Exception while refreshing token", exception)
                return authState
            } else {
                with(navigoConnectSharedPreferences) {
                    saveAuthState(authState)
                }
            }
            logConnectionStatus()

            authState
        } else {
            null
        }
    }

    /**
     * Exchanges the authorization code for tokens and folds the outcome, whether a response or an
     * exception, into the stored state.
     */
    suspend fun refreshToken(authResp: AuthorizationResponse): AuthState? {
        val pair = suspendCoroutine<Pair<TokenResponse?, AuthorizationException?>> { continuation ->
            authorizationService
                .performTokenRequest(
                    authResp.createTokenExchangeRequest(),
                    ClientSecretBasic(
                        context.getString(R.string.sdkidfm_navigoconnect_client_secret)
                    ),
                    TokenRequestCompletionCallback(continuation)
                )
        }

        return navigoConnectSharedPreferences.updateAuthStateWith(
            AuthStateUpdater(pair.first, pair.second)
        )
    }

    suspend fun isConnected(refreshToken: Boolean = true): Boolean {
        val authState = navigoConnectSharedPreferences.getAuthState()
        return isConnected(authState, refreshToken)
    }

    @VisibleForTesting
    suspend fun isConnected(authState: AuthState?, refreshToken: Boolean = true): Boolean {
        // A stored, authorized state whose access token is still valid counts as connected without
        // any network call. With refreshToken false, a missing or stale state simply counts as not
        // connected.
        return if (authState != null && authState.isAuthorized && !authState.needsTokenRefresh) {
            logConnectionStatus()
            true
        } else if (!refreshToken) {
            false
        } else {
            // If nothing is stored, this returns null and the result is false. A state that still
            // needs a refresh afterwards also gives false.
            val authStateRefreshToken = refreshToken()
            val isAuthorized = authStateRefreshToken?.isAuthorized
            val needTokenRefresh = authStateRefreshToken?.needsTokenRefresh
            val result = if (isAuthorized != null && needTokenRefresh != null) {
                !needTokenRefresh && isAuthorized
            } else {
                false
            }
            logConnectionStatus()
            result
        }
    }

    suspend fun getFreshAccessToken(): String? {
        return runWithFreshAuthState {
            navigoConnectSharedPreferences.getAuthState()?.accessToken
        }
    }

    /**
     * The refresh result is ignored, so the block still runs after a failed refresh.
     */
    suspend fun <T> runWithFreshAuthState(block: suspend () -> T): T {
        val authState = navigoConnectSharedPreferences.getAuthState()
        // Comparing with == true lets a missing state skip the refresh.
        if (authState?.needsTokenRefresh == true) {
            refreshToken()
        }
        // The block reads the store itself, so it sees any state that the refresh saved.
        return block.invoke()
    }

    /**
     * Only the local copy is removed. The server session is not ended.
     */
    suspend fun removeTokenSession() {
        navigoConnectSharedPreferences.deleteAuthState()
    }

    /**
     * Logs out on the server over IO and maps success to NotConnected. The stored AuthState is
     * left in place.
     */
    suspend fun disconnect(): UserConnectionStatus {
        val response = withContext(context = Dispatchers.IO) {
            DisconnectBlock(this@NavigoConnectManager)()
        }

        return if (response?.isSuccessful == true) {
            UserConnectionStatus.NotConnected()
        } else {
            // An error body is mapped to API errors. When there is no response, for example
            // because no refresh token is stored, or no body, the result is ServerError.
            val resultError = response?.errorBody()?.let {
                navigoConnectResultMapper.toApiErrors(it)
            } ?: ResultError.ServerError

            UserConnectionStatus.NotDisconnected(resultError)
        }
    }

    suspend fun purgeApiMode() {
        navigoConnectSharedPreferences.purgeApiMode()
    }

    suspend fun updateUserInfo(request: NavigoConnectUpdateUserInfoRequest): Response<Void> {
        return runWithFreshAuthState {
            navigoConnectApi.updateUserInfo(request)
        }
    }

    suspend fun userInfo(): Response<NavigoConnectUserInfoResponse> {
        return runWithFreshAuthState {
            navigoConnectApi.userInfo()
        }
    }

    /**
     * The logout call: ends the server session of the stored refresh token, with the client's id
     * and secret. Null when no refresh token is stored.
     */
    private class DisconnectBlock(private val manager: NavigoConnectManager) {
        /**
         * with(manager) gives this nested class access to the manager's private context, API and
         * preferences.
         */
        suspend operator fun invoke(): Response<Void>? = with(manager) {
            navigoConnectSharedPreferences.getAuthState()?.refreshToken?.let { refreshToken ->
                navigoConnectApi.disconnect(
                    NavigoConnectDisconnectRequest(
                        context.getString(R.string.sdkidfm_navigoconnect_client_id),
                        context.getString(R.string.sdkidfm_navigoconnect_client_secret),
                        refreshToken
                    )
                )
            }
        }
    }

    companion object {
        const val TAG = "NavigoConnectManager"
        /**
         * This is a safety margin in seconds used when judging refresh-token expiry.
         */
        const val EXPIRATION_DELAY: Int = 3600
    }
}
