/*
 * Card that shows one train proposal: stations, times, duration, price, class, connections,
 * passengers and carriers. Setting proposalViewModel rebinds the views at once through bindData.
 * The two buttons report taps to listener through onClick, which tells them apart by view id. The
 * choose button passes on the proposal's choice, and the details button passes the whole view
 * model; either value may be null.
 */
package journey

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.ColorRes
import app.DimenRes
import app.DrawableRes
import app.IdRes
import app.LayoutRes
import app.res.StringRes
import app.util.formatDuration
import app.util.formatPrice
import app.util.formatTime
import app.util.travelClassLabel
import app.util.showTransporters
import app.viewmodel.ProposalViewModel
import app.viewmodel.base.Choice
import java.text.MessageFormat
import java.util.Date
import header.HeaderBackgroundDrawable
import sncf.oui.bot.ui.view.CardLayout
import sncf.oui.bot.ui.view.TravelOutlineView

class ProposalView2 constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CardLayout(context, attrs, defStyleAttr), View.OnClickListener {

    interface Listener {
        fun onDetailsClick(proposal: ProposalViewModel?);
        fun onChooseClick(choice: Choice?);
    }

    var listener: Listener? = null

    /**
     * Each assignment, null included, rebinds immediately; this is how a recycled card switches to
     * a new proposal.
     */
    var proposalViewModel: ProposalViewModel? = null
        set(value) {
            field  = value
            bindData()
        }

    init {
        LayoutInflater.from(context).inflate(LayoutRes.proposal_view, this)
        // Only bottom padding is set; the other three sides become zero.
        setPadding(0, 0, 0, resources.getDimensionPixelSize(DimenRes.list_bottom_padding))

        val background = AppCompatResources.getDrawable(context, DrawableRes.proposal_background)
        setBackground(background)

        val chooseButton = findViewById<Button>(IdRes.proposal_choose)
        chooseButton.setOnClickListener(this)

        val detailsButton = findViewById<Button>(IdRes.proposal_more_details)
        detailsButton.setOnClickListener(this)
    }

    /**
     * The content description and the choose-button text are always updated, so a null view model
     * clears them. All other views change only when proposal is non-null; otherwise they keep what
     * they last showed.
     */
    private fun bindData() {
        contentDescription = proposalViewModel?.contentDescription
        findViewById<Button>(IdRes.proposal_choose).text = proposalViewModel?.choiceViewModel?.name

        val proposal = proposalViewModel?.proposal

        if (proposal != null) {
            // A null label means there is no class to show, so the view is hidden rather than left
            // blank.
            val travelClass = proposal.travelClassLabel(context)
            if (travelClass != null) {
                findViewById<TextView>(IdRes.travel_class).visibility = View.VISIBLE
                findViewById<TextView>(IdRes.travel_class).text = travelClass
            } else {
                findViewById<TextView>(IdRes.travel_class).visibility = View.GONE
            }

            findViewById<TextView>(IdRes.departure_station).text = proposal.origin.name
            findViewById<TextView>(IdRes.arrival_station).text = proposal.destination.name

            val template: String = resources.getText(StringRes.connections_format).toString()
            // The connection count fills the placeholder in the connections_format string
            // resource.
            findViewById<TextView>(IdRes.nb_connexions).text = MessageFormat.format(template, proposal.connectionCount)

            // When shouldShowVoyagerCount is false, the passenger count is hidden entirely.
            if (proposal.shouldShowVoyagerCount) {
                findViewById<TextView>(IdRes.nb_passengers).text = proposal.passengerCount.toString()
                findViewById<TextView>(IdRes.nb_passengers).visibility = View.VISIBLE
            } else {
                findViewById<TextView>(IdRes.nb_passengers).visibility = View.GONE
            }

            findViewById<TextView>(IdRes.departure_time).text = Date(proposal.departureDate).formatTime()
            findViewById<TextView>(IdRes.arrival_time).text = Date(proposal.arrivalDate).formatTime()

            findViewById<TextView>(IdRes.travel_duration).text = formatDuration(proposal.duration, context)
            findViewById<TextView>(IdRes.proposal_price).text = proposal.price.formatPrice(context)

            // TGV Max proposals use tGVMaxColor and all others use progressColor; color holds the
            // resource id, and body holds the resolved colour value.
            val color = if (proposal.isTGVMax) ColorRes.tGVMaxColor else ColorRes.progressColor
            val body = ContextCompat.getColor(context, color)

            findViewById<TextView>(IdRes.departure_time).setTextColor(body)
            findViewById<TextView>(IdRes.arrival_time).setTextColor(body)
            findViewById<TravelOutlineView>(IdRes.travel_outline).setColor(body)

            // A new header drawable is built on every bind. Its tint gets the resource id color,
            // while the times and the outline above get the resolved body.
            findViewById<ConstraintLayout>(IdRes.proposal_header).background = HeaderBackgroundDrawable(context).apply {
                setTintColor(color)
            }

            findViewById<ImageView>(IdRes.option_available).visibility = if (proposal.optionAvailable) View.VISIBLE else View.GONE
            proposal.showTransporters(findViewById<TextView>(IdRes.transporter_name))
        }
    }

    /**
     * Both buttons share this handler. The buttons are looked up again on each click and compared
     * by id, and a tap on any other view does nothing.
     */
    override fun onClick(view: View?) {
        val id = view?.id

        if (id == findViewById<Button>(IdRes.proposal_choose).id) {
            listener?.onChooseClick(proposalViewModel?.choiceViewModel?.choice)
        } else if (id == findViewById<Button>(IdRes.proposal_more_details).id) {
            listener?.onDetailsClick(proposalViewModel)
        }
    }
}
