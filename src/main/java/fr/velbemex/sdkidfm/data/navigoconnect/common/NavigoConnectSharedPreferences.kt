/*
 * Stores an AppAuth AuthState as a JSON string in a private SharedPreferences file and
 * deserializes it again on each read. Every read and write runs on Dispatchers.IO. The user
 * connection status is not stored here but derived from the saved auth state. The Api Mode key is
 * only checked and removed here, never written.
 */
package fr.velbemex.sdkidfm.data.navigoconnect.common

import android.content.Context
import android.content.SharedPreferences
import fr.velbemex.sdkidfm.data.navigoconnect.common.model.NavigoConnectUserConnectionStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.openid.appauth.AuthState
import javax.inject.Inject

/**
 * Responsible for storing into the [SharedPreferences] the user connection status sensitive data.
 */
class NavigoConnectSharedPreferences @Inject constructor(val context: Context) {

    companion object {
        private const val AUTH_STATE = "auth-state"
        private const val NAVIGO_CONNECT_SHARED_PREFERENCES = "NAVIGO_CONNECT_SHARED_PREFERENCES"
        private const val NAVIGO_CONNECT_KEY_USER_CONNECTION_STATUS = "NAVIGO_CONNECT_KEY_USER_CONNECTION_STATUS"
        private const val CLIENT_APPLICATION_CODE = "client-application-code"
    }

    /**
     * Lazy, so the preferences file is first opened on the IO dispatcher inside one of the suspend
     * functions.
     */
    private val sharedPreferences: SharedPreferences by lazy {
        context.getSharedPreferences(NAVIGO_CONNECT_SHARED_PREFERENCES, Context.MODE_PRIVATE)
    }

    suspend fun getAuthState(): AuthState? = withContext(Dispatchers.IO) {
        // Null when nothing is saved; a malformed stored string makes jsonDeserialize throw to the
        // caller.
        sharedPreferences.getString(AUTH_STATE, null)?.let {
            AuthState.jsonDeserialize(it)
        }
    }

    /**
     * Null when no client application code is stored.
     */
    suspend fun getClientApplicationCode(): String? = withContext(Dispatchers.IO) {
        sharedPreferences.getString(CLIENT_APPLICATION_CODE, null)
    }

    /**
     * Null when no auth state is saved; this does not read the Api Mode status key.
     */
    suspend fun getUserConnectionStatus(): NavigoConnectUserConnectionStatus? =
        getAuthState()?.let { toNavigoConnectUserConnectionStatus(it) }

    /**
     * Deletes the user connection status previously saved by the Api Mode.
     */
    suspend fun purgeApiMode() = withContext(Dispatchers.IO) {
        // apply writes in the background, unlike the commit calls used for the auth state.
        sharedPreferences.edit().remove(NAVIGO_CONNECT_KEY_USER_CONNECTION_STATUS).apply()
    }

    suspend fun saveAuthState(authState: AuthState): Unit = withContext(Dispatchers.IO) {
        sharedPreferences.edit().run {
            putString(AUTH_STATE, authState.jsonSerializeString())
            // commit writes synchronously, so a later getAuthState sees the new value. Its Boolean
            // result is dropped.
            commit()
        }
    }

    /**
     * Returns the value from block after saving it. If nothing is saved, block never runs and null
     * is returned.
     */
    suspend fun updateAuthStateWith(block: (AuthState) -> AuthState): AuthState? =
        getAuthState()?.let { block(it).also { saveAuthState(it) } }

    suspend fun deleteAuthState(): Boolean = withContext(Dispatchers.IO) {
        // Returns commit's result, true when the removal was written.
        sharedPreferences.edit().remove(AUTH_STATE).commit()
    }

    /**
     * Checks whether a user connection status was saved by the Api Mode.
     */
    suspend fun wasConnectedApiMode(): Boolean = withContext(Dispatchers.IO) {
        sharedPreferences.contains(NAVIGO_CONNECT_KEY_USER_CONNECTION_STATUS)
    }
}
