/*
 * Fills one alert card from an AlertViewModel and turns its actions into tappable quick-reply
 * buttons. Every assignment to alertViewModel runs bindAlert again, which writes the header fields
 * from the alert and rebuilds the action row from scratch. Each generated button reports back to
 * this view, which passes the chosen action to listener. The alert's isAlwaysTrue flag picks both
 * the header highlight and the outline colour, so the two always match.
 */
package sncf.oui.bot.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.R
import app.mobile.model.ButtonStyle
import app.util.formatDateForAlerts
import app.viewmodel.AlertViewModel
import app.viewmodel.QuickReplyViewModel
import header.HeaderBackgroundDrawable
import sncf.oui.bot.ui.quickreplies.QuickReplyView
import java.util.Date

class AlertView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : CardLayout(context, attrs, defStyle), QuickReplyView.QuickReplyListener {

    interface AlertActionListener {
        fun onAction(action: QuickReplyViewModel)
    }

    var listener: AlertActionListener? = null

    private fun bindAlert() {
        // With no alert, the header views keep whatever the previous binding wrote, which matters
        // when a list recycles the card.
        alertViewModel?.alert?.let {
            val background = HeaderBackgroundDrawable(context).apply { setHighlighted(it.isAlwaysTrue) }
            findViewById<ConstraintLayout>(R.id.header_layout).background = background
            findViewById<TextView>(R.id.departure_date).text = Date(it.date).formatDateForAlerts()
            findViewById<TextView>(R.id.alert_timeframe).text = it.timeLabel
            findViewById<TextView>(R.id.departure_origin).text = it.origin.name
            findViewById<TextView>(R.id.arrival_destination).text = it.destination.name
            findViewById<TextView>(R.id.alert_type).text = it.typeLabel
            findViewById<TextView>(R.id.canal_type).text = it.canalLabel
            // The header tint receives the colour resource id, while the outline receives the
            // colour int resolved through ContextCompat.
            val colorId = if (it.isAlwaysTrue) R.color.alert_highlighted else R.color.alert_regular
            background.setTintColor(colorId)
            findViewById<TravelOutlineView>(R.id.travel_outline).setColor(ContextCompat.getColor(context, colorId))
        }
        // Cleared on every bind so a recycled card does not pile up buttons from earlier alerts; a
        // null or empty action list leaves the row empty.
        findViewById<LinearLayout>(R.id.alert_actions).removeAllViews()
        alertViewModel?.actions?.takeIf { it.isNotEmpty() }?.apply {
            map {
                // Only PRIMARY gets the primary style; every other value falls back to the default
                // style.
                val actionStyleId = when (it.style) {
                    ButtonStyle.PRIMARY -> R.style.AlertActionPrimary
                    else -> R.style.AlertActionDefault
                }

                QuickReplyView(context, null, 0, actionStyleId).apply {
                    quickReply = it
                    // Routes the button's taps to onQuickReplyClicked below.
                    listener = this@AlertView
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }.forEach { findViewById<LinearLayout>(R.id.alert_actions).addView(it) }
        }
    }

    /**
     * Only the setter calls bindAlert, so the initial null does not trigger a bind.
     */
    var alertViewModel: AlertViewModel? = null
        set(value) {
            field = value
            bindAlert()
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_alert, this)
        setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.alert_padding))
        background = resources.getDrawable(R.drawable.alert_background)
    }

    /**
     * With no listener set, the tap is ignored.
     */
    override fun onQuickReplyClicked(quickReply: QuickReplyViewModel) {
        listener?.onAction(quickReply)
    }
}
