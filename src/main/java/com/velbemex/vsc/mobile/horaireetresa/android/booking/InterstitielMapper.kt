/*
 * Builds a lookup from interstitial identifier to URL for the current screen density and device
 * form. The pattern's ${density} and ${device} placeholders are replaced by the enum names, then
 * each mapping entry's key is appended to that base for every non-null identifier in its value
 * list.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.booking

import app.ui.dimens.Logger2
import com.velbemex.resaclient.interstitiel.InterstitielsResult
import com.velbemex.vsc.mobile.horaireetresa.android.calendar.DeviceForm
import com.velbemex.vsc.mobile.horaireetresa.android.calendar.ScreenDensity

object InterstitielMapper {

    fun mapInterstitielUrls(interstitielsResult: InterstitielsResult?, density: ScreenDensity, devicetype: DeviceForm): Map<String, String>? {
        // The result is null only when interstitielsResult is null; a null mapping yields an empty
        // map.
        return interstitielsResult?.let {
            val urlBase = it.urlPattern
                    ?.replace("\${density}", density.name)
                    ?.replace("\${device}", devicetype.name)
            Logger2.logDebug("Interstitiel mapping URL Base : $urlBase")
            val interstitielMap = HashMap<String, String>()
            // map and associate only drive the loop; their result is discarded, and a later entry
            // overwrites an identifier already put in interstitielMap.
            it.mapping?.map { entry ->
                Pair(entry.key, entry.value)
            }
                    ?.associate { pair ->
                        pair.second.forEach {
                            if (it != null) {
                                val url = "$urlBase${pair.first}"
                                interstitielMap.put(it, url)
                                Logger2.logDebug("Interstitiel mapping : Associating $it with $url")
                            }
                        }
                        pair
                    }
            interstitielMap
        }
    }
}
