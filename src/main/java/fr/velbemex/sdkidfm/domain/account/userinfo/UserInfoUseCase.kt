/*
 * Passes each profile request straight to the injected UserInfoRepository and returns its result
 * unchanged. It adds no validation, mapping or state of its own, so any rule about field formats
 * or failures lives in the repository implementation.
 */
package fr.velbemex.sdkidfm.domain.account.userinfo

import fr.velbemex.sdkidfm.domain.account.userinfo.model.UpdateUserInfoResult
import fr.velbemex.sdkidfm.domain.account.userinfo.model.UserInfoEntity
import fr.velbemex.sdkidfm.domain.account.userinfo.model.UserInfoStatus

import javax.inject.Inject

class UserInfoUseCase @Inject constructor(private val repository: UserInfoRepository) {
    suspend fun updateLastName(lastName: String): UpdateUserInfoResult {
        return repository.updateLastName(lastName)
    }

    suspend fun updateFirstName(firstName: String): UpdateUserInfoResult {
        return repository.updateFirstName(firstName)
    }

    suspend fun updateBirthDate(birthDate: String): UpdateUserInfoResult {
        return repository.updateBirthDate(birthDate)
    }

    suspend fun updateEmail(email: String): UpdateUserInfoResult {
        return repository.updateEmail(email)
    }

    /**
     * Routes to updateUserInfoAndPhoto rather than the repository's updateUserInfo, even though
     * the names match; changing this target changes which repository path every entity update
     * takes.
     */
    suspend fun updateUserInfo(userInfoEntity: UserInfoEntity): UpdateUserInfoResult {
        return repository.updateUserInfoAndPhoto(userInfoEntity)
    }

    /**
     * Returns the repository's UserInfoStatus as is, with no caching between calls.
     */
    suspend fun userInfo(): UserInfoStatus {
        return repository.getUserInfo()
    }
}
