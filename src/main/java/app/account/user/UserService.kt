/*
 * Wraps AddressApi for address and login changes: each method builds its query, passes a request
 * lambda and a result handler to readRestResponse, and returns a Result; updateAddress also maps
 * the Address reply to a DeliveryAddress.
 */
package app.account.user

import com.google.gson.Gson
import com.velbemex.core.model.Result
import com.velbemex.core.model.common.DeliveryAddress
import com.velbemex.repository.account.model.query.ModifyAddressQuery
import com.velbemex.repository.account.model.query.ModifyLoginQuery
import com.velbemex.repository.core.retrofit.RetrofitProvider
import com.velbemex.repository.core.retrofit.readRestResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserService(
    restClient: RetrofitProvider,
    private val gson: Gson
) {

    private val api: AddressApi = restClient.createService(AddressApi::class.java)

    /**
     * Each UserService call switches to Dispatchers.IO before the request.
     */
    suspend fun deleteAddress(): Result<Unit> = withContext(Dispatchers.IO) {
        readRestResponse("MAM", gson, { api.deleteAddress() }, DeleteAddressResponseHandler)
    }

    suspend fun modifyLogin(login: String): Result<Unit> = withContext(Dispatchers.IO) {
        val query = ModifyLoginQuery(login)
        readRestResponse("MAM", gson, { api.modifyLogin(query) }, ModifyLoginResponseHandler)
    }

    suspend fun updateAddress(building: String?, city: String, company: String?, area: String?, country: String, street: String?, zipCode: String): Result<DeliveryAddress> = withContext(Dispatchers.IO) {
        // Arguments reach ModifyAddressQuery by position, so this order must match its
        // constructor; building, company, area and street may be null, while city, country and
        // zipCode may not.
        val query = ModifyAddressQuery(building, city, company, area, country, street, zipCode)
        readRestResponse("MAM", gson, {
            // DeliveryAddressMapper converts the reply and throws if that conversion yields null.
            api.updateAddress(query)
        }, DeliveryAddressMapper)
    }
}
