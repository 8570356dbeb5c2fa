/*
 * Logs the user in with an authorization code, then passes the outcome to a handler, to the
 * caller's callback and to local storage. fetch asks the login service's authenticateConnect with
 * the code, and execute passes this object as its own Listener, so the User result comes back
 * through onSuccess or onFailure. On success the handler and the callback are told first, and only
 * then are the user's credit cards and companions converted to the legacy model and stored.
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
 * AuthCodeLoginCall logs the user in with an authorization code.
 *
 * After executing this object, [loginResultHandler] is invoked first,
 * then the [loginResultCallback] provided by the caller is invoked.
 * On success, the user's credit cards and companions are saved as well.
 */
class AuthCodeLoginCall(
        private val code: String,
        private val loginResultHandler: LoginResultHandler,
        private val loginResultCallback: Callback<Result.Success<User>>
) : CallbackCall<User>(), CallbackCall.Listener<User> {
        override fun onSuccess(result: Result.Success<User>) {
                // The handler is told before the caller's callback, which is the order the class
                // documentation describes.
                loginResultHandler.onSuccess2(result)
                loginResultCallback.success(result)
                // Stored after both notifications, so anything they read synchronously from
                // preferences still holds the previous cards and companions.
                AppPreferences2.updateCreditCards(creditCardsToLegacyModel(result.data.creditCards))
                CompanionSync.refreshCompanions(companionsToLegacyModel(result.data.companions))
        }

        override fun onFailure(failure: Result.Failure<User>) {
                // Converting once means the handler and the callback receive the same
                // ResaRestError.
                val e: ResaRestError = failure.error.toResaRestError()
                loginResultHandler.onFailure(e)
                loginResultCallback.failure(e)
        }

        override suspend fun fetch(): Result<User> =
                RepositoryProvider.getInstance().apiRepo.loginService.authenticateConnect(code)

        fun execute() = execute(this)
}
