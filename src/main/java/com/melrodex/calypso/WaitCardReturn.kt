/*
 * Result of waitForCard, which sets only the card handler or the error.
 */
package com.melrodex.calypso

import com.melrodex.calypso.nfcreader.CardHandler
import com.melrodex.calypso.nfcreader.WaycardError

data class WaitCardReturn(
  val error: WaycardError? = null,
  val handler: CardHandler? = null
)
