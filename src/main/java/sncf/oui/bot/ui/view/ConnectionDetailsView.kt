/*
 * Shows one connection row: it inflates its layout into itself, fills the parent's width and shows
 * a connection duration next to a colored travel outline. Content is set after construction
 * through setConnectionTime and setTgvMax, which look up their child view by id on each call.
 */
package sncf.oui.bot.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import chatbot.sdk.core.R
import app.util.formatDuration

class ConnectionDetailsView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  init {
    // With this view as the root, inflate attaches the layout's children and returns this same
    // view, so the run block sets layout params and accessibility on the view itself, not on a
    // child.
    LayoutInflater.from(context).inflate(R.layout.connection_details_view, this)
      .run {
        layoutParams = MarginLayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
          setMargins(
            0,
            0,
            0,
            0,
          )
        }
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
      }
  }

  fun setConnectionTime(timestamp: Long) {
    findViewById<TextView>(R.id.connection_details).apply {
      // The timestamp is passed to formatDuration as a duration, and the result fills the
      // connection_time format string.
      val duration = formatDuration(timestamp, context)
      setText(context.getString(R.string.connection_time, duration))
    }
  }

  fun setTgvMax(tgvmax: Boolean) {
    findViewById<TravelOutlineView>(R.id.travel_outline).apply {
      // The flag only chooses between two color resources, which ContextCompat resolves for this
      // view's context.
      val color = if (tgvmax) R.color.tgv_max_color else R.color.tgv_default_color
      setColor(ContextCompat.getColor(context, color))
    }
  }
}
