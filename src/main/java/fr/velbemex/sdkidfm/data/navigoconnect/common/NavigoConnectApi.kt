/*
 * Thin suspend wrapper over NavigoConnectService. Each method forwards its argument unchanged and
 * returns the Retrofit Response as is, so callers must check the status code and body themselves.
 */
package fr.velbemex.sdkidfm.data.navigoconnect.common

import fr.velbemex.sdkidfm.data.navigoconnect.common.model.NavigoConnectDisconnectRequest
import fr.velbemex.sdkidfm.data.navigoconnect.userinfo.model.NavigoConnectUpdateUserInfoRequest
import fr.velbemex.sdkidfm.data.navigoconnect.userinfo.model.NavigoConnectUserInfoResponse
import javax.inject.Inject
import retrofit2.Response

class NavigoConnectApi @Inject constructor(private val navigoConnectService: NavigoConnectService) {

    /**
     * Disconnect the user with NavigoConnect.
     */
    suspend fun disconnect(navigoConnectDisconnectRequest: NavigoConnectDisconnectRequest): Response<Void> =
        navigoConnectService.disconnect(navigoConnectDisconnectRequest)

    /**
     * Response<Void> holds only the status and headers, so the caller can judge success only from
     * the status code.
     */
    suspend fun updateUserInfo(navigoConnectUpdateUserInfoRequest: NavigoConnectUpdateUserInfoRequest): Response<Void> =
        navigoConnectService.updateUserInfo(navigoConnectUpdateUserInfoRequest)

    suspend fun userInfo(): Response<NavigoConnectUserInfoResponse> =
        navigoConnectService.userInfo()

}
