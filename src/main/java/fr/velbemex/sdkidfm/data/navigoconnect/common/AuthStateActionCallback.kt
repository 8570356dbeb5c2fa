/*
 * Turns AppAuth's fresh-token action callback into a coroutine result. The continuation resumes
 * with the exception, or with null on success, and the token strings passed in are discarded.
 */
package fr.velbemex.sdkidfm.data.navigoconnect.common

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException

internal class AuthStateActionCallback(
    private val continuation: Continuation<AuthorizationException?>
) : AuthState.AuthStateAction {
    override fun execute(
        accessToken: String?,
        idToken: String?,
        exception: AuthorizationException?
    ) {
        continuation.resume(exception)
    }
}
