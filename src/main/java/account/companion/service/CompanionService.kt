/*
 * Adapts CompanionApi to domain types by passing each call to readRestResponse with the "MAM" tag,
 * the shared Gson, a request lambda and a mapper. Each method first turns a Companion or Pet into
 * a query through the mapper extensions, then calls the endpoint. It then maps the response back
 * to a list inside Result. Companions and pets share the same create and update endpoints and
 * differ only in which query mapper builds the body.
 */
package account.companion.service

import account.mapper.toAddCompanionQuery
import account.mapper.toCommercialCards
import account.mapper.toCompanions
import account.mapper.toPetCompanionQuery
import account.mapper.toUpdateCompanionQuery
import com.google.gson.Gson
import com.velbemex.core.model.Result
import com.velbemex.core.model.common.BradeLia
import com.velbemex.core.model.common.Companion
import com.velbemex.core.model.common.Pet
import com.velbemex.repository.core.retrofit.RetrofitProvider
import com.velbemex.repository.core.retrofit.readRestResponse

class CompanionService(
    restClient: RetrofitProvider,
    private val gson: Gson
) {

    /**
     * Built once per service from the provider and reused by every method.
     */
    private val api: CompanionApi = restClient.createService(CompanionApi::class.java)

    suspend fun add(companion: Companion): Result<List<Companion>> = readRestResponse(
        "MAM", gson, {
            api.createCompanion(companion.toAddCompanionQuery())
        }, { response -> response.toCompanions() })

    /**
     * Same POST as add, but the body comes from toPetCompanionQuery instead of
     * toAddCompanionQuery.
     */
    suspend fun addPet(pet: Pet): Result<List<Companion>> = readRestResponse(
        "MAM", gson, {
            api.createCompanion(pet.toPetCompanionQuery())
        }, { response -> response.toCompanions() })

    /**
     * The Result carries the commercial cards that the mapper reads from the delete response, not
     * companions.
     */
    suspend fun deleteBradeLia(companionId: String, cardId: String): Result<List<BradeLia>> = readRestResponse(
        "MAM", gson, {
            api.deleteBradeLia(companionId, cardId)
        }, { response -> response.toCommercialCards() })

    suspend fun deleteCompanion(companionId: String): Result<List<Companion>> =
        readRestResponse("MAM", gson, {
            api.deleteCompanion(companionId)
        }, { response -> response.toCompanions() })

    suspend fun update(companion: Companion): Result<List<Companion>> =
        readRestResponse("MAM", gson, {
            // A null publicCompanionID throws NullPointerException inside the request lambda,
            // before the query is built or any request is sent.
            api.updateCompanion(companion.publicCompanionID!!, companion.toUpdateCompanionQuery())
        }, { response -> response.toCompanions() })

    suspend fun updatePet(pet: Pet): Result<List<Companion>> = readRestResponse(
        "MAM", gson, {
            // Pets use toPetCompanionQuery for both create and update, so one mapper shapes both
            // bodies.
            api.updateCompanion(pet.publicCompanionID!!, pet.toPetCompanionQuery())
        }, { response -> response.toCompanions() })

}
