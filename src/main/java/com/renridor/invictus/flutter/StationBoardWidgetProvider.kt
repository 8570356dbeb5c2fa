/*
 * Renders a home-screen widget that lists upcoming departures for the first stored station. The
 * data is a JSON array the app writes into the widget's SharedPreferences. For each widget id,
 * onUpdate reads that string and then does one of two things: it fills the board through
 * populateDepartures, or it swaps in an empty or error layout through showEmptyState. In both
 * cases it then attaches the refresh broadcast and pushes the RemoteViews to AppWidgetManager.
 * populateDepartures uses WidgetSizeProvider to work out how many departure rows fit the widget's
 * current height, builds each row with its icons and disruption lines, and appends an error banner
 * when the last fetch recorded an error. The enable and disable callbacks send home_widget
 * background broadcasts so the app side learns when the first widget is added or the last one is
 * removed.
 */
package com.renridor.invictus.flutter

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import androidx.annotation.RequiresApi
import es.antonborri.home_widget.HomeWidgetBackgroundIntent
import es.antonborri.home_widget.HomeWidgetProvider
import org.json.JSONArray
import util.resolveColor

class StationBoardWidgetProvider : HomeWidgetProvider() {

    /**
     * Deep link used for every tap that has no more specific target: the header, the "open
     * station" buttons of the empty and no-departures layouts, and rows whose deeplink is empty.
     */
    val favoritesBoardUri = "ivts://invictus/favoritesStationsBoard?prex=widget_station_board"
    companion object {

        /**
         * Inflates one disruption line and sets its icon, its text and its text colour, with the
         * colour resource resolved to a colour value through resolveColor. The line is appended to
         * the tdg_schedule_disruption container of the row views passed in. Callers make that
         * container visible themselves.
         */
        @RequiresApi(Build.VERSION_CODES.M)
        fun addDisruptionView(
            iconRes: Int,
            colorRes: Int,
            text: String,
            context: Context,
            views: RemoteViews
        ) {
            val disruptionView = RemoteViews(
                context.packageName,
                R.layout.widget_station_board_disruption
            ).apply {
                setImageViewResource(R.id.tdg_schedule_disruption_icon, iconRes)
                setTextColor(
                    R.id.tdg_schedule_disruption_title,
                    resolveColor(colorRes, context)
                )
                setTextViewText(R.id.tdg_schedule_disruption_title, text)
            }
            views.addView(
                R.id.tdg_schedule_disruption,
                disruptionView
            )
        }

        /**
         * Builds an immutable PendingIntent that opens the URI with ACTION_VIEW. Every call uses
         * request code 0, but intents with different data URIs do not match under
         * Intent.filterEquals. So each distinct link keeps its own PendingIntent, while taps on
         * the same link share one.
         */
        fun createViewIntent(context: Context, uriString: String): PendingIntent {
            val uri = Uri.parse(uriString)
            return PendingIntent.getActivity(
                context,
                0,
                Intent(Intent.ACTION_VIEW, uri),
                PendingIntent.FLAG_IMMUTABLE
            )
        }
    }


    /**
     * Replaces the widget content with the no-stations layout, using the given string resources
     * for the title and the body. onUpdate calls it both when there are no stations and when
     * parsing or rendering throws.
     */
    fun showEmptyState(
        views: RemoteViews,
        context: Context,
        title: Int,
        description: Int
    ) {
        val noStationView = RemoteViews(
            context.packageName,
            R.layout.widget_station_board_no_stations
        ).apply {


            // These calls act on the outer views, not on the inflated empty-state layout, so the
            // header and refresh button are hidden on the widget itself.
            views.apply {
                setViewVisibility(R.id.tdg_header, View.GONE)
                setViewVisibility(R.id.tdg_refresh_button, View.GONE)
            }

            setOnClickPendingIntent(
                R.id.bt_open_station,
                createViewIntent(context, favoritesBoardUri)
            )
            setTextViewText(R.id.textView, context.getString(description))
            setTextViewText(R.id.tdg_title, context.getString(title))
        }
        // Clearing widget_root before adding makes the empty-state layout its only child, even if
        // populateDepartures had already added views before throwing.
        views.removeAllViews(R.id.widget_root)
        views.addView(R.id.widget_root, noStationView)
    }

    /**
     * Fills views with the first station's departures. widgetData is the JSON array text,
     * widgetDataSharedPref supplies the last-update label and the last error, and appWidgetId is
     * used to read the widget's current height. A missing JSON key or a value of the wrong type
     * throws, and the caller turns that into the error empty state.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    fun populateDepartures(
        views: RemoteViews,
        context: Context,
        widgetData: String,
        widgetDataSharedPref: SharedPreferences,
        appWidgetId: Int,
    ) {
        // Throws JSONException on malformed text. onUpdate has already checked that the array is
        // non-empty, so getJSONObject(0) below has an element.
        val stations = JSONArray(widgetData)
        // apply returns views itself, so stationTimetablesView and views are the same object and
        // every later change lands on the widget. The containers are emptied first so that this
        // render starts from nothing before the board layout is nested in.
        val stationTimetablesView = views.apply {
            removeAllViews(R.id.station_timetables)
            removeAllViews(R.id.widget_station_board_no_stations)
            addView(
                R.id.widget_station_board_no_stations,
                RemoteViews(context.packageName, R.layout.widget_station_board_layout)
            )
        }
        // Only the first station is displayed
        val station =
            stations.getJSONObject(0)
        // Both keys are written elsewhere. A null or empty error string counts as a successful
        // last fetch.
        val lastUpdate =
            widgetDataSharedPref.getString("widget_station_board_last_update", null)
        val lastError =
            widgetDataSharedPref.getString("widget_station_board_error", null)
        val isSuccess = lastError.isNullOrEmpty()

        stationTimetablesView.apply {
            // The refresh button shows the last-update text, and screen readers hear that text
            // followed by the refresh label.
            setTextViewText(R.id.bt_update, lastUpdate)
            setContentDescription(R.id.bt_update, "$lastUpdate ${context.getString(R.string.widget_refresh)}")
        }

        val nextDepartures = station.getJSONArray("nextDepartures")

        stationTimetablesView.apply {
            setOnClickPendingIntent(
                R.id.tdg_header,
                createViewIntent(context, favoritesBoardUri)
            )
            setTextViewText(R.id.tdg_title, station.getString("stationName"))
            // The station's type goes into the direction line only when it is present and
            // non-empty; otherwise the layout's default text stays.
            if (!station.isNull("type") && station.getString("type").isNotEmpty()) {
                setTextViewText(R.id.tdg_title_direction, station.getString("type"))
            }
        }

        // With no departures, a single placeholder row is shown instead of schedule rows, and its
        // button opens the favourites board.
        if (nextDepartures.length() == 0) {
            val noDeparturesView = RemoteViews(
                context.packageName,
                R.layout.widget_station_board_no_departures
            ).apply {
                setOnClickPendingIntent(
                    R.id.bt_open_station,
                    createViewIntent(context, favoritesBoardUri)
                )

            }
            stationTimetablesView.addView(
                R.id.station_timetables,
                noDeparturesView
            )
        } else {
            // Font scale only counts from 1.5 upward; any smaller scale is treated as 1. For
            // example, a scale of 1.3 gives 1, while a scale of 1.5 makes every accumulated height
            // count half again as tall against the widget height.
            val textScaleFactor: Number =
                WidgetSizeProvider(context).getFontScale().takeIf { it >= 1.5 } ?: 1
            // Height in dp taken from the widget's options. WidgetSizeProvider decides whether the
            // min or the max height applies for the current orientation.
            val windowHeigh =
                WidgetSizeProvider(context).getWidgetsSize(appWidgetId).second

            // Base height, larger when the error banner is shown
            var widgetCalculatedHeight =
                if (isSuccess) 91.0 else 101.0
            var itemsToShow = 0

            // Counts how many rows fit. Each departure adds the normal row height, plus extra when
            // it has a disruption label or an old destination. Counting stops at the first row
            // whose scaled running total exceeds the widget height. For example, with scale 1.5 a
            // running total of 140 becomes 210, so in a 200 dp widget that row and every later one
            // are left out.
            for (i in 0 until nextDepartures.length()) {
                val schedule = nextDepartures.getJSONObject(i)
                widgetCalculatedHeight += SizeComponent.NORMAL.value
                if (!schedule.isNull("disruptionLabel")) {
                    widgetCalculatedHeight += SizeComponent.DISRUPTION.value
                }
                if (!schedule.isNull("oldDestination")) {
                    widgetCalculatedHeight += SizeComponent.DELETE.value
                }
                if (textScaleFactor.toFloat() * widgetCalculatedHeight > windowHeigh) {
                    break
                }
                itemsToShow++
            }
            // When the last fetch failed, the error banner takes one row's place, so one fewer
            // departure is drawn, but at least one is always drawn. For example, 3 fitting rows
            // with an error give 2, and 0 fitting rows give 1. This branch has at least one
            // departure and itemsToShow never exceeds the array length, so the index stays in
            // range.
            val itemsToRender = if (isSuccess) itemsToShow else itemsToShow - 1
            val maxItems = itemsToRender.coerceAtLeast(1)
            for (i in 0 until maxItems) {
                val schedule = nextDepartures.getJSONObject(i)
                val widgetTimeTable = RemoteViews(
                    context.packageName,
                    R.layout.widget_station_board_custom_schedule_component
                ).apply {
                    // Accessibility texts for the whole row and for the time come prebuilt in the
                    // JSON.
                    setContentDescription(R.id.tdg_schedule, schedule.getString("semantics"))
                    setContentDescription(R.id.tdg_schedule_train_time, schedule.getString("semanticsTimeLabelInfo"))

                    val title = schedule.getString("type")

                    // Allows the title as many lines as it has newline-separated parts; for
                    // example, "A\nB" allows 2.
                    setInt(
                        R.id.tdg_schedule_train_title,
                        "setMaxLines",
                        title.split("\n").size
                    )

                    val deeplink = schedule.getString("deeplink")

                    // A row taps through to its own deeplink when that is non-empty, otherwise to
                    // the favourites board.
                    val pendingIntent: PendingIntent =
                        if (deeplink.isNullOrEmpty()) {
                            createViewIntent(context, favoritesBoardUri)
                        } else {
                            createViewIntent(context, deeplink)

                        }

                    setOnClickPendingIntent(
                        R.id.tdg_schedule,
                        pendingIntent
                    )
                }

                val destination =  schedule.getString("destination")
                val time = schedule.getString("time")
                val type = schedule.getString("type")
                val platform = schedule.getString("platform")

                widgetTimeTable.apply {
                    setTextViewText(R.id.tdg_schedule_train_time, time)
                    setTextViewText(R.id.tdg_schedule_train_destination, destination)
                    setTextViewText(R.id.tdg_schedule_train_title, type)

                    // A JSON null platform hides the platform view instead of setting its text.
                    if (!schedule.isNull("platform")) {
                        setTextViewText(R.id.tdg_schedule_train_platform, platform)
                    } else {
                        setViewVisibility(R.id.tdg_schedule_train_platform, View.GONE)
                    }

                    // Optional date label
                    if (!schedule.isNull("dateLabel")) {
                        // The date view is made visible only here, so rows without a dateLabel
                        // keep the layout's default visibility.
                        setTextViewText(
                            R.id.tdg_schedule_train_time_date,
                            schedule.getString("dateLabel")
                        )
                        setViewVisibility(R.id.tdg_schedule_train_time_date, View.VISIBLE)
                    }
                }

                // Load icons
                val icons = schedule.getJSONArray("icons")
                widgetTimeTable.apply {
                    // The logo container is shown even when no icon ends up being added to it.
                    setViewVisibility(R.id.tdg_schedule_train_logo, View.VISIBLE)
                    for (j in 0 until icons.length()) {
                        val icon = icons.getJSONObject(j)
                        // A "drawable" icon maps to an app drawable by name with "_monochrome"
                        // removed, so "x_monochrome" looks up "x". getIdentifier returns 0 when no
                        // drawable has that name, and such icons are skipped.
                        if (icon.getString("type") == "drawable") {
                            val iconName = icon.getString("name").replace("_monochrome", "")
                            val res = context.resources.getIdentifier(
                                iconName,
                                "drawable",
                                context.packageName
                            )
                            if (res != 0) {
                                val widgetIcon = RemoteViews(
                                    context.packageName,
                                    R.layout.widget_station_board_icon
                                )
                                widgetIcon.setImageViewResource(
                                    R.id.widget_station_board_icon_image,
                                    res
                                )
                                addView(
                                    R.id.tdg_schedule_train_logo,
                                    widgetIcon
                                )
                            }
                        }
                        // A "generate" icon is built from a label, a text colour and a background
                        // colour. Color.parseColor throws IllegalArgumentException on a colour it
                        // cannot parse, which ends in the error empty state. Icon types other than
                        // these two add nothing.
                        if (icon.getString("type") == "generate") {

                            val widgetGeneratedIcon = RemoteViews(
                                context.packageName,
                                R.layout.widget_station_board_icon_generated
                            )
                            widgetGeneratedIcon.setTextViewText(
                                R.id.widget_station_board_icon_image_generated_text,
                                icon.getString("label")
                            )
                            widgetGeneratedIcon.setTextColor(
                                R.id.widget_station_board_icon_image_generated_text,
                                Color.parseColor(icon.getString("textColor"))
                            )
                            widgetGeneratedIcon.setInt(
                                R.id.widget_station_board_icon_image_generated,
                                "setBackgroundColor",
                                Color.parseColor(icon.getString("color"))
                            )
                            addView(
                                R.id.tdg_schedule_train_logo,
                                widgetGeneratedIcon
                            )
                        }
                    }
                }
                // Handle disruptions
                if (!schedule.isNull("disruption")) {
                    // All six values are read up front with getString, so a schedule with a
                    // non-null disruption must carry every one of these keys, oldDestination
                    // included. Otherwise the whole widget falls back to the error state.
                    val oldDestination = schedule.getString("oldDestination")
                    val newDestination = schedule.getString("destination")
                    val disruption = schedule.getString("disruption")
                    val disruptionTime = schedule.getString("disruptionTime")
                    val disruptionLabel = schedule.getString("disruptionLabel")
                    val timeLabel = schedule.getString("time")

                    // The disruption container is shown whenever disruption is non-null, including
                    // for codes the when below does not list. Those codes add no line to it.
                    widgetTimeTable.setViewVisibility(
                        R.id.tdg_schedule_disruption,
                        View.VISIBLE
                    )
                    // A non-null disruptionTime is shown in the delay view next to the departure
                    // time.
                    if (!schedule.isNull("disruptionTime")) {
                        widgetTimeTable.setViewVisibility(
                            R.id.tdg_schedule_train_time_delay,
                            View.VISIBLE
                        )
                        widgetTimeTable.setTextViewText(
                            R.id.tdg_schedule_train_time_delay,
                            disruptionTime
                        )
                    }

                    if (!schedule.isNull("disruptionLabel") && disruption != null) {
                        // Each code picks an icon and a colour. Error colour covers limitations,
                        // deletions, deleted stops, stop reports and problem or unknown messages.
                        // Warning colour covers delays and works. Info colour covers added stops,
                        // created courses, extensions and info messages.
                        when (disruption) {
                            "DISRUPTION_LIMITATION" -> {
                                addDisruptionView(
                                    R.drawable.warning_red,
                                    R.color.widget_error,
                                    disruptionLabel,
                                    context,
                                    widgetTimeTable
                                )
                            }

                            "DISRUPTION_DELETED" -> {
                                // Builds the same kind of line as addDisruptionView, using the
                                // train_delete icon. It also reworks the row: the plain
                                // destination is hidden and its text is shown in the
                                // new-destination view, and the regular time is swapped for the
                                // deleted-time view holding the same time label.
                                val disruptionDeleted = RemoteViews(
                                    context.packageName,
                                    R.layout.widget_station_board_disruption
                                ).apply {
                                    setImageViewResource(
                                        R.id.tdg_schedule_disruption_icon,
                                        R.drawable.train_delete
                                    )
                                    setTextColor(
                                        R.id.tdg_schedule_disruption_title,
                                        resolveColor(R.color.widget_error, context)
                                    )
                                    setTextViewText(
                                        R.id.tdg_schedule_disruption_title,
                                        disruptionLabel
                                    )
                                }
                                widgetTimeTable.apply {
                                    setViewVisibility(
                                        R.id.tdg_schedule_train_destination,
                                        View.GONE
                                    )
                                    setViewVisibility(
                                        R.id.tdg_schedule_train_new_destination,
                                        View.VISIBLE
                                    )
                                    setTextViewText(
                                        R.id.tdg_schedule_train_new_destination,
                                        newDestination
                                    )
                                    setTextColor(
                                        R.id.tdg_schedule_train_destination,
                                        resolveColor(R.color.widget_error, context)
                                    )
                                    setViewVisibility(
                                        R.id.tdg_schedule_train_time,
                                        View.GONE
                                    )
                                    setViewVisibility(
                                        R.id.tdg_schedule_train_time_delete,
                                        View.VISIBLE
                                    )
                                    setTextViewText(
                                        R.id.tdg_schedule_train_time_delete,
                                        timeLabel
                                    )
                                    addView(
                                        R.id.tdg_schedule_disruption,
                                        disruptionDeleted
                                    )
                                }
                            }

                            "DISRUPTION_DELAYED" -> {
                                addDisruptionView(
                                    R.drawable.delay,
                                    R.color.widget_warning,
                                    disruptionLabel,
                                    context,
                                    widgetTimeTable
                                )
                            }

                            "DISRUPTION_STOP_ADDED" -> {
                                addDisruptionView(
                                    R.drawable.info_message,
                                    R.color.widget_info,
                                    disruptionLabel,
                                    context,
                                    widgetTimeTable
                                )
                            }

                            "DISRUPTION_CREATION_RAIL" -> {
                                addDisruptionView(
                                    R.drawable.info_message,
                                    R.color.widget_info,
                                    disruptionLabel,
                                    context,
                                    widgetTimeTable
                                )
                            }

                            "DISRUPTION_CREATION_ROAD" -> {
                                addDisruptionView(
                                    R.drawable.info_message,
                                    R.color.widget_info,
                                    disruptionLabel,
                                    context,
                                    widgetTimeTable
                                )
                            }

                            "DISRUPTION_STOP_DELETED" -> {
                                addDisruptionView(
                                    R.drawable.alert,
                                    R.color.widget_error,
                                    disruptionLabel,
                                    context,
                                    widgetTimeTable
                                )
                            }

                            "DISRUPTION_STOP_REPORT" -> {
                                addDisruptionView(
                                    R.drawable.warning_red,
                                    R.color.widget_error,
                                    disruptionLabel,
                                    context,
                                    widgetTimeTable
                                )
                                // For a stop report with an old destination, the old destination
                                // fills the new-destination view and the regular destination text
                                // turns error-coloured.
                                if (!schedule.isNull("oldDestination")) {
                                    widgetTimeTable.setViewVisibility(
                                        R.id.tdg_schedule_train_new_destination,
                                        View.VISIBLE
                                    )
                                    widgetTimeTable.setTextViewText(
                                        R.id.tdg_schedule_train_new_destination,
                                        oldDestination
                                    )
                                    widgetTimeTable.setTextColor(
                                        R.id.tdg_schedule_train_destination,
                                        resolveColor(R.color.widget_error, context)
                                    )
                                }
                            }

                            "DISRUPTION_COURSE_EXTENSION" -> {
                                addDisruptionView(
                                    R.drawable.info_message,
                                    R.color.widget_info,
                                    disruptionLabel,
                                    context,
                                    widgetTimeTable
                                )
                            }

                            "CONJUNCTURAL_MESSAGE_PROBLEM" -> {
                                addDisruptionView(
                                    R.drawable.warning_red,
                                    R.color.widget_error,
                                    disruptionLabel,
                                    context,
                                    widgetTimeTable
                                )
                            }

                            "CONJUNCTURAL_MESSAGE_INFO" -> {
                                addDisruptionView(
                                    R.drawable.info_message,
                                    R.color.widget_info,
                                    disruptionLabel,
                                    context,
                                    widgetTimeTable
                                )
                            }

                            "CONJUNCTURAL_MESSAGE_WORK" -> {
                                addDisruptionView(
                                    R.drawable.roadworks,
                                    R.color.widget_warning,
                                    disruptionLabel,
                                    context,
                                    widgetTimeTable
                                )
                            }

                            "CONJUNCTURAL_MESSAGE_DELAYED" -> {
                                addDisruptionView(
                                    R.drawable.delay,
                                    R.color.widget_warning,
                                    disruptionLabel,
                                    context,
                                    widgetTimeTable
                                )
                            }

                            "CONJUNCTURAL_MESSAGE_UNKNOWN" -> {
                                addDisruptionView(
                                    R.drawable.warning_red,
                                    R.color.widget_error,
                                    disruptionLabel,
                                    context,
                                    widgetTimeTable
                                )
                            }
                        }
                    }
                }
                // Rows are appended in JSON order, so the entries at the start of nextDepartures
                // are the ones kept when space runs out.
                stationTimetablesView.addView(
                    R.id.station_timetables,
                    widgetTimeTable
                )
            }
            // After the rows, a failed last fetch adds the error banner at the bottom. It also
            // turns the refresh button into an error-coloured retry label, replacing the
            // last-update text set earlier.
            if (!isSuccess) {
                val error = RemoteViews(
                    context.packageName,
                    R.layout.widget_station_board_error_fetching
                )
                stationTimetablesView.addView(
                    R.id.station_timetables,
                    error
                )
                stationTimetablesView.setTextViewText(
                    R.id.bt_update,
                    context.getString(R.string.widget_station_board_error_fetching_refresh)
                )
                stationTimetablesView.setContentDescription(
                    R.id.bt_update,
                    context.getString(R.string.widget_station_board_error_fetching_refresh)
                )
                stationTimetablesView.setTextColor(
                    R.id.bt_update,
                    resolveColor(R.color.widget_error, context)
                )
            }
        }
    }

    /**
     * Renders each widget id from scratch with a fresh RemoteViews. The JSON comes from the
     * widget_station_board_data preference.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray,
        widgetData: SharedPreferences
    ) {
        appWidgetIds.forEach { widgetId ->
            val views = RemoteViews(
                context.packageName,
                R.layout.widget_station_board_layout,
            )
            val widgetStationBoardData = widgetData.getString("widget_station_board_data", null)
            // A missing preference makes the string template produce the literal text "null",
            // which the check below treats as no stations. trimIndent removes common leading
            // indentation and blank first and last lines.
            val stationTimetablesDataString = "$widgetStationBoardData".trimIndent()
            try {

                // The "null" test short-circuits before parsing. Any other text that is not a JSON
                // array throws here and takes the catch path.
                val hasStations = stationTimetablesDataString != "null" &&
                        JSONArray(stationTimetablesDataString).length() > 0


                if (hasStations) {
                    populateDepartures(
                        views,
                        context,
                        stationTimetablesDataString,
                        widgetData,
                        widgetId
                    )

                } else {
                    showEmptyState(
                        views,
                        context,
                        R.string.widget_station_board_no_stations_title,
                        R.string.widget_station_board_no_stations
                    )
                }
            } catch (e: Exception) {
                // Any failure while parsing or building rows, such as a missing key or a bad
                // colour, shows the error texts instead of the board.
                showEmptyState(
                    views,
                    context,
                    R.string.widget_station_board_error_title,
                    R.string.widget_station_board_error
                )
                e.printStackTrace()
            }
            // Refresh
            views.setOnClickPendingIntent(
                R.id.bt_update,
                HomeWidgetBackgroundIntent.getBroadcast(
                    context,
                    Uri.parse("ivts://widget/stationboard/update")
                )
            )

            // The refresh click on bt_update is set after both branches; it sends the update URI
            // to the home_widget background receiver. updateAppWidget then pushes the complete
            // RemoteViews for this id.
            appWidgetManager.updateAppWidget(widgetId, views)
        }
    }

    /**
     * The broadcast is sent at once rather than on a click, so the app's background handler
     * receives the added URI.
     */
    override fun onEnabled(context: Context) {
        // Called when the first widget is created
        HomeWidgetBackgroundIntent
            .getBroadcast(
                context,
                Uri.parse("ivts://widget/stationboard/added")
            )
            .send()
    }

    /**
     * Sent immediately, like the added broadcast, so the background handler receives the deleted
     * URI.
     */
    override fun onDisabled(context: Context) {
        // Called when the last widget is removed
        HomeWidgetBackgroundIntent
            .getBroadcast(
                context,
                Uri.parse("ivts://widget/stationboard/deleted")
            )
            .send()
    }

    /**
     * Resizing changes the height used to count rows, so only this widget is re-rendered. It goes
     * through the three-argument onUpdate inherited from HomeWidgetProvider, which supplies the
     * stored widget data.
     */
    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle
    ) {
        onUpdate(context, appWidgetManager, intArrayOf(appWidgetId))
    }
}
