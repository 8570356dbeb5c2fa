/*
 * Mirrors a core commercial-information object as a serializable app model holding the line, its
 * display colors, brand label and brand group. A null input is passed through as null.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale

import com.velbemex.core.model.common.CommercialInformation
import com.velbemex.resaclient.Adapters
import java.io.Serializable

data class AftersaleCommercialInformation(
    val line: String? = null,
    val fontColor: String? = null,
    val backgroundColor: String? = null,
    val brandLabel: String? = null,
    val brandGroup: String? = null
) : Serializable {

    class CreateFromModel : Adapters.Convert<CommercialInformation?, AftersaleCommercialInformation?> {
        override fun from(information: CommercialInformation?): AftersaleCommercialInformation? {
            return if (information != null) {
                // Fields are passed by position, so they must follow the constructor order: line,
                // fontColor, backgroundColor, brandLabel, brandGroup.
                AftersaleCommercialInformation(
                    information.line,
                    information.fontColor,
                    information.backgroundColor,
                    information.brandLabel,
                    information.brandGroup
                )
            } else {
                null
            }
        }
    }
}
