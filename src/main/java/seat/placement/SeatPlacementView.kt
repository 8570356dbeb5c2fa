/*
 * Shows a coach number as title and a seat number as subtitle in an inflated layout, with both set
 * to dashes at start and by clearSeat. Each setter replaces the text, sets a spoken description
 * made of a localized prefix plus the number, then both fires a text-changed accessibility event
 * and sends an announcement, so screen readers report the new value right away.
 */
package seat.placement

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.accessibility.AccessibilityEvent
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.text.AccessibilityUtils
import app.ui.binding.DetailBinding as ViewSeatPlacementBinding
import app.MobileAgeRank

class SeatPlacementView constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var binding: ViewSeatPlacementBinding

    init {
        binding = ViewSeatPlacementBinding.inflate(LayoutInflater.from(context), this, true)
        layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        clearSeat()
    }

    fun clearSeat() {
        binding.subtitle.text = "-"
        binding.title.text = "-"
    }

    fun setCoachNumber(coachNumber: String) {
        // The prefix and the number are joined with no separator, so any space between them has to
        // come from the string resource itself.
        val announcement = resources.getString(MobileAgeRank.coachNumberDescription) + coachNumber
        binding.title.apply {
            text = coachNumber
            contentDescription = announcement
            sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED)
            AccessibilityUtils.sendAccessibilityAnnouncement(context, announcement)
        }
    }

    fun setSeatNumber(seatNumber: String) {
        val announcement = resources.getString(MobileAgeRank.seatNumberDescription) + seatNumber
        binding.subtitle.apply {
            text = seatNumber
            contentDescription = announcement
            sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED)
            AccessibilityUtils.sendAccessibilityAnnouncement(context, announcement)
        }
    }
}
