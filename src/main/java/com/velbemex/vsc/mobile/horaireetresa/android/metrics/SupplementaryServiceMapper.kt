/*
 * Maps supplementary service types to baggage options one to one for the listed types, while any
 * other type falls through to BAG, so unlisted services are reported as plain baggage.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics

import com.velbemex.core.model.common.SupplementaryServiceType
import app.booking.model.BaggageOption

fun SupplementaryServiceType.toMetrics(): BaggageOption = when (this) {
    SupplementaryServiceType.HBAG -> BaggageOption.HBAG
    SupplementaryServiceType.FREEBAG -> BaggageOption.FREEBAG
    SupplementaryServiceType.SBAG -> BaggageOption.SBAG
    SupplementaryServiceType.BAG -> BaggageOption.BAG
    SupplementaryServiceType.BAG_PLUS -> BaggageOption.BAG_PLUS
    SupplementaryServiceType.BAG_OUIGO_PLUS -> BaggageOption.BAG_OUIGO_PLUS
    SupplementaryServiceType.SMS -> BaggageOption.SMS
    else -> BaggageOption.BAG
}
