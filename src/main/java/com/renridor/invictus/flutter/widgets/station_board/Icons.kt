/*
 * Parses one icon entry of a departure row; its type decides whether NextDeparture loads a named
 * drawable or generates a colored text badge.
 */
package com.renridor.invictus.flutter.widgets.station_board

import com.renridor.invictus.flutter.optNullableString
import org.json.JSONObject

class Icons(data: JSONObject) {
    val type: IconsType
    val color: String?
    val label: String?
    val textColor: String?
    val name: String

    init {
        // Only "generate" and "drawable" are accepted, case-sensitively; anything else, including
        // a missing or null type, throws IllegalArgumentException, which aborts building the whole
        // departure and therefore the Board.
        type = when (val typeString = data.optNullableString("type")) {
            "generate" -> IconsType.GENERATE
            "drawable" -> IconsType.DRAWABLE
            else -> throw IllegalArgumentException("Invalid 'type' value: $typeString")
        }
        color = data.optNullableString("color")
        label = data.optNullableString("label")
        textColor = data.optNullableString("textColor")
        // name falls back to "" so the drawable lookup always receives a string.
        name = data.optNullableString("name") ?: ""
    }
}
