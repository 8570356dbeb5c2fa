/*
 * Carries one dynamize job's barcode bytes, signing key and timestamp to the dynamizer.
 */
package com.quavinia.box.barcode.encoder.model

import org.joda.time.DateTime

data class Cb2dPaygToDynamicEncodeRequest(
    val cb2d: ByteArray,
    val privateKey: ByteArray,
    val timestamp: DateTime,
)
