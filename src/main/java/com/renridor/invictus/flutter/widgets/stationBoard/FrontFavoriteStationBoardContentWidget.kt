/*
 * Holds one favourite station board: station and optional line, deeplink, message for an empty
 * board, optional feature toggles and departures.
 */
package com.renridor.invictus.flutter.widgets.stationBoard

data class FrontFavoriteStationBoardContentWidget(
    val stationName: String,
    val lineName: String?,
    val type: String,
    val favoriteId: String?,
    val deeplink: String,
    val emptyBoardMessage: String,
    val featuresToggle: FrontFavoriteStationBoardWidgetFeatureToggle?,
    val nextDepartures: List<FrontFavoriteStationBoardDepartureContentWidget>
)
