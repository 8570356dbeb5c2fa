/*
 * Describes one departure row, combining its destination, time and platform with optional
 * disruption details, accessibility text and transporter icons.
 */
package com.renridor.invictus.flutter.widgets.stationBoard

data class FrontFavoriteStationBoardDepartureContentWidget(
    val destination: String,
    val oldDestination: String?,
    val displayType: String,
    val time: String,
    val dateLabel: String?,
    val type: String?,
    val platform: String?,
    val disruption: String?,
    val disruptionLabel: String?,
    val disruptionTime: String?,
    val deeplink: String?,
    val semantics: String?,
    val semanticsTimeLabelInfo: String?,
    val icons: List<FrontFavoriteStationBoardTransporterIconWidget>
)
