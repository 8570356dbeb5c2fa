/*
 * Serializable record of a town and station with public JVM fields. Each of the two converters
 * fills it from a different source TownInfo type. Neither converter sets code, so it stays null
 * unless set elsewhere.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo

import com.velbemex.resaclient.Adapters
import java.io.Serializable

class TownInfo : Serializable {
    @JvmField
    var address: String? = null
    @JvmField
    var code: String? = null
    @JvmField
    var stationName: String? = null
    @JvmField
    var stationRRCode: String? = null
    @JvmField
    var townName: String? = null
    @JvmField
    var townRRCode: String? = null

    /**
     * Copies only four fields, leaving address null, and the source's resarailCode becomes
     * stationRRCode.
     */
    class CreateFromTownInfo : Adapters.Convert<com.velbemex.resaclient.common.TownInfo, TownInfo> {
        override fun from(response: com.velbemex.resaclient.common.TownInfo): TownInfo {
            val info = TownInfo()
            info.stationName = response.stationName
            info.townName = response.townName
            info.stationRRCode = response.resarailCode
            info.townRRCode = response.townRRCode
            return info
        }
    }

    /**
     * The town name and street come from the model's nested address. A null address leaves both
     * townName and address null.
     */
    class CreateTrainTownInfoFromModel : Adapters.Convert<com.velbemex.core.model.common.TownInfo, TownInfo> {
        override fun from(modelTownInfo: com.velbemex.core.model.common.TownInfo): TownInfo {
            val info = TownInfo()
            info.stationName = modelTownInfo.stationName
            info.stationRRCode = modelTownInfo.stationCode
            info.townName = modelTownInfo.address?.city
            info.townRRCode = modelTownInfo.townCode
            info.address = modelTownInfo.address?.street

            return info
        }
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
