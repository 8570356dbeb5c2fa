/*
 * Renders one station-board home-screen widget into the RemoteViews passed in, choosing one of
 * three states during construction: no station saved, a selected station, or an error fallback.
 * The init block sends a non-null board to setStationSelected and a null board to
 * setNoStationSelected; any exception switches to the no-departure layout with error texts. For a
 * selected station, the cell size from WidgetSizeProvider chooses between a full timetable and a
 * compact header. getNumbersTimetable estimates how many departure rows fit, and each row is built
 * from NextDeparture through addScheduleComponents. The companion object holds helpers that need
 * no instance: deeplink PendingIntents, added/deleted broadcasts through
 * HomeWidgetBackgroundIntent, and a standalone error view.
 */
package com.renridor.invictus.flutter.widgets.stationBoard

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.RemoteViews
import com.renridor.invictus.flutter.CellWidth
import com.renridor.invictus.flutter.Constants
import com.renridor.invictus.flutter.R
import com.renridor.invictus.flutter.StationBoardWidgetProvider
import com.renridor.invictus.flutter.WidgetSizeProvider
import es.antonborri.home_widget.HomeWidgetBackgroundIntent

@Suppress("DEPRECATION")
class StationBoardWidget(private val board: FrontFavoriteStationBoardContentWidget?, private val widgetId : Int, private val favoriteId: String?, private val jsonData : String, private val context: Context, private val view: RemoteViews, widgetData: SharedPreferences) {

    /**
     * Estimated row heights summed by getNumbersTimetable and compared directly with the second
     * value of WidgetSizeProvider.getWidgetsSize. DISRUPTION and DELETE have the same value but
     * are added under different conditions.
     */
    enum class SizeComponent(val value: Double) {
        NORMAL(73.0),
        DISRUPTION(20.0),
        DELETE(20.0)
    }

    /**
     * Read once at construction; its width and height drive every layout branch below.
     */
    private val cellSize: CellWidth = WidgetSizeProvider(context).getCellSize(widgetId)
    /**
     * A missing key gives "", so the update button shows no text and its content description
     * starts with a space.
     */
    private val lastUpdatedTime = widgetData.getString("widget_station_board_last_update", null) ?: ""
    /**
     * True only when the stored error string exists and is non-empty. It adds the error row in
     * setStationSelected and raises the starting height in getNumbersTimetable from 91 to 101.
     */
    private val error : Boolean = widgetData.getString("widget_station_board_error", null)?.isNotEmpty() == true

    /**
     * Runs after the three properties above because Kotlin runs initializers and init blocks in
     * declaration order. Moving this block above them would make the render read cellSize and
     * error before they are set.
     */
    init {
        try {
            board?.let {
                setStationSelected()
            } ?: kotlin.run {
                setNoStationSelected(jsonData == "[]" || jsonData == "null")
            }
        } catch (e: Exception) {
            // Also catches the board!! and nextDepartures!! assertions thrown inside
            // setStationSelected. The fallback appends a row to station_timetables and overrides
            // the header title.
            setNoDeparture()
            view.setViewVisibility(R.id.tdg_title_direction, View.GONE)
            view.setViewVisibility(R.id.bt_open_station, View.GONE)
            view.setTextViewText(R.id.tdg_title, context.getString(R.string.widget_station_board_error_title))
            view.setTextViewText(R.id.no_departure_textView, context.getString(R.string.widget_station_board_error))
            Log.e("StationBoardWidget", "Error: " + e.message)
        }
    }
    companion object {

        /**
         * Every call uses request code 0. PendingIntents for different deeplinks still stay
         * separate, because Intent equality includes the data URI.
         */
        private fun getDeeplinkPendingIntent(context: Context, deeplink: String): PendingIntent {
            val uri = Uri.parse(deeplink)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        }

        /**
         * The state becomes the "added" or "deleted" action in a URI from
         * Constants.buildStationBoardUri. A failure is only printed, so callers never see an
         * exception.
         */
        fun sendWidgetState(state : WidgetState,context: Context) {
            try {
                val action = when(state) {
                    WidgetState.ADDED -> "added"
                    WidgetState.DELETED -> "deleted"
                }
                HomeWidgetBackgroundIntent.getBroadcast(context,
                    Uri.parse(Constants.buildStationBoardUri(action))
                ).send()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * The static counterpart of the catch branch in init, for callers without an instance.
         * Unlike setNoDeparture, it also sets the error text on the inflated row.
         */
        fun setErrorView (view: RemoteViews, context: Context) {
            val emptyView = RemoteViews(context.packageName, R.layout.widget_station_board_no_departures)
            emptyView.setOnClickPendingIntent(R.id.bt_open_station, getDeeplinkPendingIntent(context,"ivts://invictus/app/favoritesstationsboard?prex=widget_station_board"))
            emptyView.setOnClickPendingIntent(R.id.bt_open_station_icon, getDeeplinkPendingIntent(context,"ivts://invictus/app/favoritesstationsboard?prex=widget_station_board"))
            emptyView.setTextViewText(R.id.no_departure_textView, context.getString(R.string.widget_station_board_error))
            view.addView(R.id.station_timetables, emptyView)
            view.setViewVisibility(R.id.tdg_title_direction, View.GONE)
            view.setViewVisibility(R.id.bt_open_station, View.GONE)
            view.setTextViewText(R.id.tdg_title, context.getString(R.string.widget_station_board_error_title))
        }
    }

    /**
     * Adds an estimated height per departure and returns how many rows fit before the running
     * total, scaled by the font factor, passes the available height. Example: width 4, no error,
     * no type and no oldDestination gives 91+73+20=184 after row one and 277 after row two. With
     * 250 available, it returns 1. At font scale 1.5, row one gives 276 > 250, so it returns 0,
     * and the caller raises that to 1.
     */
    private fun getNumbersTimetable() : Int {
        val widgetSizeProvider = WidgetSizeProvider(context)
        // Null below 1.5, so smaller font scales multiply by 1.0.
        val lastRowFactor = widgetSizeProvider.getFontScale().toFloat().takeIf { it >= 1.5 }
        val totalContentHeight = widgetSizeProvider.getWidgetsSize(widgetId)
        var counter = 0
        var totalHeight = if (error) 101.0 else 91.0
        // Without a departure list, the loop runs once and adds only the base row height, because
        // board?. yields null.
        val numbers = board?.nextDepartures?.size ?: 1
        for (i in 0..<numbers) {
            // Narrow widgets use the stacked time layout (see addScheduleComponents), so each row
            // gets an extra 20.
            if (cellSize.width < 4) {
                totalHeight += SizeComponent.DISRUPTION.value
            }
            totalHeight += SizeComponent.NORMAL.value
            board?.nextDepartures?.get(i)?.let {
                if (it.type != null) totalHeight += SizeComponent.DISRUPTION.value
                // The let runs whatever time holds, so every departure adds another 20.
                it.time.let { totalHeight += SizeComponent.DISRUPTION.value }
                if (it.oldDestination != null) totalHeight += SizeComponent.DELETE.value
            }
            // Checked after adding row i. If it overflows, only rows 0 to i-1 fit, which is the
            // current counter.
            if (totalHeight * (lastRowFactor?.toDouble() ?: 1.0) > totalContentHeight.second) return counter
            counter++
        }
        return counter
    }

    /**
     * A null message keeps the layout's default text. The row is appended to station_timetables
     * without clearing it first.
     */
    private fun setNoDeparture(emptyBoardMessage: String? = null) {
        val views = RemoteViews(context.packageName, R.layout.widget_station_board_no_departures)
        emptyBoardMessage?.let{
            views.setTextViewText(R.id.no_departure_textView, it)
        }
        views.setOnClickPendingIntent(R.id.bt_open_station, getDeeplinkPendingIntent(context,"ivts://invictus/app/favoritesstationsboard?prex=widget_station_board"))
        views.setOnClickPendingIntent(R.id.bt_open_station_icon, getDeeplinkPendingIntent(context,"ivts://invictus/app/favoritesstationsboard?prex=widget_station_board"))
        view.addView(R.id.station_timetables, views)
    }

    /**
     * Replaces the whole widget content with the no-station layout. The texts and cover image
     * depend on whether the saved list was empty.
     */
    private fun setNoStationSelected(isEmptyView: Boolean) {
        val views =
            RemoteViews(context.packageName, R.layout.widget_station_board_no_stations)
        if (isEmptyView) {
            views.setTextViewText(
                R.id.tdg_title,
                context.getString(R.string.widget_station_board_no_stations_title_saved)
            )
            views.setTextViewText(
                R.id.bt_open_station,
                context.getString(R.string.widget_station_board_add_station_saved)
            )
            views.setImageViewResource(
                R.id.tdg_no_station_cover,
                R.drawable.moment_train
            )
        } else {
            views.setTextViewText(
                R.id.tdg_title,
                context.getString(R.string.widget_station_board_no_stations_title)
            )
            views.setTextViewText(
                R.id.bt_open_station,
                context.getString(R.string.widget_station_board_add_station)
            )
            views.setImageViewResource(R.id.tdg_no_station_cover, R.drawable.empty_search)
        }
        // All three click targets open the same per-widget favourites URI, so any of them can be
        // shown depending on size.
        views.setOnClickPendingIntent(
            R.id.bt_open_station,
            getDeeplinkPendingIntent(context, Constants.buildFavoritesStationBoardWidgetUri(widgetId))
        )
        views.setOnClickPendingIntent(
            R.id.bt_open_station_icon,
            getDeeplinkPendingIntent(context, Constants.buildFavoritesStationBoardWidgetUri(widgetId))
        )
        views.setOnClickPendingIntent(
            R.id.tdg_header,
            getDeeplinkPendingIntent(context, Constants.buildFavoritesStationBoardWidgetUri(widgetId))
        )
        // Rows
        when (cellSize.height) {
            // Heights 1–2 hide the text and the cover, height 3 hides only the cover, and taller
            // widgets show both.
            1, 2 -> {
                views.setViewVisibility(R.id.textView, View.GONE)
                views.setViewVisibility(R.id.tdg_no_station_cover, View.GONE)
            }

            3 -> views.setViewVisibility(R.id.tdg_no_station_cover, View.GONE)
            else -> {
                views.setViewVisibility(R.id.tdg_no_station_cover, View.VISIBLE)
            }
        }
        // Columns
        when (cellSize.width) {
            // Widths 1–2 swap the text button for the icon button. Wider widgets keep the layout
            // defaults.
            1, 2 -> {
                views.setViewVisibility(R.id.bt_open_station, View.GONE)
                views.setViewVisibility(R.id.bt_open_station_icon, View.VISIBLE)
            }
        }
        view.setViewVisibility(R.id.tdg_header, View.GONE)
        view.setViewVisibility(R.id.tdg_refresh_button, View.GONE)
        // Clearing first keeps repeated renders into the same RemoteViews from stacking layouts.
        view.removeAllViews(R.id.widget_root)
        view.addView(R.id.widget_root, views)
    }

    /**
     * Mutates and returns the view that NextDeparture already holds.
     */
    private fun addScheduleComponents(nextDeparture: NextDeparture): RemoteViews {
        val schedule = nextDeparture.view
        schedule.setContentDescription(R.id.tdg_schedule, nextDeparture.semantics)
        schedule.setContentDescription(R.id.tdg_schedule_train_time, nextDeparture.semanticsTimeLabelInfo)
        schedule.setContentDescription(R.id.tdg_schedule_train_time_global, nextDeparture.semanticsTimeLabelInfo)
        // Allows as many title lines as board.type has. For example, "A\nB" gives 2.
        schedule.setInt(R.id.tdg_schedule_train_title, "setMaxLines", board!!.type.split("\n").size)
        // An empty deeplink falls back to the favourites board link. setStationSelected may
        // replace this click afterwards.
        val deeplink = if (nextDeparture.deeplink.isNotEmpty()) getDeeplinkPendingIntent(context,nextDeparture.deeplink) else getDeeplinkPendingIntent(context, "ivts://invictus/app/favoritesstationsboard?prex=widget_station_board")
        schedule.setOnClickPendingIntent(R.id.tdg_schedule, deeplink)
        // Uses the same width threshold of 4 as getNumbersTimetable, so the height estimate
        // matches the layout shown.
        if (cellSize.width < 4) {
            schedule.setViewVisibility(R.id.tdg_time_layout_global, View.VISIBLE)
            schedule.setViewVisibility(R.id.tdg_time_layout, View.GONE)
        } else {
            schedule.setViewVisibility(R.id.tdg_time_layout_global, View.GONE)
            schedule.setViewVisibility(R.id.tdg_time_layout, View.VISIBLE)
        }
        return schedule
    }

    /**
     * Inserts the station layout, then chooses the full timetable when there is room and the
     * compact header otherwise.
     */
    private fun setStationSelected() {
        view.removeAllViews(R.id.widget_station_board_no_stations)
        view.addView(R.id.widget_station_board_no_stations,
            RemoteViews(
                context.packageName,
                R.layout.widget_station_board_layout
            )
        )
        view.setTextViewText(R.id.bt_update, lastUpdatedTime)
        view.setContentDescription(R.id.bt_update, "$lastUpdatedTime ${context.getString(R.string.widget_refresh)}")
        // Throws when board is null, which the init catch turns into the error view.
        view.setOnClickPendingIntent(R.id.tdg_header, getDeeplinkPendingIntent(context, board!!.deeplink))

        // Full mode needs at least 3 rows and 3 columns. For example, a 3×2 widget takes the
        // compact branch.
        if (cellSize.height > 2 && cellSize.width >= 3) {
            view.setViewVisibility(R.id.tdg_title, View.VISIBLE)
            view.setViewVisibility(R.id.tdg_title_direction, View.VISIBLE)
            view.setTextViewText(R.id.tdg_title, board.stationName)
            view.setTextViewText(R.id.tdg_title_direction, board.type)
            view.setViewVisibility(R.id.station_timetables, View.VISIBLE)
            view.setViewVisibility(R.id.tdg_title_brand, View.GONE)
            view.setViewVisibility(R.id.tdg_header_secondary, View.GONE)
            view.setViewVisibility(R.id.tdg_refresh_button, View.VISIBLE)
            // A null list throws here, and the init catch handles it.
            if (board.nextDepartures!!.isEmpty()) {
                // An absent toggle counts as false here, so the custom empty message appears only
                // when it is explicitly enabled.
                val nextDayEnabled = board.featuresToggle?.IVTS_56707_MOBILE_STATIONBOARD_AND_WIDGET_NEXTDAY_OPTIMIZATION ?: false
                setNoDeparture(
                    emptyBoardMessage = board.takeIf { nextDayEnabled }?.emptyBoardMessage
                )
            } else {

                // At least one row is drawn even when the estimate is 0. The count is saved per
                // widget under "numbers_timetable".
                val numberDepartures = getNumbersTimetable().coerceAtLeast(1)
                context.getSharedPreferences("widget_station_board_$widgetId",
                    Context.MODE_PRIVATE
                ).edit().putInt("numbers_timetable", numberDepartures).apply()

                for (i in 0 until numberDepartures) {
                    // The last drawn row gets no next-day divider, which also keeps index i+1 in
                    // range.
                    val lastSchedule = (numberDepartures - 1 == i)
                    // A divider appears when this departure's dateLabel differs from the next
                    // one's. Here an absent toggle counts as true, unlike above.
                    val dateChanged = !lastSchedule && (board.featuresToggle?.IVTS_56707_MOBILE_STATIONBOARD_AND_WIDGET_NEXTDAY_OPTIMIZATION ?: true) && board.nextDepartures!![i].dateLabel != board.nextDepartures!![i + 1].dateLabel
                    val nextDeparture = NextDeparture(
                        nextDeparture = board.nextDepartures!![i], context = context,
                        withNextdayDivider = dateChanged
                    )
                    val scheduleView: RemoteViews = addScheduleComponents(nextDeparture)
                    // When present, replaces the click set in addScheduleComponents with this
                    // departure's own deeplink.
                    board.nextDepartures!![i].deeplink?.takeIf { it.isNotEmpty() }?.let {
                        scheduleView.setOnClickPendingIntent(R.id.tdg_schedule,
                            getDeeplinkPendingIntent(context, it)
                        )
                    }
                    view.addView(R.id.station_timetables, scheduleView)
                }
                // Appended after the departures, so it appears below the last row.
                if (error) {
                    view.addView(R.id.station_timetables, RemoteViews(context.packageName, R.layout.widget_station_board_error_fetching))
                }
            }
        } else {
            // Compact mode makes the whole widget open the board deeplink and hides the timetable.
            view.setOnClickPendingIntent(
                R.id.widget_root,
                getDeeplinkPendingIntent(context,board.deeplink)
            )
            view.setViewVisibility(R.id.tdg_header_secondary, View.VISIBLE)
            view.setViewVisibility(R.id.tdg_refresh_button, View.GONE)
            view.setTextViewText(R.id.tdg_title_secondary, board.stationName)
            view.setTextViewText(R.id.tdg_title_direction_secondary, board.type)
            view.setViewVisibility(R.id.station_timetables, View.GONE)
            view.setViewVisibility(R.id.tdg_title, View.GONE)
            view.setViewVisibility(R.id.tdg_title_direction, View.GONE)
            // Widths 1–2 hide the brand and use the primary arrow. Wider widgets show the brand
            // with the secondary arrow.
            when (cellSize.width) {
                1, 2 -> {
                    view.setViewVisibility(R.id.tdg_title_brand, View.GONE)
                    view.setViewVisibility(R.id.tdg_arrow_header_secondary, View.GONE)
                    view.setViewVisibility(R.id.tdg_arrow_header, View.VISIBLE)
                }
                else -> {
                    view.setViewVisibility(R.id.tdg_title_brand, View.VISIBLE)
                    view.setViewVisibility(R.id.tdg_arrow_header, View.GONE)
                    view.setViewVisibility(R.id.tdg_arrow_header_secondary, View.VISIBLE)
                }
            }
        }
    }
    /**
     * Builds a broadcast to StationBoardWidgetProvider that carries the widget id, width,
     * favoriteId and device id. Using widgetId as the request code keeps one PendingIntent per
     * widget, and FLAG_UPDATE_CURRENT refreshes its extras.
     */
    fun getUpdateButtonIntent(actionName: String, userDeviceId: String): PendingIntent? {
        val intent = Intent(context, StationBoardWidgetProvider::class.java).apply {
            action = actionName
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
            putExtra("width", cellSize.width)
            putExtra("favoriteId", favoriteId)
            putExtra("userDeviceId", userDeviceId)
        }
        return PendingIntent.getBroadcast(context, widgetId,intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }
}
