/*
 * Re-authenticates the user through the route chosen by ReAuthChoice and returns the outcome as a
 * Result<User> value instead of throwing. callSuspend calls the Oui or Connect re-authentication
 * and, on success, refreshes the stored credit cards and companions before handing the result
 * back. onCancelled and onError turn a cancellation or any other exception into a Result.Failure
 * with a matching RemoteErrorReason, so a caller only has to inspect the returned Result.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.auth.session

import android.content.Context
import com.velbemex.core.model.Error
import com.velbemex.core.model.RemoteErrorReason
import com.velbemex.core.model.RemoteErrorType
import com.velbemex.core.model.Result
import com.velbemex.core.model.common.User
import com.velbemex.vsc.mobile.horaireetresa.android.bean.companionsToLegacyModel
import com.velbemex.vsc.mobile.horaireetresa.android.bean.creditCardsToLegacyModel
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.CompanionSync
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import com.velbemex.vsc.mobile.horaireetresa.android.repositories.RepositoryProvider
import com.velbemex.vsc.mobile.horaireetresa.android.utils.coroutine.RunBlockingCall
import java.util.concurrent.CancellationException

internal class ReAuthenticateCall(context: Context, private val callType: ReAuthChoice) :
        RunBlockingCall<Result<User>>() {
    /**
     * Only OUI picks reAuthenticateOui; CONNECT goes to reAuthenticateConnect.
     */
    override suspend fun callSuspend(): Result<User> =
            when (
                val result =
                        if (callType == ReAuthChoice.OUI)
                                RepositoryProvider.getInstance().apiRepo.loginService.reAuthenticateOui()
                        else
                                RepositoryProvider.getInstance().apiRepo.loginService.reAuthenticateConnect()
            ) {
                is Result.Success -> {
                    // These are saved before the result is returned, so the caller finds the fresh
                    // cards and companions already stored; a failure leaves storage unchanged.
                    AppPreferences2.updateCreditCards(creditCardsToLegacyModel(result.data.creditCards))
                    CompanionSync.refreshCompanions(companionsToLegacyModel(result.data.companions))
                    result
                }
                else -> result
            }

    /**
     * Cancellation is reported as CANCELLED and other exceptions as UNKNOWN_ERROR; both keep the
     * exception as throwable and use the same service tag.
     */
    override fun onCancelled(e: CancellationException): Result<User> =
            Result.Failure<User>(
                    error = Error(
                            exceptionType = RemoteErrorType(reason = RemoteErrorReason.CANCELLED),
                            service = "MID",
                            throwable = e
                    )
            )

    override fun onError(e: Exception): Result<User> =
            Result.Failure<User>(
                    Error(
                            exceptionType = RemoteErrorType(reason = RemoteErrorReason.UNKNOWN_ERROR),
                            service = "MID",
                            throwable = e
                    )
            )
}
