/*
 * Declares the Retrofit suspend endpoints for the companions resource under
 * vmu/v1/account/companions. Create and update both send an UpdateCompanionQuery body and return
 * UpdateCompanionResponse, which deleting a companion also returns. Deleting a commercial card has
 * its own response type.
 */
package account.companion.service

import com.velbemex.repository.account.model.query.UpdateCompanionQuery
import com.velbemex.repository.account.model.response.DeleteBradeLiaResponse
import com.velbemex.repository.account.model.response.UpdateCompanionResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface CompanionApi {

    /**
     * Retrofit fills companionId into the path, and the PUT targets that single companion.
     */
    @PUT("vmu/v1/account/companions/{companionId}")
    suspend fun updateCompanion(
        @Path("companionId") companionId: String,
        @Body query: UpdateCompanionQuery
    ): UpdateCompanionResponse

    /**
     * Posts to the collection path with no companion ID, using the same body type as
     * updateCompanion.
     */
    @POST("vmu/v1/account/companions")
    suspend fun createCompanion(
        @Body query: UpdateCompanionQuery
    ): UpdateCompanionResponse

    /**
     * Both path values are required, because the card is addressed only beneath its owning
     * companion.
     */
    @DELETE("vmu/v1/account/companions/{companionId}/commercialCards/{cardId}")
    suspend fun deleteBradeLia(
        @Path("companionId") companionId: String,
        @Path("cardId") cardId: String
    ): DeleteBradeLiaResponse

    @DELETE("vmu/v1/account/companions/{companionId}")
    suspend fun deleteCompanion(
        @Path("companionId") companionId: String
    ): UpdateCompanionResponse

}
