/*
 * Starts payment on an option for a folder through the client repository, searching the order
 * first when needed. When the folder descriptor has a name, searchOrder runs with that name and
 * the pnr before the payment request. Its Result is not inspected, so only an exception from that
 * call stops the flow. Failures are reported as Result.Failure with the service string "MAS".
 */
package com.velbemex.vsc.mobile.horaireetresa.android.loader

import com.velbemex.core.model.Error
import com.velbemex.core.model.RemoteErrorReason
import com.velbemex.core.model.RemoteErrorType
import com.velbemex.core.model.Result
import com.velbemex.core.model.aftersale.FolderDescriptor
import com.velbemex.core.model.basket.Basket
import com.velbemex.vsc.mobile.horaireetresa.android.repositories.RepositoryProvider
import com.velbemex.vsc.mobile.horaireetresa.android.utils.coroutine.RunBlockingCall
import java.util.concurrent.CancellationException

class InitiateOptionPaymentCall(

    private val folderDescriptor: FolderDescriptor

) : RunBlockingCall<Result<@JvmSuppressWildcards Basket>>() {


    /**
     * A null folder id is not rejected; it is sent to initiateOptionPayment as an empty string.
     */
    override suspend fun callSuspend(): Result<Basket> {

        // search the order first when the folder descriptor carries a name
        run {

            // A null name skips the lookup entirely, and any non-null name triggers it.
            when (val name = folderDescriptor.name) {

                null -> {
                    // no check needed
                }
                else -> {

                    RepositoryProvider.getInstance().localRepo.cancellationService.run {

                        // fullOrder is false here, and the Result returned is discarded.
                        this.searchOrder(name, folderDescriptor.pnr, false)
                    }
                }
            }
        }

        // start payment on option
        return RepositoryProvider.getInstance().clientRepo.initiateOptionPayment(folderDescriptor.id ?: "")
    }

    override fun onCancelled(exception: CancellationException): Result<Basket> {
        return Result.Failure(Error(
            exceptionType = RemoteErrorType(RemoteErrorReason.CANCELLED),
            service = "MAS",
            throwable = exception
        ))
    }

    override fun onError(exception: Exception): Result<Basket> {
        return Result.Failure(Error(
            exceptionType = RemoteErrorType(RemoteErrorReason.UNKNOWN_ERROR),
            service = "MAS",
            throwable = exception
        ))
    }

}
