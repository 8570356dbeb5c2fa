/*
 * Reads four optional disruption strings from a departure's JSON object; NextDeparture passes in
 * its whole departure object, so these keys sit beside the departure's own fields. A missing or
 * JSON-null key leaves its field null.
 */
package com.renridor.invictus.flutter.widgets.station_board

import com.renridor.invictus.flutter.optNullableString
import org.json.JSONObject

class Disruption(data: JSONObject) {
    val disruption: String?
    val disruptionLabel: String?
    val disruptionTime: String?
    val oldDestination: String?

    init {
        disruption = data.optNullableString("disruption")
        disruptionLabel = data.optNullableString("disruptionLabel")
        disruptionTime = data.optNullableString("disruptionTime")
        oldDestination = data.optNullableString("oldDestination")
    }
}
