package com.cysafen.sdk.ugap.reading.card.apdu.calypso.contract

/**
 * This abstract class is used to retrieve the available [Counter] easily.
 */
 abstract class AbstractCounter {

    companion object {
        /**
         * The element type admits any class, so nothing here restricts entries to counters.
         */
        val types: List<Class<out Any>> = listOf(
            Counter12::class.java,
            Counter3::class.java
        )
    }

}
