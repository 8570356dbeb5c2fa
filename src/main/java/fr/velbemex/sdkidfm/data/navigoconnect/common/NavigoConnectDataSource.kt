/*
 * Declares the suspend operations for a NavigoConnect session: connection checks, token refresh
 * and removal, and reading or updating user info, which return Booleans or result types.
 */
package fr.velbemex.sdkidfm.data.navigoconnect.common

import fr.velbemex.sdkidfm.data.navigoconnect.userinfo.model.UserInfo
import fr.velbemex.sdkidfm.data.navigoconnect.userinfo.model.UserInfoResult
import fr.velbemex.sdkidfm.domain.account.userinfo.model.UpdateUserInfoResult

interface NavigoConnectDataSource {
    suspend fun isConnected(): Boolean
    suspend fun isConnectionRequired(): Boolean
    suspend fun updateUserInfo(userInfo: UserInfo): UpdateUserInfoResult
    suspend fun removeTokenSession()
    suspend fun userInfo(): UserInfoResult
    suspend fun refreshToken(): Boolean
}
