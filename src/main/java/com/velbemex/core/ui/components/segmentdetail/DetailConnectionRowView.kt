/*
 * Draws one connection row in a segment detail: a dashed icon in footerLayout, a duration text in
 * subtitleText and an optional boarding label in titleText. bind picks the colour and icon from
 * ConnectionViewData and the delay flag. bindView then formats the duration, colours it when there
 * is a disruption, and rebuilds the footer icon. setBoarding is a separate path that shortens
 * firstLayout and appends a bottom-dashed icon. Because bindView clears footerLayout, calling bind
 * after setBoarding removes that icon.
 */
package com.velbemex.core.ui.components.segmentdetail

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.ui.dimens.DateFormatter
import app.res.ColorRes
import app.res.DimenRes
import app.res.DrawableIds
import app.res.StringRes
import app.ui.binding.StackedFormBinding
import app.ui.text.SpannableTextUtils
import com.velbemex.core.ui.components.dashedviews.DashVisibility
import com.velbemex.core.ui.components.dashedviews.DashedIconView
import com.velbemex.core.ui.components.dashedviews.DashedIconViewData

class DetailConnectionRowView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = StackedFormBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * This constructor is for rows created in code, and it passes no attributes and no default
     * style.
     */
    constructor(context: Context) : this(context, null, 0)

    fun setBoarding(boarding: String?) {
        // A null or empty boarding only hides firstLayout and changes nothing else in the row.
        if (boarding.isNullOrEmpty()) {
            binding.firstLayout.visibility = View.GONE
        } else {
            binding.footerLayout.setPadding(0, resources.getDimension(DimenRes.connection_boarding_padding_top).toInt(), 0, 0)

            (binding.secondLayout.layoutParams as LinearLayout.LayoutParams).gravity = Gravity.TOP
            // This scales the current height by 0.65, so 100 px becomes 65 px, and each further
            // call shrinks it again from the new value.
            binding.firstLayout.layoutParams.height =
                (binding.firstLayout.layoutParams.height * 0.65).toInt()

            binding.subtitleText.apply {
                text = boarding
                setTextColor(ContextCompat.getColor(context, ColorRes.connection_boarding))
            }

            binding.footerLayout.apply {
                // The row's own context is used here explicitly, because inside apply the name
                // context would refer to footerLayout.
                val dashedIcon = DashedIconView(this@DetailConnectionRowView.context)
                dashedIcon.setupView(
                    DashedIconViewData(
                        DrawableIds.ic_connection_same_station,
                        ContextCompat.getColor(context, ColorRes.connection_boarding)
                    )
                )
                // The boarding icon is dashed at the bottom, while bindView uses CENTER for the
                // connection icon.
                dashedIcon.setDashVisibility(DashVisibility.BOTTOM)
                addView(dashedIcon)
            }
        }
    }

    fun bind(
        connection: ConnectionViewData,
        delayed: Boolean,
        nextSegmentBoarding: String?,
        withPadding: Boolean
    ) {
        val sameStation = connection.isSameStation
        // Same-station takes precedence over delayed, so a delayed same-station connection still
        // gets the same-station colour.
        val colorId =
            if (sameStation) ColorRes.connection_same_station else if (delayed) ColorRes.connection_delayed else ColorRes.connection_default
        val iconId =
            if (sameStation) DrawableIds.ic_connection_same_station else DrawableIds.ic_connection_change
        val textId = StringRes.connection_duration
        val backgroundColorId = ColorRes.connection_background

        bindView(
            connection,
            ContextCompat.getColor(context, colorId),
            iconId,
            textId,
            backgroundColorId,
            sameStation,
            withPadding
        )

        // A null boarding hides titleText, so a reused row does not keep earlier text.
        if (nextSegmentBoarding != null) {
            binding.titleText.apply {
                visibility = View.VISIBLE
                text = nextSegmentBoarding
                setTextColor(ContextCompat.getColor(this.context, ColorRes.connection_boarding))
            }
        } else {
            binding.titleText.visibility = View.GONE
        }
    }

    private fun bindView(
        connection: ConnectionViewData,
        color: Int,
        iconId: Int,
        textId: Int,
        backgroundColorId: Int,
        sameStation: Boolean,
        withPadding: Boolean
    ) {
        // Margins and background are only set when this is true, and nothing resets them, so a
        // reused row keeps them after a later bind without padding.
        if (withPadding) {
            binding.firstLayout.setBackgroundColor(ContextCompat.getColor(context, backgroundColorId))
            (binding.footerLayout.layoutParams as LinearLayout.LayoutParams).leftMargin =
                resources.getDimensionPixelOffset(DimenRes.connection_margin)
            (binding.firstLayout.layoutParams as ViewGroup.MarginLayoutParams).rightMargin =
                resources.getDimensionPixelOffset(DimenRes.connection_margin)
        }

        // Any disruption duration, including 0, overrides both the colour and the value shown: for
        // example, duration 3600 with durationImpactedByDisruption 4200 formats 4200 in the
        // disrupted colour.
        val durationImpacted = connection.durationImpactedByDisruption != null
        val textColor = if (durationImpacted) ContextCompat.getColor(
            context,
            ColorRes.connection_disrupted
        ) else color
        val duration = connection.durationImpactedByDisruption ?: connection.duration
        val durationString = DateFormatter.formatDuration(duration, context)
        val text = context.getString(
            textId,
            durationString
        )
        // The durationString part inside the full text is coloured with textColor, so a disrupted
        // duration stands out inside the sentence.
        val styledText = SpannableTextUtils.createColoredString(
            context, text, textColor, true,
            durationString
        )

        binding.subtitleText.apply {
            setText(styledText)
            setTextColor(textColor)
            // This background is cleared on a later bind when it no longer applies.
            if (durationImpacted || !sameStation) {
                background = ContextCompat.getDrawable(context, DrawableIds.bg_connection_duration)
            } else {
                background = null
            }
        }

        binding.footerLayout.apply {
            // Earlier icons are cleared first, including one added by setBoarding, so exactly one
            // dashed icon remains after each bind.
            removeAllViews()
            // The icon uses the category colour rather than textColor, so it does not change
            // colour when there is a disruption.
            val dashedIcon = DashedIconView(context)
            dashedIcon.setupView(
                DashedIconViewData(
                    iconId,
                    color
                )
            )
            dashedIcon.setDashVisibility(DashVisibility.CENTER)
            addView(dashedIcon)
        }
    }
}
