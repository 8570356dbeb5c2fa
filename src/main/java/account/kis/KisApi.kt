/*
 * Declares Retrofit endpoints for agent and recipient authentication and beneficiary deletion,
 * each of which returns an AccountResponse body.
 */
package account.kis

import com.velbemex.repository.account.model.query.AuthenticateAgentQuery
import com.velbemex.repository.account.model.query.AuthenticateRecipientQuery
import com.velbemex.repository.account.model.response.AccountResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST

interface KisApi {
    @POST(value = "vmu/v1/authenticateSncfRecipient")
    suspend fun authenticateRecipient(@Body body: AuthenticateRecipientQuery): AccountResponse

    @POST(value = "vmu/v1/authenticateSncfAgent")
    suspend fun authenticateAgent(@Body body: AuthenticateAgentQuery): AccountResponse

    /**
     * Takes no body, and the returned AccountResponse is mapped to a User like the two
     * authentication calls.
     */
    @DELETE(value = "vmu/v1/sncfBeneficiary")
    suspend fun deleteBeneficiary(): AccountResponse
}
