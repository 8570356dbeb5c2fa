/*
 * Turns a data-layer UserInfoResult into a domain UserInfoStatus: a success gets the photo URI
 * added through UserInfoMapper, while an error keeps only its resultError.
 */
package fr.velbemex.sdkidfm.data.navigoconnect.userinfo.mapper

import android.net.Uri

import fr.velbemex.sdkidfm.data.navigoconnect.userinfo.model.UserInfoResult
import fr.velbemex.sdkidfm.domain.account.userinfo.model.UserInfoStatus

import javax.inject.Inject

class UserInfoStatusMapper @Inject constructor(
    private val userInfoMapper: UserInfoMapper
) {

    /**
     * As an expression with no else branch, this when must cover every UserInfoResult subtype, so
     * a new subtype will not compile until it is handled here.
     */
    fun toUserInfoStatus(userInfoResult: UserInfoResult, photoUri: Uri?) = when (userInfoResult) {
        is UserInfoResult.Success -> {
            with(userInfoResult) {
                UserInfoStatus.Success(
                    userInfoEntity = userInfoMapper.fromUserInfoEntity(userInfo, photoUri)
                )
            }
        }
        is UserInfoResult.Error -> {
            with(userInfoResult) {
                UserInfoStatus.Error(
                    resultError = resultError,
                )
            }
        }
    }
}
