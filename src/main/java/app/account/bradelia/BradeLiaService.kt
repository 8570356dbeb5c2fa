package app.account.bradelia

import com.google.gson.Gson
import com.velbemex.core.model.Result
import com.velbemex.repository.core.retrofit.RetrofitProvider
import com.velbemex.repository.core.retrofit.readRestResponse

import account.mapper.toQuery

class BradeLiaService(
    restClient: RetrofitProvider,
    private val gson: Gson
) {

    private val api: BradeLiaApi = restClient.createService(BradeLiaApi::class.java)

    /**
     * Adds a commercial card to the account and returns the updated card list.
     */
    suspend fun createBradeLia(card: com.velbemex.core.model.common.BradeLia): Result<List<com.velbemex.core.model.common.BradeLia>> {
        // Not wrapped in withContext(Dispatchers.IO), so readRestResponse and the mapper run on
        // the caller's dispatcher.
        return readRestResponse("MAM", gson, { api.createCard(card.toQuery()) }, CreateCardResponseMapper)
    }

    /**
     * Deletes a commercial card from the account and returns the updated card list.
     */
    suspend fun deleteBradeLia(cardId: String): Result<List<com.velbemex.core.model.common.BradeLia>> {
        // Retrofit URL-encodes cardId before putting it in the path.
        return readRestResponse("MAM", gson, { api.deleteCard(cardId) }, DeleteCardResponseMapper)
    }

    /**
     * Updates a commercial card of the account and returns the updated card list.
     */
    suspend fun updateBradeLia(card: com.velbemex.core.model.common.BradeLia): Result<List<com.velbemex.core.model.common.BradeLia>> {
        // internalId must be set. A card without one throws NullPointerException when the lambda
        // runs, before the request is made.
        return readRestResponse("MAM", gson, { api.updateCard(card.internalId!!, card.toQuery()) }, UpdateCardResponseMapper)
    }

}
