/*
 * Converts between the connect domain model and this library's connection call.
 * fromUserCredentials builds the request from the user's login and password, plus a fixed grant
 * type and a client id and secret read from string resources. toUserConnectionStatus turns the
 * Retrofit response into Connected, or into NotConnected with a reason taken from the HTTP code
 * and the error body's description.
 */
package fr.velbemex.sdkidfm.libraries.navigoconnect.data.connection

import android.app.Application
import android.util.Log
import fr.velbemex.sdkidfm.libraries.connect.domain.connection.model.UserConnectionStatus
import fr.velbemex.sdkidfm.libraries.connect.domain.connection.model.UserCredentials
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler
import fr.velbemex.sdkidfm.libraries.navigoconnect.R
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.connection.model.NavigoConnectConnectionResponse
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.connection.model.NavigoConnectConnectionResponseError
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.moshi
import javax.inject.Inject
import retrofit2.Response

class NavigoConnectConnectionMapper @Inject constructor(
    private val application: Application,
    private val exceptionHandler: ExceptionHandler
) {
    @Suppress("TooGenericExceptionCaught")
    private fun parseErrorResponse(response: Response<NavigoConnectConnectionResponse>): NavigoConnectConnectionResponseError? =
        try {
            // A missing error body gives null here, so no parsing is attempted and the result is
            // null.
            val responseErrorBodyAsString: String? = response.errorBody()?.string()

            responseErrorBodyAsString?.let {
                moshi.adapter(NavigoConnectConnectionResponseError::class.java)
                    .fromJson(responseErrorBodyAsString)
            }
        } catch (exception: Exception) {
            exceptionHandler.handleException(exception)

            Log.d(
                "NavigoConnect",
                "NavigoConnectConnectionMapper : Error when deserializing responseError. " +
                        "Code : [${response.code()}], errorBody : [${response.errorBody()}]"
            )

            null
        }

    private fun toNotConnected(response: Response<NavigoConnectConnectionResponse>): UserConnectionStatus.NotConnected {
        val errorResponse: NavigoConnectConnectionResponseError? = parseErrorResponse(response)
        val responseErrorDescription: String? = errorResponse?.errorDescription

        // For example, 400 with "Account disabled" gives AccountDisabled, 400 with any other text
        // gives Unknown of that text, 401 gives InvalidCredentials whatever the body says, and 500
        // gives Unknown of the description.
        val userConnectionError: UserConnectionStatus.UserConnectionError = when (response.code()) {
            // Matching is exact string equality with the companion constants, so any change in
            // wording or case falls to Unknown.
            400 -> when (responseErrorDescription) {
                ACCOUNT_DISABLED_ERROR_DESCRIPTION -> UserConnectionStatus.UserConnectionError.AccountDisabled
                ACCOUNT_IS_NOT_FULLY_SET_UP_ERROR_DESCRIPTION -> UserConnectionStatus.UserConnectionError.AccountNotYetValidated
                else -> UserConnectionStatus.UserConnectionError.Unknown(responseErrorDescription)
            }
            401 -> UserConnectionStatus.UserConnectionError.InvalidCredentials
            else -> UserConnectionStatus.UserConnectionError.Unknown(responseErrorDescription)
        }

        return UserConnectionStatus.NotConnected(userConnectionError)
    }

    fun fromUserCredentials(userCredentials: UserCredentials) = NavigoConnectConnectionRequest(
        _username = userCredentials.login,
        _password = userCredentials.password,
        _grantType = GRANT_TYPE_PARAM_DEFAULT_VALUE,
        _clientId = application.getString(R.string.sdkidfm_navigoconnect_client_id),
        _clientSecret = application.getString(R.string.sdkidfm_navigoconnect_client_secret)
    )

    /**
     * isSuccessful means a 2xx code, and the success body is never read.
     */
    fun toUserConnectionStatus(connectionResponse: Response<NavigoConnectConnectionResponse>): UserConnectionStatus =
        if (connectionResponse.isSuccessful) {
            UserConnectionStatus.Connected
        } else {
            toNotConnected(connectionResponse)
        }

    companion object {
        const val GRANT_TYPE_PARAM_DEFAULT_VALUE: String = "password"
        /**
         * These two texts are compared against the errorDescription field of a 400 response's
         * error body.
         */
        const val ACCOUNT_IS_NOT_FULLY_SET_UP_ERROR_DESCRIPTION: String =
            "Account is not fully set up"
        const val ACCOUNT_DISABLED_ERROR_DESCRIPTION: String = "Account disabled"
    }
}
