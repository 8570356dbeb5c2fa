/*
 * Copies the four disruption fields of one departure into a separate object when it is
 * constructed.
 */
package com.renridor.invictus.flutter.widgets.stationBoard

class Disruption(
    nextDeparture: FrontFavoriteStationBoardDepartureContentWidget
) {
    val type = nextDeparture.disruption
    val label = nextDeparture.disruptionLabel
    val time = nextDeparture.disruptionTime
    val oldDestination = nextDeparture.oldDestination
}
