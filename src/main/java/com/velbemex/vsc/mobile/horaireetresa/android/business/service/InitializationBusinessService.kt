/*
 * Fetches the crisis (hot news) message for the stored localization and passes it to a callback.
 * The request runs in a coroutine launched on the given scope. A Failure is only logged, and no
 * callback is made for it.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.business.service

import app.ui.dimens.Logger2
import com.velbemex.core.model.Result
import com.velbemex.core.model.proposal.CrisisMessage
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import com.velbemex.vsc.mobile.horaireetresa.android.repositories.RepositoryProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Locale

fun checkCrisis(scope: CoroutineScope, callback: (CrisisMessage) -> Unit) {
   // Both lines require a stored localization, because `!!` throws NullPointerException otherwise.
   // A locale such as fr_FR produces the tag "fr-FR".
   val country = AppPreferences2.getLocalization()!!.locale.country.uppercase(Locale.getDefault())
    val language = AppPreferences2.getLocalization()!!.locale.language.lowercase(Locale.getDefault())
    scope.launch {
        when (val result = RepositoryProvider.getInstance()
            .tripRepo.getHotNewsDetails("$language-$country")) {
            is Result.Success -> {
                // The callback runs inside the launched coroutine, on whatever dispatcher the
                // scope uses.
                callback(result.data)
            }
            is com.velbemex.core.model.Result.Failure -> {
                Logger2.logInfoWithThrowable("Could not retrieve the crisis message", result.error)
            }
            else -> Unit
       }
    }
}
