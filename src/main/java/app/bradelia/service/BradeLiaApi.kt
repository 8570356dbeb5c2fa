/*
 * Declares the Retrofit calls for commercial cards: listing them, creating one, and renewing one.
 * All are suspend functions, so callers must invoke them from a coroutine.
 */
package app.bradelia.service

import com.velbemex.repository.proposal.bradelia.model.BradeLiaResponse
import com.velbemex.repository.proposal.bradelia.model.query.CreateOrRenewQuery
import com.velbemex.repository.proposal.bradelia.model.response.CreatedCardResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface BradeLiaApi {

    /**
     * Renewal sends the same body type as creation and differs only by the card number placed in
     * the path.
     */
    @POST("vmd/mqm/commercialCards/{cardNumber}")
    suspend fun renewCard(
        @Path("cardNumber") cardNumber: String,
        @Body query: CreateOrRenewQuery
    ): CreatedCardResponse

    @GET("vmd/mqm/commercialCards")
    suspend fun getCommercialCards(): BradeLiaResponse

    @POST("vmd/mqm/commercialCards")
    suspend fun createCard(@Body query: CreateOrRenewQuery): CreatedCardResponse
}
