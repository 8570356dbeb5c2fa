package app.cardtype

import com.velbemex.core.model.common.Address
import com.velbemex.core.model.common.TownInfo
import com.velbemex.core.ui.components.segmentdetail.StationViewData

/**
 * City prefers address.city, then townName, then an empty string.
 */
fun TownInfo.toTownInfoViewData(): StationViewData {
    return StationViewData(
        stationName = stationName,
        stationCode = stationCode.orEmpty(),
        townName = address?.city ?: townName.orEmpty(),
        address = address?.formatAddress()
    )
}

// The non-empty street, postal code and city joined with ", "; null when all three are empty.
private fun Address.formatAddress(): String? =
    listOfNotNull(street, postalCode, city).filter { it.isNotEmpty() }.takeIf { it.isNotEmpty() }?.joinToString(", ")
