/*
 * Builds the brand text and line colours shown for a segment's commercial information, joining
 * brand group and brand label with a space and parsing the two colour strings.
 */
package app.cardtype

import android.graphics.Color
import com.velbemex.core.model.common.CommercialInformation
import com.velbemex.core.ui.components.segmentcontents.CommercialInformationViewData

fun CommercialInformation.toBradeLiaInformationViewData(): CommercialInformationViewData {
    val stringBuilder = StringBuilder()
    if (!brandGroup.isNullOrEmpty()) {
        stringBuilder.append(brandGroup)
    }
    // A space goes in only when both parts are non-empty: group "A" with label "B" gives "A B",
    // while an empty group gives just "B".
    if (!brandLabel.isNullOrEmpty()) {
        if (stringBuilder.isNotEmpty()) {
            stringBuilder.append(" ")
        }
    }
    stringBuilder.append(brandLabel.orEmpty())

    // Color.parseColor throws IllegalArgumentException for a colour string it cannot parse.
    return CommercialInformationViewData(
        brand = stringBuilder.toString(),
        line = line,
        lineFontColor = Color.parseColor(fontColor),
        lineBackgroundColor = Color.parseColor(backgroundColor)
    )
}
