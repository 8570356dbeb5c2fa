/*
 * Logs the user in with a login, an optional password and an optional CVV, then notifies a handler
 * and the caller and stores the user's data. fetch sends the three values to the login service's
 * authenticateOui, and execute passes this object as its own Listener, so the User result arrives
 * in onSuccess or onFailure. On success the handler is told before the callback. The credit cards
 * and companions are converted to the legacy model and stored only after both have been told.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.auth.session

import com.velbemex.core.model.Result
import com.velbemex.core.model.common.User
import com.velbemex.resaclient.Callback
import com.velbemex.resaclient.retrofit.ResaRestError
import com.velbemex.vsc.mobile.horaireetresa.android.bean.companionsToLegacyModel
import com.velbemex.vsc.mobile.horaireetresa.android.bean.creditCardsToLegacyModel
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.CompanionSync
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import com.velbemex.vsc.mobile.horaireetresa.android.model.coremodelconvert.toResaRestError
import com.velbemex.vsc.mobile.horaireetresa.android.repositories.RepositoryProvider
import com.velbemex.vsc.mobile.horaireetresa.android.login.LoginService.LoginResultHandler
import com.velbemex.vsc.mobile.horaireetresa.android.utils.coroutine.CallbackCall

/**
 * LoginCall logs the user in with a login and a password.
 *
 * After executing this object, [loginResultHandler] is invoked first,
 * then the [loginResultCallback] provided by the caller is invoked.
 * On success, the user's credit cards and companions are saved as well.
 */

class LoginCall @JvmOverloads constructor(
        private val login: String,
        private val password: String?,
        private val cvv: String? = null,
        private val loginResultHandler: LoginResultHandler,
        private val loginResultCallback: Callback<Result.Success<User>>
) : CallbackCall<User>(), CallbackCall.Listener<User> {
    override fun onSuccess(result: Result.Success<User>) {
        loginResultHandler.onSuccess2(result)
        loginResultCallback.success(result)
        AppPreferences2.updateCreditCards(creditCardsToLegacyModel(result.data.creditCards))
        CompanionSync.refreshCompanions(companionsToLegacyModel(result.data.companions))
    }

    override fun onFailure(failure: Result.Failure<User>) {
        // One conversion feeds both listeners, so the handler and the callback see the same
        // ResaRestError.
        val e: ResaRestError = failure.error.toResaRestError()
        loginResultHandler.onFailure(e)
        loginResultCallback.failure(e)
    }

    override suspend fun fetch(): Result<User> =
            RepositoryProvider.getInstance().apiRepo.loginService.authenticateOui(login, password, cvv)

    fun execute() = execute(this)
}
