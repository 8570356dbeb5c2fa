/*
 * Holds one boolean flag, kept under its name as given, with data-class equality and copy.
 */
package com.renridor.invictus.flutter.widgets.stationBoard

data class FrontFavoriteStationBoardWidgetFeatureToggle(
    val IVTS_56707_MOBILE_STATIONBOARD_AND_WIDGET_NEXTDAY_OPTIMIZATION: Boolean,
)
