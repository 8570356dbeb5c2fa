package app.cardtype

import com.velbemex.core.model.common.TownInfo
import com.velbemex.core.ui.components.segmentdetail.StationViewData

/**
 * City prefers address.city, then townName, then an empty string.
 */
fun TownInfo.toTownInfoViewData(): StationViewData {
    return StationViewData(
        stationName = stationName,
        stationCode = stationCode.orEmpty(),
        city = address?.city ?: townName.orEmpty(),
        address = address?.formatAddress()
    )
}
