/*
 * Adapts the library's deletion Callback to two plain functions and records the eSE as not
 * eligible before a failure is reported.
 */
package com.cysafen.sdk.ugap.melrodex.uicc.service

import com.cysafen.sdk.ugap.common.db.DbKey
import com.cysafen.sdk.ugap.common.db.DbManager
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.melrodex.nfclib.Callback
import com.melrodex.nfclib.response.MelrodexError

/**
 * Callback which notifies that all eSE Melrodex package has been removed or not
 */
class DeleteCallback(private val successAction: () -> Unit, private val failureAction: (MelrodexError?) -> Unit) : Callback<MelrodexError>() {

    /**
     * The MelrodexError passed on success is dropped because successAction takes no arguments.
     */
    override fun onSuccess(error: MelrodexError?) { successAction() }

    override fun onFailure(failure: MelrodexError?) {
        // This is stored before failureAction runs, so code reacting to the failure already sees
        // the eSE marked NOT_ELIGIBLE.
        DbManager.storeObject(SourceType.ESE.name, DbKey.CARD_STATUS_ELIGIBLITY.name, Status.NOT_ELIGIBLE)
        failureAction(failure)
    }
}
