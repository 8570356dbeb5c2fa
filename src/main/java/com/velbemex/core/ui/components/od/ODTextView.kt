/*
 * Shows a route as one line of text: origin, a separator, a one-way or round-trip word, another
 * separator and destination. Attributes read at construction supply the names and colors and, when
 * both names are present, call setRoute at once. setRoute builds the string, colors its middle
 * section and stores origin, destination and text appearance. The inner SpanFactory reads those
 * same fields to color text the view turns into a Spannable, placing spans by stored lengths
 * alone.
 */
package com.velbemex.core.ui.components.od

import android.content.Context
import android.content.res.TypedArray
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.res.ColorRes
import app.res.StringRes
import app.core.kit.res.StyleableRes

class ODTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Read by SpanFactory each time it builds a spannable; its length marks where the origin span
     * ends.
     */
    private var origin: String? = null

    private var destination: String? = null

    /**
     * Zero means no appearance, and SpanFactory then adds no TextAppearanceSpan.
     */
    @StyleRes
    private var textAppearance: Int = 0

    @ColorInt
    private var originColor: Int = 0
    @ColorInt
    private var destinationColor: Int = 0
    @ColorInt
    private var separatorColor: Int = 0

    init {
        // The factory is installed before readAttributes, which may call setRoute and set text, so
        // it is already in place for that first text.
        setSpannableFactory(SpanFactory())
        readAttributes(context, attrs, defStyleAttr)
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        var getter: TypedArray? = null
        try {
            getter = context.obtainStyledAttributes(attrs, StyleableRes.ODTextView, defStyleAttr, 0)
            destination = getter.getString(StyleableRes.ODTextView_destination)
            origin = getter.getString(StyleableRes.ODTextView_origin)
            // Colors must be read before setRoute below, which uses originColor and
            // separatorColor. All three fall back to the same ColorRes.od_text.
            originColor = getter.getColor(StyleableRes.ODTextView_originColor, ContextCompat.getColor(context, ColorRes.od_text))
            separatorColor = getter.getColor(StyleableRes.ODTextView_separatorColor, ContextCompat.getColor(context, ColorRes.od_text))
            destinationColor = getter.getColor(StyleableRes.ODTextView_destinationColor, ContextCompat.getColor(context, ColorRes.od_text))
            // The style attribute is also used as the text appearance here
            if (origin != null && destination != null) {
                setRoute(origin!!, destination!!, false, defStyleAttr)
            }
        } finally {
            // Recycling in finally returns the TypedArray even if a read or setRoute throws;
            // getter stays null only if obtainStyledAttributes itself fails.
            getter?.recycle()
        }
    }

    /**
     * Colors everything between the two names with separatorColor. Example: origin "Paris" (5
     * chars), destination "Lyon" (4) and a 20-char result give a span over [5, 16). Returns this
     * so calls can chain.
     */
    fun setRoute(newOrigin: String, newDestination: String, isRoundTrip: Boolean, @StyleRes textAppearance: Int): ODTextView {
        this.origin = newOrigin
        this.destination = newDestination

        this.textAppearance = textAppearance
        val directionType = if (isRoundTrip) resources.getString(StringRes.od_round_trip) else resources.getString(StringRes.od_one_way)
        val text = newOrigin + resources.getString(StringRes.od_separator) + directionType + resources.getString(StringRes.od_separator) + newDestination

        val s = SpannableString(text)
        s.setSpan(
            ForegroundColorSpan(separatorColor),
            newOrigin.length,
            text.length - newDestination.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // A text appearance can carry its own text color, so it is applied first and setTextColor
        // after it keeps originColor as the base color.
        setTextAppearance(context, this.textAppearance)
        setTextColor(originColor)
        setText(s)
        // Interpolating s uses only its characters, so no spans reach the content description.
        contentDescription = "${resources.getString(StringRes.od_content_description)} $s"
        return this
    }

    /**
     * Only stores the color; it shows when SpanFactory next builds a spannable.
     */
    fun setDestinationColor(@ColorInt destinationColor: Int) {
        this.destinationColor = destinationColor
    }

    fun setSeparatorColor(@ColorInt separatorColor: Int) {
        this.separatorColor = separatorColor
    }

    // Colors the origin, separator and destination parts of any text that is set
    inner class SpanFactory : Spannable.Factory() {

        /**
         * Only when both names are known does this add spans: the appearance over the whole text,
         * then the origin, separator and destination colors, placed purely by name lengths. The
         * text is never checked to contain the names.
         */
        override fun newSpannable(source: CharSequence?): Spannable {
            val spanText: Spannable = SpannableString(source)
            val origin = origin
            val destination = destination
            if (origin != null && destination != null && source != null) {
                val textAppearance = textAppearance
                if (textAppearance != 0) {
                    spanText.setSpan(
                        TextAppearanceSpan(context, textAppearance),
                        0, source.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                // Each guard keeps its span inside the text. Example: origin "Paris", destination
                // "Lyon" and source "Hi" (2 chars) pass none of the three, leaving only the
                // appearance span.
                if (origin.length < source.length) {
                    spanText.setSpan(ForegroundColorSpan(originColor), 0, origin.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                if (origin.length < source.length - destination.length) {
                    spanText.setSpan(
                        ForegroundColorSpan(separatorColor),
                        origin.length,
                        source.length - destination.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                if (destination.isNotEmpty() && destination.length < source.length) {
                    spanText.setSpan(
                        ForegroundColorSpan(destinationColor),
                        source.length - destination.length,
                        source.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            return spanText
        }
    }
}
