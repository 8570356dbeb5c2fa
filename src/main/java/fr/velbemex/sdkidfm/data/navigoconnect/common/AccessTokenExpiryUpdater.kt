/*
 * Rebuilds an AppAuth state so that its access token expires a given number of minutes from now,
 * while keeping the other fields of the last authorization and token responses. It is a function
 * from AuthState to AuthState, and NavigoConnectManager.invalidateAccessTokenForTesting passes it
 * to updateAuthStateWith.
 */
package fr.velbemex.sdkidfm.data.navigoconnect.common

import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.TokenResponse
import org.joda.time.DateTime

internal class AccessTokenExpiryUpdater(private val delayInMinutes: Int) : (AuthState) -> AuthState {
    override fun invoke(state: AuthState): AuthState {
        // This is an absolute expiry in epoch milliseconds. With a delay of 3 minutes it is the
        // current time plus 180000 ms.
        val expiredTime = DateTime
            .now()
            .plusMinutes(delayInMinutes)
            .toDateTime()
            .millis
        // Three minutes gives 180.
        val expiresIn = delayInMinutes.toLong() * 60

        // The response is copied field by field so that only the two expiry values change. The
        // result is null when the state holds no authorization response.
        val lastAuthorizationResponse = state.lastAuthorizationResponse?.let { lAR ->
            AuthorizationResponse.Builder(lAR.request)
                .setAccessTokenExpirationTime(expiredTime)
                .setAccessToken(lAR.accessToken)
                .setIdToken(lAR.idToken)
                .setState(lAR.state)
                .setAccessTokenExpiresIn(expiresIn)
                .setAuthorizationCode(lAR.authorizationCode)
                .setScope(lAR.scope)
                .setTokenType(lAR.tokenType)
                .build()
        }

        // The refresh token is copied across so that a later refresh can still use it.
        val lastTokenResponse = state.lastTokenResponse?.let { lTR ->
            TokenResponse.Builder(lTR.request)
                .setAccessToken(lTR.accessToken)
                .setIdToken(lTR.idToken)
                .setAccessTokenExpiresIn(expiresIn)
                .setTokenType(lTR.tokenType)
                .setAccessTokenExpirationTime(expiredTime)
                .setRefreshToken(lTR.refreshToken)
                .setScope(lTR.scope)
                .build()
        }

        // Without an authorization response the input state is returned unchanged, even when it
        // carries a token response.
        return if (lastAuthorizationResponse != null) {
            AuthState(
                lastAuthorizationResponse,
                lastTokenResponse,
                state.authorizationException
            )
        } else {
            state
        }
    }
}
