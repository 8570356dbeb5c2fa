/*
 * Books the chosen travel for the given wishes through the client repository's bookTravel call,
 * where BasketFromSelectionTask uses bookTravelStateless. The basket comes back as a Result, and
 * the handlers map failures to Failure values.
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

class BasketFromWishesTask(private val wishes: UserWishes, private val travelSelection: TravelSelection) :
        RunBlockingCall<Result<@JvmSuppressWildcards Basket>>() {

    /**
     * Nothing is caught here. The handlers below give the results for cancellation and for any
     * other Exception, both tagged with the same service label.
     */
    override suspend fun callSuspend(): Result<Basket> =
            RepositoryProvider.getInstance().clientRepo.bookTravel(wishes, travelSelection)

    override fun onCancelled(e: CancellationException): Result<Basket> {
        return Result.Failure(Error(exceptionType = RemoteErrorType(RemoteErrorReason.CANCELLED), service = "MRE", throwable = e))
    }

    override fun onError(e: Exception): Result<Basket> {
        return Result.Failure(Error(exceptionType = RemoteErrorType(RemoteErrorReason.UNKNOWN_ERROR), service = "MRE", throwable = e))
    }
}
