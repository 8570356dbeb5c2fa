/*
 * Shows one disruption row made of an icon, an optional title, an optional outward/inward label
 * and a value text, laid out horizontally with padding taken from dimension resources. Each method
 * changes only the views it touches, so callers combine them as needed. The single-line and
 * station methods also hide the title and turn the value into an endlessly scrolling marquee.
 * showInfeasibleTravel recolours the whole row and writes a warning followed by underlined website
 * text. No method resets these changes, so a reused view keeps colours and styles from earlier
 * calls.
 */
package com.velbemex.core.ui.components

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.res.ColorRes
import app.res.DimenRes
import app.res.DrawableIds
import app.res.StringRes
import app.ui.binding.HeaderBinding as ViewDisruptionBinding
import app.ui.text.JourneyTimeFormatter

/**
 * Disruption interactions is made of an image and a text.
 */
class DisruptionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ViewDisruptionBinding.inflate(LayoutInflater.from(context), this)

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = HORIZONTAL
        val horizontalPadding = resources.getDimensionPixelSize(DimenRes.disruption_horizontal_padding)
        val verticalPadding = resources.getDimensionPixelSize(DimenRes.disruption_vertical_padding)
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
    }

    fun setText(text: String) {
        binding.disruptionValue.text = text
    }

    fun setTitleVisibility(visibility: Int) {
        binding.disruptionTitle.visibility = visibility
    }

    /**
     * Set the disruption card outward / inward disruption.
     *
     * @param outward `true` if the disruption is about the outward, `false`otherwise.
     */
    fun setTravelType(outward: Boolean) {
        val subTitle = when {
            outward -> resources.getString(StringRes.common_outward)
            else -> resources.getString(StringRes.common_inward)
        }
        // Adds a colon and a space after the label so the value text reads as following it.
        binding.disruptionTravelType.text = "$subTitle: "
        binding.disruptionTravelType.visibility = VISIBLE
    }

    /**
     * Fill in duration when set.
     */
    fun setFormattedRange(amount: Long?, delta: Long?) {
        // How the amount and delta are shown, including when either is null, is decided by
        // JourneyTimeFormatter.
        binding.disruptionValue.text = JourneyTimeFormatter.formatJourneyTimes(context, amount, delta)
    }

    /**
     * Fill in delay value when unavailable.
     */
    fun showUnavailableValue() {
        binding.disruptionValue.text = resources.getString(StringRes.disruption_unavailable_value)
        // This colour stays on the value text afterwards, because the other setters change only
        // the text.
        binding.disruptionValue.setTextColor(ContextCompat.getColor(context, ColorRes.disruption_unavailable_text))
    }

    /**
     * Fill in station change value when available.
     */
    fun updateStationsTitle(newDepartureStation: Boolean, changedArrivalStation: Boolean) {
        // When neither flag is set nothing changes, so the view keeps its previous title and
        // value.
        if (newDepartureStation || changedArrivalStation) {
            // The combined case must be tested first, or a departure change would hide it. For
            // example, true,true gives both_stations_changed and false,true gives
            // arrival_station_changed.
            val stationsTitle = when {
                newDepartureStation && changedArrivalStation -> context.getString(StringRes.both_stations_changed)
                newDepartureStation -> context.getString(StringRes.departure_station_changed)
                else -> context.getString(StringRes.arrival_station_changed)
            }
            setTitleVisibility(GONE)
            with(binding.disruptionValue) {
                text = stationsTitle
                setSingleLine()
                ellipsize = TextUtils.TruncateAt.MARQUEE
                // -1 makes the marquee repeat without end, and marking the text selected on the
                // next line is what makes it scroll.
                marqueeRepeatLimit = -1
                isSelected = true
            }
        }
    }

    /**
     * Update card title as single line with marquee when disruption & station unavailable
     */
    fun showSingleLineValue(text: String) {
        setTitleVisibility(GONE)
        // Same single-line marquee setup as updateStationsTitle, but always applied, using the
        // caller's text.
        with(binding.disruptionValue) {
            this.text = text
            setSingleLine()
            ellipsize = TextUtils.TruncateAt.MARQUEE
            marqueeRepeatLimit = -1
            isSelected = true
        }
    }

    /**
     * When the travel is infeasible, display a warning and a link to the website.
     */
    fun showInfeasibleTravel() {
        setBackgroundColor(ContextCompat.getColor(context, ColorRes.infeasible_travel_background))
        binding.disruptionTitle.visibility = GONE
        binding.icon.setImageDrawable(ContextCompat.getDrawable(context, DrawableIds.ic_infeasible_travel))
        val warning = resources.getString(StringRes.infeasible_travel_start)
        val url = resources.getString(StringRes.infeasible_travel_website)
        val spannableStringBuilder = SpannableStringBuilder(warning).append(' ')
        val spannableURL = SpannableString(url)
        // The underline covers only the website text, from 0 to its length. The warning and the
        // space before it stay plain.
        spannableURL.setSpan(UnderlineSpan(), 0, url.length, 0)
        spannableStringBuilder.append(spannableURL)
        binding.disruptionValue.text = spannableStringBuilder
        binding.disruptionValue.setTextColor(ContextCompat.getColor(context, ColorRes.infeasible_travel_text))
    }
}
