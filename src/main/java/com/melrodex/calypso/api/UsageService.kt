/*
 * Turns a UsageEvent into a UsageEventExtra by adding the API's service ID, device and library
 * version, then passes it to MelrodexApi.sendUsage inside a launched coroutine.
 */
package com.melrodex.calypso.api

import com.melrodex.calypso.logger.Logger

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class UsageService internal constructor(private val api: MelrodexApi) {

    fun sendUsage(event: UsageEvent) {
        // Returns at once without waiting, so the caller gets no result or error back.
        MainScope().launch(applicationDispatcher) {
            try {
                api.sendUsage(
                        UsageEventExtra(
                                event.feature,
                                api.serviceId,
                                api.device,
                                event.aid,
                                event.errorCode,
                                event.errorMessage,
                                event.decodedCard,
                                api.libVersion
                        )
                )
            } catch (e: Exception) {
                // Any exception from building or sending the report is logged and swallowed here,
                // not rethrown.
                Logger.d("", "failure while sending usage $e")
            }
        }
    }
}
