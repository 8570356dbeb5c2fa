/*
 * Tests the repository that joins the account data source and the photo repository. Reading
 * combines the remote profile with the stored photo URI. A single-field update sends back the
 * whole profile with one field replaced. Saving an entity sends its profile fields and stores its
 * photo. The two fakes record what was sent and saved, so the tests check side effects as well as
 * return values. Robolectric supplies android.net.Uri.
 */
package fr.velbemex.sdkidfm.data.navigoconnect.userinfo

import android.net.Uri
import fr.velbemex.sdkidfm.data.navigoconnect.common.NavigoConnectDataSource
import fr.velbemex.sdkidfm.data.navigoconnect.userinfo.mapper.UserInfoMapper
import fr.velbemex.sdkidfm.data.navigoconnect.userinfo.mapper.UserInfoStatusMapper
import fr.velbemex.sdkidfm.data.navigoconnect.userinfo.model.UserInfo
import fr.velbemex.sdkidfm.data.navigoconnect.userinfo.model.UserInfoResult
import fr.velbemex.sdkidfm.domain.account.userinfo.model.UpdateUserInfoResult
import fr.velbemex.sdkidfm.domain.account.userinfo.model.UserInfoEntity
import fr.velbemex.sdkidfm.domain.account.userinfo.model.UserInfoStatus
import fr.velbemex.sdkidfm.domain.account.userphoto.UserPhotoRepository
import fr.velbemex.sdkidfm.domain.account.userphoto.UserPhotoStatus
import fr.velbemex.sdkidfm.domain.common.ResultError
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Navigo Connect account: the profile is read with its photo, and edits send the whole profile back. */
@RunWith(RobolectricTestRunner::class)
class NavigoConnectUserInfoRepositoryImplTest {

    /**
     * Returns the given profile result. Every update payload is recorded in sent and always
     * reported as successful, so any difference in the assertions comes from what the repository
     * sends or skips.
     */
    private class FakeDataSource(private val info: UserInfoResult) : NavigoConnectDataSource {
        val sent = mutableListOf<UserInfo>()
        override suspend fun isConnected() = true
        override suspend fun isConnectionRequired() = false
        override suspend fun updateUserInfo(userInfo: UserInfo): UpdateUserInfoResult {
            sent += userInfo
            return UpdateUserInfoResult(true)
        }
        override suspend fun removeTokenSession() {}
        override suspend fun userInfo() = info
        override suspend fun refreshToken() = true
    }

    /**
     * getUserPhoto returns the fixed URI or null. Only saveUserPhoto records anything; the other
     * methods return fixed values.
     */
    private class FakePhotos(private val photo: Uri?) : UserPhotoRepository {
        val saved = mutableListOf<Uri>()
        override suspend fun getUserPhoto() = photo
        override suspend fun saveUserPhoto(photoUri: Uri): UserPhotoStatus = UserPhotoStatus.Created.also { saved += photoUri }
        override suspend fun deleteUserPhoto(): UserPhotoStatus = UserPhotoStatus.Deleted
        override suspend fun getTmpUserPhoto(): Uri? = null
        override suspend fun saveTmpUserPhoto(photoUri: Uri): UserPhotoStatus = UserPhotoStatus.Created
        override suspend fun reachedChangeLimitUserPhoto() = false
        override suspend fun resetChangeLimitUserPhoto() {}
    }

    private val photo = Uri.parse("file:///data/photo.jpg")
    private val profile = UserInfo("jeanne@example.fr", "Jeanne", "Martin", "1990-04-12")

    /**
     * The status mapper gets its own UserInfoMapper, separate from the one passed directly to the
     * repository.
     */
    private fun repository(dataSource: NavigoConnectDataSource, photos: UserPhotoRepository) =
        NavigoConnectUserInfoRepositoryImpl(dataSource, UserInfoMapper(), UserInfoStatusMapper(UserInfoMapper()), photos)

    @Test
    fun `the profile is read with the stored photo and an edit sends it back with the one field changed`() = runBlocking {
        val dataSource = FakeDataSource(UserInfoResult.Success(profile))
        val repository = repository(dataSource, FakePhotos(photo))

        // The entity holds the four profile fields in order, plus the photo taken from the photo
        // repository.
        assertEquals(
            UserInfoStatus.Success(UserInfoEntity("jeanne@example.fr", "Jeanne", "Martin", "1990-04-12", photo)),
            repository.getUserInfo()
        )

        assertTrue(repository.updateEmail("j.martin@example.fr").updated)
        // Exactly one record is sent: the profile that was read, with only the email changed. This
        // shows the update reads the profile first rather than sending the email alone.
        assertEquals(listOf(profile.copy(email = "j.martin@example.fr")), dataSource.sent)
    }

    @Test
    fun `a profile that cannot be read is not updated`() = runBlocking {
        val dataSource = FakeDataSource(UserInfoResult.Error(ResultError.NoConnection))
        val repository = repository(dataSource, FakePhotos(null))

        // The read error passes through with the same ResultError.
        assertEquals(UserInfoStatus.Error(ResultError.NoConnection), repository.getUserInfo())
        // When the profile cannot be read, the update reports false and sends nothing, so
        // single-field updates depend on a successful read.
        assertFalse(repository.updateBirthDate("1991-01-01").updated)
        assertTrue(dataSource.sent.isEmpty())
    }

    @Test
    fun `saving the profile with a photo stores the photo`() = runBlocking {
        val dataSource = FakeDataSource(UserInfoResult.Success(profile))
        val photos = FakePhotos(null)

        // The entity's fields are sent as given, not merged with the profile the data source would
        // return.
        repository(dataSource, photos).updateUserInfoAndPhoto(UserInfoEntity("a@b.fr", "A", "B", "2000-01-01", photo))

        assertEquals(listOf(UserInfo("a@b.fr", "A", "B", "2000-01-01")), dataSource.sent)
        // The entity's photo URI is saved exactly once.
        assertEquals(listOf(photo), photos.saved)
    }
}
