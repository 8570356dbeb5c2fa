/*
 * Turns the callback-based retrieveRemoteOffer call on a service entry point into a suspending
 * call that returns an OfferResponse. execute suspends the coroutine, builds an inner callback
 * that holds the continuation and the request parameters, and hands that callback to the service.
 * The caller continues only when one of the callback methods resumes the continuation. A product
 * list becomes Success with contracts mapped from each ProductOffer. Errors and timeouts are first
 * reported to the injected error logger with failure, cause, source type and offer type, then
 * returned as Error.
 */
package fr.velbemex.sdkidfm.data.catalogugap.offers.infrastructure

import android.os.IBinder
import android.util.Log

import com.cysafen.sdk.ugap.IServiceEntryPoint
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.retrieve.remote.offer.params.RetrieveRemoteOfferParameters
import com.cysafen.sdk.ugap.start.operation.card.callback.RetrieveRemoteOfferCallback
import com.cysafen.sdk.ugap.start.operation.card.flow.strategy.model.ProductOffer
import com.cysafen.sdk.ugap.start.operation.card.flow.strategy.model.RemoteOffers

import fr.velbemex.sdkidfm.data.catalogugap.offers.model.Contract
import fr.velbemex.sdkidfm.data.catalogugap.offers.model.OfferResponse
import fr.velbemex.sdkidfm.data.catalogugap.offers.model.toContract
import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapInfo
import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapRetrieveRemoteOfferError
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.largeLog
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.safeResume

import java.util.concurrent.atomic.AtomicReference

import javax.inject.Inject

import kotlin.coroutines.Continuation

import kotlinx.coroutines.suspendCancellableCoroutine

internal class OfferSynchronousCall @Inject constructor(
    private val idfmUgapRetrieveRemoteOfferError: IdfmUgapRetrieveRemoteOfferError
) {
    /**
     * Each call builds a fresh callback, so contracts gathered for one request never leak into
     * another.
     */
    suspend fun execute(iServiceEntryPoint: IServiceEntryPoint, retrieveRemoteOfferParameters: RetrieveRemoteOfferParameters): OfferResponse =
        suspendCancellableCoroutine { cont ->

            val callback = InnerRetrieveRemoteOfferCallback(cont, retrieveRemoteOfferParameters)
            // The request is started inside the suspend block, so the callback already holds the
            // continuation before any result can arrive.
            iServiceEntryPoint.retrieveRemoteOffer(retrieveRemoteOfferParameters, callback)
        }

    companion object {
        private const val TAG = "OfferSC"
    }

    /**
     * Inner class so its methods can reach the outer error logger; the parameters are kept only to
     * fill the source type and offer type of logged errors.
     */
    inner class InnerRetrieveRemoteOfferCallback(cont: Continuation<OfferResponse>, private val retrieveRemoteOfferParameters: RetrieveRemoteOfferParameters) :
        RetrieveRemoteOfferCallback {
        /**
         * Held strongly so the continuation stays reachable until one of the callbacks
         * resumes it.
         */
        private val continuationRef = AtomicReference(cont)

        /**
         * Collects contracts from every onProductsReceived call on this callback instance; it is
         * read and written only while synchronized on itself.
         */
        private val allContracts = ArrayList<Contract>()

        override fun onContractReceived(contracts: MutableList<String>) {
            // Not Used
        }

        override fun onError(failure: Failure, cause: Cause) {
            Log.d(TAG, "retrieveRemoteOffer onError() failure = $failure")
            idfmUgapRetrieveRemoteOfferError.log(
                IdfmUgapInfo(
                    failure = failure.name,
                    cause = cause.name,
                    sourceType = retrieveRemoteOfferParameters.sourceType.name,
                    offerType = retrieveRemoteOfferParameters.offerType.name
                )
            )
            // The Error carries the Failure plus the cause's name as its message text.
            continuationRef.get()?.safeResume(OfferResponse.Error(failure, cause.name))
        }

        override fun onProductsReceived(productsWrapper: RemoteOffers?) {
            largeLog(TAG, "retrieveRemoteOffer onProductsReceived() contracts")
            // When the wrapper or its product list is null, this returns without resuming
            // anything.
            productsWrapper?.products?.let {
                val contracts: List<Contract> = it.map(ProductOffer::toContract)
                largeLog(TAG, contracts.toString())
                // The add and the copy happen under the lock, so the list handed to Success is not
                // changed by later additions. For example, two products and then three on a later
                // call give a snapshot of two, then a snapshot of five.
                val snapshot = synchronized(allContracts) {
                    allContracts.addAll(contracts)
                    ArrayList(allContracts)
                }
                continuationRef.get()?.safeResume(OfferResponse.Success(snapshot))
            }
        }

        override fun onStarted() {
            Log.d(TAG, "retrieveRemoteOffer onStarted()")
        }

        override fun onTimeOut() {
            Log.d(TAG, "retrieveRemoteOffer onTimeOut()")
            val failure = Failure.TIMEOUT
            idfmUgapRetrieveRemoteOfferError.log(
                IdfmUgapInfo(
                    failure = failure.name,
                    offerType = retrieveRemoteOfferParameters.offerType.name,
                    sourceType = retrieveRemoteOfferParameters.sourceType.name
                )
            )
            // No Cause is supplied on timeout, so the Error uses Failure.TIMEOUT and its own name
            // as the message, and the logged info has no cause.
            continuationRef.get()?.safeResume(OfferResponse.Error(failure, failure.name))
        }

        /**
         * Logs the call and returns null, so no binder is supplied for this callback.
         */
        override fun asBinder(): IBinder? {
            Log.d(TAG, "retrieveRemoteOffer asBinder()")
            return null
        }
    }
}
