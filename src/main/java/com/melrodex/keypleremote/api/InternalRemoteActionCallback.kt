/*
 * Declares three callbacks: a card was found, ready for tap, and errors reported as CodecError.
 */
package com.melrodex.keypleremote.api

import com.melrodex.calypsotools.metadata.CodecError

interface InternalRemoteActionCallback {
    fun cardFound()

    fun onError(err: CodecError)

    fun readyForTap()
}
