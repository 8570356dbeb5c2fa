/*
 * Shows a two-line travel date row: an upper-case outward or inward label above a formatted date.
 * The constructor inflates the layout through the overridable inflateBinding, and the accessor
 * properties read their views from that binding. The binding must therefore be set before any
 * accessor or bindDeparture runs. bindDeparture fills the row, applying orientation, text and
 * dimming in that order.
 */
package com.velbemex.core.ui.components.traveldate

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.velbemex.core.ui.R
import app.ui.binding.LinearTwoTextBinding as ViewTravelDateBinding

open class TravelDepartureView : FrameLayout {

    /**
     * The binding getter throws while this is null. The accessors below cast it to the two-text
     * binding, so an override of inflateBinding that stores another binding type must also
     * override them.
     */
    var _binding: ViewBinding? = null

    val binding: ViewBinding
        get() {
            return _binding!!
        }

    open val travelDateDate: TextView
        get() {
            return (binding as ViewTravelDateBinding).travelDateDate
        }

    open val travelDateOrientation: TextView
        get() {
            return (binding as ViewTravelDateBinding).travelDateOrientation
        }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? =null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        inflateBinding()
    }

    /**
     * This runs from the constructor, so an override executes before the subclass's own property
     * initializers. Attaching to this makes the inflated layout a child of this view.
     */
    open fun inflateBinding() {
        _binding = ViewTravelDateBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun setDateText(formattedDate: String, htmlDate: String?) {
        travelDateDate.text = formattedDate
        // A null or empty htmlDate leaves whatever content description the view already had.
        if (htmlDate != null && htmlDate.length != 0) {
            travelDateDate.contentDescription = htmlDate
        }
    }

    private fun setOutdated(outdated: Boolean) {
        if (outdated) {
            // withAlpha(125) on the 0 to 255 scale draws both texts at roughly half opacity. A
            // false flag changes neither the colours nor clickability.
            travelDateOrientation.setTextColor(travelDateOrientation.textColors.withAlpha(125))
            travelDateDate.setTextColor(travelDateDate.textColors.withAlpha(125))
            isClickable = false
        }
    }

    private fun setupOrientation(outbound: Boolean) {
        val orientationString: String
        if (outbound) {
            orientationString = resources.getString(R.string.common_outward)
        } else {
            orientationString = resources.getString(R.string.common_inward)
        }
        travelDateOrientation.text = orientationString.toUpperCase()
    }

    fun bindDeparture(outbound: Boolean, outdated: Boolean, formattedDate: String?, htmlDate: String?) {
        if (formattedDate == null) {
            // A null date hides the whole row. The other branch never sets the view back to
            // VISIBLE.
            visibility = View.GONE
        } else {
            setupOrientation(outbound)
            setDateText(formattedDate, htmlDate)
            setOutdated(outdated)
        }
    }
}
