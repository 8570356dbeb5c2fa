/*
 * Builds the form parameters for a NavigoConnect sign-in request and turns the Retrofit response
 * into a domain UserConnectionStatus. fromUserCredentials copies the login and password, then adds
 * a fixed grant type and a client id and secret read from Android string resources.
 * toUserConnectionStatus treats any successful response as Connected. For a failed response it
 * reads the JSON error body with moshi and picks an error cause from the HTTP code and the error
 * description. Apart from the injected Application and ExceptionHandler, the class holds no state,
 * so its two methods can be called in any order.
 */
package fr.velbemex.sdkidfm.data.navigoconnect.connection

import android.app.Application
import android.util.Log
import fr.velbemex.sdkidfm.data.R
import fr.velbemex.sdkidfm.data.navigoconnect.connection.model.NavigoConnectConnectionResponse
import fr.velbemex.sdkidfm.data.navigoconnect.connection.model.NavigoConnectConnectionResponseError
import fr.velbemex.sdkidfm.domain.account.connection.model.UserConnectionStatus
import fr.velbemex.sdkidfm.domain.account.connection.model.UserConnectionStatus.UserConnectionError.AccountDisabled
import fr.velbemex.sdkidfm.domain.account.connection.model.UserConnectionStatus.UserConnectionError.AccountNotYetValidated
import fr.velbemex.sdkidfm.domain.account.connection.model.UserConnectionStatus.UserConnectionError.InvalidCredentials
import fr.velbemex.sdkidfm.domain.account.connection.model.UserConnectionStatus.UserConnectionError.Unknown
import fr.velbemex.sdkidfm.domain.account.connection.model.UserCredentials
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.moshi
import java.net.HttpURLConnection
import javax.inject.Inject
import retrofit2.Response

internal class NavigoConnectConnectionMapper @Inject constructor(
    private val application: Application,
    private val exceptionHandler: ExceptionHandler,
) {
    /**
     * Get a [NavigoConnectConnectionRequest] [Map] from user's [userCredentials]
     */
    fun fromUserCredentials(userCredentials: UserCredentials) =
        NavigoConnectConnectionRequest(
            login = userCredentials.login,
            password = userCredentials.password,
            grantType = GRANT_TYPE_PARAM_DEFAULT_VALUE,
            clientId = application.getString(R.string.sdkidfm_navigoconnect_client_id),
            clientSecret = application.getString(R.string.sdkidfm_navigoconnect_client_secret)
        )

    /**
     * Map a [UserConnectionStatus] from a [NavigoConnectConnectionResponse] [connectionResponse]
     */
    fun toUserConnectionStatus(
        connectionResponse: Response<NavigoConnectConnectionResponse>
    ): UserConnectionStatus =
        if (connectionResponse.isSuccessful) {
            UserConnectionStatus.Connected
        } else {
            // The body is parsed only on failure. A missing error body, or a body without a
            // description, gives a null description rather than an error.
            val responseError = try {
                connectionResponse
                    .errorBody()
                    ?.string()
                    ?.let { moshi.adapter(NavigoConnectConnectionResponseError::class.java).fromJson(it) }
            } catch (e: Exception) {
                // Any read or parse exception is reported and then swallowed, so the mapping still
                // goes on with a null description instead of throwing.
                exceptionHandler.handleException(e)
                Log.d(
                    "NavigoConnect",
                    "NavigoConnectConnectionMapper : Error when deserializing responseError. Code : [${connectionResponse.code()}], errorBody : [${connectionResponse.errorBody()}]"
                )
                null
            }?.errorDescription

            // Worked cases: 400 with "Account disabled" gives AccountDisabled. 400 with any other
            // description, or none, gives Unknown carrying that value or null. 401 gives
            // InvalidCredentials whatever the body says. Any other code, such as 500, gives
            // Unknown.
            val cause = when (connectionResponse.code()) {
                // Descriptions are matched by exact, case-sensitive string equality, so any change
                // in the server wording falls through to Unknown.
                HttpURLConnection.HTTP_BAD_REQUEST -> when (responseError) {
                    ACCOUNT_IS_NOT_FULLY_SET_UP_ERROR_DESCRIPTION -> AccountNotYetValidated
                    ACCOUNT_DISABLED_ERROR_DESCRIPTION -> AccountDisabled
                    else -> Unknown(responseError)
                }
                HttpURLConnection.HTTP_UNAUTHORIZED -> InvalidCredentials
                else -> Unknown(responseError)
            }

            UserConnectionStatus.NotConnected(cause)
        }

    companion object {
        /**
         * These two values must equal the parsed errorDescription exactly to be recognised in the
         * 400 branch.
         */
        internal const val ACCOUNT_IS_NOT_FULLY_SET_UP_ERROR_DESCRIPTION = "Account is not fully set up"
        internal const val ACCOUNT_DISABLED_ERROR_DESCRIPTION = "Account disabled"
        /**
         * Every request built by fromUserCredentials uses this grant type.
         */
        internal const val GRANT_TYPE_PARAM_DEFAULT_VALUE = "password"
    }
}
