/*
 * Books the travel selection for the user's wishes through the client repository's stateless
 * booking call. It returns the outcome as a Result<Basket> for the RunBlockingCall base, and the
 * two handlers turn a cancellation or any other exception into a Failure value.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.loader

import com.velbemex.core.model.Error
import com.velbemex.core.model.RemoteErrorReason
import com.velbemex.core.model.RemoteErrorType
import com.velbemex.core.model.Result
import com.velbemex.core.model.basket.Basket
import com.velbemex.core.model.common.UserWishes
import com.velbemex.core.model.proposal.TravelSelection
import com.velbemex.vsc.mobile.horaireetresa.android.repositories.RepositoryProvider
import com.velbemex.vsc.mobile.horaireetresa.android.utils.coroutine.RunBlockingCall
import java.util.concurrent.CancellationException

class BasketFromSelectionTask(private val wishes: UserWishes, private val travelSelection: TravelSelection) :
        RunBlockingCall<Result<@JvmSuppressWildcards Basket>>() {

    override suspend fun callSuspend(): Result<Basket> =
            RepositoryProvider.getInstance().clientRepo.bookTravelStateless(wishes, travelSelection)

    override fun onCancelled(e: CancellationException): Result<Basket> {
        return Result.Failure(Error(exceptionType = RemoteErrorType(RemoteErrorReason.CANCELLED), service = "MRE", throwable = e))
    }

    override fun onError(e: Exception): Result<Basket> {
        return Result.Failure(Error(exceptionType = RemoteErrorType(RemoteErrorReason.UNKNOWN_ERROR), service = "MRE", throwable = e))
    }
}
