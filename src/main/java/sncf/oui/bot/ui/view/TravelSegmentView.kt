/*
 * Shows one train segment: its duration, the train line, the departure and arrival stations and
 * times, and a travel outline. setProposalSegment stores the segment and fills the text views. The
 * layoutBullet methods choose the outline's bullet position and enlarge either the departure or
 * the arrival text. setTgvMax colors the outline. Inflation works as in the other row views,
 * returning this view so the run block sets its own layout params.
 */
package sncf.oui.bot.ui.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import chatbot.sdk.core.R
import app.util.formatDuration
import app.util.formatTime
import app.util.travelClassLabel
import java.util.Date
import app.mobile.model.ProposalSegment2

class TravelSegmentView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  /**
   * Assigning this directly does not refresh the views; only setProposalSegment calls bindSegment.
   */
  var segment: ProposalSegment2? = null

  init {
    LayoutInflater.from(context).inflate(R.layout.travel_segment_view, this)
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

  private fun bindSegment() {
    segment?.let {
      findViewById<TextView>(R.id.travel_duration).apply {
        // The dates are epoch milliseconds, as Date(Long) uses below, so the difference is a
        // duration in milliseconds; values 3,600,000 apart give a one-hour duration.
        val duration = it.arrivalDate - it.departureDate
        text = formatDuration(duration, context)
      }
      findViewById<TextView>(R.id.train_details).apply {
        // Builds "transporter number" and adds " | label" only when the class label is not blank,
        // for example "TGV 6201 | 2nd class"; a blank label leaves "TGV 6201".
        text = "${it.transporter} ${it.trainNumber}${
          it.travelClassLabel(context).takeIf { label -> label.isNotBlank() }?.let { _ ->
            " | ${
              it.travelClassLabel(context)
            }"
          } ?: ""
        }"
      }
      findViewById<TextView>(R.id.departure_station).apply {
        text = it.origin.name
      }
      findViewById<TextView>(R.id.departure_time).apply {
        text = Date(it.departureDate).formatTime()
      }
      findViewById<TextView>(R.id.arrival_station).apply {
        text = it.destination.name
      }
      findViewById<TextView>(R.id.arrival_time).apply {
        text = Date(it.arrivalDate).formatTime()
      }
    }
  }

  /**
   * The size arguments are dimension resource ids, not pixels. The departure size applies to the
   * departure time and station, and the arrival size to the arrival station and time.
   */
  private fun applyBulletLayout(
      bulletPosition: TravelOutlineView.BulletPosition,
      departureTimeSize: Int,
      arrivalTimeSize: Int
  ) {
    findViewById<TravelOutlineView>(R.id.travel_outline).apply {
      setBulletPosition(bulletPosition)
    }
    findViewById<TextView>(R.id.departure_time).apply {
      setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(departureTimeSize))
    }
    findViewById<TextView>(R.id.departure_station).apply {
      setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(departureTimeSize))
    }
    findViewById<TextView>(R.id.arrival_station).apply {
      setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(arrivalTimeSize))
    }
    findViewById<TextView>(R.id.arrival_time).apply {
      setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(arrivalTimeSize))
    }
  }

  /**
   * A top bullet makes the departure text large and the arrival text small; the bottom layout does
   * the reverse, and the none layout makes both small.
   */
  fun layoutBulletTop() {
      applyBulletLayout(TravelOutlineView.BulletPosition.TOP, R.dimen.large_text_size, R.dimen.small_text_size)
  }

  fun layoutBulletBottom() {
      applyBulletLayout(TravelOutlineView.BulletPosition.BOTTOM, R.dimen.small_text_size, R.dimen.large_text_size)
  }

  fun layoutBulletNone() {
      applyBulletLayout(TravelOutlineView.BulletPosition.NONE, R.dimen.small_text_size, R.dimen.small_text_size)
  }

  fun setProposalSegment(segment: ProposalSegment2) {
    this.segment = segment
    bindSegment()
  }

  fun setTgvMax(tgvmax: Boolean) {
    findViewById<TravelOutlineView>(R.id.travel_outline).apply {
      // Uses the same color choice as ConnectionDetailsView, so the outlines of both kinds of row
      // match.
      val color = if (tgvmax) R.color.tgv_max_color else R.color.tgv_default_color
      setColor(ContextCompat.getColor(context, color))
    }
  }
}
