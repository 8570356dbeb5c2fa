package com.renridor.invictus.flutter.widgets.station_board

/**
 * How a departure's transport icon is drawn: a named drawable, or a label on a coloured badge.
 */
enum class IconsType {
    GENERATE,
    DRAWABLE
}
