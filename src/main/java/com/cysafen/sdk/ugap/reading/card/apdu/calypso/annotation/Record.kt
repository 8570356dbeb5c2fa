package com.cysafen.sdk.ugap.reading.card.apdu.calypso.annotation

/**
 * Marks a Calypso record class; id is the P2 byte of the read command of its file (SFI * 8 + 5).
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class Record(val id: Byte)
