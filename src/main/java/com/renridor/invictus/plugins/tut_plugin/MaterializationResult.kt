/*
 * Outcome of a materialization: a status, an optional reader error and an optional ticketing
 * error, both defaulting to null.
 */
package com.renridor.invictus.plugins.tut_plugin

import com.quavinia.box.ticketing.client.domain.browsing.data.TicketingError
import com.melrodex.calypso.nfcreader.WaycardError

data class MaterializationResult (
    val status: ResponseStatus,
    val error: WaycardError? = null,
    val materializationError: TicketingError? = null,
) : MelrodexResult()
