/*
 * Builds midnight UTC from issuingYear and the day-of-year issuingDay: year 2021, day 32 gives
 * 2021-02-01T00:00Z; invalid days throw.
 */
package com.quavinia.box.barcode.extensions

import com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.IssuingData
import java.time.Year
import java.time.ZoneId
import java.time.ZonedDateTime

fun IssuingData.issuingDate(): ZonedDateTime {
    return Year.of(issuingYear.intValue())
        .atDay(issuingDay.intValue())
        .atStartOfDay()
        .atZone(ZoneId.of("UTC"))
}
