/*
 * Forwards photo requests one-to-one to UserPhotoRepository and returns its results unchanged. The
 * limit can be checked here, but resetChangeLimitUserPhoto is not exposed, so a reset cannot be
 * made through this class.
 */
package fr.velbemex.sdkidfm.domain.account.userphoto

import android.net.Uri

import javax.inject.Inject

class UserPhotoUseCase @Inject constructor(private val repository: UserPhotoRepository) {

    suspend fun getUserPhoto() = repository.getUserPhoto()
    suspend fun saveUserPhoto(photoUri: Uri) = repository.saveUserPhoto(photoUri)
    suspend fun deletePhoto() = repository.deleteUserPhoto()
    suspend fun getTmpUserPhoto() = repository.getTmpUserPhoto()
    suspend fun saveTmpUserPhoto(photoUri: Uri) = repository.saveTmpUserPhoto(photoUri)
    suspend fun reachedChangeLimitPhoto() = repository.reachedChangeLimitUserPhoto()
}
