package com.cysafen.sdk.ugap.reading.card.apdu.calypso.annotation

/**
 * A nested structure at position in its parent structure.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class ObjectField(val position: Int)
