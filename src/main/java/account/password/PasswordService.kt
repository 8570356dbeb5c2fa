/*
 * Wraps PasswordApi so each password operation becomes a suspend call returning Result<Unit>.
 * Every method builds its query object and issues the request inside readRestResponse with the
 * same service name and Gson instance. Each uses an empty transform, since these endpoints return
 * no body to map.
 */
package account.password

import com.google.gson.Gson
import com.velbemex.core.model.Result
import com.velbemex.repository.account.model.query.ModifyPasswordQuery
import com.velbemex.repository.account.model.query.ResetPasswordQuery
import com.velbemex.repository.account.model.query.StartResetPasswordQuery
import com.velbemex.repository.core.retrofit.RetrofitProvider
import com.velbemex.repository.core.retrofit.readRestResponse

internal class PasswordService(
    restClient: RetrofitProvider,
    private val gson: Gson,
) {

    /**
     * Created once from the shared RetrofitProvider and reused by all three methods.
     */
    private val api = restClient.createService(PasswordApi::class.java)

    suspend fun startPasswordReset(
        login: String,
    ): Result<Unit> {
        return readRestResponse(
            serviceName = "MAM",
            gson = gson,
            request = {
                api.startPasswordReset(StartResetPasswordQuery(login))
            },
            transform = { }
        )
    }

    suspend fun resetPassword(
        token: String,
        password: String,
    ): Result<Unit> {
        return readRestResponse(
            serviceName = "MAM",
            gson = gson,
            request = {
                api.resetPassword("Bearer $token", ResetPasswordQuery(password))
            },
            transform = { }
        )
    }

    suspend fun modifyPassword(
        currentPassword: String,
        newPassword: String,
    ): Result<Unit> {
        return readRestResponse(
            serviceName = "MAM",
            gson = gson,
            request = {
                api.modifyPassword(
                    ModifyPasswordQuery(currentPassword, newPassword)
                )
            },
            transform = { }
        )
    }
}
