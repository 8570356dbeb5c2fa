/*
 * Builds a set of REST sub-services from one RetrofitProvider and offers two suspend reads of the
 * account. Every sub-service gets the provider and its shared Gson instance, and each one is
 * created only when its property is first read. Both reads call the same AccountApi.getAccount
 * endpoint on the IO dispatcher and hand it to readRestResponse. They differ only in how the
 * OuiAccount is mapped: into a merged User or into a list of commercial cards.
 */
package com.velbemex.repository.account

import com.velbemex.core.model.Result
import com.velbemex.core.model.common.BradeLia
import com.velbemex.core.model.common.User
import app.account.api.AccountApi
import app.account.authentication.AuthenticationOrCreationModeService
import app.account.bradelia.BradeLiaService
import account.companion.service.CompanionService
import account.fidelity.FidelityService2
import account.kis.KisService
import login.LoginService
import account.password.PasswordService
import account.paymentcard.PaymentCardService
import account.preferences.PreferencesService
import app.account.update.UpdateService
import app.account.user.ProUserService
import app.account.user.UserService
import account.mapper.mergeUser
import account.mapper.toCommercialCards
import com.velbemex.repository.account.model.response.OuiAccount
import com.velbemex.repository.core.retrofit.RetrofitProvider
import com.velbemex.repository.core.retrofit.readRestResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * @param restClient the rest client from where all the services will be build
 */
class AccountService(restClient: RetrofitProvider) {

    /**
     * Read once here so that every sub-service and both readRestResponse calls parse with the same
     * Gson configuration.
     */
    private val gson = restClient.gson

    /**
     * Created eagerly at construction, unlike the sub-services below.
     */
    private val accountApi = restClient.createService(AccountApi::class.java)

    /**
     * The default lazy mode is synchronized, so concurrent first reads still build a single
     * instance.
     */
    val loginService by lazy { LoginService(restClient, gson) }

    val userService by lazy { UserService(restClient, gson) }

    val bradeLiaService by lazy { BradeLiaService(restClient, gson) }

    internal val paymentCardService by lazy { PaymentCardService(restClient, gson) }

    val proUserService by lazy { ProUserService(restClient, gson) }

    val authenticationOrCreationModeService by lazy { AuthenticationOrCreationModeService(restClient, gson) }

    val fidelityService by lazy { FidelityService2(restClient, gson) }

    val kisService by lazy { KisService(restClient, gson) }

    internal val passwordService by lazy { PasswordService(restClient, gson) }

    internal val preferencesService by lazy { PreferencesService(restClient, gson) }

    val companionService by lazy { CompanionService(restClient, gson) }

    val updateService by lazy { UpdateService(restClient, gson) }

    /**
     * Gets the user of the account
     */
    suspend fun getAccount(): Result<User> = withContext(Dispatchers.IO) {
        // The second lambda turns the parsed OuiAccount into the merged User.
        readRestResponse("MAM", gson, { accountApi.getAccount() }, { response: OuiAccount ->
            response.mergeUser()
        })
    }

    /**
     * Gets the commercial cards of the account
     */
    suspend fun getAccountForCommercialCards(): Result<List<BradeLia>> = withContext(Dispatchers.IO) {
        // Sends the same request as getAccount, so calling both makes two network round trips.
        readRestResponse("MAM", gson, { accountApi.getAccount() }, { response: OuiAccount ->
            response.toCommercialCards()
        })
    }
}
