package fr.velbemex.sdkidfm.domain.account.connection

import javax.inject.Inject
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse

/**
 * Use-case for connection operation
 */
class ConnectUseCase @Inject constructor(
    private val connectionRepository: ConnectionRepository
) {
    /**
     * connect
     */
    suspend fun connectForResult() = connectionRepository.connectForResult()

    /**
     * is connection required
     */
    suspend fun isConnectionRequired() = connectionRepository.isConnectionRequired()

    /**
     * is connected
     */
    suspend fun isConnected() = connectionRepository.isConnected()

    /**
     * disconnect
     */
    suspend fun disconnect() = connectionRepository.disconnect()

    /**
     * remove token session
     */
    suspend fun removeTokenSession() = connectionRepository.removeTokenSession()

    /**
     * get Fresh Access Token
     */
    suspend fun getFreshAccessToken() = connectionRepository.getFreshAccessToken()

    /**
     * refresh Token
     *
     * @param resp
     */
    suspend fun refreshToken(resp: AuthorizationResponse) =
        connectionRepository.refreshToken(resp)

    /**
     * refresh Token
     *
     */
    suspend fun refreshToken() = connectionRepository.refreshToken()

    /**
     * update Connection With Authorization
     *
     * @param resp
     * @param ex
     */
    suspend fun updateConnectionWithAuthorization(resp: AuthorizationResponse?, ex: AuthorizationException?) =
        connectionRepository.updateConnectionWithAuthorization(resp, ex)

    /**
     * purge ApiMode
     *
     */
    suspend fun purgeApiMode() = connectionRepository.purgeApiMode()

    /**
     * was Connected ApiMode
     *
     */
    suspend fun wasConnectedApiMode() = connectionRepository.wasConnectedApiMode()
}
