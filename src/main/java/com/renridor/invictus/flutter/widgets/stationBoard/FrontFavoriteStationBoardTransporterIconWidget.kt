/*
 * One transporter icon's type, name, label, colours and radius, each possibly null.
 */
package com.renridor.invictus.flutter.widgets.stationBoard

data class FrontFavoriteStationBoardTransporterIconWidget(
    val type: String?,
    val name: String?,
    val label: String?,
    val color: String?,
    val textColor: String?,
    val radius: Int?
)
