package com.velbemex.vsc.mobile.horaireetresa.android.utils

import android.content.Context
import android.content.SharedPreferences
import app.ui.dimens.Logger2
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.RegistrationResponse
import org.json.JSONException

/**
 * Holds the single AppAuth authorization state of the app and keeps it in its own preferences file
 * as AppAuth's JSON form, so a registration or an authorization survives a restart.
 */
class AuthStateManager private constructor(context: Context) {

    private val prefs: SharedPreferences = context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    private var currentState: AuthState? = null

    /**
     * The current state, read from the preferences on first use; an empty state when none is stored.
     */
    val current: AuthState
        @Synchronized get() = currentState ?: readState().also { currentState = it }

    @Synchronized
    fun replace(state: AuthState): AuthState {
        prefs.edit().putString(KEY_STATE, state.jsonSerializeString()).apply()
        currentState = state
        return state
    }

    fun updateAfterAuthorization(response: AuthorizationResponse?, exception: AuthorizationException?): AuthState {
        val state = current
        state.update(response, exception)
        return replace(state)
    }

    fun updateAfterRegistration(response: RegistrationResponse?, exception: AuthorizationException?): AuthState {
        val state = current
        state.update(response)
        return replace(state)
    }

    fun reset(): AuthState = replace(AuthState())

    private fun readState(): AuthState {
        val json = prefs.getString(KEY_STATE, null) ?: return AuthState()
        return try {
            AuthState.jsonDeserialize(json)
        } catch (e: JSONException) {
            Logger2.logErrorWithThrowable("AuthStateManager: stored state is not readable", e)
            AuthState()
        }
    }

    companion object {
        private const val PREFS_NAME = "AuthStatePreferences"
        private const val KEY_STATE = "state"

        @Volatile
        private var instance: AuthStateManager? = null

        @JvmStatic
        fun getInstance(context: Context): AuthStateManager =
            instance ?: synchronized(this) { instance ?: AuthStateManager(context).also { instance = it } }
    }
}
