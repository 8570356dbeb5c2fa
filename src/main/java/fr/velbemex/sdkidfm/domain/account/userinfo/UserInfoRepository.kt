/*
 * Declares suspending operations that change single profile fields or a whole UserInfoEntity, each
 * answering with an UpdateUserInfoResult, plus one read that returns a UserInfoStatus.
 */
package fr.velbemex.sdkidfm.domain.account.userinfo

import fr.velbemex.sdkidfm.domain.account.userinfo.model.UpdateUserInfoResult
import fr.velbemex.sdkidfm.domain.account.userinfo.model.UserInfoEntity
import fr.velbemex.sdkidfm.domain.account.userinfo.model.UserInfoStatus

interface UserInfoRepository {
    suspend fun updateLastName(lastName: String): UpdateUserInfoResult
    suspend fun updateFirstName(firstName: String): UpdateUserInfoResult
    suspend fun updateBirthDate(birthDate: String): UpdateUserInfoResult
    suspend fun updateEmail(email: String): UpdateUserInfoResult
    suspend fun updateUserInfoAndPhoto(userInfoEntity: UserInfoEntity): UpdateUserInfoResult
    /**
     * UserInfoUseCase sends entity updates to updateUserInfoAndPhoto, so this method is not
     * reached through that class.
     */
    suspend fun updateUserInfo(userInfoEntity: UserInfoEntity): UpdateUserInfoResult
    suspend fun getUserInfo(): UserInfoStatus
}
