/*
 * Manages the profile photo on top of UserPhotoDataSource and limits how often it changes, keeping
 * a change count and a one-year window end in UserPhotoSharedPreferences. saveTmpUserPhoto writes
 * the temporary file. saveUserPhoto writes the profile file and, only on success, counts one
 * change and removes the temporary and camera files. reachedChangeLimitUserPhoto first opens a
 * fresh window with a zero count when the stored end is unset or past, then compares the count
 * with the maximum.
 */
package fr.velbemex.sdkidfm.data.navigoconnect.userphoto

import android.app.Application
import android.net.Uri
import fr.velbemex.sdkidfm.data.R
import fr.velbemex.sdkidfm.domain.account.userphoto.UserPhotoRepository
import fr.velbemex.sdkidfm.domain.account.userphoto.UserPhotoStatus
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.joda.time.DateTime

internal class UserPhotoRepositoryImpl @Inject constructor(
    private val application: Application,
    private val userPhotoDataSource: UserPhotoDataSource,
    private val userPhotoSharedPreferences: UserPhotoSharedPreferences,
    private val exceptionHandler: ExceptionHandler
) : UserPhotoRepository {

    override suspend fun getUserPhoto(): Uri? = userPhotoDataSource.getUserPhoto()

    override suspend fun getTmpUserPhoto(): Uri? = userPhotoDataSource.getTmpUserPhoto()

    /**
     * Runs on the IO dispatcher; the count grows only on Created, so a failed save uses up no
     * change.
     */
    override suspend fun saveUserPhoto(photoUri: Uri): UserPhotoStatus = withContext(Dispatchers.IO) {
        val saveUserPhotoStatus = savePhoto(photoUri, USER_PHOTO_FILENAME)
        if (saveUserPhotoStatus == UserPhotoStatus.Created) {
            incrementChangeLimitUserPhoto()
            userPhotoDataSource.deleteTmpUserPhoto()
            userPhotoDataSource.clearCameraTempFiles()
        }
        saveUserPhotoStatus
    }

    override suspend fun saveTmpUserPhoto(photoUri: Uri): UserPhotoStatus = savePhoto(photoUri, USER_PHOTO_TMP_LOCAL_FILENAME)

    /**
     * A false result and an exception both give a Failure without the error text that savePhoto
     * attaches.
     */
    override suspend fun deleteUserPhoto(): UserPhotoStatus = try {
        if (userPhotoDataSource.deleteUserPhoto()) {
            UserPhotoStatus.Deleted
        } else {
            UserPhotoStatus.Failure()
        }
    } catch (exception: Exception) {
        exceptionHandler.handleException(exception)
        UserPhotoStatus.Failure()
    }

    override suspend fun reachedChangeLimitUserPhoto(): Boolean = withContext(Dispatchers.IO) {
        val photoLimitTime = userPhotoSharedPreferences.datePhotoChangeLimit

        // Example: an end of -1 (never set) or before now resets the count to 0 and sets the end
        // to now plus one year; while the end is still ahead, a count of 3 returns true and 2
        // returns false.
        if (photoLimitTime < 0 || photoLimitTime < DateTime.now().millis) {
            resetChangeLimitUserPhoto()
            val nextYear = DateTime.now().plusYears(1)
            userPhotoSharedPreferences.datePhotoChangeLimit = nextYear.millis
        }

        userPhotoSharedPreferences.numberPhotoChanges >= MAX_AUTHORIZED_PHOTO_CHANGES_PER_YEAR
    }

    override suspend fun resetChangeLimitUserPhoto() {
        userPhotoSharedPreferences.numberPhotoChanges = 0
    }

    private fun incrementChangeLimitUserPhoto() {
        userPhotoSharedPreferences.numberPhotoChanges = userPhotoSharedPreferences.numberPhotoChanges + 1
    }

    /**
     * Maps the data source's boolean to a status; any exception is reported to exceptionHandler,
     * then gives the same Failure with the add-photo error text.
     */
    private suspend fun savePhoto(uri: Uri, filename: String): UserPhotoStatus {
        return try {
            if (userPhotoDataSource.saveUserPhoto(uri, filename)) {
                UserPhotoStatus.Created
            } else {
                UserPhotoStatus.Failure(application.getString(R.string.nfc_idfm_navigoconnect_my_subscription_add_photo_error))
            }
        } catch (exception: Exception) {
            exceptionHandler.handleException(exception)
            UserPhotoStatus.Failure(application.getString(R.string.nfc_idfm_navigoconnect_my_subscription_add_photo_error))
        }
    }

    private companion object {
        private const val USER_PHOTO_FILENAME = "profile_photo.jpg"
        private const val MAX_AUTHORIZED_PHOTO_CHANGES_PER_YEAR = 3
        private const val USER_PHOTO_TMP_LOCAL_FILENAME = "tmp_local_photo.jpg"
    }
}
