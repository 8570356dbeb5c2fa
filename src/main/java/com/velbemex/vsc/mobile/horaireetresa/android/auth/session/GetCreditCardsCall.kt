/*
 * Fetches the user's credit cards by re-authenticating, and keeps the stored cards in step with
 * the answer. fetch picks the Connect or Oui re-authentication from AppPreferences2.isConnectMode
 * and narrows the User result to its card list, and execute passes this object as its own
 * Listener. A success always overwrites the stored cards, with an empty list when there are none.
 * A failure clears them only for error code BRP_2110.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.auth.session

import com.velbemex.core.model.Result
import com.velbemex.core.model.basket.CreditCard
import com.velbemex.resaclient.Callback
import com.velbemex.vsc.mobile.horaireetresa.android.bean.creditCardsToLegacyModel
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import com.velbemex.vsc.mobile.horaireetresa.android.model.coremodelconvert.toResaRestError
import com.velbemex.vsc.mobile.horaireetresa.android.repositories.RepositoryProvider
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils
import com.velbemex.vsc.mobile.horaireetresa.android.utils.coroutine.CallbackCall

/**
 * GetCreditCardsCall fetches the user's credit cards.
 *
 * After executing this object, the [callback] provided by the caller is being invoked
 * And saves updated credit cards if success.
 * If it fails with error code BRP_2110
 * it clears the credit cards saved on preferences
 */
internal class GetCreditCardsCall(private val callback: Callback<Result.Success<List<CreditCard>>>) :
        CallbackCall<List<CreditCard>>(), CallbackCall.Listener<List<CreditCard>> {
    /**
     * Null cards become an empty list, and any state other than Success or Failure is reported as
     * Loading.
     */
    override suspend fun fetch(): Result<List<CreditCard>> = when (
        val result =
                if (AppPreferences2.isConnectMode())
                        RepositoryProvider.getInstance().apiRepo.loginService.reAuthenticateConnect()
                else
                        RepositoryProvider.getInstance().apiRepo.loginService.reAuthenticateOui()
    ) {
        is Result.Success -> Result.Success(null, result.data.creditCards.orEmpty())
        is Result.Failure -> Result.Failure(error = result.error)
        else -> Result.Loading
    }

    override fun onSuccess(result: Result.Success<List<CreditCard>>) {
        // fetch's orEmpty keeps data from being null, so this branch is the empty case: stored
        // cards are cleared rather than left stale.
        if (CollectionUtils.isNullOrEmpty(result.data)) {
            AppPreferences2.updateCreditCards(emptyList())
            callback.success(result)
            return
        }

        AppPreferences2.updateCreditCards(creditCardsToLegacyModel(result.data))
        callback.success(result)
    }

    override fun onFailure(failure: Result.Failure<List<CreditCard>>) {
        // Any other error code leaves the saved cards untouched.
        if ("BRP_2110" == failure.error.toResaRestError().code) {
            AppPreferences2.updateCreditCards(emptyList())
        }

        // Unlike the login calls, the callback gets the original error, not the converted
        // ResaRestError.
        callback.failure(failure.error)
    }


    fun execute() = execute(this)
}
