/*
 * Builds the RemoteViews for one departure row of the station board widget from a
 * FrontFavoriteStationBoardDepartureContentWidget. The constructor fills a single shared `view` in
 * a fixed order: setTrain writes the base text, setIcons appends logo children, and setDisruption
 * runs last so its visibility and colour changes sit on top of the base row. A Disruption built
 * from the same departure supplies the label, type, time and oldDestination that setDisruption
 * branches on. The semantics and deeplink strings are copied out with null turned into "", so
 * callers always read non-null text.
 */
package com.renridor.invictus.flutter.widgets.stationBoard

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.RemoteViews
import com.renridor.invictus.flutter.R
import com.renridor.invictus.flutter.getColorCompat

class NextDeparture(
    private val nextDeparture: FrontFavoriteStationBoardDepartureContentWidget,
    context: Context,
    withNextdayDivider: Boolean
) {
    /**
     * Built once from the same departure object; setDisruption reads its label, time, type and
     * oldDestination.
     */
    private val disruption: Disruption = Disruption(nextDeparture)
    val semanticsTimeLabelInfo: String = nextDeparture.semanticsTimeLabelInfo ?: ""
    val semantics: String = nextDeparture.semantics ?: ""
    val deeplink: String = nextDeparture.deeplink ?: ""
    /**
     * Each NextDeparture creates and owns its own RemoteViews, which the init block fills before
     * any caller can read it.
     */
    val view =
        RemoteViews(context.packageName, R.layout.widget_station_board_custom_schedule_component)


    /**
     * The order matters: setDisruption sets the visibility of the time and destination views on
     * every path, and in the deleted case it hides the times setTrain just wrote.
     */
    init {
        setTrain(withNextdayDivider)
        setIcons(context)
        setDisruption(context)

    }

    /**
     * Inflates a separate disruption layout, sets its icon and title colour, and appends it as a
     * child of the tdg_schedule_disruption container, so repeated calls would stack badges.
     */
    private fun addDisruption(
        icon: Int,
        colorResource: Int,
        label: String?,
        context: Context,
        view: RemoteViews
    ) {
        val rv =
            RemoteViews(context.packageName, R.layout.widget_station_board_disruption)
        rv.setImageViewResource(R.id.tdg_schedule_disruption_icon, icon)
        rv.setTextColor(
            R.id.tdg_schedule_disruption_title, context.getColorCompat(colorResource)
        )
        rv.setTextViewText(
            R.id.tdg_schedule_disruption_title,
            label
        )
        view.addView(R.id.tdg_schedule_disruption, rv)
    }

    /**
     * A null label restores the plain row; otherwise the container is shown, the optional delay
     * time and via line are filled, and the type selects a badge. A type that no `when` branch
     * matches leaves the container visible but with no child.
     */
    private fun setDisruption(context: Context) {
        // Empties the container so it ends up holding at most one badge from the `when` below.
        view.removeAllViews(R.id.tdg_schedule_disruption)
        // Only the label decides whether anything disruption-related shows; a type or time without
        // a label is ignored, and the destination colour is reset to the primary text colour.
        if (disruption.label == null) {
            view.setViewVisibility(R.id.tdg_schedule_train_time_delay, View.GONE)
            view.setViewVisibility(R.id.tdg_schedule_train_time_delay_global, View.GONE)
            view.setViewVisibility(R.id.tdg_schedule_disruption, View.GONE)
            view.setViewVisibility(R.id.tdg_schedule_train_destination_via_layout, View.GONE)
            view.setViewVisibility(R.id.tdg_schedule_train_destination, View.VISIBLE)
            view.setViewVisibility(R.id.tdg_schedule_train_new_destination, View.GONE)
            view.setViewVisibility(R.id.tdg_schedule_train_time, View.VISIBLE)
            view.setViewVisibility(R.id.tdg_schedule_train_time_delete, View.GONE)
            view.setViewVisibility(R.id.tdg_schedule_train_time_global, View.VISIBLE)
            view.setViewVisibility(R.id.tdg_schedule_train_time_delete_global, View.GONE)
            view.setViewVisibility(R.id.tdg_schedule_train_new_destination, View.GONE)
            view.setTextColor(
                R.id.tdg_schedule_train_destination,
                context.getColorCompat(R.color.widget_primary_text)
            )
            return
        }

        view.setViewVisibility(R.id.tdg_schedule_disruption, View.VISIBLE)

        // The delay is written only when time is non-null, into the plain view, the global view
        // and the global secondary view.
        disruption.time?.let { time ->
            view.setViewVisibility(R.id.tdg_schedule_train_time_delay, View.VISIBLE)
            view.setTextViewText(R.id.tdg_schedule_train_time_delay, time)
            view.setViewVisibility(R.id.tdg_schedule_train_time_delay_global, View.VISIBLE)
            view.setTextViewText(R.id.tdg_schedule_train_time_delay_global, time)
            view.setTextViewText(R.id.tdg_schedule_train_time_delay_global_secondary, time)
        }


        // The via line is shown for VIA rows unless the train is deleted; it displays
        // disruption.oldDestination in the via station field.
        if (nextDeparture.displayType == "VIA" && disruption.type != "DISRUPTION_DELETED") {
            view.setViewVisibility(R.id.tdg_schedule_train_destination_via_layout, View.VISIBLE)
            view.setTextViewText(
                R.id.tdg_schedule_train_destination_via_station,
                disruption.oldDestination
            )
        }


        // Each type string selects an icon and colour pair; for example,
        // "CONJUNCTURAL_MESSAGE_PROBLEM" gives warning_red with widget_error, and
        // "DISRUPTION_DELAYED" gives delay with widget_warning.
        when (disruption.type) {
            "CONJUNCTURAL_MESSAGE_WORK" -> addDisruption(
                R.drawable.roadworks,
                R.color.widget_warning,
                disruption.label,
                context,
                view
            )

            "CONJUNCTURAL_MESSAGE_PROBLEM" -> addDisruption(
                R.drawable.warning_red,
                R.color.widget_error,
                disruption.label,
                context,
                view
            )

            "CONJUNCTURAL_MESSAGE_INFO" -> addDisruption(
                R.drawable.info_message,
                R.color.widget_info,
                disruption.label,
                context,
                view
            )

            "CONJUNCTURAL_MESSAGE_DELAYED" -> addDisruption(
                R.drawable.delay,
                R.color.widget_warning,
                disruption.label,
                context,
                view
            )

            "CONJUNCTURAL_MESSAGE_UNKNOWN" -> addDisruption(
                R.drawable.warning_red,
                R.color.widget_error,
                disruption.label,
                context,
                view
            )

            "DISRUPTION_STOP_ADDED" -> addDisruption(
                R.drawable.info_message,
                R.color.widget_info,
                disruption.label,
                context,
                view
            )

            "DISRUPTION_STOP_DELETED" -> addDisruption(
                R.drawable.alert,
                R.color.widget_error,
                disruption.label,
                context,
                view
            )

            "DISRUPTION_STOP_REPORT" -> {
                addDisruption(
                    R.drawable.warning_red,
                    R.color.widget_error,
                    disruption.label,
                    context,
                    view
                )
                // When an old destination exists, it is shown in the new-destination field and the
                // regular destination text turns to the error colour.
                disruption.oldDestination?.let { oldDestination ->
                    view.setViewVisibility(R.id.tdg_schedule_train_new_destination, View.VISIBLE)
                    view.setTextViewText(R.id.tdg_schedule_train_new_destination, oldDestination)
                    view.setTextColor(
                        R.id.tdg_schedule_train_destination,
                        context.getColorCompat(R.color.widget_error)
                    )
                }
            }

            "DISRUPTION_COURSE_EXTENSION" -> addDisruption(
                R.drawable.info_message,
                R.color.widget_info,
                disruption.label,
                context,
                view
            )

            "DISRUPTION_CREATION_ROAD" -> addDisruption(
                R.drawable.info_message,
                R.color.widget_info,
                disruption.label,
                context,
                view
            )

            "DISRUPTION_CREATION_RAIL" -> addDisruption(
                R.drawable.info_message,
                R.color.widget_info,
                disruption.label,
                context,
                view
            )

            "DISRUPTION_LIMITATION" -> addDisruption(
                R.drawable.warning_red,
                R.color.widget_error,
                disruption.label,
                context,
                view
            )

            "DISRUPTION_DELAYED" -> addDisruption(
                R.drawable.delay,
                R.color.widget_warning,
                disruption.label,
                context,
                view
            )

            "DISRUPTION_DELETED" -> {
                // The badge is built inline here because this case also rewrites the main row, not
                // just the container.
                val rv =
                    RemoteViews(
                        context.packageName,
                        R.layout.widget_station_board_disruption
                    )
                rv.setImageViewResource(R.id.tdg_schedule_disruption_icon, R.drawable.train_delete)
                rv.setTextColor(
                    R.id.tdg_schedule_disruption_title,
                    context.getColorCompat(R.color.widget_error)
                )
                rv.setTextViewText(R.id.tdg_schedule_disruption_title, disruption.label)
                // The normal destination is hidden, and the same destination text is shown in the
                // new-destination view instead.
                view.setViewVisibility(R.id.tdg_schedule_train_destination, View.GONE)
                view.setViewVisibility(R.id.tdg_schedule_train_new_destination, View.VISIBLE)
                view.setTextViewText(
                    R.id.tdg_schedule_train_new_destination,
                    nextDeparture.destination
                )
                view.setTextColor(
                    R.id.tdg_schedule_train_destination,
                    context.getColorCompat(R.color.widget_error)
                )
                // The plain time and global time are both swapped for their delete variants, and
                // each gets the scheduled time, so both layout variants change together.
                view.setViewVisibility(R.id.tdg_schedule_train_time, View.GONE)
                view.setViewVisibility(
                    R.id.tdg_schedule_train_time_delete,
                    View.VISIBLE
                )
                view.setTextViewText(
                    R.id.tdg_schedule_train_time_delete,
                    nextDeparture.time
                )
                view.setViewVisibility(
                    R.id.tdg_schedule_train_time_global,
                    View.GONE
                )
                view.setViewVisibility(
                    R.id.tdg_schedule_train_time_delete_global,
                    View.VISIBLE
                )
                view.setTextViewText(
                    R.id.tdg_schedule_train_time_delete_global,
                    nextDeparture.time
                )
                // The badge is attached only after the row changes above are done.
                view.addView(R.id.tdg_schedule_disruption, rv)
            }
        }
    }

    /**
     * Drawables are found by name through getIdentifier, and this is why the DiscouragedApi lint
     * is suppressed.
     */
    @SuppressLint("DiscouragedApi")
    private fun setIcons(context: Context) {
        view.setViewVisibility(R.id.tdg_schedule_train_logo, View.VISIBLE)
        // Each icon adds at most one child to the logo container, in list order; icon types other
        // than "drawable" and "generate" add nothing.
        nextDeparture.icons.forEach { icon ->
            if (icon.type == "drawable") {
                // The "_monochrome" suffix is stripped before lookup, so "bus_monochrome" resolves
                // to a drawable named "bus".
                val drawable: String? = icon.name?.replace("_monochrome", "")
                val drawableId: Int = context.resources.getIdentifier(
                    drawable,
                    "drawable",
                    context.packageName
                )
                // getIdentifier returns 0 when no drawable has that name, and the icon is then
                // skipped without error.
                if (drawableId != 0) {
                    val rv =
                        RemoteViews(context.packageName, R.layout.widget_station_board_icon)
                    rv.setImageViewResource(
                        R.id.widget_station_board_icon_image,
                        drawableId
                    )
                    view.addView(R.id.tdg_schedule_train_logo, rv)
                }
            }
            // Builds a text badge whose text and background colours come from the icon.
            if (icon.type == "generate") {
                val rv = RemoteViews(
                    context.packageName,
                    R.layout.widget_station_board_icon_generated
                )
                rv.setTextViewText(R.id.widget_station_board_icon_image_generated_text, icon.label)
                // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
                // IllegalArgumentException on an unrecognised string.
                icon.textColor?.let { textColor ->
                    rv.setTextColor(
                        R.id.widget_station_board_icon_image_generated_text,
                        Color.parseColor(textColor)
                    )
                }

                // RemoteViews cannot set a background directly, so setInt calls setBackgroundColor
                // by method name on the remote view.
                icon.color?.let { color ->
                    rv.setInt(
                        R.id.widget_station_board_icon_image_generated,
                        "setBackgroundColor",
                        Color.parseColor(color)
                    )
                }
                view.addView(R.id.tdg_schedule_train_logo, rv)
            }
        }
    }

    /**
     * Writes the text that does not depend on disruption: times, destination, title, platform,
     * dividers and the date label.
     */
    private fun setTrain(withNextdayDivider: Boolean) {
        // The time goes into both the plain view and the global view, and setDisruption later
        // chooses which of them stays visible.
        view.setTextViewText(R.id.tdg_schedule_train_time, nextDeparture.time)
        view.setTextViewText(R.id.tdg_schedule_train_time_global, nextDeparture.time)

        view.setTextViewText(R.id.tdg_schedule_train_destination, nextDeparture.destination)

        // Newlines in the type are flattened to spaces, so "TER\n123" displays as "TER 123".
        view.setTextViewText(
            R.id.tdg_schedule_train_title,
            nextDeparture.type?.replace("\n", " ")
        )

        // A null platform hides the platform view; otherwise the platform text is set and the
        // layout's visibility is left as it is.
        nextDeparture.platform?.let {
            view.setTextViewText(R.id.tdg_schedule_train_platform, nextDeparture.platform)
        } ?: view.setViewVisibility(R.id.tdg_schedule_train_platform, View.GONE)

        // Exactly one divider is visible: true shows the next-day divider, and false shows the
        // default one.
        view.setViewVisibility(
            R.id.tdg_nextday_divider,
            if (withNextdayDivider) View.VISIBLE else View.GONE
        )
        view.setViewVisibility(
            R.id.tdg_default_divider,
            if (withNextdayDivider) View.GONE else View.VISIBLE
        )
        // The date label is written and shown only when present; when it is null, both date views
        // keep the layout's default visibility.
        nextDeparture.dateLabel?.let {
            view.setTextViewText(R.id.tdg_schedule_train_time_date, nextDeparture.dateLabel)
            view.setTextViewText(R.id.tdg_schedule_train_time_date_global, nextDeparture.dateLabel)
            view.setViewVisibility(R.id.tdg_schedule_train_time_date, View.VISIBLE)
            view.setViewVisibility(R.id.tdg_schedule_train_time_date_global, View.VISIBLE)
        }
    }
}
