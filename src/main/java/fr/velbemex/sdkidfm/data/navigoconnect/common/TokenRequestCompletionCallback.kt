/*
 * Resumes the coroutine suspended in NavigoConnectManager.refreshToken(authResp) with AppAuth's
 * token response and exception, paired exactly as received. AuthStateUpdater then applies both to
 * the stored state.
 */
package fr.velbemex.sdkidfm.data.navigoconnect.common

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationService
import net.openid.appauth.TokenResponse

internal class TokenRequestCompletionCallback(
    private val continuation: Continuation<Pair<TokenResponse?, AuthorizationException?>>
) : AuthorizationService.TokenResponseCallback {
    override fun onTokenRequestCompleted(
        response: TokenResponse?,
        he: AuthorizationException?
    ) {
        continuation.resume(Pair(response, he))
    }
}
