/*
 * Picks the departure-limit label when DateUtils.isWithin puts the departure within four days of
 * the limit date, which defaults to now.
 */
package app.aftersale.rules

import app.common.ResourceIds
import app.masking.DateUtils
import java.util.Date
import java.util.concurrent.TimeUnit

object DepartureLimitRules {
    fun getLimitCode(departureDate: Date, limit: Date = Date()): Int {
        // Returns 0, which is no valid resource id, when outside the window.
        return if (DateUtils.isWithin(departureDate, limit, TimeUnit.DAYS, 4))
            ResourceIds.departureLimitLabel
        else 0
    }
}
