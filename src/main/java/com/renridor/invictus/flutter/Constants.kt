/*
 * Builds the app's custom-scheme URI strings by inserting the given state or widget id, as is,
 * into fixed templates.
 */
package com.renridor.invictus.flutter

class Constants {
    companion object {
        fun buildStationBoardUri(state: String): String {
            return "ivts://widget/stationboard/$state"
        }

        fun buildFavoritesStationBoardWidgetUri(widgetId: Int): String {
            return "ivts://invictus/favoritesstationsboard/widget?widgetId=$widgetId&prex=widget_station_board"
        }
    }
}
