/*
 * Tests UserAccountHomeViewModel.disconnect, a suspend call checked by calling it directly inside
 * runBlocking. Three fields steer the fake repositories: the status disconnect returns, whether
 * isConnected still answers true afterwards, and a flag set when the photo is deleted. The
 * tracker's repository records each screen view, so the tests can check which failures track a
 * screen.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.home

import android.content.Intent
import android.net.Uri
import fr.velbemex.sdkidfm.domain.account.connection.ConnectUseCase
import fr.velbemex.sdkidfm.domain.account.connection.ConnectionRepository
import fr.velbemex.sdkidfm.domain.account.connection.model.UserConnectionStatus
import fr.velbemex.sdkidfm.domain.account.userphoto.UserPhotoRepository
import fr.velbemex.sdkidfm.domain.account.userphoto.UserPhotoStatus
import fr.velbemex.sdkidfm.domain.account.userphoto.UserPhotoUseCase
import fr.velbemex.sdkidfm.domain.common.ResultError
import fr.velbemex.sdkidfm.features.connect.presentation.home.UserAccountHomeViewModel.ViewAction
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingAction
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingCategory
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingLabel
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingScreenName
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository
import kotlinx.coroutines.runBlocking
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Navigo Connect account: logging out from the account home. */
@RunWith(RobolectricTestRunner::class)
class UserAccountHomeViewModelTest {

    /**
     * What disconnect returns; NotConnected unless a test changes it.
     */
    private var disconnectResult: UserConnectionStatus = UserConnectionStatus.NotConnected()
    /**
     * What isConnected answers after the logout call.
     */
    private var stillConnected = false
    /**
     * Set only when deleteUserPhoto runs; tests read it to tell whether logout went on to remove
     * the photo.
     */
    private var photoDeleted = false
    private val screens = mutableListOf<TrackingScreenName>()

    private val connection = object : ConnectionRepository {
        override suspend fun connectForResult(): Intent? = null
        override suspend fun isConnectionRequired() = true
        override suspend fun isConnected() = stillConnected
        override suspend fun disconnect() = disconnectResult
        override suspend fun removeTokenSession() = Unit
        override suspend fun getFreshAccessToken(): String? = null
        override suspend fun refreshToken(resp: AuthorizationResponse) = AuthState()
        override suspend fun refreshToken() = false
        override suspend fun updateConnectionWithAuthorization(resp: AuthorizationResponse?, ex: AuthorizationException?) = AuthState()
        override suspend fun purgeApiMode() = Unit
        override suspend fun wasConnectedApiMode() = false
    }

    private val photos = object : UserPhotoRepository {
        override suspend fun getUserPhoto(): Uri? = null
        override suspend fun saveUserPhoto(photoUri: Uri) = UserPhotoStatus.Created
        override suspend fun deleteUserPhoto() = UserPhotoStatus.Deleted.also { photoDeleted = true }
        override suspend fun getTmpUserPhoto(): Uri? = null
        override suspend fun saveTmpUserPhoto(photoUri: Uri) = UserPhotoStatus.Created
        override suspend fun reachedChangeLimitUserPhoto() = false
        override suspend fun resetChangeLimitUserPhoto() = Unit
    }

    /**
     * The tracker gets its repository by assignment after construction, inside apply, before it is
     * passed to the view model.
     */
    private val viewModel = UserAccountHomeViewModel(
        ConnectUseCase(connection),
        UserPhotoUseCase(photos),
        UserAccountHomeTracker().apply {
            trackingRepository = object : TrackingRepository {
                override fun trackEvent(category: TrackingCategory, action: TrackingAction, label: TrackingLabel?, labelVariable: String?) = Unit
                override fun trackScreenView(trackingScreenName: TrackingScreenName, trackingScreenNameVariable: String?) {
                    screens += trackingScreenName
                }
                override fun trackECommerce(price: Double, quantity: Long, name: String, isDemat: Boolean) = Unit
            }
        }
    )

    @Test
    fun confirmedLogoutDeletesThePhoto() = runBlocking {
        // NotConnected with isConnected false is a confirmed logout: DisconnectedSuccess, and the
        // photo is deleted.
        assertEquals(ViewAction.DisconnectedSuccess, viewModel.disconnect())
        assertTrue(photoDeleted)
    }

    @Test
    fun logoutThatLeavesTheUserConnectedKeepsThePhotoAndFails() = runBlocking {
        // disconnect still answers NotConnected, but isConnected now answers true.
        stillConnected = true
        assertEquals(ViewAction.DisconnectedError, viewModel.disconnect())
        // A logout that leaves the user connected never deletes the photo.
        assertFalse(photoDeleted)

        // A Connected answer from disconnect is treated as the same failure.
        disconnectResult = UserConnectionStatus.Connected
        assertEquals(ViewAction.DisconnectedError, viewModel.disconnect())
        // After both failures exactly one LogoutError screen view is recorded, so only one of
        // these two paths tracks it.
        assertEquals(listOf<TrackingScreenName>(TrackingScreenName.NavigoConnectScreenName.LogoutError), screens)
    }

    @Test
    fun refusedLogoutShowsTheFirstApiErrorElseAServerError() = runBlocking {
        disconnectResult = UserConnectionStatus.NotDisconnected(ResultError.ApiErrors(listOf("first", "second")))
        // Of several API messages, only the first one is shown.
        assertEquals(ViewAction.OnError("first"), viewModel.disconnect())
        disconnectResult = UserConnectionStatus.NotDisconnected(ResultError.ApiErrors(emptyList()))
        // An empty API error list falls back to ServerError.
        assertEquals(ViewAction.ServerError, viewModel.disconnect())
        disconnectResult = UserConnectionStatus.NotDisconnected(ResultError.NoConnection)
        assertEquals(ViewAction.NoConnection, viewModel.disconnect())
        // No refused logout deletes the photo.
        assertFalse(photoDeleted)
    }
}
