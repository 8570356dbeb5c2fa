/*
 * Builds a serializable transport model from the core library's transport. It copies the text
 * fields and converts boarding conditions and commercial information through their own converters.
 * A null transport gives null. number, category, type and label are var and can be changed after
 * conversion; the other fields are fixed.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale

import com.velbemex.core.model.aftersale.Transport
import com.velbemex.resaclient.Adapters
import java.io.Serializable

data class AftersaleTransport(
    var number: String? = null,
    var category: String? = null,
    val kind: String? = null,
    var type: String? = null,
    var label: String? = null,
    val operator: String? = null,
    val commercialInformation: AftersaleCommercialInformation? = null,
    val boardingConditions: AftersaleBoardingConditions? = null
) : Serializable {

    class CreateFromModel : Adapters.Convert<Transport?, AftersaleTransport?> {
        override fun from(transport: Transport?): AftersaleTransport? {
            return if (transport != null) {
                AftersaleTransport(
                    number = transport.number,
                    label = transport.label,
                    type = transport.type,
                    category = transport.category,
                    kind = transport.kind,
                    operator = transport.operator,
                    boardingConditions = Adapters.from(transport.boardingConditions, AftersaleBoardingConditions.CreateFromModel()),
                    commercialInformation = Adapters.from(transport.commercialInformation, AftersaleCommercialInformation.CreateFromModel()),
                )
            } else {
                null
            }
        }
    }
}
