/*
 * Declares the commercial-card endpoints under the account path. Create posts a new card, while
 * delete and update name one card by the id in the path. All three calls return the same response
 * type.
 */
package app.account.bradelia

import com.velbemex.repository.account.model.query.BradeLia
import com.velbemex.repository.account.model.response.BradeLiaResponse

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

internal interface BradeLiaApi {

    @POST("vmu/v1/account/commercialCards")
    suspend fun createCard(@Body card: BradeLia): BradeLiaResponse

    @DELETE("vmu/v1/account/commercialCards/{cardId}")
    suspend fun deleteCard(@Path("cardId") cardId: String): BradeLiaResponse

    @PUT("vmu/v1/account/commercialCards/{cardId}")
    suspend fun updateCard(
        @Path("cardId") cardId: String,
        @Body body: BradeLia
    ): BradeLiaResponse

}
