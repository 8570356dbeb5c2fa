/*
 * Outcome of reading the user's information: Success holds the UserInfoEntity, Error the
 * ResultError.
 */
package fr.velbemex.sdkidfm.domain.account.userinfo.model

import fr.velbemex.sdkidfm.domain.common.ResultError

sealed class UserInfoStatus {
    data class Success(val userInfoEntity: UserInfoEntity) : UserInfoStatus()
    data class Error(val resultError: ResultError) : UserInfoStatus()
}
