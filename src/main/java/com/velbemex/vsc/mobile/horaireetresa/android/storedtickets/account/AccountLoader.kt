/*
 * Fetches the account from the API repository as a RunBlockingCall, and defines the Failure
 * results it gives for a general exception and for a cancellation, both tagged with the
 * AccountService class name.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.storedtickets.account

import com.velbemex.core.model.Error
import com.velbemex.core.model.RemoteErrorReason
import com.velbemex.core.model.RemoteErrorType
import com.velbemex.core.model.Result
import com.velbemex.core.model.common.User
import com.velbemex.resaclient.account.AccountService
import com.velbemex.vsc.mobile.horaireetresa.android.repositories.RepositoryProvider
import com.velbemex.vsc.mobile.horaireetresa.android.utils.coroutine.RunBlockingCall
import java.util.concurrent.CancellationException

class AccountLoader : RunBlockingCall<Result<User>>() {

    override suspend fun callSuspend(): Result<User> {
        return RepositoryProvider.getInstance().apiRepo.getAccount()
    }

    /**
     * Any exception is reported as UNKNOWN_ERROR and kept as the throwable, so its cause stays
     * readable from the Failure.
     */
    override fun onError(e: java.lang.Exception): Result<User> {
        return Result.Failure(
            Error(
                exceptionType = RemoteErrorType(RemoteErrorReason.UNKNOWN_ERROR),
                service = AccountService::class.java.name,
                throwable = e
            )
        )
    }

    /**
     * Cancellation gets its own CANCELLED reason, letting callers tell an abandoned call apart
     * from a failed one.
     */
    override fun onCancelled(e: CancellationException): Result<User> {
        return Result.Failure(
            Error(
                exceptionType = RemoteErrorType(RemoteErrorReason.CANCELLED),
                service = AccountService::class.java.name,
                throwable = e
            )
        )
    }
}
