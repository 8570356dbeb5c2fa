/*
 * Maps an AppAuth AuthState to NavigoConnectUserConnectionStatus, turning missing tokens into
 * empty strings and missing expiry times into 0.
 */
package fr.velbemex.sdkidfm.data.navigoconnect.common

import fr.velbemex.sdkidfm.data.navigoconnect.common.model.NavigoConnectUserConnectionStatus
import net.openid.appauth.AuthState
import java.util.concurrent.TimeUnit

/**
 * The refresh expiry comes from the access token expiry, for example 1,000,000 ms gives 1,060,000
 * ms.
 */
fun toNavigoConnectUserConnectionStatus(state: AuthState): NavigoConnectUserConnectionStatus =
    NavigoConnectUserConnectionStatus(
        accessToken = state.accessToken.orEmpty(),
        accessTokenExpiresDate = state.accessTokenExpirationTime ?: 0,
        refreshToken = state.refreshToken.orEmpty(),
        refreshTokenExpireDate = state.accessTokenExpirationTime?.let {
            // the session expires one minute after the access token
            it + TimeUnit.MINUTES.toMillis(1)
        } ?: 0,
    )
