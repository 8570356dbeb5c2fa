package com.melrodex.calypso.api

import com.melrodex.calypso.nfcreader.ErrorCode
import com.melrodex.calypsotools.metadata.MetaCard

/**
 * The defaults describe a successful waycard event with no AID or card data.
 */
class UsageEvent(
    val feature: String = "waycard",
    val aid: String = "",
    val error: ErrorCode = ErrorCode.SUCCESS,
    val msg: String? = null,
    val metaCard: MetaCard? = null
)
