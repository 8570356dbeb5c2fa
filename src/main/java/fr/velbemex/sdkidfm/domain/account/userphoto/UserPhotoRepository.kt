/*
 * Declares suspending storage for a user photo and a separate temporary photo, both as Uri, with a
 * check and a reset for a photo change limit.
 */
package fr.velbemex.sdkidfm.domain.account.userphoto

import android.net.Uri

interface UserPhotoRepository {

    suspend fun getUserPhoto(): Uri?
    suspend fun saveUserPhoto(photoUri: Uri): UserPhotoStatus
    suspend fun deleteUserPhoto(): UserPhotoStatus
    suspend fun getTmpUserPhoto(): Uri?
    suspend fun saveTmpUserPhoto(photoUri: Uri): UserPhotoStatus
    suspend fun reachedChangeLimitUserPhoto(): Boolean
    suspend fun resetChangeLimitUserPhoto()
}
