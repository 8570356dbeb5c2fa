/*
 * Callback for remote actions that adds a success notification with optional output.
 */
package com.melrodex.keypleremote.api

interface RemoteActionCallback : InternalRemoteActionCallback {

    fun success(outputData: String? = null)

}
