/*
 * Non-suspending dynamize step that the interactor wraps in a coroutine context.
 */
package com.quavinia.box.barcode.encoder.repository

import org.joda.time.DateTime

interface IEncoderRepository {
    fun dynamize(cb2d: ByteArray, timestamp: DateTime): ByteArray
}
