/*
 * Runs each dynamize call on the Default dispatcher rather than the caller's context and returns
 * the repository's bytes unchanged.
 */
package com.quavinia.box.barcode.encoder

import com.quavinia.box.barcode.encoder.repository.IEncoderRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.joda.time.DateTime

class EncoderInteractor(private val repository: IEncoderRepository) {

    suspend fun execute(cb2d: ByteArray, timestamp: DateTime) =
        withContext(Dispatchers.Default) {
            repository.dynamize(cb2d, timestamp)
        }
}
