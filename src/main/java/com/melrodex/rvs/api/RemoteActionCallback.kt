package com.melrodex.rvs.api

/**
 * Callback that the caller can use to receive the result of a remote action.
 */
interface RemoteActionCallback : InternalRemoteActionCallback {

    /**
     * The operation was done successfully.
     * @param outputData The operation result as a String. Value can be null.
     */
    fun success(outputData: String? = null)
}
