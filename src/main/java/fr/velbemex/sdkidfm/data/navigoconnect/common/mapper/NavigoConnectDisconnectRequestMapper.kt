/*
 * Builds a disconnect request by pairing the caller's refresh token with the client id and secret
 * read from the app's string resources; the result is a map keyed by the request's parameter
 * names.
 */
package fr.velbemex.sdkidfm.data.navigoconnect.common.mapper

import android.app.Application
import fr.velbemex.sdkidfm.data.R
import fr.velbemex.sdkidfm.data.navigoconnect.common.model.NavigoConnectDisconnectRequest
import javax.inject.Inject

class NavigoConnectDisconnectRequestMapper @Inject constructor(
    private val application: Application
) {
    fun fromRefreshToken(refreshToken: String): NavigoConnectDisconnectRequest {
        val clientId = application.getString(R.string.sdkidfm_navigoconnect_client_id)
        val clientSecret = application.getString(R.string.sdkidfm_navigoconnect_client_secret)
        return NavigoConnectDisconnectRequest(clientId, clientSecret, refreshToken)
    }
}
