package main.kotlin.com.renridor.invictus.plugins.invictus_plugin.connect

import android.content.Context
import android.content.SharedPreferences

/**
 * Manages keys of the shared preferences which store user account information.
 */
class UserAccountSharedPrefs(context: Context) {
    companion object {

        private const val PREFS_FILENAME = "myAccountUserPreferences"
        private const val AUTH_MODE_KEY = "myAccountAuthenticationMode"
        private const val LOGIN_KEY = "myAccountUserWebLogin"
        private const val WEB_TOKEN_KEY = "myAccountUserWebToken"
    }

    private val prefs: SharedPreferences

    init {
        prefs = context.getSharedPreferences(PREFS_FILENAME, Context.MODE_PRIVATE)
    }

    /**
     * These getters read the preferences on every access, so they always return the latest stored
     * value.
     */
    private val authMode: String?
        get() = prefs.getString(AUTH_MODE_KEY, null)

    private val login: String?
        get() = prefs.getString(LOGIN_KEY, null)

    private val webToken: String?
        get() = prefs.getString(WEB_TOKEN_KEY, null)

    /**
     * Clear all shared preferences values
     *
     * @return [Boolean] True if the preferences have successfully been cleared, False otherwise.
     */
    fun clearPreferences(): Boolean {
        // commit() writes synchronously and reports whether the write succeeded, so the result
        // reflects the real outcome.
        return prefs.edit().clear().commit()
    }

    /**
     * Get the stored Credentials.
     *
     * Credentials are only available if a web token is stored. Login and authentication mode are
     * read from the user account preferences as well.
     *
     * @return [Credentials] built from the preferences, or null if no web token is stored
     */
    fun getCredentials(): Credentials? {
        // Without a stored token there are no credentials, even when a login or an authentication
        // mode is stored.
        val webToken = webToken ?: return null
        return Credentials(
                email = login,
                token = webToken,
                accountType = authMode
        )
    }
}
