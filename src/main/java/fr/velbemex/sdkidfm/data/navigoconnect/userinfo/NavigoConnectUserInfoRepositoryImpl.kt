/*
 * Reads the user's profile through the data source, pairs it with the photo from the photo
 * repository, and maps both into a UserInfoStatus. Each single-field update first re-reads the
 * whole profile and copies it with the one changed field. It then sends the full entity back
 * through updateUserInfo. If the read does not yield Success, nothing is sent and
 * UpdateUserInfoResult(false) is returned.
 */
package fr.velbemex.sdkidfm.data.navigoconnect.userinfo

import fr.velbemex.sdkidfm.data.navigoconnect.common.NavigoConnectDataSource
import fr.velbemex.sdkidfm.data.navigoconnect.userinfo.mapper.UserInfoMapper
import fr.velbemex.sdkidfm.data.navigoconnect.userinfo.mapper.UserInfoStatusMapper
import fr.velbemex.sdkidfm.domain.account.userinfo.UserInfoRepository
import fr.velbemex.sdkidfm.domain.account.userinfo.model.UpdateUserInfoResult
import fr.velbemex.sdkidfm.domain.account.userinfo.model.UserInfoEntity
import fr.velbemex.sdkidfm.domain.account.userinfo.model.UserInfoStatus
import fr.velbemex.sdkidfm.domain.account.userphoto.UserPhotoRepository
import javax.inject.Inject

class NavigoConnectUserInfoRepositoryImpl @Inject constructor(
    private val dataSource: NavigoConnectDataSource,
    private val userInfoMapper: UserInfoMapper,
    private val userInfoStatusMapper: UserInfoStatusMapper,
    private val userPhotoRepository: UserPhotoRepository
) : UserInfoRepository {

    /**
     * Any status other than Success, whatever its cause, becomes null.
     */
    suspend fun loadUserInfoEntity(): UserInfoEntity? {
        return (getUserInfo() as? UserInfoStatus.Success)?.userInfoEntity
    }

    override suspend fun getUserInfo(): UserInfoStatus {
        val userInfoResult = dataSource.userInfo()
        // The photo is read on every call, after the profile, and handed to the status mapper with
        // it.
        val userPhotoUri = userPhotoRepository.getUserPhoto()
        return userInfoStatusMapper.toUserInfoStatus(userInfoResult, userPhotoUri)
    }

    /**
     * Only birthDate changes, so all other fields keep their just-fetched values; a null read
     * returns false without calling the data source.
     */
    override suspend fun updateBirthDate(birthDate: String): UpdateUserInfoResult {
        return loadUserInfoEntity()?.copy(birthDate = birthDate)?.let {
            updateUserInfo(it)
        } ?: UpdateUserInfoResult(false)
    }

    override suspend fun updateEmail(email: String): UpdateUserInfoResult {
        return loadUserInfoEntity()?.copy(email = email)?.let {
            updateUserInfo(it)
        } ?: UpdateUserInfoResult(false)
    }

    override suspend fun updateFirstName(firstName: String): UpdateUserInfoResult {
        return loadUserInfoEntity()?.copy(firstName = firstName)?.let {
            updateUserInfo(it)
        } ?: UpdateUserInfoResult(false)
    }

    override suspend fun updateLastName(lastName: String): UpdateUserInfoResult {
        return loadUserInfoEntity()?.copy(lastName = lastName)?.let {
            updateUserInfo(it)
        } ?: UpdateUserInfoResult(false)
    }

    override suspend fun updateUserInfo(userInfoEntity: UserInfoEntity): UpdateUserInfoResult {
        // The entity passes through userInfoMapper before the data source, whose result is
        // returned as is.
        return dataSource.updateUserInfo(userInfoMapper.toUserInfoEntity(userInfoEntity))
    }

    override suspend fun updateUserInfoAndPhoto(userInfoEntity: UserInfoEntity): UpdateUserInfoResult {
        // The photo is saved whenever photoUri is non-null, regardless of this result, and the
        // returned value reflects only the profile update.
        val result = updateUserInfo(userInfoEntity)
        userInfoEntity.photoUri?.let {
            userPhotoRepository.saveUserPhoto(it)
        }
        return result
    }
}
