/*
 * Builds a CommercialInformationViewData from a CommercialInformation. It joins brand group and
 * brand label into one string, passes the line through, and parses the font and background colours
 * into colour ints.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata

import android.graphics.Color
import com.velbemex.core.model.common.CommercialInformation
import com.velbemex.core.ui.components.segmentcontents.CommercialInformationViewData

fun toViewData(commercialInformation: CommercialInformation): CommercialInformationViewData {

    val brandLabelBuilder = StringBuilder()
    if (!commercialInformation.brandGroup.isNullOrEmpty()) {
        brandLabelBuilder.append(commercialInformation.brandGroup)
    }
    // The space is added only when both parts are non-empty. Group "X" and label "Y" give "X Y",
    // group only gives "X", and label only gives "Y".
    if (!commercialInformation.brandLabel.isNullOrEmpty() && brandLabelBuilder.isNotEmpty()) {
        brandLabelBuilder.append(" ")
    }
    brandLabelBuilder.append(
            commercialInformation.brandLabel ?: ""
    )
    return CommercialInformationViewData(
            brandLabelBuilder.toString(),
            commercialInformation.line,
            Color.parseColor(commercialInformation.fontColor),
            Color.parseColor(commercialInformation.backgroundColor)
    )
}
