/*
 * Maps commercial information to display data by joining the brand group and brand label into one
 * string and parsing both line colours.
 */
package com.velbemex.feature.aftersale.exchange.proposal.ui.components

import android.graphics.Color
import com.velbemex.core.model.common.CommercialInformation
import com.velbemex.core.ui.components.segmentcontents.CommercialInformationViewData

fun CommercialInformation.toViewData(): CommercialInformationViewData {
    val builder = StringBuilder()

    if (!brandGroup.isNullOrEmpty()) {
        builder.append(brandGroup)
    }

    if (!brandLabel.isNullOrEmpty()) {
        // A space is added only when both parts are non-empty: "A" with "B" gives "A B", while "A"
        // with a null label gives "A".
        if (builder.isNotEmpty()) {
            builder.append(" ")
        }
    }
    builder.append(brandLabel ?: "")

    // Color.parseColor throws IllegalArgumentException on a colour string it cannot parse, so the
    // whole mapping fails.
    return CommercialInformationViewData(
        brand = builder.toString(),
        line = line,
        lineFontColor = Color.parseColor(fontColor),
        lineBackgroundColor = Color.parseColor(backgroundColor)
    )
}
