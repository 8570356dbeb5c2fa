package com.velbemex.vsc.mobile.horaireetresa.android.auth.session

import android.content.Context
import com.velbemex.core.model.Error
import com.velbemex.core.model.RemoteErrorReason
import com.velbemex.core.model.RemoteErrorType
import com.velbemex.core.model.Result
import com.velbemex.core.model.common.User
import com.velbemex.vsc.mobile.horaireetresa.android.bean.ConverterExt
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.CompanionSync
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import com.velbemex.vsc.mobile.horaireetresa.android.repositories.RepositoryProvider
import com.velbemex.vsc.mobile.horaireetresa.android.utils.coroutine.RunBlockingCall
import java.util.concurrent.CancellationException

internal class ReAuthenticateCall(context: Context, private val callType: ReAuthChoice) :
        RunBlockingCall() {
    /**
     * OUI selects the OUI endpoint. Any other choice, currently only CONNECT, selects connect.
     */
    override suspend fun getBlockingCall(): Result<User> =
            when (
                val result =
                        if (callType == ReAuthChoice.OUI)
                                RepositoryProvider.appComponent.apiRepo.loginService.reAuthenticateOui()
                        else
                                RepositoryProvider.appComponent.apiRepo.loginService.reAuthenticateConnect()
            ) {
                is Result.Success -> {
                    // Cards and companions are refreshed only on success. Failures are returned
                    // unchanged and leave storage untouched.
                    AppPreferences2.updateCreditCards(ConverterExt.creditCardsToLegacyModel(result.data.creditCards))
                    CompanionSync.refreshCompanions(ConverterExt.companionsToLegacyModel(result.data.companions))
                    result
                }
                else -> result
            }

    /**
     * Cancellation is turned into a CANCELLED failure, so callers always receive a Result and no
     * exception.
     */
    override fun onCancelled(e: CancellationException): Result<User> =
            Result.Failure<User>(
                    error = Error(
                            type = RemoteErrorType(reason = RemoteErrorReason.CANCELLED),
                            source = "MID",
                            cause = e
                    )
            )

    /**
     * Any other exception becomes an UNKNOWN_ERROR failure that keeps the original exception as
     * its cause.
     */
    override fun onError(e: Exception): Result<User> =
            Result.Failure<User>(
                    Error(
                            type = RemoteErrorType(reason = RemoteErrorReason.UNKNOWN_ERROR),
                            source = "MID",
                            cause = e
                    )
            )
}
