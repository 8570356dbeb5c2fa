/*
 * Loads a basket for one cart id from the client repository and returns its Result as is.
 * onCancelled and onError map a CancellationException or any other Exception to a Result.Failure
 * with the service string "MRE", a reason of CANCELLED or UNKNOWN_ERROR, and the exception kept as
 * throwable.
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

/**
 * Fetch a full loaded basket from a cart id
 *
 * @see Basket
 */
class FetchBasketCall(

    private val cartId: String

) : RunBlockingCall<Result<@JvmSuppressWildcards Basket>>() {


    override suspend fun callSuspend(): Result<Basket> {

        // The repository's Result, success or failure, is passed back without any mapping.
        return RepositoryProvider.getInstance().clientRepo.consult(cartId)
    }

    /**
     * Same Error shape as onError; only the reason differs.
     */
    override fun onCancelled(exception: CancellationException): Result<Basket> {
        val error = Error(
            exceptionType = RemoteErrorType(RemoteErrorReason.CANCELLED),
            service = "MRE",
            throwable = exception
        )

        return Result.Failure(error)
    }


    override fun onError(exception: Exception): Result<Basket> {
        val error = Error(
            exceptionType = RemoteErrorType(RemoteErrorReason.UNKNOWN_ERROR),
            service = "MRE",
            throwable = exception
        )

        return Result.Failure(error)
    }
}
