/*
 * Records the eSE as not eligible whenever a library error arrives, then forwards the error
 * unchanged to the wrapped callback.
 */
package com.cysafen.sdk.ugap.melrodex.uicc.service

import com.cysafen.sdk.ugap.common.db.DbKey
import com.cysafen.sdk.ugap.common.db.DbManager
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.melrodex.nfclib.response.MelrodexError

/**
 * Callback which manages Melrodex errors
 */
class MelrodexErrorHandler(private val callback: (MelrodexError) -> Unit) : (MelrodexError) -> Unit {

    override operator fun invoke(error: MelrodexError) {
        // This is written before the callback runs, so the callback already sees NOT_ELIGIBLE, and
        // the SIM entry keeps its previous value.
        DbManager.storeObject(SourceType.ESE.name, DbKey.CARD_STATUS_ELIGIBLITY.name, Status.NOT_ELIGIBLE)
        callback(error)
    }
}
