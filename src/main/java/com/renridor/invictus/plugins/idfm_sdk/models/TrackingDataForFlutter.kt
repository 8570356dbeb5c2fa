/*
 * Holds a tracking record whose screen, event and purchase parts all default to null, so any
 * subset may be set.
 */
package com.renridor.invictus.plugins.idfm_sdk.models

import fr.velbemex.sdkidfm.libraries.tracking.domain.IdfmTrackingListener

data class TrackingDataForFlutter(
    val screen: Screen? = null,
    val event: Event? = null,
    val purchase: IdfmTrackingListener.Purchase? = null,
) {
    data class Screen(
        val name: String? = null,
        val parameters: Map<String, String>? = null
    )

    /**
     * Every field defaults to null and can be given independently.
     */
    data class Event(
        val category: String? = null,
        val action: String? = null,
        val label: String? = null
    )
}
