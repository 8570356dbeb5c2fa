package com.cysafen.sdk.ugap.reading.card.apdu.calypso.annotation

/**
 * A field of length bits at position in its structure, translated by the TypeField whose value is type.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class PrimitiveField(val length: Int, val position: Int, val type: Int)
