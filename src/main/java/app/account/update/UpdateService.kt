/*
 * Updates an account by turning a User into an UpdateQuery, sending it through UpdateApi and
 * merging the returned OuiAccount back with that User, so the caller gets a Result<User>.
 */
package app.account.update

import account.mapper.mergeUser
import account.mapper.toUpdateAccountInformationQuery
import com.google.gson.Gson
import com.velbemex.core.model.Result
import com.velbemex.core.model.common.User
import com.velbemex.repository.core.retrofit.RetrofitProvider
import com.velbemex.repository.core.retrofit.readRestResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateService(
    restClient: RetrofitProvider,
    private val gson: Gson
) {

    private val api: UpdateApi = restClient.createService(UpdateApi::class.java)

    /**
     * Runs the request and the merge on Dispatchers.IO, not the caller's context.
     */
    suspend fun updateAccount(user: User): Result<User> = withContext(Dispatchers.IO) {
        // The mapper closes over the same user that built the query, so the server reply is paired
        // with the input it answers.
        readRestResponse("MAM", gson, { api.updateAccount(user.toUpdateAccountInformationQuery()) }) { it.mergeUser(user) }
    }

}
