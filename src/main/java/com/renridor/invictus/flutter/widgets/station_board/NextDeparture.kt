/*
 * Turns one departure's JSON object into a ready-to-display RemoteViews row for the station board
 * widget. The init block first reads every field, then bindTexts fills the base texts, addIcons
 * appends icon subviews and applyDisruption runs last. Because applyDisruption runs last, it can
 * override what bindTexts set, for example swapping the normal time and destination views for
 * their deleted variants. The row lives in remoteViews, and the parent widget code is expected to
 * place it into its own layout.
 */
package com.renridor.invictus.flutter.widgets.station_board

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.RemoteViews
import com.renridor.invictus.flutter.R
import com.renridor.invictus.flutter.getColorCompat
import com.renridor.invictus.flutter.optNullableString
import com.renridor.invictus.flutter.toJsonObjectList
import org.json.JSONObject

class NextDeparture(data: JSONObject, context: Context) {
    /**
     * Root view of this departure's row, inflated once in init; every bind method writes into it.
     */
    val remoteViews: RemoteViews
    val destination: String?
    val displayType: String?
    val time: String?
    val dateLabel: String?
    val trainType: String?
    val platform: String?
    val disruption: Disruption
    val icons: List<Icons>
    val deeplink: String
    val semantics: String?
    val semanticsTimeLabelInfo: String?

    private fun addDisruptionView(
        icon: Int,
        color: Int,
        text: String?,
        context: Context,
        remoteViews: RemoteViews
    ) {
        // Each disruption banner is a separately inflated small layout, tinted and labelled here,
        // then appended into the row's disruption container.
        val remoteView =
            RemoteViews(context.packageName, R.layout.widget_station_board_disruption)
        remoteView.setImageViewResource(R.id.tdg_schedule_disruption_icon, icon)
        // color is a color resource id, resolved here through getColorCompat, not an ARGB value.
        remoteView.setTextColor(R.id.tdg_schedule_disruption_title, context.getColorCompat(color))
        remoteView.setTextViewText(R.id.tdg_schedule_disruption_title, text)
        remoteViews.addView(R.id.tdg_schedule_disruption, remoteView)
    }

    /**
     * Sets the row's disruption state. The disruption label decides the path: without a label the
     * row is reset to its normal look even if a disruption code is present; with a label the
     * container is shown and a banner chosen by the disruption code is added.
     */
    private fun applyDisruption(context: Context) {
        // Clears the container first, so it ends up holding at most the single banner that one
        // branch below adds.
        remoteViews.removeAllViews(R.id.tdg_schedule_disruption)
        // No label means no disruption to show: delay, banner and via views are hidden, the normal
        // destination and both normal time views are shown, and the destination text gets the
        // primary color.
        if (disruption?.disruptionLabel == null) {
            remoteViews.setViewVisibility(R.id.tdg_schedule_train_time_delay, View.GONE)
            remoteViews.setViewVisibility(R.id.tdg_schedule_train_time_delay_global, View.GONE)
            remoteViews.setViewVisibility(R.id.tdg_schedule_disruption, View.GONE)
            remoteViews.setViewVisibility(R.id.tdg_schedule_train_destination_via_layout, View.GONE)
            remoteViews.setViewVisibility(R.id.tdg_schedule_train_destination, View.VISIBLE)
            remoteViews.setViewVisibility(R.id.tdg_schedule_train_new_destination, View.GONE)
            remoteViews.setViewVisibility(R.id.tdg_schedule_train_time, View.VISIBLE)
            remoteViews.setViewVisibility(R.id.tdg_schedule_train_time_delete, View.GONE)
            remoteViews.setViewVisibility(R.id.tdg_schedule_train_time_global, View.VISIBLE)
            remoteViews.setViewVisibility(R.id.tdg_schedule_train_time_delete_global, View.GONE)
            remoteViews.setViewVisibility(R.id.tdg_schedule_train_new_destination, View.GONE)
            remoteViews.setTextColor(
                R.id.tdg_schedule_train_destination,
                context.getColorCompat(R.color.widget_primary_text)
            )
            return
        }
        // From here the label is non-null. An unrecognised disruption code reaches the empty else
        // branch, which leaves this container visible but without a banner.
        remoteViews.setViewVisibility(R.id.tdg_schedule_disruption, View.VISIBLE)
        val disruptionHourText = disruption.disruptionTime
        // The delay time is written to the delay view, its global counterpart and the secondary
        // global view; only the first two are made visible here.
        if (disruptionHourText != null) {
            remoteViews.setViewVisibility(R.id.tdg_schedule_train_time_delay, View.VISIBLE)
            remoteViews.setTextViewText(R.id.tdg_schedule_train_time_delay, disruptionHourText)
            remoteViews.setViewVisibility(
                R.id.tdg_schedule_train_time_delay_global,
                View.VISIBLE
            )
            remoteViews.setTextViewText(
                R.id.tdg_schedule_train_time_delay_global,
                disruptionHourText
            )
            remoteViews.setTextViewText(
                R.id.tdg_schedule_train_time_delay_global_secondary,
                disruptionHourText
            )
        }

        // Via routing is shown only for VIA departures that are not cancelled; the via line
        // displays oldDestination, which may be null.
        if (displayType == "VIA" && disruption.disruption != "DISRUPTION_DELETED") {
            remoteViews.setViewVisibility(R.id.tdg_schedule_train_destination_via_layout, View.VISIBLE)
            remoteViews.setTextViewText(R.id.tdg_schedule_train_destination_via_station, disruption.oldDestination)
        }

        // Maps each disruption code to an icon and a color: informational codes get the info
        // color, works and delays get the warning color, and problem, limitation, stop-report,
        // deleted and stop-deleted codes get the error color.
        when (disruption.disruption) {
            "CONJUNCTURAL_MESSAGE_INFO", "DISRUPTION_CREATION_ROAD", "DISRUPTION_CREATION_RAIL", "DISRUPTION_COURSE_EXTENSION", "DISRUPTION_STOP_ADDED" -> {
                addDisruptionView(
                    R.drawable.info_message,
                    R.color.widget_info,
                    disruption.disruptionLabel,
                    context,
                    remoteViews
                )
            }

            "CONJUNCTURAL_MESSAGE_WORK" -> {
                addDisruptionView(
                    R.drawable.roadworks,
                    R.color.widget_warning,
                    disruption.disruptionLabel,
                    context,
                    remoteViews
                )
            }

            "CONJUNCTURAL_MESSAGE_DELAYED", "DISRUPTION_DELAYED" -> {
                addDisruptionView(
                    R.drawable.delay,
                    R.color.widget_warning,
                    disruption.disruptionLabel,
                    context,
                    remoteViews
                )
            }

            "CONJUNCTURAL_MESSAGE_PROBLEM", "CONJUNCTURAL_MESSAGE_UNKNOWN", "DISRUPTION_LIMITATION" -> {
                addDisruptionView(
                    R.drawable.warning_red,
                    R.color.widget_error,
                    disruption.disruptionLabel,
                    context,
                    remoteViews
                )
            }

            "DISRUPTION_STOP_REPORT" -> {
                addDisruptionView(
                    R.drawable.warning_red,
                    R.color.widget_error,
                    disruption.disruptionLabel,
                    context,
                    remoteViews
                )
                // For a reported stop, oldDestination is shown in the new-destination view and the
                // normal destination text turns red; without it, only the banner changes.
                val oldDestination = disruption.oldDestination
                if (oldDestination != null) {
                    remoteViews.setViewVisibility(R.id.tdg_schedule_train_new_destination, View.VISIBLE)
                    remoteViews.setTextViewText(R.id.tdg_schedule_train_new_destination, oldDestination)
                    remoteViews.setTextColor(
                        R.id.tdg_schedule_train_destination,
                        context.getColorCompat(R.color.widget_error)
                    )
                }
            }

            "DISRUPTION_DELETED" -> {
                // Builds the banner inline like addDisruptionView, but only appends it at the end,
                // after the row has been switched to its deleted look.
                val disruptionView =
                    RemoteViews(context.packageName, R.layout.widget_station_board_disruption)
                disruptionView.setImageViewResource(
                    R.id.tdg_schedule_disruption_icon,
                    R.drawable.train_delete
                )
                disruptionView.setTextColor(
                    R.id.tdg_schedule_disruption_title,
                    context.getColorCompat(R.color.widget_error)
                )
                disruptionView.setTextViewText(
                    R.id.tdg_schedule_disruption_title,
                    disruption.disruptionLabel
                )
                // The normal destination is hidden and the same destination text is moved into the
                // new-destination view; the red color set on the hidden view applies only if that
                // view is shown again.
                remoteViews.setViewVisibility(R.id.tdg_schedule_train_destination, View.GONE)
                remoteViews.setViewVisibility(R.id.tdg_schedule_train_new_destination, View.VISIBLE)
                remoteViews.setTextViewText(R.id.tdg_schedule_train_new_destination, destination)

                remoteViews.setTextColor(
                    R.id.tdg_schedule_train_destination,
                    context.getColorCompat(R.color.widget_error)
                )
                // Both time views, the normal one and the global one, are swapped for their
                // deleted variants carrying the same time text.
                remoteViews.setViewVisibility(R.id.tdg_schedule_train_time, View.GONE)
                remoteViews.setViewVisibility(R.id.tdg_schedule_train_time_delete, View.VISIBLE)
                remoteViews.setTextViewText(R.id.tdg_schedule_train_time_delete, time)
                remoteViews.setViewVisibility(R.id.tdg_schedule_train_time_global, View.GONE)
                remoteViews.setViewVisibility(
                    R.id.tdg_schedule_train_time_delete_global,
                    View.VISIBLE
                )
                remoteViews.setTextViewText(R.id.tdg_schedule_train_time_delete_global, time)
                remoteViews.addView(R.id.tdg_schedule_disruption, disruptionView)
            }

            "DISRUPTION_STOP_DELETED" -> {
                addDisruptionView(
                    R.drawable.alert,
                    R.color.widget_error,
                    disruption.disruptionLabel,
                    context,
                    remoteViews
                )
            }
            else -> {}
        }
    }

    /**
     * Fills the logo container from the icons list in order. The container is made visible even
     * when the list is empty.
     */
    private fun addIcons(context: Context) {
        remoteViews.setViewVisibility(R.id.tdg_schedule_train_logo, View.VISIBLE)
        icons.forEach { icon ->
            if (icon.type == IconsType.DRAWABLE) {
                // The replacement is case-sensitive and removes every "_monochrome", e.g.
                // "line_a_monochrome" becomes "line_a", which is then looked up among the app's
                // drawables.
                val imageName = icon.name.replace("_monochrome", "", false)
                val id =
                    context.resources.getIdentifier(imageName, "drawable", context.packageName)
                // getIdentifier returns 0 when no drawable has that name, so such icons are
                // skipped without error.
                if (id != 0) {
                    val imageView =
                        RemoteViews(context.packageName, R.layout.widget_station_board_icon)
                    imageView.setImageViewResource(R.id.widget_station_board_icon_image, id)
                    remoteViews.addView(R.id.tdg_schedule_train_logo, imageView)
                }
            }

            // Generated icons show the label on a colored background; Color.parseColor accepts
            // forms like "#RRGGBB" or "#AARRGGBB" and throws IllegalArgumentException for anything
            // it cannot parse.
            if (icon.type == IconsType.GENERATE) {
                val imageView =
                    RemoteViews(
                        context.packageName,
                        R.layout.widget_station_board_icon_generated
                    )
                imageView.setTextViewText(
                    R.id.widget_station_board_icon_image_generated_text,
                    icon.label
                )
                // Text and background colors are applied only when given, so the layout's own
                // colors remain otherwise.
                if (icon.textColor != null) {
                    imageView.setTextColor(
                        R.id.widget_station_board_icon_image_generated_text,
                        Color.parseColor(icon.textColor)
                    )
                }
                if (icon.color != null) {
                    // Background color is set by calling the view's setBackgroundColor method by
                    // name through RemoteViews.
                    imageView.setInt(
                        R.id.widget_station_board_icon_image_generated,
                        "setBackgroundColor",
                        Color.parseColor(icon.color)
                    )
                }
                remoteViews.addView(R.id.tdg_schedule_train_logo, imageView)
            }
        }
    }

    /**
     * Writes the plain departure texts. The time goes into both the normal and the global time
     * views, so either layout variant can display it.
     */
    private fun bindTexts() {
        remoteViews.setTextViewText(R.id.tdg_schedule_train_time, time)
        remoteViews.setTextViewText(R.id.tdg_schedule_train_time_global, time)
        remoteViews.setTextViewText(R.id.tdg_schedule_train_destination, destination)
        remoteViews.setTextViewText(R.id.tdg_schedule_train_title, trainType)
        // A missing platform hides its view instead of showing empty text.
        if (platform != null) {
            remoteViews.setTextViewText(R.id.tdg_schedule_train_platform, platform)
        } else {
            remoteViews.setViewVisibility(R.id.tdg_schedule_train_platform, View.GONE)
        }

        // Without a date label the date views keep the visibility set by the layout.
        if (dateLabel != null) {
            remoteViews.setTextViewText(R.id.tdg_schedule_train_time_date, dateLabel)
            remoteViews.setTextViewText(R.id.tdg_schedule_train_time_date_global, dateLabel)
            remoteViews.setViewVisibility(R.id.tdg_schedule_train_time_date, View.VISIBLE)
            remoteViews.setViewVisibility(R.id.tdg_schedule_train_time_date_global, View.VISIBLE)
        }
    }

    /**
     * Fields must be read before the bind calls at the end, because those methods read them.
     */
    init {
        remoteViews =
            RemoteViews(
                context.packageName,
                R.layout.widget_station_board_custom_schedule_component
            )

        destination = data.optNullableString("destination")
        displayType = data.optNullableString("displayType")
        time = data.optNullableString("time")
        dateLabel = data.optNullableString("dateLabel")
        // The train type comes from the JSON key "type".
        trainType = data.optNullableString("type")
        platform = data.optNullableString("platform")
        disruption = Disruption(data)
        // "icons" is required: a missing key makes getJSONArray throw JSONException, and each
        // entry must parse through Icons or the constructor fails.
        val iconsJson = data.getJSONArray("icons");
        icons = iconsJson.toJsonObjectList().map { Icons(it) }
        // The deeplink falls back to "" when the key is absent or null.
        this.deeplink = data.optNullableString("deeplink") ?: ""
        this.semantics = data.optNullableString("semantics")
        this.semanticsTimeLabelInfo = data.optNullableString("semanticsTimeLabelInfo")
        // bindTexts runs before applyDisruption so that the disruption step can replace the time
        // and destination views it set.
        bindTexts()
        addIcons(context)
        applyDisruption(context)
    }

}
