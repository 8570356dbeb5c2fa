/*
 * Implements the domain ConnectionRepository by passing each call straight to one of two
 * collaborators, with no logic or state of its own. Session queries, session removal and the
 * no-argument token refresh go to NavigoConnectDataSource. Connect, disconnect, fresh access
 * tokens, API-mode checks and AppAuth authorization handling go to NavigoConnectManager. The two
 * refreshToken overloads therefore reach different objects and return different types.
 */
package fr.velbemex.sdkidfm.data.navigoconnect.connection

import android.content.Intent
import fr.velbemex.sdkidfm.data.navigoconnect.common.NavigoConnectDataSource
import fr.velbemex.sdkidfm.data.navigoconnect.common.NavigoConnectManager
import fr.velbemex.sdkidfm.domain.account.connection.ConnectionRepository
import fr.velbemex.sdkidfm.domain.account.connection.model.UserConnectionStatus
import javax.inject.Inject
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse

internal class NavigoConnectConnectionRepository @Inject constructor(
    private val dataSource: NavigoConnectDataSource,
    private val connectionManager: NavigoConnectManager,
) : ConnectionRepository {


    /**
     * The caller gets back an Intent to launch; this method starts no activity itself.
     */
    override suspend fun connectForResult(): Intent {
        return connectionManager.connectForResult()
    }

    override suspend fun disconnect(): UserConnectionStatus {
        return connectionManager.disconnect()
    }

    override suspend fun getFreshAccessToken(): String? {
        return connectionManager.getFreshAccessToken()
    }

    override suspend fun isConnected(): Boolean {
        return dataSource.isConnected()
    }

    override suspend fun isConnectionRequired(): Boolean {
        return dataSource.isConnectionRequired()
    }

    override suspend fun purgeApiMode() {
        connectionManager.purgeApiMode()
    }

    override suspend fun refreshToken(resp: AuthorizationResponse): AuthState? {
        return connectionManager.refreshToken(resp)
    }

    override suspend fun removeTokenSession() {
        dataSource.removeTokenSession()
    }

    /**
     * Either resp or ex may be null. Both are passed on unchanged, and the manager returns the
     * resulting AuthState.
     */
    override suspend fun updateConnectionWithAuthorization(resp: AuthorizationResponse?, ex: AuthorizationException?): AuthState {
        return connectionManager.updateWithAuthorization(resp, ex)
    }

    override suspend fun wasConnectedApiMode(): Boolean {
        return connectionManager.wasConnectedApiMode()
    }

    /**
     * Unlike refreshToken(resp), this overload goes to the data source and reports the outcome
     * only as a Boolean.
     */
    override suspend fun refreshToken(): Boolean = dataSource.refreshToken()
}
