/*
 * Card read outcome: a status plus an optional reader error and read container, each defaulting to
 * null.
 */
package com.renridor.invictus.plugins.tut_plugin

import com.quavinia.box.ticketing.client.domain.browsing.data.Container
import com.melrodex.calypso.nfcreader.WaycardError

data class CardReadingResult (
    val status: ResponseStatus,
    val error: WaycardError? = null,
    val content: Container? = null
) : MelrodexResult()
