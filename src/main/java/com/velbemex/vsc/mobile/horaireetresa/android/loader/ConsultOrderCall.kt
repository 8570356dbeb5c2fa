/*
 * Looks up an after-sale order through the local repository's cancellationService and returns the
 * repository's Result. callSuspend picks the search method from mode, and the public constructor
 * always sets that mode to PNR_NAME. onCancelled and onError turn a CancellationException or any
 * other Exception into a Result.Failure tagged with the service string "MVF".
 */
package com.velbemex.vsc.mobile.horaireetresa.android.loader

import com.velbemex.core.model.Error
import com.velbemex.core.model.RemoteErrorReason
import com.velbemex.core.model.RemoteErrorType
import com.velbemex.core.model.Result
import com.velbemex.core.model.aftersale.order.AftersaleOrder
import com.velbemex.core.model.common.SeekMode
import com.velbemex.vsc.mobile.horaireetresa.android.repositories.RepositoryProvider
import com.velbemex.vsc.mobile.horaireetresa.android.utils.coroutine.RunBlockingCall
import java.util.Date
import java.util.concurrent.CancellationException

/**
 * The constructor is private, so the fields can only be set through the secondary constructor,
 * which leaves trainNumber and date null.
 */
class ConsultOrderCall private constructor(

    // shared
    private val mode: SeekMode,
    private val pnr: String,

    // mode specific
    private val name: String? = null,
    private val trainNumber: String? = null,
    private val date: Date? = null,

    // search options
    private val fullOrder: Boolean = false,
    private val withTickets: Boolean = true,
    private val withServices: Boolean = true

) : RunBlockingCall<Result<AftersaleOrder>>() {


    // search: PNR + NAME
    constructor(pnr: String, name: String, fullOrder: Boolean, withTickets: Boolean, withServices: Boolean) :
            this(SeekMode.PNR_NAME, pnr, name, null, null, fullOrder, withTickets, withServices)


    override suspend fun callSuspend(): Result<AftersaleOrder> {

        // select the on-device storage repository
        val repository = RepositoryProvider.getInstance().localRepo.cancellationService

        return when (mode) {

            SeekMode.PNR_NAME -> {
                repository.searchOrder(name!!, pnr, fullOrder, withTickets, withServices)
            }
            SeekMode.PNR_TRAIN_DATE -> {
                // This branch forwards only fullOrder, leaving withTickets and withServices
                // unused. The !! on trainNumber and date throws NullPointerException if either is
                // null.
                repository.searchOrderOffWeb(pnr, trainNumber!!, date!!, fullOrder)
            }
        }
    }

    override fun onCancelled(exception: CancellationException): Result<AftersaleOrder> {
        // Built the same way as in onError, except the reason is CANCELLED instead of
        // UNKNOWN_ERROR.
        val error = Error(
            exceptionType = RemoteErrorType(RemoteErrorReason.CANCELLED),
            service = "MVF",
            throwable = exception
        )

        return Result.Failure(error)
    }

    override fun onError(exception: Exception): Result<AftersaleOrder> {
        val error = Error(
            exceptionType = RemoteErrorType(RemoteErrorReason.UNKNOWN_ERROR),
            service = "MVF",
            throwable = exception
        )

        return Result.Failure(error)
    }
}
