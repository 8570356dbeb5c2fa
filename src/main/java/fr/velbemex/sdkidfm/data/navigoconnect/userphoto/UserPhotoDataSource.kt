/*
 * Wraps PhotoHelper so that callers reach two fixed files, the profile photo and a temporary local
 * photo, without handling file names, except when saving, where the caller picks the destination
 * name. Saving, reading and deleting are suspend calls that pass straight through to PhotoHelper.
 */
package fr.velbemex.sdkidfm.data.navigoconnect.userphoto

import android.app.Application
import android.net.Uri
import fr.velbemex.sdkidfm.data.R
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PhotoHelper
import javax.inject.Inject

internal class UserPhotoDataSource @Inject constructor(
    private val application: Application,
    private val photoHelper: PhotoHelper
) {

    /**
     * Passes the target height, then the width, both read in pixels from dimension resources, with
     * the caller's destination name.
     */
    suspend fun saveUserPhoto(photoUri: Uri, fileNameDestination: String): Boolean =
        photoHelper.savePrivate(
            photoUri,
            fileNameDestination,
            application.resources.getDimensionPixelSize(R.dimen.save_user_photo_height),
            application.resources.getDimensionPixelSize(R.dimen.save_user_photo_width)
        )

    suspend fun getUserPhoto(): Uri? = photoHelper.getPhoto(USER_PHOTO_FILENAME)

    suspend fun deleteUserPhoto(): Boolean = photoHelper.delete(USER_PHOTO_FILENAME)

    fun clearCameraTempFiles() = photoHelper.clearCameraTempFiles()

    suspend fun getTmpUserPhoto(): Uri? = photoHelper.getPhoto(USER_PHOTO_TMP_LOCAL_FILENAME)

    suspend fun deleteTmpUserPhoto(): Boolean = photoHelper.delete(USER_PHOTO_TMP_LOCAL_FILENAME)

    companion object {
        // The repository saves under its own copy of this name, so the two must stay equal for
        // reads and deletes here to find what it saved.
        const val USER_PHOTO_FILENAME = "profile_photo.jpg"
        const val USER_PHOTO_TMP_LOCAL_FILENAME = "tmp_local_photo.jpg"
    }
}
