package com.cysafen.sdk.ugap.reading.card.apdu.calypso.annotation

/**
 * Marks a structure that starts with a presence bitmap of bitmapSize bits, one bit per field position.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class ObjectHeader(val bitmapSize: Int)
