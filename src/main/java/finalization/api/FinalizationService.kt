/*
 * Runs the finalization backend calls. Each suspend method builds a query from its input with a
 * conversion extension and switches to Dispatchers.IO. It then hands readRestResponse the "MFO"
 * tag, the shared Gson, a lambda calling the Retrofit-created FinalizationApi, and a mapper object
 * that turns the response into a domain model. Both fields are built once in the constructor from
 * the same RetrofitProvider and are shared by all eight methods. The class holds no mutable state,
 * so the methods need no particular call order.
 */
package finalization.api

import com.google.gson.Gson
import com.velbemex.core.model.Result
import com.velbemex.core.model.finalization.FinalizationInputs
import com.velbemex.core.model.finalization.FinalizationResult
import com.velbemex.core.model.finalization.PaymentCardTypes
import com.velbemex.core.model.finalization.Voucher
import com.velbemex.core.model.finalization.VoucherValidation
import com.velbemex.repository.core.retrofit.RetrofitProvider
import com.velbemex.repository.core.retrofit.readRestResponse
import app.finalization.query.toQuery
import app.finalization.query.toResumeLegacyQuery
import app.finalization.query.toResumeQuery
import app.finalization.query.toRetryQuery
import app.finalization.query.toStartQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FinalizationService(retrofitRestClient: RetrofitProvider) {

    /**
     * Created once from the provider, and every method sends its request through this single
     * FinalizationApi instance.
     */
    private val service: FinalizationApi = retrofitRestClient.createService(FinalizationApi::class.java)
    /**
     * The provider's own Gson is passed to every readRestResponse call, so no method builds its
     * own instance.
     */
    private val gson: Gson = retrofitRestClient.gson

    suspend fun resumeFinalization(inputs: FinalizationInputs): Result<FinalizationResult> {
        // withContext runs the query build and the network call on the IO dispatcher and suspends
        // the caller until the Result is ready.
        return withContext(Dispatchers.IO) {
            val query = inputs.toResumeQuery()
            // The request is passed as a lambda rather than as its result, so readRestResponse
            // decides when it runs; ResumeResultMapper converts the response.
            readRestResponse("MFO", gson, { service.resume(query) }, ResumeResultMapper)
        }
    }

    suspend fun resumeLegacyFinalization(inputs: FinalizationInputs): Result<FinalizationResult> {
        return withContext(Dispatchers.IO) {
            val query = inputs.toResumeLegacyQuery()
            readRestResponse("MFO", gson, { service.resumeLegacy(query) }, ResumeLegacyResultMapper)
        }
    }

    suspend fun resumeOptionFinalization(inputs: FinalizationInputs): Result<FinalizationResult> {
        return withContext(Dispatchers.IO) {
            // Reuses toResumeQuery, so resume and option-resume send the same query shape and
            // differ only in endpoint and mapper.
            val query = inputs.toResumeQuery()
            readRestResponse("MFO", gson, { service.resumeOption(query) }, ResumeOptionResultMapper)
        }
    }

    suspend fun retrievePaymentCardType(code: String): Result<PaymentCardTypes> {
        return withContext(Dispatchers.IO) {
            // No query conversion happens here: the raw code string goes straight to
            // getPaymentCardType.
            readRestResponse("MFO", gson, { service.getPaymentCardType(code) }, PaymentCardTypesMapper)
        }
    }

    suspend fun retryFinalization(inputs: FinalizationInputs): Result<FinalizationResult> {
        return withContext(Dispatchers.IO) {
            val query = inputs.toRetryQuery()
            readRestResponse("MFO", gson, { service.retryPayment(query) }, RetryResultMapper)
        }
    }

    suspend fun startFinalization(inputs: FinalizationInputs): Result<FinalizationResult> {
        return withContext(Dispatchers.IO) {
            val query = inputs.toStartQuery()
            readRestResponse("MFO", gson, { service.start(query) }, StartResultMapper)
        }
    }

    suspend fun startOptionFinalization(inputs: FinalizationInputs): Result<FinalizationResult> {
        return withContext(Dispatchers.IO) {
            // Uses the same toStartQuery as startFinalization; only the startOption endpoint and
            // the mapper differ.
            val query = inputs.toStartQuery()
            readRestResponse("MFO", gson, { service.startOption(query) }, StartOptionResultMapper)
        }
    }

    suspend fun validateVoucher(inputs: VoucherValidation): Result<Voucher> {
        return withContext(Dispatchers.IO) {
            val query = inputs.toQuery()
            // This is the only method that returns a Voucher, and its VoucherValidation input has
            // its own toQuery conversion.
            readRestResponse("MFO", gson, { service.validateVoucher(query) }, VoucherMapper)
        }
    }
}
