/*
 * Wraps ProUserApi so each FCE call goes through readRestResponse with the shared Gson and a
 * response handler, yielding Result<Unit>.
 */
package app.account.user

import com.google.gson.Gson
import com.velbemex.core.model.Result
import com.velbemex.repository.account.model.query.SetFCECodeQuery
import com.velbemex.repository.core.retrofit.RetrofitProvider
import com.velbemex.repository.core.retrofit.readRestResponse

class ProUserService(
    retrofitClient: RetrofitProvider,
    private val gson: Gson
) {

    private val api: ProUserApi = retrofitClient.createService(ProUserApi::class.java)

    /**
     * These calls have no withContext switch, so they run in the caller's coroutine context,
     * unlike UserService and UpdateService.
     */
    suspend fun deleteFceCode(): Result<Unit> =
        readRestResponse("MAM", gson, { api.deleteFceCode() }, DeleteFceResponseHandler)

    suspend fun setFceCode(code: String): Result<Unit> =
        readRestResponse("MAM", gson, { api.setFceCode(SetFCECodeQuery(code)) }, SetFceResponseHandler)

}
