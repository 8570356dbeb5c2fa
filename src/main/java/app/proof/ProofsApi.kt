/*
 * Retrofit contract for listing folder proofs page by page and for asking the server to email a
 * ticket. Owner name and reference are both path segments.
 */
package app.proof

import com.velbemex.repository.aftersale.model.proof.FoldersProofsResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ProofsApi {

    @GET("vma/v1/folders")
    suspend fun getFolders(
        @Query("pageNumber") pageNumber: Int,
        @Query("pageResultsCount") pageResultsCount: Int,
        @Query("statusFilter") statusFilter: String
    ): FoldersProofsResponse

    /**
     * Returns Response<Unit> because the reply has no body of interest, only its status.
     */
    @POST("vma/v1/ticketing/email/{ownerName}/{reference}")
    suspend fun ticketingEmail(
        @Path("ownerName") ownerName: String,
        @Path("reference") reference: String
    ): Response<Unit>
}
