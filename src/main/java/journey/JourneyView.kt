/*
 * Fills a card with the details of one journey confirmation and, when the view model carries
 * actions, with a column of quick reply buttons in place of the go-to-travel button. Assigning
 * journeyViewModel calls bindJourney, which writes the header color, dates, stations, times and
 * references, and either the coach and seat line or the option expiration line, picking margins
 * and colors for each case. The same view can be bound again, so each branch restores what the
 * other branch changed. Clicks come back through onClick and onQuickReplyClicked and are passed on
 * to the optional listener.
 */
package journey

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import app.BusinessCodePresenter
import app.DrawableRes
import app.IdRes
import app.LayoutRes
import app.MobileAgeRank
import app.res.StringRes
import app.StyleRes
import app.mobile.model.MobileJourneyConfirmation
import app.util.formatDateForConfirmation
import app.util.formatDateForOptionExpiration
import app.util.formatTime
import app.viewmodel.JourneyViewModel
import app.viewmodel.QuickReplyViewModel
import header.HeaderBackgroundDrawable
import sncf.oui.bot.ui.quickreplies.QuickReplyView
import sncf.oui.bot.ui.view.CardLayout
import sncf.oui.bot.ui.view.TravelOutlineView
import java.util.Date

/**
 * Custom widget representing a Mobile Journey Confirmation Derived with optional action button to display a list of
 * quick reply buttons
 */

class JourneyView(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : CardLayout(context, attrs, defStyleAttr), View.OnClickListener, QuickReplyView.QuickReplyListener {

    /**
     * Receives the user's choices; both callbacks are skipped while listener is null.
     */
    interface JourneyListener {
        fun onQuickReplySelected(quickReply: QuickReplyViewModel)
        fun onJourneySelected(journey: MobileJourneyConfirmation)
    }

    var listener: JourneyListener? = null
    /**
     * Each assignment rebinds at once, null included. With no journey the detail fields keep their
     * previous content, but the quick replies are still cleared and the go-to-travel button is
     * shown.
     */
    var journeyViewModel: JourneyViewModel? = null
        set(value) {
            field = value
            bindJourney()
        }

    init {
        // Every findViewById in bindJourney relies on the ids inflated here from
        // LayoutRes.journeyView.
        LayoutInflater.from(context).inflate(LayoutRes.journeyView, this)
        setPadding(0, 0, 0, resources.getDimensionPixelSize(MobileAgeRank.sidePadding))
        background = resources.getDrawable(DrawableRes.cardBackground)
    }

    private fun bindJourney() {

        // Everything in this block is skipped when the view model or its journey is null; the
        // quick reply part below runs in every case.
        journeyViewModel?.journey?.apply {
            // Header background && cardview border color depending on tgvMax

            val headerBackgroundDrawable = HeaderBackgroundDrawable(context)
            headerBackgroundDrawable.setHighlighted(this.isTgvMax)

            val headerLayout = findViewById<FrameLayout>(IdRes.header_layout)
            headerLayout.background = headerBackgroundDrawable

            this@JourneyView.contentDescription = this@JourneyView.contentDescription

            // Departure date
            val departureDate = Date(departureDate)
            // The local departureDate shadows the journey property of the same name, and the
            // departure time further down is formatted from this same Date.
            findViewById<TextView>(IdRes.departure_date).text = departureDate.formatDateForConfirmation()

            val standardMarginTop = resources.getDimensionPixelSize(MobileAgeRank.spacing)
            // For example, a spacing of 16 px gives 8 px here. The two branches below swap which
            // of the two views gets 16 and which gets 8.
            val halfStandardMarginTop = standardMarginTop / 2

            // Coach info
            if (this.isOption && expirationDate != null) {
                // Option mode needs both isOption and a non-null expirationDate, so an option with
                // no expiration date is shown like a booked seat. In this mode the departure time
                // gets half the spacing and separator1 gets the full spacing.
                setViewOptionVisibility(true)
                // Option expiration
                findViewById<TextView>(IdRes.option_expiration_date).text = formatOptionExpiration(expirationDate!!)
                setTopMargin(findViewById(IdRes.departure_time), halfStandardMarginTop)
                setTopMargin(findViewById(IdRes.separator1), standardMarginTop)
            } else {
                // This is called before the carriage check, so the GONE set below for a blank
                // carriage wins over the VISIBLE set here.
                setViewOptionVisibility(false)

                val coachView = findViewById<TextView>(IdRes.coach_number)
                coachView.text = resources.getString(StringRes.coachFormat, this.carriage)

                val seatView = findViewById<TextView>(IdRes.seat_number)
                seatView.text = resources.getString(StringRes.seatFormat, this.seat)

                // A null or blank carriage hides the coach and gives the seat view a left margin
                // of sidePadding. Otherwise the coach is shown again and the margin is reset to 0,
                // which undoes an earlier binding of the blank case.
                when {
                    // no coach info: hide coach display and show the seat without coach
                    this.carriage.isNullOrBlank() -> {
                        coachView.visibility = View.GONE
                        seatView.text = resources.getString(StringRes.seatWithoutCoach)
                        (seatView.layoutParams as ViewGroup.MarginLayoutParams).leftMargin =
                                resources.getDimensionPixelSize(MobileAgeRank.sidePadding)
                    }

                    else -> {
                        coachView.apply {
                            text = resources.getString(StringRes.coachFormat, carriage)
                            this.visibility = View.VISIBLE
                        }
                        seatView.apply {
                            text = resources.getString(StringRes.seatFormat, seat)
                            (this.layoutParams as ViewGroup.MarginLayoutParams).leftMargin = 0
                        }
                    }
                }

                // These margins are the reverse of the option case: full spacing above the
                // departure time, half spacing above separator1.
                setTopMargin(findViewById(IdRes.departure_time), standardMarginTop)
                setTopMargin(findViewById(IdRes.separator1), halfStandardMarginTop)
            }

            // Departure station
            findViewById<TextView>(IdRes.departure_station).text = this.origin.name

            // Arrival station
            findViewById<TextView>(IdRes.arrival_station).text = this.destination.name

            // Departure time
            val departureTime = findViewById<TextView>(IdRes.departure_time)
            departureTime.text = departureDate.formatTime()

            // Order reference
            findViewById<TextView>(IdRes.order_ref).text = resources.getString(
                    StringRes.orderRefFormat, this.pnrs.joinToString("/"))

            // Arrival time
            val arrivalTime = findViewById<TextView>(IdRes.arrival_time)
            arrivalTime.text = Date(this.arrivalDate).formatTime()

            // Order Name
            findViewById<TextView>(IdRes.order_name).text = resources.getString(
                    StringRes.orderNameFormat, this.reservationName)

            // Color depending on isTgvMax boolean
            val colorId = when {
                this.isTgvMax -> BusinessCodePresenter.highlightColor
                else -> BusinessCodePresenter.defaultColor
            }
            // The same isTgvMax choice that colors the header also sets the text color of both
            // times, the header tint and the travel outline color.
            val color = ContextCompat.getColor(context, colorId)

            departureTime.setTextColor(color)
            arrivalTime.setTextColor(color)

            headerBackgroundDrawable.setTintColor(colorId)
            findViewById<TravelOutlineView>(IdRes.travel_outline).setColor(color)

            // onClick reads the view model at click time, so it reports the journey bound then,
            // not necessarily the one bound here.
            findViewById<Button>(IdRes.go_to_travel).setOnClickListener(this@JourneyView)
        }

        // Quick reply generation
        val quickRepliesView = findViewById<LinearLayout>(IdRes.quick_replies)
        // Cleared on every bind; without this, quick replies from earlier bindings would pile up
        // in the container.
        quickRepliesView.removeAllViews()
        // Shown by default and hidden only when at least one action exists, so a null or empty
        // action list keeps the go-to-travel button.
        findViewById<Button>(IdRes.go_to_travel).visibility = View.VISIBLE
        if (journeyViewModel?.actions != null && (journeyViewModel?.actions?.isNotEmpty() == true)) {
            findViewById<Button>(IdRes.go_to_travel).visibility = View.GONE

            journeyViewModel?.actions?.map {
                // if reply defined as PRIMARY, use the primary style
                val style = when {
                    // Any style other than PRIMARY, null included, falls back to the secondary
                    // style.
                    it.style == app.mobile.model.ButtonStyle.PRIMARY -> StyleRes.quickReplyPrimary
                    else -> StyleRes.quickReplySecondary
                }
                // Each reply view sends its clicks to this view, which passes them to the
                // listener's onQuickReplySelected. Each reply also spans the full width of the
                // container.
                QuickReplyView(context, null, 0, style).apply {
                    quickReply = it
                    listener = this@JourneyView
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }?.forEach {
                quickRepliesView.addView(it)
            }
        }
    }

    /**
     * The timestamp is read as milliseconds by Date. The first 15 characters of the formatted text
     * become bold and take the accent color; this range is fixed, so the formatted string must
     * hold at least 15 characters.
     */
    private fun formatOptionExpiration(timestamp: Long): SpannableString {
        val date = Date(timestamp)
        val formatDate: String = date.formatDateForOptionExpiration()
        val formatTime: String = date.formatTime()

        val formatted = context.getString(StringRes.optionExpirationFormat, formatDate, formatTime)

        val format = SpannableString(formatted).apply {
            this.setSpan(StyleSpan(Typeface.BOLD), 0, 15, 0)
            this.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, BusinessCodePresenter.accentColor)), 0, 15, 0)
        }
        return format
    }

    /**
     * Replaces only the top margin and keeps the other three. The view must sit in a
     * ConstraintLayout, because its params are cast to ConstraintLayout.LayoutParams.
     */
    private fun setTopMargin(view: View, margin: Int) {
        val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.setMargins(layoutParams.leftMargin, margin, layoutParams.rightMargin, layoutParams.bottomMargin)
    }

    /**
     * Switches between the option layout and the coach and seat layout. The option layout shows
     * the expiration text and a white-tinted option icon at the start of the departure date; the
     * false branch removes that icon by passing 0 for every resource id.
     */
    private fun setViewOptionVisibility(isOptionVisible: Boolean) {
        when(isOptionVisible) {
            true-> {
                // Hide coach and seat display
                // Show option expiration date display
                findViewById<TextView>(IdRes.coach_number).visibility = View.GONE
                findViewById<TextView>(IdRes.seat_number).visibility = View.GONE
                findViewById<TextView>(IdRes.option_expiration_date).visibility = View.VISIBLE

                // Set the drawable icon near the date
                val optionIcon = resources.getDrawable(DrawableRes.optionIcon, null)
                DrawableCompat.setTint(optionIcon, ContextCompat.getColor(context, android.R.color.white))

                findViewById<TextView>(IdRes.departure_date)
                        .setCompoundDrawablesWithIntrinsicBounds(optionIcon, null, null, null)

            }
            else -> {
                findViewById<TextView>(IdRes.departure_date)
                        .setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

                // Show coach and seat display
                // Hide option expiration date display
                findViewById<TextView>(IdRes.option_expiration_date).visibility = View.GONE
                findViewById<TextView>(IdRes.coach_number).visibility = View.VISIBLE
                findViewById<TextView>(IdRes.seat_number).visibility = View.VISIBLE

            }
        }
    }

    /**
     * Passed on unchanged; nothing happens when no listener is set.
     */
    override fun onQuickReplyClicked(quickReply: QuickReplyViewModel) {
        listener?.onQuickReplySelected(quickReply)
    }

    /**
     * A click with no journey bound is ignored.
     */
    override fun onClick(view: View?) {
        journeyViewModel?.journey?.also { listener?.onJourneySelected(it) }
    }
}
