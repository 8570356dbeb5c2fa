/*
 * Declares the Retrofit endpoints for the account loyalty card, deleting it, updating it and
 * fetching its QR code, all as suspend calls on paths relative to the client's base URL.
 */
package account.fidelity

import com.velbemex.repository.account.model.query.Fidelity
import com.velbemex.repository.account.model.query.LoyaltyCardQuery
import com.velbemex.repository.account.model.response.FidelityResponse
import com.velbemex.repository.account.model.response.LoyaltyCardReponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.PUT

interface FidelityApi {
    /**
     * Returns the raw Response, so Retrofit hands back non-success statuses instead of throwing.
     */
    @DELETE(value = "vmu/v1/account/loyaltyCard")
    suspend fun deleteLoyaltyCard(): Response<Unit>

    @PUT(value = "vmu/v1/account/loyaltyCard")
    suspend fun updateLoyaltyCard(@Body body: Fidelity): FidelityResponse

    @POST(value = "vmu/v1/account/loyaltyCard/qrCode")
    suspend fun fetchQrCode(@Body body: LoyaltyCardQuery): LoyaltyCardReponse
}
