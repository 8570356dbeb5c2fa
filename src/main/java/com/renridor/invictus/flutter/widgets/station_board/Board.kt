/*
 * Assembles the station board widget's model from a JSON payload plus SharedPreferences:
 * departures and station fields come from the JSON, while the last-update text and error flag come
 * from preferences. Each departure becomes a NextDeparture, which builds its RemoteViews row
 * during construction, so creating a Board also renders every row. A null payload gives no
 * departures, an empty type and deeplink, and a null station name and favorite id.
 */
package com.renridor.invictus.flutter.widgets.station_board

import android.content.Context
import android.content.SharedPreferences
import com.renridor.invictus.flutter.optNullableString
import org.json.JSONObject

class Board(data: JSONObject?, widgetData: SharedPreferences, context: Context) {
    val lastUpdate: String
    val hasError: Boolean
    val stationName: String?
    val type: String
    val deeplink: String
    private val context: Context
    val departures: ArrayList<NextDeparture>
    val favoriteId: String?

    private fun parseDepartures(data: JSONObject?): ArrayList<NextDeparture> {
        if (data == null) {
            return arrayListOf()
        }
        // A non-null payload must contain a "nextDepartures" array, or getJSONArray throws
        // JSONException; any exception raised while building a departure also escapes the Board
        // constructor.
        val result = (0 until data.getJSONArray("nextDepartures").length()).map { index ->
            NextDeparture(data.getJSONArray("nextDepartures").getJSONObject(index), context)
        }
        return ArrayList(result)
    }

    init {
        // context has to be assigned before parseDepartures runs, because that method reads this
        // field to hand it to each NextDeparture.
        this.context = context
        departures = parseDepartures(data)
        lastUpdate = widgetData.getString("widget_station_board_last_update", null) ?: ""
        // True only when the error key holds a non-empty string; a missing key or "" gives false.
        hasError = widgetData.getString("widget_station_board_error", null)?.isNotEmpty() ?: false
        stationName = data?.optNullableString("stationName")
        type = data?.optNullableString("type") ?: ""
        deeplink = data?.optNullableString("deeplink") ?: ""
        favoriteId = data?.optNullableString("favoriteId")
    }
}
