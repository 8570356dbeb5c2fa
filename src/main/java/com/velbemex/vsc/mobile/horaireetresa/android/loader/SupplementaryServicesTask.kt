/*
 * Books supplementary services for a cart through the client repository and returns the updated
 * basket as a Result. Cancellation and other exceptions are mapped to Failure values carrying the
 * same service label.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.loader

import com.velbemex.core.model.Error
import com.velbemex.core.model.RemoteErrorReason
import com.velbemex.core.model.RemoteErrorType
import com.velbemex.core.model.Result
import com.velbemex.core.model.basket.Basket
import com.velbemex.core.model.basket.travel.TravelSupplementaryServiceAssociation
import com.velbemex.vsc.mobile.horaireetresa.android.repositories.RepositoryProvider
import com.velbemex.vsc.mobile.horaireetresa.android.utils.coroutine.RunBlockingCall
import java.util.concurrent.CancellationException

/**
 * cartId and the String-keyed map of association lists go to bookServices unchanged.
 */
class SupplementaryServicesTask(private val cartId: String,
                                private val travelSupplementaryServiceAssociations: Map<String, List<TravelSupplementaryServiceAssociation>>) :
        RunBlockingCall<Result<@JvmSuppressWildcards Basket>>() {

    override suspend fun callSuspend(): Result<Basket> =
            RepositoryProvider.getInstance().clientRepo.bookServices(cartId, travelSupplementaryServiceAssociations)

    override fun onCancelled(e: CancellationException): Result<Basket> {
        return Result.Failure(Error(exceptionType = RemoteErrorType(RemoteErrorReason.CANCELLED), service = "MRE", throwable = e))
    }

    /**
     * Only a CancellationException gets the CANCELLED reason; any other Exception becomes
     * UNKNOWN_ERROR.
     */
    override fun onError(e: Exception): Result<Basket> {
        return Result.Failure(Error(exceptionType = RemoteErrorType(RemoteErrorReason.UNKNOWN_ERROR), service = "MRE", throwable = e))
    }
}
