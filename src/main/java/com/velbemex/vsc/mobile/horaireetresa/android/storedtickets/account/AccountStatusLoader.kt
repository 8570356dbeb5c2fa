package com.velbemex.vsc.mobile.horaireetresa.android.storedtickets.account

import android.content.Context
import com.velbemex.core.model.Result
import com.velbemex.core.model.common.User
import com.velbemex.vsc.mobile.horaireetresa.android.loader.CachedLoader
import com.velbemex.vsc.mobile.horaireetresa.android.loader.LoaderResult
import com.velbemex.vsc.mobile.horaireetresa.android.loader.ModelMapper

/**
 * This loader fetches the account of the user and wraps it in a [LoaderResult].
 */
class AccountStatusLoader(context: Context) : CachedLoader<LoaderResult<User>>(context) {

    private val accountLoader: AccountLoader = AccountLoader()

    /**
     * On success the user and its alerts are kept, with null alerts becoming an empty list. A
     * failure carries only the service exception, and any other Result gives null.
     */
    override fun buildResult(): LoaderResult<User>? {
        return when (val result = accountLoader.callRunBlocking()) {
            is Result.Success -> LoaderResult(
                result.data,
                ModelMapper.toAlerts(result.alerts ?: listOf())
            )
            is Result.Failure -> LoaderResult<User>(
                ModelMapper.toServiceException(result)
            )
            else -> null
        }
    }

    public override fun onStopLoading() {
        super.onStopLoading()
        // The account call is left to end, not cancelled: a cancelled call could never run again,
        // and the next start loads anew.
    }

}
