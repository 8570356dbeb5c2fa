/*
 * Retrofit endpoint that PUTs an UpdateQuery body to the account path and decodes the reply as
 * OuiAccount.
 */
package app.account.update

import com.velbemex.repository.account.model.query.UpdateQuery
import com.velbemex.repository.account.model.response.OuiAccount
import retrofit2.http.Body
import retrofit2.http.PUT

interface UpdateApi {

    @PUT("vmu/v1/account/")
    suspend fun updateAccount(@Body updateAccountInformationQuery: UpdateQuery): OuiAccount

}
