/*
 * Fills a vertical card with the details of one MobileProposal2. Assigning `proposal` calls
 * render, which looks up each child view of the inflated layout by id and writes text, visibility
 * and colours. One colour, chosen by whether the proposal is TGVMax, tints the times, the outline
 * view and the header. Optional parts (class label, option icon) are shown or hidden on every
 * render. Setting null skips rendering and leaves the previous content in place.
 */
package journey

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.R
import app.mobile.model.MobileProposal2
import app.util.formatDateForProposal
import app.util.formatDuration
import app.util.formatPrice
import app.util.formatTime
import app.util.travelClassLabel
import app.util.showTransporters
import header.HeaderBackgroundDrawable
import java.text.MessageFormat
import java.util.Date
import sncf.oui.bot.ui.view.TravelOutlineView

/**
 * Card showing the details of a single selected travel proposal.
 */
class SelectedProposalView constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.module_journey_selected_proposal_view, this)
        // The card is as wide as the max card width plus a small margin, and as tall as its
        // content. These layout params are set here, so the card keeps this size when used as a
        // list row.
        val maxWidth = resources.getDimensionPixelSize(R.dimen.margin_small) + resources.getDimensionPixelSize(R.dimen.journey_proposal_card_max_width)
        orientation = VERTICAL
        layoutParams = ViewGroup.LayoutParams(maxWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Every assignment re-renders, even with the same proposal.
     */
    var proposal: MobileProposal2? = null
        set(propositionItem) {
            field = propositionItem
            render()
        }

    private fun render() {
        proposal?.also {
            proposal ->
            val travelDate = findViewById<TextView>(R.id.travel_date)
            travelDate.text = Date(proposal.departureDate).formatDateForProposal()
            // The travel class label is optional. When it exists, the view is shown with it. When
            // it is null, the view is hidden so that an earlier label does not stay visible.
            proposal.travelClassLabel(context)?.also { travelClassName ->
                findViewById<TextView>(R.id.travel_class).also { view ->
                    view.isVisible = true
                    view.text = travelClassName
                }

            } ?: run {
                findViewById<TextView>(R.id.travel_class).isVisible = false
            }
            val departure_station = findViewById<TextView>(R.id.departure_station)
            departure_station.text = proposal.origin.name


            val arrival_station = findViewById<TextView>(R.id.arrival_station)
            arrival_station.text = proposal.destination.name


            findViewById<TextView>(R.id.departure_time).text = Date(proposal.departureDate).formatTime()
            findViewById<TextView>(R.id.arrival_time).text = Date(proposal.arrivalDate).formatTime()
            findViewById<TextView>(R.id.travel_duration).text = formatDuration(proposal.duration, context)

            // The string resource is a MessageFormat pattern. For example, if it held "{0}
            // connections", a connectionCount of 2 would give "2 connections".
            val connectionLabel = resources.getText(R.string.proposal_connections).toString()
            findViewById<TextView>(R.id.nb_connexions).text = MessageFormat.format(connectionLabel, proposal.connectionCount)

            findViewById<TextView>(R.id.proposal_price).text = proposal.price.formatPrice(context)

            // TGVMax proposals use their own colour. All others use the primary dark colour.
            val colorRes = if (proposal.isTGVMax) R.color.colorTGVMax else R.color.colorPrimaryDark
            val mainColor = ContextCompat.getColor(context, colorRes)
            findViewById<TextView>(R.id.departure_time).setTextColor(mainColor)
            findViewById<TextView>(R.id.arrival_time).setTextColor(mainColor)
            findViewById<TravelOutlineView>(R.id.travel_outline).setColor(mainColor)

            // header background tinted with the proposal colour
            val layout: ConstraintLayout = findViewById(R.id.proposal_header)
            // A new header drawable is created on every render. It is given the colour resource id
            // rather than the resolved colour.
            val headerDrawableBottom = HeaderBackgroundDrawable(context)
            headerDrawableBottom.setTintColor(colorRes)
            layout.background = headerDrawableBottom

            val optionTagView = findViewById<ImageView>(R.id.option_available)
            // The option icon is hidden whenever no option is available.
            optionTagView.isVisible = proposal.optionAvailable

            val transporterContainer = findViewById<TextView>(R.id.transporter_name)
            // showTransporters writes the transporter details into this text view.
            proposal.showTransporters(transporterContainer)
        }
    }
}
