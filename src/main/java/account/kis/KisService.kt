/*
 * Wraps KisApi calls so each authentication or beneficiary deletion runs on Dispatchers.IO and
 * comes back as a Result of User. Each method builds its query first, then passes readRestResponse
 * a tag, the shared Gson, the call lambda and its mapper.
 */
package account.kis

import com.google.gson.Gson
import com.velbemex.core.model.Result
import com.velbemex.core.model.common.User
import com.velbemex.repository.account.model.query.AuthenticateAgentQuery
import com.velbemex.repository.account.model.query.AuthenticateRecipientQuery
import com.velbemex.repository.core.retrofit.RetrofitProvider
import com.velbemex.repository.core.retrofit.readRestResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class KisService(
    restClient: RetrofitProvider,
    private val gson: Gson
) {
    private val api: KisApi = restClient.createService(KisApi::class.java)

    /**
     * The query is built before switching dispatchers, so only the network call and mapping run
     * inside withContext.
     */
    suspend fun authenticateSncfAgent(email: String, customerOrderNumber: String): Result<User> {
        val query = AuthenticateAgentQuery(email, customerOrderNumber)
        return withContext(Dispatchers.IO) {
            readRestResponse("MID", gson, { api.authenticateAgent(query) }, AuthenticateAgentMapper::map)
        }
    }

    suspend fun authenticateSncfRecipient(customerOrderNumber: String): Result<User> {
        val query = AuthenticateRecipientQuery(customerOrderNumber)
        return withContext(Dispatchers.IO) {
            readRestResponse("MID", gson, { api.authenticateRecipient(query) }, AuthenticateRecipientMapper::map)
        }
    }

    /**
     * No query is needed, so the whole call runs on the IO dispatcher.
     */
    suspend fun deleteSncfBeneficiary(): Result<User> = withContext(Dispatchers.IO) {
        readRestResponse("MID", gson, { api.deleteBeneficiary() }, DeleteBeneficiaryMapper::map)
    }
}
