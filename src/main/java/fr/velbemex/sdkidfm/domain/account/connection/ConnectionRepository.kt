package fr.velbemex.sdkidfm.domain.account.connection

import android.content.Intent
import fr.velbemex.sdkidfm.domain.account.connection.model.UserConnectionStatus
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse

/**
 * Repository to manage connection operation
 *
 */
interface ConnectionRepository {
    /**
     * connect
     */
    suspend fun connectForResult(): Intent?

    /**
     * is connection required
     */
    suspend fun isConnectionRequired(): Boolean

    /**
     * is connected
     */
    suspend fun isConnected(): Boolean

    /**
     * disconnect
     */
    suspend fun disconnect(): UserConnectionStatus

    /**
     * remove token session
     */
    suspend fun removeTokenSession()

    /**
     * get Fresh Access Token
     */
    suspend fun getFreshAccessToken(): String?

    /**
     * refresh Token
     *
     * @param resp
     */
    suspend fun refreshToken(resp: AuthorizationResponse): AuthState?

    /**
     * refresh Token
     *
     */
    suspend fun refreshToken(): Boolean

    /**
     * update Connection With Authorization
     *
     * @param resp
     * @param ex
     */
    suspend fun updateConnectionWithAuthorization(resp: AuthorizationResponse?, ex: AuthorizationException?): AuthState

    /**
     * purge ApiMode
     *
     */
    suspend fun purgeApiMode()

    /**
     * was Connected ApiMode
     *
     */
    suspend fun wasConnectedApiMode(): Boolean
}
