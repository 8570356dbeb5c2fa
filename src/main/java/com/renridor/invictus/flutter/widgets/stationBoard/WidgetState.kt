/*
 * Lifecycle states that StationBoardWidget.sendWidgetState reports as added or deleted.
 */
package com.renridor.invictus.flutter.widgets.stationBoard

enum class WidgetState {
    ADDED,
    DELETED
}
