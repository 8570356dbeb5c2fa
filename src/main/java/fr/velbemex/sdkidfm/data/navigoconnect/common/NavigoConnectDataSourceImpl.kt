/*
 * Wraps NavigoConnectManager calls so that they return booleans or domain result objects instead
 * of throwing. IOException, and for the user-info calls also JsonDataException, is passed to
 * ExceptionHandler and turned into a fallback value. isConnectionRequired builds on isConnected.
 * The user-info calls convert data through userInfoMapper and error bodies through resultMapper,
 * and use ResultError.ServerError when no API error can be read. Only isConnected and userInfo
 * switch to Dispatchers.IO; the other methods run on the caller's dispatcher.
 */
package fr.velbemex.sdkidfm.data.navigoconnect.common

import com.squareup.moshi.JsonDataException

import fr.velbemex.sdkidfm.data.navigoconnect.common.mapper.NavigoConnectResultMapper
import fr.velbemex.sdkidfm.data.navigoconnect.userinfo.mapper.NavigoConnectUpdateUserInfoMapper
import fr.velbemex.sdkidfm.data.navigoconnect.userinfo.model.UserInfo
import fr.velbemex.sdkidfm.data.navigoconnect.userinfo.model.UserInfoResult
import fr.velbemex.sdkidfm.domain.account.userinfo.model.UpdateUserInfoResult
import fr.velbemex.sdkidfm.domain.common.ResultError
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import net.openid.appauth.AuthState

internal class NavigoConnectDataSourceImpl @Inject constructor(
        private val manager: NavigoConnectManager,
        private val resultMapper: NavigoConnectResultMapper,
        private val userInfoMapper: NavigoConnectUpdateUserInfoMapper,
        private val exceptionHandler: ExceptionHandler
) : NavigoConnectDataSource {

    override suspend fun isConnected(): Boolean = withContext(Dispatchers.IO) {
        try {
            manager.isConnected()
        } catch (io: IOException) {
            exceptionHandler.handleException(io)
            false
        }
    }

    /**
     * A user who is not connected always needs a connection. isConnected already handles its own
     * IOException, so this catch only covers isReconnectionRequired, and that failure reports
     * false.
     */
    override suspend fun isConnectionRequired(): Boolean = try {
        if (isConnected()) manager.isReconnectionRequired()
        else true
    } catch (io: IOException) {
        exceptionHandler.handleException(io)
        false
    }

    override suspend fun refreshToken(): Boolean = try {
        // A null refresh result counts the same as an unauthorized state and returns false.
        manager.refreshToken()?.isAuthorized ?: false
    } catch (io: IOException) {
        exceptionHandler.handleException(io)
        false
    }

    override suspend fun removeTokenSession() = manager.removeTokenSession()

    override suspend fun updateUserInfo(userInfo: UserInfo): UpdateUserInfoResult = try {
        val request = userInfoMapper.fromUserInfo(userInfo)
        val response = manager.updateUserInfo(request)
        when {
            response.isSuccessful -> UpdateUserInfoResult(true)
            else -> {
                // Retrofit gives an error body only for non-2xx responses. If the body is missing
                // or maps to null, the result falls back to ServerError.
                val apiErrors = response.errorBody()?.let { resultMapper.toApiErrors(it) }
                UpdateUserInfoResult(false, apiErrors ?: ResultError.ServerError)
            }
        }
    } catch (json: JsonDataException) {
        // Parse failures, including ones thrown by toApiErrors, become ServerError, while network
        // failures below become NoConnection.
        exceptionHandler.handleException(json)
        UpdateUserInfoResult(false, ResultError.ServerError)
    } catch (io: IOException) {
        exceptionHandler.handleException(io)
        UpdateUserInfoResult(false, ResultError.NoConnection)
    }

    override suspend fun userInfo(): UserInfoResult = withContext(Dispatchers.IO) {
        try {
            val response = manager.userInfo()
            val userInfoResponse = response.body()
            // A 2xx response with an empty body also takes the error branch. errorBody is then
            // null, so the result is ServerError.
            if (response.isSuccessful && userInfoResponse != null) {
                val info = userInfoMapper.toUserInfo(userInfoResponse)
                UserInfoResult.Success(info)
            } else {
                val apiErrors = response.errorBody()?.let { resultMapper.toApiErrors(it) }
                UserInfoResult.Error(apiErrors ?: ResultError.ServerError)
            }
        } catch (json: JsonDataException) {
            exceptionHandler.handleException(json)
            UserInfoResult.Error(ResultError.ServerError)
        } catch (io: IOException) {
            exceptionHandler.handleException(io)
            UserInfoResult.Error(ResultError.NoConnection)
        }
    }
}
