/*
 * Links a travel id to its outward and inward supplementary services and derives one type code
 * from them.
 */
package com.velbemex.core.model.basket.travel

import com.velbemex.core.model.common.SupplementaryServiceType
import java.io.Serializable

class TravelSupplementaryServiceAssociation(
    val travelId: String?,
    var outwardSupplementaryService: SupplementaryService?,
    var inwardSupplementaryService: SupplementaryService?
): Serializable {

    val code: SupplementaryServiceType?
        get() = when {
            // Uses the inward code only when there is no outward service. An outward service whose
            // code is null still yields null, even if the inward service has a code.
            outwardSupplementaryService == null -> inwardSupplementaryService?.code
            else -> outwardSupplementaryService?.code
        }

}
