/*
 * Exposes the card API to callers, running each request on the IO dispatcher and returning a
 * Result. A selection is turned into a query and sent through the API. The call and a mapper from
 * the reply to the model are then handed to readRestResponse together with the provider's Gson.
 * Filtering by type is built on top of the list call.
 */
package app.bradelia.service

import app.bradelia.mapper.mapToModel
import app.bradelia.proposal.mapper.toCardProposal
import app.bradelia.query.mapper.toCardQuery
import com.google.gson.Gson
import com.velbemex.core.model.Result
import com.velbemex.core.model.bradelia.BradeLia
import com.velbemex.core.model.bradelia.BradeLiaSelection
import com.velbemex.core.model.bradelia.CreatedCardProposal
import com.velbemex.core.model.common.BradeLiaType
import com.velbemex.repository.core.retrofit.RetrofitProvider
import com.velbemex.repository.core.retrofit.readRestResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BradeLiaService(
    retrofitRestClient: RetrofitProvider,
) {

    /**
     * The API and Gson both come from the same provider passed to the constructor.
     */
    private val api: BradeLiaApi = retrofitRestClient.createService(BradeLiaApi::class.java)
    private val gson: Gson = retrofitRestClient.gson

    suspend fun createBradeLia(
        selection: BradeLiaSelection,
    ): Result<CreatedCardProposal> =
        withContext(Dispatchers.IO) {
            val query = selection.toCardQuery()
            readRestResponse("MQM", gson, { api.createCard(query) }) { response ->
                response.toCardProposal()
            }
        }

    suspend fun getBradeLiaForTypes(vararg types: BradeLiaType): Result<List<BradeLia>> =
        withContext(Dispatchers.IO) {
            // Only a success is filtered, and any other result is returned unchanged. With no
            // types given, nothing matches, so the list comes back empty.
            when (val result = getCommercialCards()) {
                is Result.Success ->
                    result.copy(data = result.data.filter { bradeLia ->
                        bradeLia.type in types
                    })
                else -> result
            }
        }

    suspend fun getCommercialCards(): Result<List<BradeLia>> =
        withContext(Dispatchers.IO) {
            readRestResponse("MQM", gson, { api.getCommercialCards() }) { response ->
                response.commercialCards.mapToModel()
            }
        }

    suspend fun renewBradeLia(
        selection: BradeLiaSelection,
    ): Result<CreatedCardProposal> =
        withContext(Dispatchers.IO) {
            val query = selection.toCardQuery()
            // Requires selection.cardNumber to be set. If it is null, the !! throws a
            // NullPointerException inside the call lambda.
            readRestResponse("MQM", gson, { api.renewCard(selection.cardNumber!!, query) }) { response ->
                response.toCardProposal()
            }
        }
}
