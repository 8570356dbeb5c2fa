package com.melrodex.rvs.api

import com.melrodex.calypso.nfcreader.WaycardError

/**
 * The interface InternalRemoteActionCallback declares methods called to notify the progress of a remote operation
 */
interface InternalRemoteActionCallback {
    /**
     * Callback to notify the reader is ready for tap.
     */
    fun readyForTap()

    /**
     * Callback to notify a card has been found.
     */
    fun cardFound()

    /**
     * Callback to notify a WaycardError has occurred.
     */
    fun onError(err: WaycardError)
}
