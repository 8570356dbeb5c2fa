/*
 * Applies a token exchange result to the given AuthState in place and returns that same instance,
 * so it can act as a step for updateAuthStateWith.
 */
package fr.velbemex.sdkidfm.data.navigoconnect.common

import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.TokenResponse

internal class AuthStateUpdater(
    private val tokenResponse: TokenResponse?,
    private val exception: AuthorizationException?
) : (AuthState) -> AuthState {
    override fun invoke(authState: AuthState): AuthState {
        authState.update(tokenResponse, exception)
        return authState
    }
}
