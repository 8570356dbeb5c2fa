/*
 * Manages the stored profile picture under two fixed file names, one for a temporary local copy
 * and one for the kept photo. It passes these names to PhotoHelper for lookup, deletion and
 * saving, and takes the saved size from dimension resources.
 */
package fr.velbemex.sdkidfm.libraries.navigoconnect.data.userphoto

import android.app.Application
import android.net.Uri
import fr.velbemex.sdkidfm.libraries.navigoconnect.R
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PhotoHelper
import javax.inject.Inject

class UserPhotoDataSource @Inject
constructor(private val application: Application, private val photoHelper: PhotoHelper) {

    private fun deletePhoto(fileName: String): Boolean = photoHelper.delete(fileName)

    fun clearCameraTempFiles() = photoHelper.clearCameraTempFiles()

    fun deleteTmpUserPhoto(): Boolean = deletePhoto(USER_PHOTO_TMP_LOCAL_FILENAME)

    fun deleteUserPhoto(): Boolean = deletePhoto(USER_PHOTO_FILENAME)

    fun getGetTmpUserPhoto(): Uri? = photoHelper.getPhoto(USER_PHOTO_TMP_LOCAL_FILENAME)

    fun getGetUserPhoto(): Uri? = photoHelper.getPhoto(USER_PHOTO_FILENAME)

    // Saves the image at photoUri under fileNameDestination, passing PhotoHelper the height and
    // then the width, both read from resources in pixels; PhotoHelper's Boolean is returned
    // unchanged.
    fun saveUserPhoto(photoUri: Uri, fileNameDestination: String): Boolean = photoHelper.savePrivate(
        photoUri,
        fileNameDestination,
        application.resources.getDimensionPixelSize(R.dimen.save_user_photo_height),
        application.resources.getDimensionPixelSize(R.dimen.save_user_photo_width)
    )

    companion object {
        const val USER_PHOTO_TMP_LOCAL_FILENAME = "tmp_local_photo.jpg"
        const val USER_PHOTO_FILENAME = "profile_photo.jpg"
    }
}
