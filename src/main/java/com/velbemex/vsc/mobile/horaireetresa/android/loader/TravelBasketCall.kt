/*
 * Removes one travel from a cart through the client repository's unbookTravel and returns the
 * resulting basket Result. A CancellationException or any other Exception is turned into a
 * Result.Failure with the service string "MRE", the same string FetchBasketCall uses.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.loader

import com.velbemex.core.model.Error
import com.velbemex.core.model.RemoteErrorReason
import com.velbemex.core.model.RemoteErrorType
import com.velbemex.core.model.Result
import com.velbemex.core.model.basket.Basket
import com.velbemex.vsc.mobile.horaireetresa.android.repositories.RepositoryProvider
import com.velbemex.vsc.mobile.horaireetresa.android.utils.coroutine.RunBlockingCall
import java.util.concurrent.CancellationException

class TravelBasketCall(

    private val  cartId: String,
    private val travelId: String

) : RunBlockingCall<Result<@JvmSuppressWildcards Basket>>() {

    override suspend fun callSuspend(): Result<Basket> {

        // Both ids are passed unchecked, with the cart id first and the travel id second.
        return RepositoryProvider.getInstance().clientRepo.unbookTravel(cartId, travelId)
    }

    override fun onCancelled(exception: CancellationException): Result<Basket> {
        return Result.Failure(Error(
            exceptionType = RemoteErrorType(RemoteErrorReason.CANCELLED),
            service = "MRE",
            throwable = exception
        ))
    }

    /**
     * Any exception reaching this handler is reported as UNKNOWN_ERROR, whatever its type.
     */
    override fun onError(exception: Exception): Result<Basket> {
        return Result.Failure(Error(
            exceptionType = RemoteErrorType(RemoteErrorReason.UNKNOWN_ERROR),
            service = "MRE",
            throwable = exception
        ))
    }
}
