/*
 * Runs loyalty card requests against FidelityApi and turns each reply into a Result. Every method
 * builds its request body, then hands readRestResponse the same tag, the shared Gson, a lambda
 * performing the call and a mapper object that converts the success body.
 */
package account.fidelity

import com.google.gson.Gson
import com.velbemex.core.model.Result
import com.velbemex.core.model.common.FidelityCard
import com.velbemex.core.model.common.LoyaltyCardInformation
import com.velbemex.repository.account.model.query.Fidelity
import com.velbemex.repository.account.model.query.LoyaltyCardQuery
import com.velbemex.repository.core.retrofit.RetrofitProvider
import com.velbemex.repository.core.retrofit.readRestResponse
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FidelityService2(
    restClient: RetrofitProvider,
    private val gson: Gson
) {
    /**
     * Built once per service from the provider, then reused by every call.
     */
    private val api: FidelityApi = restClient.createService(FidelityApi::class.java)

    suspend fun deleteFidelity(): Result<Unit> = withContext(Dispatchers.IO) {
        readRestResponse("MAM", gson, { api.deleteLoyaltyCard() }, FidelityDeleteHandler::handleResponse)
    }

    suspend fun updateFidelity(
        objectCode: String,
        fidelityValue: String
    ): Result<FidelityCard> = withContext(Dispatchers.IO) {
        val fidelity = Fidelity(objectCode, fidelityValue)
        readRestResponse("MAM", gson, { api.updateLoyaltyCard(fidelity) }, FidelityCardMapper::map)
    }

    /**
     * Unlike the other two methods, this one does not switch to Dispatchers.IO, so it runs on the
     * caller's dispatcher.
     */
    suspend fun getFidelityQrCode(
        email: String?,
        fidelityCardNumber: String,
        lastUpdateDate: Date?,
        password: String?,
        qrCode: String?
    ): Result<LoyaltyCardInformation> {
        val query = LoyaltyCardQuery(email, fidelityCardNumber, lastUpdateDate, password, qrCode)
        return readRestResponse("MAM", gson, { api.fetchQrCode(query) }, LoyaltyCardMapper::map)
    }
}
