/*
 * Holds one feature usage record; the defaults describe a successful "waycard" event with an empty
 * AID, no message and no decoded card.
 */
package com.melrodex.calypso.api

import com.melrodex.calypso.nfcreader.ErrorCode
import com.melrodex.calypsotools.metadata.MetaCard

class UsageEvent(
    val feature: String = "waycard",
    val aid: String = "",
    val errorCode: ErrorCode = ErrorCode.SUCCESS,
    val errorMessage: String? = null,
    val decodedCard: MetaCard? = null
)
