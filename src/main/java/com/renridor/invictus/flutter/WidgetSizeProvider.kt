/*
 * Reads the current font scale and the size in dp that the launcher reports for a widget, and
 * converts that size into home-screen cells. StationBoardWidgetProvider uses the scale and the
 * height to decide how many departure rows fit.
 */
package com.renridor.invictus.flutter

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.res.Configuration

class WidgetSizeProvider(val context: Context) {

    val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(context)

    fun getFontScale(): Float {
        return context.resources.configuration.fontScale
    }

    /**
     * Returns width and height in dp from the widget's options. Portrait pairs the min width with
     * the max height, and landscape pairs the max width with the min height. A missing option
     * reads as 0.
     */
    fun getWidgetsSize(appWidgetId: Int): Pair<Int, Int> {
        val orientation = context.resources.configuration.orientation
        val isPortrait = orientation == Configuration.ORIENTATION_PORTRAIT
        val minWidth = if (isPortrait) {
            appWidgetManager.getAppWidgetOptions(appWidgetId).getInt(
                AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH,
                0
            )
        } else {
            appWidgetManager.getAppWidgetOptions(appWidgetId).getInt(
                AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH,
                0
            )
        }
        val height = if (isPortrait) {
            appWidgetManager.getAppWidgetOptions(appWidgetId).getInt(
                AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT,
                0
            )
        } else {
            appWidgetManager.getAppWidgetOptions(appWidgetId).getInt(
                AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT,
                0
            )
        }
        return minWidth to height
    }

    /**
     * The widget's size in home-screen cells, from its size in dp: n cells take 70 * n - 30 dp.
     */
    fun getCellSize(appWidgetId: Int): CellWidth {
        val (width, height) = getWidgetsSize(appWidgetId)
        // Integer division rounds down. For example, 250 dp wide gives (250 + 30) / 70 = 4 cells,
        // and 180 dp high gives 210 / 70 = 3.
        return CellWidth((width + 30) / 70, (height + 30) / 70)
    }
}
