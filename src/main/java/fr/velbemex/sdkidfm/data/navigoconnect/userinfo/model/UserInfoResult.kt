package fr.velbemex.sdkidfm.data.navigoconnect.userinfo.model

import fr.velbemex.sdkidfm.domain.common.ResultError

/**
 * The user's information as read from Navigo Connect, or the error that prevented it.
 */
sealed class UserInfoResult {
    data class Success(val userInfo: UserInfo) : UserInfoResult()
    data class Error(val resultError: ResultError) : UserInfoResult()
}
