/*
 * Searches train proposals for the user's wishes and an optional travel selection, and returns the
 * repository's Result. The search goes through the metricsProvider obtained from
 * RepositoryProvider. A CancellationException or any other Exception becomes a Result.Failure with
 * the service string "MAQ" and a reason of CANCELLED or UNKNOWN_ERROR.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.loader

import com.velbemex.core.model.Error
import com.velbemex.core.model.RemoteErrorReason
import com.velbemex.core.model.RemoteErrorType
import com.velbemex.core.model.Result
import com.velbemex.core.model.common.UserWishes
import com.velbemex.core.model.proposal.Proposals
import com.velbemex.core.model.proposal.TravelSelection
import com.velbemex.vsc.mobile.horaireetresa.android.repositories.RepositoryProvider
import com.velbemex.vsc.mobile.horaireetresa.android.utils.coroutine.RunBlockingCall
import java.util.concurrent.CancellationException

class ProposalsCall(

    private val wishes: UserWishes,
    private val selection: TravelSelection?

) : RunBlockingCall<Result<@JvmSuppressWildcards Proposals>>() {

    override suspend fun callSuspend(): Result<Proposals> {

        // Retrieve search proposals using proper module
        val localRepo = RepositoryProvider.getInstance().metricsProvider

        // selection may be null and is passed to searchTrain as is.
        return localRepo.searchTrain(wishes, selection)
    }

    /**
     * The exception is kept as throwable, so the cause stays available to whoever reads the
     * Failure.
     */
    override fun onCancelled(exception: CancellationException): Result<Proposals> {
        return Result.Failure(Error(
            exceptionType = RemoteErrorType(RemoteErrorReason.CANCELLED),
            service = "MAQ",
            throwable = exception
        ))
    }

    override fun onError(exception: Exception): Result<Proposals> {
        return Result.Failure(Error(
            exceptionType = RemoteErrorType(RemoteErrorReason.UNKNOWN_ERROR),
            service = "MAQ",
            throwable = exception
        ))
    }
}
