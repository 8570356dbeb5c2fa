/*
 * Implements the user photo repository on top of UserPhotoDataSource and
 * UserPhotoSharedPreferences. Saves and deletions become UserPhotoStatus values, and any exception
 * goes to ExceptionHandler and comes back as Failure. The preferences hold the end of a yearly
 * window and a count of saved profile photos. A successful saveUserPhoto raises that count and
 * clears the temporary copy, and reachedChangeLimitUserPhoto reports whether the count has reached
 * three within the current window.
 */
package fr.velbemex.sdkidfm.libraries.navigoconnect.data.userphoto

import android.app.Application
import android.net.Uri
import fr.velbemex.sdkidfm.libraries.connect.domain.userphoto.UserPhotoRepository
import fr.velbemex.sdkidfm.libraries.connect.domain.userphoto.UserPhotoStatus
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler
import fr.velbemex.sdkidfm.libraries.navigoconnect.R
import javax.inject.Inject
import org.joda.time.DateTime

class UserPhotoRepositoryImpl @Inject
constructor(
    private val application: Application,
    private val userPhotoDataSource: UserPhotoDataSource,
    private val userPhotoSharedPreferences: UserPhotoSharedPreferences,
    private val exceptionHandler: ExceptionHandler
) : UserPhotoRepository {

    override suspend fun deleteUserPhoto(): UserPhotoStatus = try {
        if (userPhotoDataSource.deleteUserPhoto()) {
            UserPhotoStatus.Deleted
        } else {
            UserPhotoStatus.Failure()
        }
    } catch (e: Exception) {
        exceptionHandler.handleException(e)
        UserPhotoStatus.Failure()
    }

    override suspend fun getTmpUserPhoto(): Uri? = userPhotoDataSource.getGetTmpUserPhoto()

    override suspend fun getUserPhoto(): Uri? = userPhotoDataSource.getGetUserPhoto()

    // A stored limit that is below zero or already past opens a new window: the count returns to 0
    // and the limit becomes now plus one year. For example, an expired limit with 3 changes
    // counted leaves a count of 0 and returns false, while an open window with 3 changes returns
    // true.
    override suspend fun reachedChangeLimitUserPhoto(): Boolean {
        val datePhotoChangeLimit = userPhotoSharedPreferences.datePhotoChangeLimit
        if (datePhotoChangeLimit < 0 || datePhotoChangeLimit < DateTime.now().millis) {
            resetChangeLimitUserPhoto()
            userPhotoSharedPreferences.datePhotoChangeLimit =
                DateTime.now().plusYears(1).millis
        }
        return userPhotoSharedPreferences.numberPhotoChanges >= 3
    }

    override suspend fun resetChangeLimitUserPhoto() {
        userPhotoSharedPreferences.numberPhotoChanges = 0
    }

    override suspend fun saveTmpUserPhoto(photoUri: Uri): UserPhotoStatus = savePhoto(
        photoUri,
        UserPhotoDataSource.USER_PHOTO_TMP_LOCAL_FILENAME
    )

    override suspend fun saveUserPhoto(photoUri: Uri): UserPhotoStatus {
        val result =
            savePhoto(photoUri, UserPhotoDataSource.USER_PHOTO_FILENAME)
        // The count is raised and the temporary and camera files are cleared only after the final
        // file is written, so a failed save leaves the temporary photo in place; the Booleans
        // these clean-ups return are ignored.
        if (result == UserPhotoStatus.Created) {
            incrementPhotoChanges()
            userPhotoDataSource.deleteTmpUserPhoto()
            userPhotoDataSource.clearCameraTempFiles()
        }
        return result
    }

    private fun incrementPhotoChanges() {
        userPhotoSharedPreferences.numberPhotoChanges += 1
    }

    // A false return and an exception both give Failure with the same localized add-photo error
    // message.
    private fun savePhoto(uri: Uri, fileName: String): UserPhotoStatus = try {
        if (userPhotoDataSource.saveUserPhoto(uri, fileName)
        ) {
            UserPhotoStatus.Created
        } else {
            UserPhotoStatus.Failure(
                application.getString(R.string.nfc_idfm_navigoconnect_my_subscription_add_photo_error)
            )
        }
    } catch (e: Exception) {
        exceptionHandler.handleException(e)
        UserPhotoStatus.Failure(application.getString(R.string.nfc_idfm_navigoconnect_my_subscription_add_photo_error))
    }
}
