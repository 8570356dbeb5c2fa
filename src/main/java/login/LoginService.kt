/*
 * Turns the four LoginApi calls into coroutine functions that each return Result<User>. Each
 * method moves to Dispatchers.IO and hands readRestResponse the "MID" tag, the shared Gson, a
 * request lambda and a lambda that maps AccountResponse through toUser.
 */
package login

import account.mapper.toUser
import com.google.gson.Gson
import com.velbemex.core.model.Result
import com.velbemex.core.model.common.User
import com.velbemex.repository.account.model.query.AuthenticateConnectQuery
import com.velbemex.repository.account.model.query.AuthenticateOuiQuery
import com.velbemex.repository.core.retrofit.RetrofitProvider
import com.velbemex.repository.core.retrofit.readRestResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoginService(restClient: RetrofitProvider, private val gson: Gson) {

    /**
     * The proxy is built once per LoginService and shared by every method.
     */
    private val api: LoginApi = restClient.createService(LoginApi::class.java)

    /**
     * Switches to Dispatchers.IO, so callers may call this from any dispatcher, including the main
     * thread. Every call maps the AccountResponse through toUser into the same
     * Result<User> shape.
     */
    suspend fun authenticateConnect(login: String): Result<User> = withContext(Dispatchers.IO) {
        val query = AuthenticateConnectQuery(login)
        // The first lambda only performs the request, and readRestResponse decides how its outcome
        // becomes a Result.
        readRestResponse("MID", gson, {
            api.authenticateConnect(query)
        }) { response -> response.toUser() }
    }

    /**
     * The nullable password and code go into the query unchanged, and nothing here checks that
     * either is set.
     */
    suspend fun authenticateOui(login: String, password: String?, code: String?): Result<User> = withContext(Dispatchers.IO) {
        val query = AuthenticateOuiQuery(login, password, code)
        readRestResponse("MID", gson, {
            api.authenticateOui(query)
        }) { response -> response.toUser() }
    }

    /**
     * Builds no query because the GET endpoint sends no body.
     */
    suspend fun reAuthenticateConnect(): Result<User> = withContext(Dispatchers.IO) {
        readRestResponse("MID", gson, {
            api.reAuthenticateConnect()
        }) { response -> response.toUser() }
    }

    suspend fun reAuthenticateOui(): Result<User> = withContext(Dispatchers.IO) {
        readRestResponse("MID", gson, {
            api.reAuthenticateOui()
        }) { response -> response.toUser() }
    }

}
