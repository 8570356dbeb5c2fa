/*
 * Converts core fare-information objects into their repository booking counterparts. Each nested
 * part is converted only when present, so a null part stays null.
 */
package aftersale.xsell.mapper

import com.velbemex.core.model.common.FareInformationInfo
import com.velbemex.core.model.common.MiFareInformationInfo

fun FareInformationInfo.toQueryModel() = com.velbemex.repository.common.model.booking.FareInformationInfo(
    miInfo = miInfo?.toQueryModel(),
    sqillsBusInfo = sqillsBusInfo?.toQueryModel()
)

/**
 * Copies all four fields unchanged.
 */
fun MiFareInformationInfo.toQueryModel() = com.velbemex.repository.common.model.booking.MiFareInformationInfo(
    id = id,
    code = code,
    sequence = sequence,
    specificRule = specificRule
)
