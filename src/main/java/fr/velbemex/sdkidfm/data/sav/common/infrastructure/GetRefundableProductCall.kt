/*
 * Turns the callback-based refundable products retrieval of IServiceEntryPoint into a suspend call
 * returning RefundableProductResponse. execute starts the retrieval with an inner callback that
 * holds the continuation weakly. onProductsReceived maps each refundable item to a
 * RefundableProduct and resumes with Success. onError and onTimeOut record an IdfmUgapInfo event
 * tagged with the source type and savCode, then resume with an Error. The deprecated contract
 * callback is ignored.
 */
package fr.velbemex.sdkidfm.data.sav.common.infrastructure

import android.os.IBinder
import android.util.Log
import com.cysafen.sdk.ugap.IServiceEntryPoint
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.retrieve.refundable.products.callback.RetrieveRefundableProductsCallback
import com.cysafen.sdk.ugap.retrieve.refundable.products.entity.RefundableProductsResponse
import com.cysafen.sdk.ugap.retrieve.refundable.products.params.RetrieveRefundableProductsParameters
import fr.velbemex.sdkidfm.data.sav.validation.model.RefundableProduct
import fr.velbemex.sdkidfm.data.sav.validation.model.RefundableProductResponse
import fr.velbemex.sdkidfm.data.sav.validation.model.toRefundableProduct
import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapInfo
import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapRetrieveRefundableProductsError
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.largeLog
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.safeResume
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlin.coroutines.Continuation
import kotlinx.coroutines.suspendCancellableCoroutine

class GetRefundableProductCall @Inject constructor(
    private val idfmUgapRetrieveRefundableProductsError: IdfmUgapRetrieveRefundableProductsError,
) {
    /**
     * Suspends until a callback resumes it. If products never arrive with a non-null list and
     * neither error nor timeout fires, the call does not return.
     */
    suspend fun execute(
        iServiceEntryPoint: IServiceEntryPoint,
        readParameters: RetrieveRefundableProductsParameters,
    ): RefundableProductResponse =
        suspendCancellableCoroutine { cont ->
            iServiceEntryPoint.retrieveRefundableProducts(
                readParameters,
                InnerRetrieveRefundableProductsCallback(
                    cont,
                    readParameters,
                )
            )
        }

    inner class InnerRetrieveRefundableProductsCallback(
        cont: Continuation<RefundableProductResponse>,
        val readParameters: RetrieveRefundableProductsParameters,
    ) : RetrieveRefundableProductsCallback {

        /**
         * A cleared reference makes every resume below a no-op.
         */
        private val continuationRef = WeakReference(cont)
        /**
         * Accumulates across onProductsReceived calls; the same list instance is what Success
         * carries.
         */
        private val refundableProducts = mutableListOf<RefundableProduct>()

        override fun asBinder(): IBinder? {
            Log.d(TAG, "retrieveRefundableProducts asBinder()")
            return null
        }

        override fun onStarted() {
            Log.d(TAG, "retrieveRefundableProducts onStarted()")
        }

        /**
         * Empty on purpose of the interface contract; results are taken only from
         * onProductsReceived.
         */
        @Deprecated("Deprecated since UGAP 3.1.4")
        override fun onContractReceived(refundableProductList: List<String>) {}

        override fun onProductsReceived(refundableProductsResponse: RefundableProductsResponse?) {
            largeLog(
                tag = TAG,
                content = "retrieveRefundableProducts onContractReceived() refundableProducts",
            )
            // Null stays null if either the response or its refundableItems is null, so no product
            // is added and nothing is resumed. For example, a response with three items yields
            // three mapped products.
            val products =
                refundableProductsResponse
                    ?.refundableItems
                    ?.map { it.toRefundableProduct() }
                    ?.also { largeLog(tag = TAG, content = "$it") }
            // A second delivery would append to the list already handed to the first Success, then
            // attempt another resume.
            products?.let {
                refundableProducts.addAll(it)
                continuationRef.get()
                    ?.safeResume(RefundableProductResponse.Success(refundableProducts))
            }
        }

        /**
         * The Error carries the cause name as its message, while the failure itself is kept as the
         * typed value.
         */
        override fun onError(failure: Failure, cause: Cause) {
            Log.d(TAG, "retrieveRefundableProducts onError() failure = $failure")
            idfmUgapRetrieveRefundableProductsError.log(
                IdfmUgapInfo(
                    failure = failure.name,
                    cause = cause.name,
                    sourceType = readParameters.sourceType.name,
                    savCode = readParameters.savCode,
                )
            )
            continuationRef.get()
                ?.safeResume(
                    RefundableProductResponse.Error(
                        failure = failure,
                        message = cause.name
                    )
                )
        }

        /**
         * Failure.TIMEOUT serves both as the logged failure name and as the Error failure and
         * message, giving callers the same shape as onError.
         */
        override fun onTimeOut() {
            Log.d(TAG, "retrieveRefundableProducts onTimeOut()")
            idfmUgapRetrieveRefundableProductsError.log(
                IdfmUgapInfo(
                    failure = Failure.TIMEOUT.name,
                    sourceType = readParameters.sourceType.name,
                    savCode = readParameters.savCode,
                )
            )

            continuationRef.get()
                ?.safeResume(
                    RefundableProductResponse.Error(
                        failure = Failure.TIMEOUT,
                        message = Failure.TIMEOUT.name
                    )
                )
        }
    }

    companion object {
        private const val TAG = "RefundablePCall"
    }
}
