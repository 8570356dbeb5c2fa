/*
 * Extension functions that copy aftersale town and station-address objects, field by field, into
 * the core TownInfo and Address models.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.bean

import com.velbemex.core.model.common.Address
import com.velbemex.core.model.common.TownInfo
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.AftersaleStationAddress
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.AftersaleTownInfo

fun AftersaleTownInfo.toModel(): TownInfo {
    // A null stationAddress gives a null address instead of failing; arguments are positional, so
    // their order must match the TownInfo constructor.
    return TownInfo(
            stationName, stationCode, townCode, townName, stationAddress?.toModel()
    )
}

fun AftersaleStationAddress.toModel(): Address {
    // Positional arguments must stay in the Address constructor's order.
    return Address(city, postalCode, streetAddress)
}
