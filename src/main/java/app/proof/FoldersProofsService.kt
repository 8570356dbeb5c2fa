/*
 * Fetches folder proofs and triggers ticketing emails through ProofsApi, which is created once
 * from the injected RetrofitProvider. Each call switches to Dispatchers.IO and delegates to
 * readRestResponse, passing a service name, the shared Gson and a transform applied to the raw
 * reply.
 */
package app.proof

import app.mapper.proof.toFoldersProofs
import com.google.gson.Gson
import com.velbemex.core.model.Result
import com.velbemex.core.model.aftersale.proof.FoldersProofs
import com.velbemex.repository.aftersale.model.proof.FoldersProofsResponse
import com.velbemex.repository.core.retrofit.RetrofitProvider
import com.velbemex.repository.core.retrofit.readRestResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FoldersProofsService(
    retrofitRestClient: RetrofitProvider,
    private val gson: Gson
) {

    private val api = retrofitRestClient.createService(ProofsApi::class.java)

    /**
     * Only folders with status filter PASSED are requested, and the page values are forwarded
     * unchanged.
     */
    suspend fun retrieveProofs(pageNumber: Int, pageResultsCount: Int): Result<FoldersProofs> = withContext(Dispatchers.IO) {
        readRestResponse(
            serviceName = "VMA-FOLDERS",
            gson = gson,
            request = { api.getFolders(pageNumber, pageResultsCount, "PASSED") },
            transform = FoldersProofsResponse::toFoldersProofs
        )
    }

    /**
     * The identity transform returns the Retrofit Response itself inside Result, leaving status
     * checks to the caller.
     */
    suspend fun sendTicketing(ownerName: String, reference: String): Result<retrofit2.Response<Unit>> = withContext(Dispatchers.IO) {
        readRestResponse(
            serviceName = "VMA-TICKETING",
            gson = gson,
            request = { api.ticketingEmail(ownerName, reference) },
            transform = { it }
        )
    }
}
